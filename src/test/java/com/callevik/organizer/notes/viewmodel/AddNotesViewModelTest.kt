package com.callevik.organizer.notes.viewmodel

import android.app.Application
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.network.note.NotesApi
import com.callevik.legacy.network.note.NotesService
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCallAdapter
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.notes.ui.contract.AddNoteEffect
import com.callevik.organizer.notes.ui.contract.AddNoteEvent
import com.callevik.organizer.notes.ui.contract.AddNoteState
import com.callevik.shared.utilities.CallevikComponent
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Adding a note to an order: the text goes to that order's notes; the server's note limit sends the user back to
 * the form with its own message, any other failure shows the error screen, which back leaves for the form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddNotesViewModelTest {
    private val server = MockWebServer()

    @Before
    fun pointTheNotesServiceAtTheServer() {
        val api = Retrofit.Builder()
            .baseUrl(server.url("/v3/"))
            .callbackExecutor { it.run() }
            .addConverterFactory(GsonConverterFactory.create(RetrofitTools.gson()))
            .addCallAdapterFactory(SimpleCallAdapter.Factory(mock()))
            .build()
            .create(NotesApi::class.java)
        CallevikComponent.component = object : OrganizerComponent(RuntimeEnvironment.getApplication(), mock(), mock()) {
            override val notesService = NotesService(api)
        }
    }

    @After
    fun tearDown() = server.shutdown()

    private val order = mock<Order> {
        on { orderId } doReturn "o1"
        on { eventId } doReturn "e1"
    }

    private val viewModel = AddNotesViewModel(AddNotesViewModel.NoteEntryPoint.OrderNote(order))

    private fun answer(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    private fun save(text: String) = viewModel.event(AddNoteEvent.SaveNote(text))

    private fun nextEffect(): AddNoteEffect = runBlocking { withTimeout(5_000) { viewModel.effect.first() } }

    private fun awaitState(state: AddNoteState) = runBlocking { withTimeout(5_000) { viewModel.state.first { it == state } } }

    @Test
    fun theNoteIsSentToItsOrdersNotes() {
        answer(
            200,
            """{"id": "n1", "event_id": "e1", "order_id": "o1", "type": "order", "text": "Call before the show",
                "created": "2026-12-01T10:00:00Z", "author_name": "Ada Org"}""",
        )

        save("Call before the show")

        assertEquals(AddNoteEffect.SaveSuccess, nextEffect())
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/v3/orders/o1/notes/", request.path)
        assertEquals("Call before the show", JsonParser.parseString(request.body.readUtf8()).asJsonObject["note.text"].asString)
    }

    @Test
    fun theNoteLimitKeepsTheFormAndSaysSo() {
        answer(400, """{"error": "NOTE_LIMIT_REACHED", "error_description": "Too many notes"}""")

        save("One more")

        assertEquals(AddNoteEffect.MaxNotesReached, nextEffect())
        assertEquals(AddNoteState.Content, viewModel.state.value)
    }

    @Test
    fun anyOtherFailureShowsTheErrorAndBackReturnsToTheForm() {
        answer(400, """{"error": "NOT_AUTHORIZED", "error_description": "No access"}""")

        save("One more")
        awaitState(AddNoteState.Error)

        viewModel.event(AddNoteEvent.BackPressedFromError)
        awaitState(AddNoteState.Content)
    }
}
