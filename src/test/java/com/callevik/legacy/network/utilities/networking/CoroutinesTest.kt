package com.callevik.legacy.network.utilities.networking

import android.app.Application
import com.callevik.legacy.models.note.Note
import com.callevik.legacy.network.note.NotesApi
import com.callevik.legacy.network.note.NotesService
import com.callevik.legacy.network.utilities.retrofit.PaginatedCallAdapter
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.transport.ConnectionException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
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

/**
 * How a list the jobs load whole (an order's notes and attendees, the event sync) goes on from
 * page to page: by the continuation token or the next page number, until the server says there
 * are no more items, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoroutinesTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private val notes by lazy {
        NotesService(
            Retrofit.Builder()
                .baseUrl(server.url("/v3/"))
                .callbackExecutor { it.run() }
                .addConverterFactory(GsonConverterFactory.create(RetrofitTools.gson()))
                .addCallAdapterFactory(PaginatedCallAdapter.Factory(mock()))
                .build()
                .create(NotesApi::class.java),
        )
    }

    private fun note(id: String) =
        """{"id": "$id", "event_id": "ev-1", "order_id": "ord-1", "attendee_id": null, "type": "order",
           "text": "note $id", "created": "2030-03-01T10:00:00Z", "author_name": "Ada"}"""

    private fun page(pagination: String, vararg ids: String) = server.enqueue(
        MockResponse().setBody("""{"pagination": {$pagination}, "notes": [${ids.joinToString(",") { note(it) }}]}""")
    )

    private fun allNotes(): List<Note> = runBlocking {
        getAllPagesSuspending { pagination -> notes.getOrderNotes("ord-1", pagination) }
    }

    private fun query(): String = server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!.query ?: ""

    @Test
    fun pagesFollowTheContinuationTokenUntilTheServerHasNoMoreItems() {
        page(""""continuation": "tok-1", "has_more_items": true""", "n1", "n2")
        page(""""continuation": "tok-2", "has_more_items": false""", "n3")

        assertEquals(listOf("n1", "n2", "n3"), allNotes().map { it.id })
        assertEquals("", query())
        assertEquals("continuation=tok-1", query())
        assertEquals(2, server.requestCount)
    }

    @Test
    fun withoutATokenPagesGoOnByNumberUpToThePageCount() {
        page(""""page_number": 1, "page_count": 2""", "n1")
        page(""""page_number": 2, "page_count": 2""", "n2")

        assertEquals(listOf("n1", "n2"), allNotes().map { it.id })
        assertEquals("", query())
        assertEquals("page=2", query())
        assertEquals(2, server.requestCount)
    }

    @Test
    fun aContinuationTokenTheServerRepeatsEndsTheList() {
        page(""""continuation": "tok-1", "has_more_items": true""", "n1")
        page(""""continuation": "tok-1", "has_more_items": true""", "n2")
        page(""""continuation": "tok-1", "has_more_items": true""", "n3")

        assertEquals(listOf("n1", "n2"), allNotes().map { it.id })
        assertEquals(2, server.requestCount)
    }

    @Test
    fun aLaterPageTheServerFailsFailsTheWholeList() {
        page(""""continuation": "tok-1", "has_more_items": true""", "n1")
        server.enqueue(MockResponse().setResponseCode(503))

        try {
            allNotes()
            fail("a partial list was given")
        } catch (e: ConnectionException) {
            assertEquals(ConnectionException.ErrorCode.GATEWAY_ERROR, e.errorCode)
            assertFalse(e.isPermanent)
        }
    }

    @Test
    fun aServerErrorInABackgroundCallIsLoggedInsteadOfFailingIt() {
        server.enqueue(MockResponse().setResponseCode(503))

        val call = CoroutineScope(Job()).enqueueNetworkCall(Dispatchers.IO) {
            getAllPagesSuspending { pagination -> notes.getOrderNotes("ord-1", pagination) }
        }
        runBlocking { call.join() }

        assertFalse(call.isCancelled)
    }
}
