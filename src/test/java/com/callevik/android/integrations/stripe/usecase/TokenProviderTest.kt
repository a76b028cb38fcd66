package com.callevik.android.integrations.stripe.usecase

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.integrations.stripe.analytics.ConnectionTokenAnalytics
import com.callevik.android.integrations.stripe.analytics.ParamId
import com.callevik.android.integrations.stripe.data.api.StripeApi
import com.callevik.android.integrations.stripe.data.cache.StripeCacheManager
import com.callevik.android.integrations.stripe.data.datasources.StripeApiNetworkDataSource
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStoreManager
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.data.repository.StripeApiRepository
import com.callevik.android.shared.httptest.apiCallProcessor
import com.callevik.android.shared.httptest.retrofit
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.mockito.kotlin.any
import org.mockito.kotlin.doAnswer
import org.mockito.kotlin.mock
import retrofit2.create

/**
 * The connection token Stripe Terminal asks for before a Tap to Pay or reader payment: asked for
 * the seller's Stripe location with the Play Integrity nonce, its secret handed to the SDK, or the
 * SDK told of the failure, each outcome tracked once.
 */
class TokenProviderTest {

    private val server = MockWebServer()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val dir = File.createTempFile("stripe", "").apply { delete(); mkdirs() }
    private val stripeDataStore = StripeDataStoreManager(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "stripe.preferences_pb") })
    private val tracked = mutableListOf<Event>()
    private val analytics = mock<Analytics> {
        on { trackEvent(any()) } doAnswer { invocation -> tracked += invocation.getArgument<Event>(0); Unit }
    }

    @After
    fun tearDown() {
        server.shutdown()
        scope.cancel()
        dir.deleteRecursively()
    }

    @Test
    fun theTokenForTheSellersSavedLocationIsHandedToTheSdk() = runBlocking {
        stripeDataStore.saveLocationIdCountry("tml_saved")
        server.enqueue(MockResponse().setBody("""{"access_token": "pst_secret"}"""))

        val answer = fetchToken(awaitingLocation = "tml_saved")

        assertEquals("pst_secret", answer)
        val request = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("POST /v3/payments/stripe/android_connection_token/", "${request.method} ${request.path}")
        assertEquals("""{"integrity_token":"nonce-1","location_id":"tml_saved"}""", request.body.readUtf8())
        assertEquals(listOf("connection_token_success" to emptyList<Any>()), tracked.map { it.action.name to it.params() })
    }

    @Test
    fun aRefusedTokenFailsTheSdksRequestAndIsTrackedWithItsError() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"status_code": 500, "error": "INTERNAL_ERROR"}"""))

        val answer = fetchToken(awaitingLocation = null)

        assertEquals(ConnectionTokenException::class, answer!!::class)
        val failure = answer as ConnectionTokenException
        assertNotNull(failure.message)
        // with no location saved for the seller, the token is asked for Stripe's default one
        val request = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("""{"integrity_token":"nonce-1","location_id":"tml_FW5MQo4xH08Lwd"}""", request.body.readUtf8())
        val event = tracked.single()
        assertEquals("connection_token_failure", event.action.name)
        assertEquals(listOf(ParamId.errorCode to failure.message), event.params().map { it.id to it.value })
    }

    /** The SDK's callback answer: the secret on success, the exception on failure. */
    private suspend fun fetchToken(awaitingLocation: String?): Any? {
        val cache = StripeCacheManager(scope, stripeDataStore)
        if (awaitingLocation != null) {
            withTimeout(5_000) {
                while (cache.getStripeLocationId(StripeReaderType.TAP_TO_PAY) != awaitingLocation) delay(10)
            }
        }
        val repository = StripeApiRepository(StripeApiNetworkDataSource(retrofit(server.url("/v3/")).create<StripeApi>(), apiCallProcessor()))
        val provider = TokenProvider(scope, Dispatchers.IO, repository, ConnectionTokenAnalytics(analytics), "nonce-1", StripeReaderType.TAP_TO_PAY, cache)
        val answer = CompletableDeferred<Any?>()
        provider.fetchConnectionToken(object : ConnectionTokenCallback {
            override fun onSuccess(token: String) {
                answer.complete(token)
            }

            override fun onFailure(e: ConnectionTokenException) {
                answer.complete(e)
            }
        })
        return withTimeout(5_000) { answer.await() }
    }
}
