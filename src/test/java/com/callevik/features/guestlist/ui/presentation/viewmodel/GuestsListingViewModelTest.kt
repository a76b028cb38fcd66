package com.callevik.features.guestlist.ui.presentation.viewmodel

import android.app.Application
import android.os.Looper
import com.callevik.android.shared.httptest.createMockApi
import com.callevik.features.guestlist.data.api.GuestListServiceApi
import com.callevik.features.guestlist.data.api.datasource.DefaultGuestListDataSource
import com.callevik.features.guestlist.data.cache.DefaultGuestListInMemoryCache
import com.callevik.features.guestlist.data.repository.DefaultGuestListRepository
import com.callevik.features.guestlist.domain.model.GuestListCurrentEvent
import com.callevik.features.guestlist.domain.model.GuestListErrorCode
import com.callevik.features.guestlist.domain.usecase.GetGuestListCurrentEvent
import com.callevik.features.guestlist.ui.contract.GuestItemsState
import com.callevik.features.guestlist.ui.contract.GuestOrderDetailResult
import com.callevik.features.guestlist.ui.contract.GuestsListingEvent
import com.callevik.features.guestlist.ui.contract.GuestsListingState
import com.callevik.features.guestlist.ui.presentation.view.SnackBarItem
import com.callevik.shared.utilities.RequestCode
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Searching a list's guests, and a guest list the server refuses to delete, on the real repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuestsListingViewModelTest {
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.method) {
                "GET" -> MockResponse().setBody("""{"guests": [${guest("g1", "Grace", "Hopper", "Ada Org", "o-11")},
                    ${guest("g2", "Alan", "Turing", null, "o-22")}]}""")
                // a list with a guest checked in is kept
                else -> MockResponse().setResponseCode(409).setBody("""{"status_code": 409, "error": "HAS_CHECKED_IN_GUESTS"}""")
            }
        }
    }
    private val cache = DefaultGuestListInMemoryCache()
    private val repository = DefaultGuestListRepository(
        DefaultGuestListDataSource(server.createMockApi<GuestListServiceApi>()), cache, Dispatchers.IO
    )

    private fun guest(id: String, first: String, last: String, inviter: String?, order: String) =
        """{"id": "$id", "guestlistId": "l1", "orderId": "$order", "attendeeId": "a$id", "firstName": "$first",
           "lastName": "$last", "ticketClassId": "tc1", "checkInStatus": "NOT_CHECKED_IN", "subguestsCount": 0,
           "checkedInSubguestsCount": 0, "shouldNotifyOnCheckIn": false, "shouldSendEmailConfirmation": false,
           "notes": null, "inviterName": ${inviter?.let { "\"$it\"" }}, "emailAddress": null}"""

    private fun viewModel(): GuestsListingViewModel {
        runBlocking {
            cache.updateCurrentEvent(GuestListCurrentEvent("e1", GuestListCurrentEvent.Permissions(true, true)))
        }
        return GuestsListingViewModel("l1", "VIP", GetGuestListCurrentEvent(repository), repository, Dispatchers.Unconfined)
            .also { vm -> awaitThat { vm.state.value is GuestsListingState.Content } }
    }

    private fun awaitThat(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    private fun GuestsListingViewModel.shownNames() =
        ((state.value as GuestsListingState.Content).guestItemsState as GuestItemsState.Items).guests.map { it.guestName }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aSearchKeepsTheGuestsMatchedByFullNameOrInviter() {
        val vm = viewModel()

        vm.event(GuestsListingEvent.OnSearchQueryChange("grace hop"))
        awaitThat { runCatching { vm.shownNames() == listOf("Grace Hopper") }.getOrDefault(false) }
        vm.event(GuestsListingEvent.OnSearchQueryChange(" ADA "))
        awaitThat { runCatching { vm.shownNames() == listOf("Grace Hopper") }.getOrDefault(false) }
        vm.event(GuestsListingEvent.OnSearchQueryChange(""))
        awaitThat { runCatching { vm.shownNames() == listOf("Grace Hopper", "Alan Turing") }.getOrDefault(false) }
    }

    @Test
    fun aSearchStillAppliesWhenTheGuestsAreReloaded() {
        val vm = viewModel()

        vm.event(GuestsListingEvent.OnSearchQueryChange("grace hop"))
        awaitThat { runCatching { vm.shownNames() == listOf("Grace Hopper") }.getOrDefault(false) }
        // back from a guest's order detail, the guests are fetched again
        vm.event(GuestsListingEvent.HandleResultSuccess(RequestCode.GUEST_ORDER_DETAIL, GuestOrderDetailResult.BACK_PRESSED))
        awaitThat { server.requestCount >= 2 && vm.state.value is GuestsListingState.Content }

        assertEquals(listOf("Grace Hopper"), vm.shownNames())
    }

    @Test
    fun aSearchMatchingNobodyShowsNoSearchResultNotAnEmptyList() {
        val vm = viewModel()

        vm.event(GuestsListingEvent.OnSearchQueryChange("lovelace"))
        awaitThat { vm.state.value == GuestsListingState.Content(GuestItemsState.NoSearchResult) }
    }

    @Test
    fun aListTheServerKeepsForItsCheckedInGuestsIsReportedAndItsGuestsShownAgain() {
        val vm = viewModel()

        vm.event(GuestsListingEvent.OnClickDeleteGuestList)
        awaitThat { vm.snackBarState.value != SnackBarItem.None }

        assertEquals(SnackBarItem.Error(GuestListErrorCode.GUESTLIST_DELETE_FAILED_HAS_CHECKED_IN_GUESTS).messageRes, vm.snackBarState.value.messageRes)
        awaitThat { runCatching { vm.shownNames() == listOf("Grace Hopper", "Alan Turing") }.getOrDefault(false) }
        val sent = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.map { "${it.method} ${it.path}" }.toList()
        assertEquals(1, sent.count { it == "DELETE /events/e1/guestlists/l1" })
    }
}
