package com.callevik.legacy.network.order

import android.app.Application
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.network.utilities.retrofit.PaginatedCallAdapter
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCallAdapter
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * What the Orders tabs ask for: a search of an event's orders matches the typed term among placed, refunded and
 * transferred orders from the next page on; the Refund requests tab lists the orders with a pending request, going on
 * from the server's continuation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrdersServiceTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private val service by lazy {
        OrdersService(
            Retrofit.Builder()
                .baseUrl(server.url("/v3/"))
                .callbackExecutor { it.run() }
                .addConverterFactory(GsonConverterFactory.create(RetrofitTools.gson()))
                .addCallAdapterFactory(PaginatedCallAdapter.Factory(mock()))
                .addCallAdapterFactory(SimpleCallAdapter.Factory(mock()))
                .build()
                .create(OrdersApi::class.java),
        )
    }

    private fun asked(call: () -> Unit): HttpUrl {
        server.enqueue(MockResponse().setResponseCode(200).setBody("""{"pagination": {}, "orders": []}"""))
        runCatching { call() }
        return server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!
    }

    @Test
    fun aSearchMatchesTheTermAmongPlacedRefundedAndTransferredOrdersFromTheNextPage() {
        val url = asked {
            service.searchEventOrders("e1", "grace", Pagination(pageCount = 3, pageNumber = 1, internalHasMoreItems = true)).execute()
        }

        assertEquals("/v3/events/e1/orders/search/", url.encodedPath)
        assertEquals("grace", url.queryParameter("broad_term"))
        assertEquals("placed,refunded,transferred", url.queryParameter("status"))
        assertEquals("2", url.queryParameter("page"))
    }

    @Test
    fun theRefundRequestsTabListsOrdersWithAPendingRequestFromTheContinuation() {
        val url = asked {
            service.getEventOrdersWithPendingRefundRequests(
                "e1",
                Pagination(pageCount = 3, pageNumber = 1, continuationToken = "c2", internalHasMoreItems = true),
            ).execute()
        }

        assertEquals("/v3/events/e1/orders/", url.encodedPath)
        assertEquals("pending", url.queryParameter("refund_request_statuses"))
        assertEquals("all_not_deleted", url.queryParameter("status"))
        assertEquals("concierge,refund_requests", url.queryParameter("expand"))
        assertEquals("c2", url.queryParameter("continuation"))
        assertEquals(null, url.queryParameter("page"))
    }
}
