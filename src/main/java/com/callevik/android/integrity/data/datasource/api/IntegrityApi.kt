package com.callevik.android.integrity.data.datasource.api

import retrofit2.http.GET

/**
 * The server hands out the nonce that the Play Integrity token request must carry; the body is a
 * JSON object with the nonce under "nonce".
 */
interface IntegrityApi {
    @GET("/v3/integrity/nonce/")
    suspend fun getIntegrityNonce(): Map<String, String>
}
