/*
 * Encrypts and decrypts byte arrays with AES in CBC mode without padding. Both public entry points
 * hand off to one private routine and differ only in the cipher mode they pass. A new Cipher is
 * built on every call, so no state carries between calls.
 */
package com.callevik.organizer.nfc.utilities

import java.security.InvalidKeyException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Class to provide easy encryption/decryption using the AES algorithm with CBC mode and no padding.
 */
class AESUtils {
    companion object {
        const val INITIAL_VECTOR_LENGTH = 16

        /**
         * When callers omit the vector, this 16-byte array is used, so both sides must rely on it
         * or pass the same vector.
         */
        private val INITIAL_VECTOR =  ByteArray(INITIAL_VECTOR_LENGTH) { 0 }

        @JvmStatic
        @JvmOverloads
        @Throws(InvalidKeyException::class)
        fun encrypt(message:  ByteArray, key: ByteArray, initialVector: ByteArray? = null): ByteArray {
            return process(message, key, Cipher.ENCRYPT_MODE, initialVector)
        }

        @JvmStatic
        @JvmOverloads
        @Throws(InvalidKeyException::class)
        fun decrypt(message: ByteArray, key: ByteArray, initialVector: ByteArray? = null): ByteArray {
            return process(message, key, Cipher.DECRYPT_MODE, initialVector)
        }

        @Throws(InvalidKeyException::class)
        private fun process(
            message: ByteArray,
            key: ByteArray,
            cipherMode: Int,
            initialVector: ByteArray?
        ): ByteArray{
            // The whole key array becomes the key, and its size must be one that AES accepts (16,
            // 24 or 32 bytes), or init throws.
            val secretKeySpec = SecretKeySpec(key, 0, key.size, "AES")
            val cipher = Cipher.getInstance("AES/CBC/NOPADDING")
            val ivParameterSpec = IvParameterSpec(initialVector ?: INITIAL_VECTOR)

            cipher.init(cipherMode, secretKeySpec, ivParameterSpec)

            // With no padding, the message length must be a multiple of 16 bytes. For example, 32
            // bytes works, but 20 makes doFinal throw.
            return cipher.doFinal(message)
        }
    }
}
