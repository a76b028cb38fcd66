package com.callevik.android.integrity.data.datasource

import com.callevik.android.integrity.data.datasource.api.IntegrityApi
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.errors.UnableToParse
import com.callevik.android.language.core.flatMap
import com.callevik.android.language.core.toEither
import com.callevik.android.network.processor.ApiCallProcessor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class IntegrityNetworkDataSource(
    private val api: IntegrityApi,
    private val apiCallProcessor: ApiCallProcessor,
    private val coroutineDispatcher: CoroutineDispatcher,
) {
    /**
     * A response without a nonce reads as UnableToParse.
     */
    suspend fun getIntegrityNonce(): Either<NetworkFailure, String> = withContext(coroutineDispatcher) {
        apiCallProcessor.awaitResponse { api.getIntegrityNonce() }
            .flatMap { body -> body[NONCE].toEither<NetworkFailure, String>(UnableToParse("no $NONCE in the response")) }
    }

    private companion object {
        const val NONCE = "nonce"
    }
}
