/*
 * Retrofit endpoint that finalizes an order, with orderId substituted into the relative path.
 */
package com.callevik.android.features.taptopay.ui.data.api

import com.callevik.android.features.taptopay.ui.data.api.dto.OrderFinalizeResponse

import retrofit2.http.POST
import retrofit2.http.Path

internal interface TTPOrderApi {
    /**
     * The trailing slash is part of the path sent to the server.
     */
    @POST("orders/{orderId}/finalize/")
    suspend fun orderFinalize(
        @Path("orderId") orderId: String
    ): OrderFinalizeResponse
}
