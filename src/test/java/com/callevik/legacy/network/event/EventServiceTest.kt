package com.callevik.legacy.network.event

import android.app.Application
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.common.RefundPolicyType
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCallAdapter
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * What the event editor sends when it saves an event or a ticket class, and which publish and
 * unpublish answers count as done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventServiceTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private val service by lazy {
        EventService(
            Retrofit.Builder()
                .baseUrl(server.url("/v3/"))
                .callbackExecutor { it.run() }
                .addConverterFactory(GsonConverterFactory.create(RetrofitTools.gson()))
                .addCallAdapterFactory(SimpleCallAdapter.Factory(mock()))
                .build()
                .create(EventApi::class.java),
        )
    }

    private val salesStart = Date(1_800_000_000_000L)
    private val salesEnd = Date(1_900_000_000_000L)

    private fun ticketClass(id: String?) = TicketClass(
        ticketClassId = id,
        name = "General",
        cost = Price("USD", 2500),
        quantity = 100,
        eventId = "ev-1",
        salesStart = salesStart,
        salesEnd = salesEnd,
    )

    /** Saves are answered "{}": only what the app sends is checked, so reading the answer may fail (runCatching). */
    private fun answer(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    private fun request() = server.takeRequest(5, TimeUnit.SECONDS)!!

    private fun sent(): JsonObject = JsonParser.parseString(request().body.readUtf8()).asJsonObject

    @Test
    fun aNewTicketClassSendsItsPriceQuantityAndSalesDates() {
        answer(200, "{}")

        runCatching { service.createTicketClass(Event.newFakeLocationEvent("org-1"), ticketClass(null)).execute() }

        val body = sent()["ticket_class"].asJsonObject
        assertEquals("USD,2500", body["cost"].asString)
        assertEquals(100, body["quantity_total"].asInt)
        assertFalse(body["free"].asBoolean)
        assertTrue(body.has("sales_start"))
        assertEquals("", body["sales_start_after"].asString)
        assertTrue(body.has("sales_end"))
    }

    @Test
    fun anEditedTicketClassSendsARelativeStartInsteadOfItsDateAndItsSalesEndOnlyWhenChanged() {
        answer(200, "{}")
        answer(200, "{}")
        val original = ticketClass("tc-1")
        val edited = ticketClass("tc-1").apply { salesStartAfter = "tc-early" }

        runCatching { service.updateTicketClass(edited, original).execute() }
        val unchanged = sent()["ticket_class"].asJsonObject
        assertEquals("tc-early", unchanged["sales_start_after"].asString)
        assertFalse(unchanged.has("sales_start"))
        assertFalse(unchanged.has("sales_end"))

        edited.salesEnd = Date(salesEnd.time + 3_600_000L)
        runCatching { service.updateTicketClass(edited, original).execute() }
        assertTrue(sent()["ticket_class"].asJsonObject.has("sales_end"))
    }

    @Test
    fun anEditedEventSendsItsCapacityOnlyWhenCustomAndItsNameEncoded() {
        answer(200, "{}")
        answer(200, "{}")
        val event = Event.newFakeLocationEvent("org-1").copy(
            eventId = "ev-1",
            textName = "Tom & Jerry",
            capacity = 500,
            capacityIsCustom = false,
            isInviteOnly = true,
            isListed = false,
        )

        runCatching { service.updateEvent(event).execute() }
        val defaultCapacity = sent()["event"].asJsonObject
        assertEquals(0, defaultCapacity["capacity"].asInt)
        assertEquals("Tom &amp; Jerry", defaultCapacity["name"].asJsonObject["html"].asString)
        assertFalse(defaultCapacity["shareable"].asBoolean)

        runCatching { service.updateEvent(event.copy(capacityIsCustom = true, isInviteOnly = false)).execute() }
        val custom = sent()["event"].asJsonObject
        assertEquals(500, custom["capacity"].asInt)
        assertTrue(custom["shareable"].asBoolean)
    }

    @Test
    fun aCustomRefundPolicySendsItsNameAndDays() {
        answer(200, "{}")

        runCatching { service.saveRefundPolicy(Event.newFakeLocationEvent("org-1"), RefundPolicyType.CUSTOM, 7).execute() }

        assertEquals("refund_policy.refund_policy=custom-7", request().body.readUtf8())
    }

    @Test
    fun anAlreadyPublishedOrUnpublishedEventCountsAsDoneButARefusalFails() {
        answer(400, """{"error": "ALREADY_PUBLISHED_OR_DELETED", "status_code": 400}""")
        answer(400, """{"error": "NOT_PUBLISHED", "status_code": 400}""")
        answer(400, """{"error": "CANNOT_PUBLISH", "status_code": 400}""")
        val event = Event.newFakeLocationEvent("org-1").copy(eventId = "ev-1")

        service.publishEvent(event).execute()
        service.unpublishEvent(event).execute()
        try {
            service.publishEvent(event).execute()
            fail("a refused publish reads as done")
        } catch (refused: ConnectionException) {
            assertEquals(ConnectionException.ErrorCode.CANNOT_PUBLISH, refused.errorCode)
        }
        assertEquals("/v3/events/ev-1/publish/", request().path)
        assertEquals("/v3/events/ev-1/unpublish/", request().path)
    }
}
