package com.callevik.models.accesscontrol.utilities

import com.callevik.common.utilities.ByteUtils

class CRCUtils {
    companion object {
        private const val CRC16_CONSTANT = 0xA001

        /**
         * Lookup table for the reflected CRC16 polynomial 0xA001, one entry per byte value; each
         * entry is the result of eight shift-and-xor rounds.
         */
        private val CRC16_TABLE = IntArray(256).apply {
            for (i in 0..255) {
                var item = i
                for (j in 0..7) {
                    item = if (item and 1 == 1) {
                        (item ushr 1) xor CRC16_CONSTANT
                    } else {
                        item ushr 1
                    }
                    // The assignment runs every round, but only the eighth round's value remains.
                    this[i] = item
                }
            }
        }

        /**
         * Computes the CRC16 checksum for the provided src array and packs the value into the BE16 integer at dstOffset of the src array.
         *
         * @param src       source byte array to calculate the CRC16 for
         * @param srcOffset offset in src
         * @param srcLength number of bytes to checksum (starting at srcOffset)
         * @param dstOffset offset in src where checksum will be inserted.
         */
        @JvmStatic
        fun packCRC16(src: ByteArray, srcOffset: Int, srcLength: Int, dstOffset: Int) {
            // The checksum is written back into src itself, so the destination range should sit
            // outside the checksummed range or the data changes under it.
            calculateCRC16(src, srcOffset, srcLength, src, dstOffset)
        }

        /**
         * Computes the CRC16 checksum for the provided src array and stores the 16-bit value in BE16 format at dst + dstOffset.
         *
         * @param src       source byte array to calculate the CRC16 for
         * @param srcOffset offset in src
         * @param srcLength number of bytes to checksum (starting at srcOffset)
         * @param dst       destination byte array to hold the binary checksum value
         * @param dstOffset offset in dst where checksum will be inserted.
         */
        @JvmStatic
        fun calculateCRC16(src: ByteArray, srcOffset: Int, srcLength: Int, dst: ByteArray, dstOffset: Int) {
            ByteUtils.validateByteArray(src, srcOffset, srcLength)
            ByteUtils.validateByteArray(dst, dstOffset, 2)

            // The CRC starts at zero with no final xor, so an empty range yields 0x0000.
            var crc = 0x0000

            for (i in srcOffset until srcLength + srcOffset) {
                val index = (crc xor src[i].toUnsignedInt()) and 0xFF
                // shift out the processed byte and combine with the table value for it
                crc = (crc ushr 8) xor CRC16_TABLE[index]
            }

            // Stored big-endian: a CRC of 0x1234 becomes bytes 0x12 then 0x34.
            dst[dstOffset] = (crc ushr 8).toByte() // High BYTE
            dst[dstOffset + 1] = crc.toByte() // Low BYTE
        }
    }
}
