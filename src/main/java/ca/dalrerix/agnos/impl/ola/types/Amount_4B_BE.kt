/*
 * Keeps an amount as four bytes taken from a non-negative Long by ByteHelper; a negative amount
 * throws at construction, while zero is accepted.
 */
package ca.dalrerix.agnos.impl.ola.types

import ca.dalrerix.agnos.impl.ola.utils.ByteHelper

class Amount_4B_BE(amount: Long) {
    private val data = if (amount >= 0) byteArrayOf(
        ByteHelper.extractByteFromLong(amount, 0),
        ByteHelper.extractByteFromLong(amount, 1),
        ByteHelper.extractByteFromLong(amount, 2),
        ByteHelper.extractByteFromLong(amount, 3)
    )
    else throw RuntimeException("Amount MUST be positive")

    companion object {
        // Masks the byte to its unsigned value, so byte -1 becomes "255".
        @JvmName("stringFrom_uint8_asByte")
        fun stringFrom_uint8_asByte(b: Byte) = Integer.toString(0xFF and b.toInt())
    }
}
