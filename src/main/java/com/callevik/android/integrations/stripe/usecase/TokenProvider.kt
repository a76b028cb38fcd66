/*
 * Supplies connection tokens to the terminal SDK by fetching them from the backend for a nonce
 * token and reader type. The factory creates a provider with the nonce and reader type bound to
 * it. When the SDK asks for a token, the provider looks up the cached location for that reader
 * type and requests a token for the nonce and that location. It then records a success or error
 * analytics event and answers the SDK callback.
 */
package com.callevik.android.integrations.stripe.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.android.integrations.stripe.analytics.ConnectionTokenAnalytics
import com.callevik.android.integrations.stripe.analytics.ConnectionTokenAnalyticsAction
import com.callevik.android.integrations.stripe.data.cache.StripeCache
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.data.repository.StripeApiRepository
import com.callevik.android.integrations.stripe.di.ApplicationScope
import com.callevik.android.language.core.Either
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TokenProvider @AssistedInject constructor(
    @ApplicationScope private val coroutineScope: CoroutineScope,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val stripeApiRepository: StripeApiRepository,
    private val analytics: ConnectionTokenAnalytics,
    @Assisted(NONCE_TOKEN) private val nonceToken: String,
    @Assisted(READER_TYPE) private val readerType: StripeReaderType,
    private val stripeCache: StripeCache
) : ConnectionTokenProvider {

    /**
     * The assisted names must match those on the constructor so that eventId is bound to
     * nonceToken.
     */
    @AssistedFactory
    interface Factory {

        fun create(
            @Assisted(NONCE_TOKEN) eventId: String,
            @Assisted(READER_TYPE) readerType: StripeReaderType
        ): TokenProvider
    }

    override fun fetchConnectionToken(callback: ConnectionTokenCallback) {
        // The method returns immediately, and the work runs in the application-scope coroutine on
        // the IO dispatcher, so the callback is answered from that coroutine rather than from the
        // caller.
        coroutineScope.launch(dispatcher) {
            val locationId = stripeCache.getStripeLocationId(readerType)
            // Without a cached location for this reader type, no request is made and no analytics
            // event is recorded.
            if (locationId != null) {
                when (
                    val response = stripeApiRepository
                        .getConnectionToken(nonceToken, locationId)
                ) {
                    is Either.Left -> {
                        val exception = response.value
                        analytics.trackEventForToken(
                            ConnectionTokenAnalyticsAction.CONNECTION_TOKEN_ERROR,
                            errorCode = exception.message
                        )
                        // The error analytics event carries the exception's message as its error
                        // code.
                        callback.onFailure(exception)
                    }

                    is Either.Right -> {
                        val connectionToken = response.value
                        analytics.trackEventForToken(ConnectionTokenAnalyticsAction.CONNECTION_TOKEN_SUCCESS)
                        callback.onSuccess(connectionToken.secret)
                    }
                }
            } else {
                callback.onFailure(ConnectionTokenException("No location ID found"))
            }
        }
    }

    companion object {
        const val NONCE_TOKEN: String = "nonce_token"
        const val READER_TYPE: String = "reader_type"
    }
}
