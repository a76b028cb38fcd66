/*
 * Callback interface through which a caller receives a JWS token string on success.
 */
package com.callevik.android.features.taptopay.ui.domain.callback

interface JwsTokenCallback {

    fun onSuccess(jwsToken: String)
}
