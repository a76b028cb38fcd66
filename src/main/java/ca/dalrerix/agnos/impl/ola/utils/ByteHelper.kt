package ca.dalrerix.agnos.impl.ola.utils

/**
 * Byte access for the OLA types that pack numbers into fixed-width big-endian fields.
 */
object ByteHelper {

    /**
     * The byte at [index] of the four-byte big-endian form of [value]: index 0 is the most
     * significant of the low four bytes, index 3 the least significant.
     */
    fun extractByteFromLong(value: Long, index: Int): Byte =
        (value shr (8 * (3 - index))).toByte()
}
