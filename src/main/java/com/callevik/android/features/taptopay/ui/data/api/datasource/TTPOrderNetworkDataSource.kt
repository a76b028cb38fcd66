/*
 * Implements order finalization by running the Retrofit call through ApiCallProcessor, which
 * yields an Either of NetworkFailure or the response.
 */
package com.callevik.android.features.taptopay.ui.data.api.datasource

import com.callevik.android.features.taptopay.ui.data.api.TTPOrderApi
import com.callevik.android.features.taptopay.ui.data.api.TTPOrderRepository
import com.callevik.android.features.taptopay.ui.data.api.dto.OrderFinalizeResponse
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.network.processor.ApiCallProcessor

import javax.inject.Inject

internal class TTPOrderNetworkDataSource @Inject constructor(
    private val api: TTPOrderApi,
    private val apiCallProcessor: ApiCallProcessor
) : TTPOrderRepository {

    /**
     * The API call runs inside the lambda given to awaitResponse, whose Either result is returned
     * unchanged.
     */
    override suspend fun placeOrderFinalize(
        orderId: String
    ): Either<NetworkFailure, OrderFinalizeResponse> =
        apiCallProcessor.awaitResponse {
            api.orderFinalize(orderId)
        }
}
