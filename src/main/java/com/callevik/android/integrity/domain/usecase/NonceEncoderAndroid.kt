/*
 * Encodes a nonce's UTF-8 bytes as URL-safe Base64 with no line breaks.
 */
package com.callevik.android.integrity.domain.usecase

import android.util.Base64

internal class NonceEncoderAndroid : NonceEncoder {

    override operator fun invoke(nonce: String) =
        Base64.encodeToString(nonce.toByteArray(), Base64.NO_WRAP or Base64.URL_SAFE)
}
