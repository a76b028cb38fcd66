/*
 * Holds an RSA public key as a PEM string with its hash, converts it to a PublicKey, and
 * round-trips both values through SettingsUtils string settings. saveToSharedPreferences writes
 * pem and hash under separate keys, and fromSharedPreferences rebuilds the key only when both read
 * back non-empty.
 */
package com.callevik.models.common

import android.content.Context
import android.util.Base64
import com.callevik.common.utilities.SettingsUtils
import com.callevik.common.utilities.nullIfNullOrEmpty
import com.google.gson.annotations.SerializedName
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

data class EncryptionKey(
    @SerializedName("hash")
    val hash: String,
    @SerializedName("pem")
    val pem: String) {

    // returns a [java.security.PublicKey] based upon the PEM string
    val key: PublicKey?
        get() {
            // Strips the PEM header, footer and newlines so only the Base64 body remains for
            // decoding.
            val sanitizedPemString = pem.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "").replace("\n", "")
            val decoded = Base64.decode(sanitizedPemString, Base64.DEFAULT)
            val keySpec = X509EncodedKeySpec(decoded)

            // The key is rebuilt on every access, and an unavailable RSA algorithm or a body that
            // is not an X.509 key spec prints the stack trace and yields null.
            return try {
                KeyFactory.getInstance("RSA").generatePublic(keySpec)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                null
            } catch (e: InvalidKeySpecException) {
                e.printStackTrace()
                null
            }
        }

    fun saveToSharedPreferences(context: Context) {
        SettingsUtils.setString(context, SettingsUtils.StringKey.PAYMENT_ENCRYPTION_KEY, pem)
        SettingsUtils.setString(context, SettingsUtils.StringKey.PAYMENT_ENCRYPTION_KEY_HASH, hash)
    }

    companion object {
        /** Retrieves the public key and its hash from the [SharedPreferences]. Returns `null` if it doesn't exist **/
        fun fromSharedPreferences(context: Context): EncryptionKey? {
            val hash = SettingsUtils.getString(context, SettingsUtils.StringKey.PAYMENT_ENCRYPTION_KEY_HASH).nullIfNullOrEmpty()
            val pem = SettingsUtils.getString(context, SettingsUtils.StringKey.PAYMENT_ENCRYPTION_KEY).nullIfNullOrEmpty()

            // A missing or empty value for either setting returns null instead of a half-filled
            // key.
            return if (hash == null || pem == null) {
                null
            } else {
                EncryptionKey(hash, pem)
            }
        }
    }
}
