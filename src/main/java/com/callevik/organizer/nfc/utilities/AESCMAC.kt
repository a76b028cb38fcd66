package com.callevik.organizer.nfc.utilities

import java.security.InvalidKeyException

/**
 * Class to compute the AES-CMAC (RFC 4493) of a message, as MIFARE Plus SL3 uses for its command
 * and response MACs. The full 16-byte MAC is returned; callers truncate it.
 */
class AESCMAC {
    companion object {
        private const val BLOCK_SIZE = AESUtils.INITIAL_VECTOR_LENGTH
        private const val RB = 0x87

        @JvmStatic
        @Throws(InvalidKeyException::class)
        fun getCMAC(message: ByteArray, key: ByteArray): ByteArray {
            // Subkeys K1 and K2 come from L = AES(key, 0^128).
            val k1 = shiftLeft(AESUtils.encrypt(ByteArray(BLOCK_SIZE), key))
            val k2 = shiftLeft(k1)

            val blockCount = maxOf(1, (message.size + BLOCK_SIZE - 1) / BLOCK_SIZE)
            val lastBlockComplete = message.isNotEmpty() && message.size % BLOCK_SIZE == 0

            // A complete last block is XORed with K1; otherwise it is padded with 0x80 00.. and
            // XORed with K2.
            val input = message.copyOf(blockCount * BLOCK_SIZE)
            val lastBlockStart = (blockCount - 1) * BLOCK_SIZE
            val subkey = if (lastBlockComplete) k1 else k2
            if (!lastBlockComplete) {
                input[message.size] = 0x80.toByte()
            }
            for (i in 0 until BLOCK_SIZE) {
                input[lastBlockStart + i] = (input[lastBlockStart + i].toInt() xor subkey[i].toInt()).toByte()
            }

            // CBC with a zero vector over all blocks: the last cipher block is the MAC.
            val encrypted = AESUtils.encrypt(input, key)
            return encrypted.copyOfRange(lastBlockStart, lastBlockStart + BLOCK_SIZE)
        }

        /**
         * Shifts the block left by one bit, XORing the last byte with Rb when the top bit was set.
         */
        private fun shiftLeft(block: ByteArray): ByteArray {
            val result = ByteArray(block.size)
            for (i in block.indices) {
                val next = if (i + 1 < block.size) (block[i + 1].toInt() and 0xFF) ushr 7 else 0
                result[i] = ((block[i].toInt() shl 1) or next).toByte()
            }
            if (block[0].toInt() and 0x80 != 0) {
                result[block.size - 1] = (result[block.size - 1].toInt() xor RB).toByte()
            }
            return result
        }
    }
}
