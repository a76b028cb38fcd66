package com.callevik.legacy.network.order

import android.app.Application
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.refund.RefundAttendee
import com.callevik.legacy.models.refund.RefundReason
import com.callevik.legacy.models.refund.RefundRequest
import com.callevik.legacy.models.refund.RefundState
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCallAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * What the refund review sends: every ticket back in full is a refund of the order, anything less goes ticket by
 * ticket with its amount; a declined refund request is marked denied with the organizer's reason and message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefundServiceTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private val service by lazy {
        RefundService(
            Retrofit.Builder()
                .baseUrl(server.url("/v3/"))
                .callbackExecutor { it.run() }
                .addConverterFactory(GsonConverterFactory.create(RetrofitTools.gson()))
                .addCallAdapterFactory(SimpleCallAdapter.Factory(mock()))
                .build()
                .create(RefundApi::class.java),
        )
    }

    private val order = mock<Order> { on { orderId } doReturn "o1" }
    private val grace = attendee("a1")
    private val alan = attendee("a2")

    private fun attendee(id: String) = mock<Attendee> {
        on { attendeeId } doReturn id
        on { grossCosts } doReturn Price("USD", 1500)
    }

    private fun refund(
        vararg refunds: Pair<Attendee, Int>,
        request: RefundRequest? = null,
    ) = runCatching {
        server.enqueue(MockResponse().setResponseCode(200).setBody("{}"))
        val state = RefundState(
            order,
            listOf(grace, alan),
            reason = RefundReason.EVENT_CANCELLED,
            refundRequest = request,
            refunds = refunds.associate { (attendee, cents) -> attendee.attendeeId to RefundAttendee(attendee, Price("USD", cents)) },
        )
        service.refundOrder(state).execute()
    }

    private fun request(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS)!!

    private fun RecordedRequest.sent(): JsonObject = JsonParser.parseString(body.readUtf8()).asJsonObject

    @Test
    fun everyTicketBackInFullRefundsTheWholeOrder() {
        refund(grace to 1500, alan to 1500, request = RefundRequest("rr1"))

        val request = request()
        assertEquals("/v3/orders/o1/refunds/", request.path)
        val body = request.sent()
        assertEquals("event_cancelled", body["reason"].asString)
        assertEquals("original_payment", body["refund_method"].asString)
        assertEquals("rr1", body["refund_request_id"].asString)
        assertFalse(body.has("items"))
    }

    @Test
    fun aTicketLeftOutRefundsTheOthersOneByOne() {
        refund(alan to 1500)

        val request = request()
        assertEquals("/v3/orders/o1/itemized_refunds/", request.path)
        val item = request.sent()["items"].asJsonArray.single().asJsonObject
        assertEquals("a2", item["attendee_id"].asString)
        assertEquals("USD,1500", item["amount"].asString)
    }

    @Test
    fun lessThanWasPaidForATicketRefundsThatAmountOneByOne() {
        refund(grace to 1500, alan to 500)

        val request = request()
        assertEquals("/v3/orders/o1/itemized_refunds/", request.path)
        val amounts = request.sent()["items"].asJsonArray.associate {
            it.asJsonObject["attendee_id"].asString to it.asJsonObject["amount"].asString
        }
        assertEquals(mapOf("a1" to "USD,1500", "a2" to "USD,500"), amounts)
    }

    @Test
    fun aDeclinedRequestIsMarkedDeniedWithTheReasonAndMessage() {
        server.enqueue(MockResponse().setResponseCode(200).setBody("{}"))

        runCatching {
            service.declineRefundRequest(RefundRequest("rr1"), "request_not_within_event_refund_policy", "Past the deadline").execute()
        }

        val request = request()
        assertEquals("/v3/refund_requests/rr1/", request.path)
        val body = request.sent()
        assertEquals("denied", body["status"].asString)
        assertEquals("request_not_within_event_refund_policy", body["reason"].asString)
        assertEquals("Past the deadline", body["message"].asString)
    }
}
