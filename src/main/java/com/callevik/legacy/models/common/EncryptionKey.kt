/*
 * Holds an RSA public key as PEM text together with its hash and turns the PEM into a PublicKey on
 * demand. It stores both strings through SettingsUtils so that fromSharedPreferences can rebuild
 * the pair later.
 */
package com.callevik.legacy.models.common

import android.content.Context
import android.util.Base64
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.google.gson.annotations.SerializedName
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

data class EncryptionKey(

    @field:SerializedName("hash")
    val hash: String,

    @field:SerializedName("pem")
    val pem: String
) {

    val key: PublicKey?
        get() {
            // Strips the PEM header, footer and newlines to leave the base64 body, which is
            // decoded with flag 0 (Base64.DEFAULT); malformed base64 throws
            // IllegalArgumentException, which is not caught here.
            val keyBytes: ByteArray = Base64.decode(
                pem.replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "")
                    .replace("\n", ""), 0
            )
            val keySpec = X509EncodedKeySpec(keyBytes)
            var key: PublicKey? = null
            // An unavailable algorithm or bytes that are not a valid RSA key only print a stack
            // trace and yield null; the key is rebuilt on every access.
            try {
                key = KeyFactory.getInstance("RSA").generatePublic(keySpec)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: InvalidKeySpecException) {
                e.printStackTrace()
            }
            return key
        }

    fun saveToSharedPreferences(context: Context) {
        SettingsUtils.setString(context, SettingsUtils.StringKey.PAYMENT_ENCRYPTION_KEY, pem)
        SettingsUtils.setString(context, SettingsUtils.StringKey.PAYMENT_ENCRYPTION_KEY_HASH, hash)
    }

    companion object {

        fun fromSharedPreferences(context: Context): EncryptionKey? {
            val hash = SettingsUtils.getString(context, SettingsUtils.StringKey.PAYMENT_ENCRYPTION_KEY_HASH).nullIfNullOrEmpty()
            val pem = SettingsUtils.getString(context, SettingsUtils.StringKey.PAYMENT_ENCRYPTION_KEY).nullIfNullOrEmpty()
            // A missing hash or pem gives null, so a half-saved pair is never returned.
            return if (hash != null && pem != null) {
                EncryptionKey(hash, pem)
            } else null
        }
    }
}
