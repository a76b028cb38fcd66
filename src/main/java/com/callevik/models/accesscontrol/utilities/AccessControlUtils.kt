package com.callevik.models.accesscontrol.utilities

import com.callevik.common.utilities.ByteUtils
import java.util.Arrays

/** Number of bits in a byte. */
private const val BYTE_SIZE = 8

/** Creates an unsigned [Int] from a [Byte]. */
internal fun Byte.toUnsignedInt(): Int {
    // Masking with 0xFF drops sign extension, so the byte -1 becomes 255 instead of -1.
    return this.toInt() and 0xFF
}

class AccessControlUtils {
    companion object {
        /**
         * Packs a boolean array into a byte array. The bools array length has to be a multiple of
         * 8. Boolean order matter when packing and unpacking.
         *
         *
         * Each boolean becomes a single bit; the first boolean is stored in the lowest bit of the
         * first byte, the ninth boolean in the lowest bit of the second byte, and so on.
         *
         *
         * The bytes at the provided offset and "length" will be overwritten with the new values.
         * See method "unpackZoneAccessBytes" for the inverse of this function.
         *
         * @param bools   zone access bools to pack
         * @param out     out array to pack the bools into
         * @param offset  the offset in the out array to start at
         */
        @JvmStatic
        fun packZoneAccessBytes(bools: BooleanArray?, out: ByteArray, offset: Int) {
            require(bools != null && bools.size % BYTE_SIZE == 0) { "Invalid input. bool[] cannot be null and should have a length that is a multiple of 8" }

            ByteUtils.validateByteArray(out, offset, bools.size / BYTE_SIZE)
            for (dataIndex in bools.indices) {
                val bufferIndex = dataIndex / BYTE_SIZE + offset
                val dataTypeIndex = dataIndex % BYTE_SIZE
                // Each output byte is cleared on its first bit, so stale bits from the old
                // contents never survive; only the target bytes are touched.
                if (dataTypeIndex == 0) {
                    out[bufferIndex] = 0
                }
                if (bools[dataIndex]) {
                    // Adding a power of two acts as a bit set because the byte was cleared and
                    // each bit is added once; for example bools true,false,true gives 1 + 4 = 5.
                    out[bufferIndex] = (out[bufferIndex] + (1 shl dataTypeIndex)).toByte()
                }
            }
        }

        /**
         * Takes a byte array and unpack the values into a boolean array, each boolean
         * represents a single bit(from the byte array). Boolean order matter when packing and
         * unpacking.
         *
         *
         * The lowest bit of the first byte becomes the first boolean, the lowest bit of the
         * second byte becomes the ninth boolean, and so on.
         *
         *
         * See method "packZoneAccessBytes" for the inverse of this function.
         *
         * @param blob    byte array containing zone access information
         * @param offset  offset in the array to start at
         * @param length  the number of bytes that contain the zone access info. The size of boolean array returned will be this value multiplied by 8
         * @return boolean array containing the zone information
         */
        @JvmStatic
        fun unpackZoneAccessBytes(blob: ByteArray, offset: Int, length: Int): BooleanArray {
            ByteUtils.validateByteArray(blob, offset, length)
            // The result holds length * 8 booleans, so length 2 yields 16 entries.
            val bitCount = length * BYTE_SIZE
            val bools = BooleanArray(bitCount)
            for (dataIndex in 0 until bitCount) {
                val bufferIndex = dataIndex / BYTE_SIZE
                val dataTypeIndex = dataIndex % BYTE_SIZE
                // Shifting the unsigned value keeps the high bit from turning into sign bits, so
                // bit 7 of 0x80 reads as true.
                bools[dataIndex] = blob[bufferIndex + offset].toUnsignedInt() ushr dataTypeIndex and 1 == 1
            }
            return bools
        }

        /**
         * Packs pairs of 4-bit counters into single bytes: the first counter of a pair goes into
         * the low nibble, the second one into the high nibble.
         */
        @JvmStatic
        fun pack4bitCounters(counters: ByteArray?, out: ByteArray, offset: Int) {
            require(counters != null && counters.size % 2 == 0) { "Invalid input. counter[] cannot be null and should have an even number of items" }

            ByteUtils.validateByteArray(out, offset, counters.size / 2)

            for (outIndex in offset until offset + counters.size / 2) {
                val counterIndex = (outIndex - offset) * 2

                // Both counters of a pair must fit in 4 bits, 0 to 15; a negative byte also fails
                // because its unsigned value is above 15.
                if (counters[counterIndex].toUnsignedInt() ushr 4 == 0 &&
                    counters[counterIndex + 1].toUnsignedInt() ushr 4 == 0
                ) {
                    // The second counter takes the high nibble: counters 3 and 10 pack into 10 *
                    // 16 + 3 = 163, stored as the signed byte -93.
                    out[outIndex] =
                        (counters[counterIndex + 1] * 16 + counters[counterIndex]).toByte()
                } else {
                    // The message lists the whole counters array, not just the failing pair.
                    throw IllegalArgumentException("The pair of bytes ${Arrays.toString(counters)} cannot be packed to a single byte")
                }
            }
        }

        /** Unpacks each byte into two 4-bit counters, low nibble first. */
        @JvmStatic
        fun unpack4bitCounters(blob: ByteArray, offset: Int, length: Int): ByteArray {
            ByteUtils.validateByteArray(blob, offset, length)
            val counters = ByteArray(length * 2)

            for (i in offset until offset + length) {
                val counterIndex = (i - offset) * 2
                // The low nibble is the first counter; masking before the shift in the next step
                // keeps negative bytes from leaking sign bits.
                counters[counterIndex] = (blob[i].toInt() and 0x0F).toByte()
                counters[counterIndex + 1] =
                    (blob[i].toUnsignedInt() and 0xF0 ushr 4).toByte()
            }
            return counters
        }
    }
}
