package com.callevik.organizer.sell.data.api.datasource

import android.app.Application
import com.callevik.android.language.core.Either
import com.callevik.android.shared.httptest.retrofit
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.sell.data.api.TicketClassServiceApi
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The ticket classes the Sell tab offers, read by the newer network layer (Moshi) against a local
 * server: every page of them, their price, sales dates, channels and category as the API gives
 * them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketClassServiceDataSourceImplTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private val dataSource by lazy {
        TicketClassServiceDataSourceImpl(retrofit(server.url("/v3/")).create(TicketClassServiceApi::class.java))
    }

    private fun ticketClass(id: String, extra: String = "") =
        """{"id": "$id", "name": "Class $id", "event_id": "ev-1", "sales_end": "2030-03-05T01:30:00Z",
           "sales_start": null $extra}"""

    private fun page(pagination: String, vararg classes: String) = server.enqueue(
        MockResponse().setBody("""{"pagination": {$pagination}, "ticket_classes": [${classes.joinToString(",")}]}""")
    )

    private fun forSale(): List<TicketClass> =
        when (val result = runBlocking { dataSource.getTicketClassesForSale("ev-1", null, "atd", true) }) {
            is Either.Right -> result.value
            is Either.Left -> throw AssertionError("failed: ${result.value}")
        }

    private fun pageAsked(): String? = server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!.queryParameter("page")

    private fun continuationAsked(): String? =
        server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!.queryParameter("continuation")

    @Test
    fun withoutTheMoreItemsFlagPagesGoOnByNumberUpToThePageCount() {
        page(""""page_number": 1, "page_count": 2""", ticketClass("tc-1"))
        page(""""page_number": 2, "page_count": 2""", ticketClass("tc-2"))

        assertEquals(listOf("tc-1", "tc-2"), forSale().map { it.ticketClassId })
        assertNull(pageAsked())
        assertEquals("2", pageAsked())
    }

    @Test
    fun pagesFollowTheContinuationTokenUntilTheServerHasNoMoreItems() {
        page(""""page_number": 1, "page_count": 1, "continuation": "tok-1", "has_more_items": true""", ticketClass("tc-1"))
        page(""""page_number": 1, "page_count": 1, "has_more_items": false""", ticketClass("tc-2"))

        assertEquals(listOf("tc-1", "tc-2"), forSale().map { it.ticketClassId })
        assertNull(continuationAsked())
        assertEquals("tok-1", continuationAsked())
        assertEquals(2, server.requestCount)
    }

    @Test
    fun aClassReadsItsPriceSalesEndAndKnownChannelsAndCategory() {
        page(
            """"page_number": 1, "page_count": 1, "has_more_items": false""",
            ticketClass(
                "tc-1",
                """, "sales_end": "2030-03-04T20:30:00-05:00[America/New_York]",
                   "cost": {"currency": "USD", "value": 2500, "major_value": "25.00", "display": "$25.00"},
                   "sales_channels": ["atd", "kiosk"], "delivery_methods": ["will_call"], "category": "add_on"""",
            ),
            ticketClass("tc-2", """, "category": "raffle"""")
        )

        val (addOn, other) = forSale()

        assertEquals(Price("USD", 2500), addOn.cost)
        assertEquals(Date(1_898_904_600_000L), addOn.salesEnd)
        assertEquals(listOf(TicketClass.SalesChannel.ATD), addOn.salesChannels)
        assertEquals(setOf(DeliveryMethod.WILL_CALL), addOn.deliveryMethods)
        assertEquals(TicketClass.Category.ADD_ON, addOn.category)
        assertEquals(TicketClass.Category.UNKNOWN, other.category)
    }
}
