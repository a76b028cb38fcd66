package com.callevik.organizer.common.utilities

import java.util.Locale

class ByteArrayUtils {
    companion object {

        /**
         *             Before |   After
         *     val d =  ByteArray(3) { it.toByte() }
         *     d = [0x00,      0x01,       0x02]
         *                     |           |
         *                     |           |
         *                     V           V
         *     d =             [0x01,      0x02,       0x00]
         *
         * Rotate an array to the right by one.
         */
        @JvmStatic
        fun rotateRight(src: ByteArray): ByteArray {
            // Indexing src[0] below would throw on an empty array, so empty input returns a new
            // empty array instead.
            if (0 == src.size) {
                return byteArrayOf()
            }
            // Moves the first element to the end, e.g. [0x00, 0x01, 0x02] becomes [0x01, 0x02,
            // 0x00], matching the diagram above.
            return (src.drop(1) + src[0]).toByteArray()

        }

        @JvmStatic
        fun concat(b: Byte, src: ByteArray): ByteArray {
            return byteArrayOf(b) + src
        }

        @JvmStatic
        fun concat(srcA: ByteArray, srcB: ByteArray): ByteArray {
            return srcA + srcB
        }

        /**
         *             Before
         *     val d =  ByteArray(3) { it.toByte() }
         *     d = [0x00,      0x01,       0x02]
         *               sub(1, 2) starts
         *                    here -----^    |
         *                    and ends ------|
         *                    here           V
         *                                   [0x01,      0x02]
         *
         * This can be though of as invoking sub(arr[start:start+length], 0, length)
         */
        @JvmStatic
        fun sub(src: ByteArray, start: Int, length: Int): ByteArray {
            // Both checks run before any copy, so bad arguments fail with a message rather than an
            // index exception from copyOfRange.
            if (length < 0) {
                throw IllegalArgumentException(String.format(Locale.US, "Cannot copy %d bytes", length))
            }
            if ((start + length) > src.size) {
                throw IllegalArgumentException(
                    String.format(Locale.US, "Cannot copy %d bytes from src starting at index %d", length, start)
                )
            }
            // Zero length returns empty even when start equals src.size, e.g. sub(d, 3, 0) gives
            // [].
            if (0 == length) {
                return byteArrayOf()
            }
            return src.copyOfRange(start, start + length)
        }

        /**
         *     val d =  ByteArray(3) { it.toByte() }
         *     toString(d) -> "[0x00, 0x01, 0x02]"
         *
         * Formats a byte array as a list of hex values.
         */
        @JvmStatic
        fun toString(src: ByteArray?): String {
            // Null and empty arrays both format as "[]".
            if (null == src) {
                return "[]"
            }
            var buffer = ""
            for (d in src) {
                if (0 < buffer.length) {
                    buffer += ", "
                }
                // A negative Byte still prints as two digits, e.g. -1 gives "0xFF".
                buffer += String.format("0x%02X", d)
            }
            return "[${buffer}]"
        }
    }
}
