package com.callevik.common.utilities

import java.util.Date

/**
 * Packs and unpacks values in byte arrays (RFID blobs, NFC keys and tag ids). Multi-byte values are
 * big-endian, like the rest of the blob format; each call checks its range first and throws
 * IllegalArgumentException when it does not fit the array.
 */
object ByteUtils {
    private const val HEX_DIGITS = "0123456789abcdef"

    /**
     * Throws IllegalArgumentException unless [offset] and [length] are non-negative and the range
     * lies inside [array].
     */
    @JvmStatic
    fun validateByteArray(array: ByteArray, offset: Int, length: Int) {
        require(offset >= 0 && length >= 0 && offset + length <= array.size) {
            "Invalid range: offset $offset and length $length for an array of ${array.size} bytes"
        }
    }

    @JvmStatic
    fun packShort(value: Short, out: ByteArray, offset: Int) {
        validateByteArray(out, offset, 2)
        out[offset] = (value.toInt() ushr 8).toByte()
        out[offset + 1] = value.toByte()
    }

    /**
     * Reads two bytes as an unsigned value, 0 to 65535.
     */
    @JvmStatic
    fun unpackShort(blob: ByteArray, offset: Int): Int {
        validateByteArray(blob, offset, 2)
        return ((blob[offset].toInt() and 0xFF) shl 8) or (blob[offset + 1].toInt() and 0xFF)
    }

    @JvmStatic
    fun packInt(value: Int, out: ByteArray, offset: Int) {
        validateByteArray(out, offset, 4)
        for (i in 0 until 4) {
            out[offset + i] = (value ushr (8 * (3 - i))).toByte()
        }
    }

    @JvmStatic
    fun unpackInt(blob: ByteArray, offset: Int): Int {
        validateByteArray(blob, offset, 4)
        var value = 0
        for (i in 0 until 4) {
            value = (value shl 8) or (blob[offset + i].toInt() and 0xFF)
        }
        return value
    }

    /**
     * Stores the date as whole seconds since the epoch in four bytes (unsigned).
     */
    @JvmStatic
    fun packDate(date: Date, out: ByteArray, offset: Int) {
        packInt((date.time / 1000).toInt(), out, offset)
    }

    @JvmStatic
    fun unpackDate(blob: ByteArray, offset: Int): Date {
        val seconds = unpackInt(blob, offset).toLong() and 0xFFFFFFFFL
        return Date(seconds * 1000)
    }

    /**
     * Parses [hex] (two digits a byte, either case) into [length] bytes of [out] from [offset].
     */
    @JvmStatic
    fun packHexString(hex: String, out: ByteArray, offset: Int, length: Int) {
        validateByteArray(out, offset, length)
        require(hex.length == length * 2) { "Expected ${length * 2} hex digits, got ${hex.length}" }
        for (i in 0 until length) {
            val high = Character.digit(hex[2 * i], 16)
            val low = Character.digit(hex[2 * i + 1], 16)
            require(high >= 0 && low >= 0) { "Invalid hex digits at ${2 * i}" }
            out[offset + i] = ((high shl 4) or low).toByte()
        }
    }

    /**
     * Writes [length] bytes of [blob] from [offset] as lowercase hex, two digits a byte.
     */
    @JvmStatic
    fun unpackHexString(blob: ByteArray, offset: Int, length: Int): String {
        validateByteArray(blob, offset, length)
        val builder = StringBuilder(length * 2)
        for (i in offset until offset + length) {
            val value = blob[i].toInt() and 0xFF
            builder.append(HEX_DIGITS[value ushr 4]).append(HEX_DIGITS[value and 0x0F])
        }
        return builder.toString()
    }
}
