/*
 * Implements the datasource by running the API call on the injected IO dispatcher inside
 * ApiCallProcessor.awaitResponse. Whatever awaitResponse yields is returned as the Either.
 */
package com.callevik.platform.engagement.data.network

import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.network.processor.ApiCallProcessor
import com.callevik.platform.engagement.data.model.EngagementResult
import com.callevik.platform.engagement.data.network.requests.EngagementRequestBody

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class EngagementNetworkDatasourceImpl(
    private val engagementApi: EngagementApi,
    private val apiCallProcessor: ApiCallProcessor,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher,
) : EngagementNetworkDatasource {
    override suspend fun logEngagement(
        eventsToSend: List<EngagementRequestBody>,
    ): Either<NetworkFailure, EngagementResult> {
        // withContext runs both the request and the handling of its result on the IO dispatcher.
        return withContext(coroutineDispatcher) {
            apiCallProcessor.awaitResponse {
                // The labelled return exits only the lambda. This path always builds Success and
                // never Enqueued.
                return@awaitResponse EngagementResult.Success(engagementApi.logEngagement(eventsToSend))
            }
        }
    }
}
