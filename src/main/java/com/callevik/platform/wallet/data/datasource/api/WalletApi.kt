package com.callevik.platform.wallet.data.datasource.api

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Wallet endpoints on the web host (see ApiModule.providesWalletAPI).
 */
interface WalletApi {
    /**
     * The signed Google Wallet pass of one ticket of an order; the body holds it under "jwt".
     */
    @GET("passes/google/{orderId}/{ticketId}/")
    suspend fun getGoogleWalletJwt(
        @Path("orderId") orderId: String,
        @Path("ticketId") ticketId: String
    ): Either<NetworkFailure, Map<String, String>>
}
