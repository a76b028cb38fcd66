package com.callevik.legacy.network.utilities.retrofit

import android.app.Application
import com.callevik.legacy.network.order.OrdersApi
import com.callevik.legacy.network.order.OrdersService
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.ResultStatus
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Creating an order at the door (SellViewModel: createOrder(...).retryExecuteSuspending()) against
 * a local server: which error answers are tried again and which reach the sell screen at once,
 * with the error code it switches on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetrySimpleCallTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private val orders by lazy {
        OrdersService(
            Retrofit.Builder()
                .baseUrl(server.url("/v3/"))
                .callbackExecutor { it.run() }
                .addConverterFactory(GsonConverterFactory.create(RetrofitTools.gson()))
                .addCallAdapterFactory(SimpleCallAdapter.Factory(mock()))
                .build()
                .create(OrdersApi::class.java),
        )
    }

    private fun answer(code: Int, body: String = "{}") =
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    private fun createOrderFails(): ConnectionException {
        try {
            orders.createOrder("ev-1").retryExecute()
        } catch (e: ConnectionException) {
            return e
        }
        fail("the order was created")
        throw IllegalStateException()
    }

    @Test
    fun aGatewayErrorIsTriedAgainUntilTheOrderIsCreated() {
        answer(503)
        answer(503)
        answer(
            200,
            """{"id": "ord-1", "event_id": "ev-1", "status": "started", "created": "2030-03-01T10:00:00Z",
               "resource_uri": "https://example.test/v3/orders/ord-1/",
               "costs": {"gross": {"currency": "USD", "value": 0}, "base_price": {"currency": "USD", "value": 0}}}""",
        )

        assertEquals("ord-1", orders.createOrder("ev-1").retryExecute().orderId)
        assertEquals(3, server.requestCount)
    }

    @Test
    fun aRefusalIsNotTriedAgainAndKeepsItsErrorCode() {
        answer(400, """{"error": "INVENTORY_ERROR", "error_description": "Sold out", "status_code": 400}""")

        val refusal = createOrderFails()

        assertEquals(ConnectionException.ErrorCode.INVENTORY_ERROR, refusal.errorCode)
        assertEquals(ResultStatus.BAD_REQUEST, refusal.status)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aServerThatKeepsFailingIsGivenUpAfterFiveRetries() {
        repeat(7) { answer(500) }

        val failure = createOrderFails()

        assertEquals(500, failure.httpStatusCode)
        assertEquals(6, server.requestCount)
    }

    @Test
    fun anOrderCancelledWhileItsRequestIsOnTheWayIsNeitherAnsweredNorTriedAgain() {
        server.enqueue(MockResponse().setResponseCode(503).setHeadersDelay(500, TimeUnit.MILLISECONDS))
        val answered = CountDownLatch(1)
        val order = orders.createOrder("ev-1")
        order.retryEnqueue({ answered.countDown() }, { answered.countDown() })
        server.takeRequest()

        order.cancel()

        assertFalse(answered.await(2, TimeUnit.SECONDS))
        assertEquals(1, server.requestCount)
    }
}
