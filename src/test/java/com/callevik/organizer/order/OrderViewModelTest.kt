package com.callevik.organizer.order

import android.app.Application
import android.os.Looper
import com.callevik.auth.Authentication
import com.callevik.legacy.models.guestlist.Guest
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.ConnectionException.ErrorCode
import com.callevik.organizer.attendee.usecase.GetAttendeesForGivenOrderId
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.usecase.GetEventByEventId
import com.callevik.organizer.order.domain.usecase.DeleteGuest
import com.callevik.organizer.order.domain.usecase.GetNotesForGivenOrderId
import com.callevik.organizer.order.domain.usecase.GetOrderForGivenOrderId
import com.callevik.organizer.sync.BarcodesSync
import com.callevik.shared.livedata.ResourceState
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.any
import org.mockito.kotlin.doAnswer
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.mock
import org.mockito.kotlin.never
import org.mockito.kotlin.verify
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * What an order's detail loads and does: a failure to load its notes still shows the order; a guest already checked
 * in is not deleted and says why; opening an order of an event whose barcodes were never synced starts that sync.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderViewModelTest {
    private val order = mock<Order> { on { orderId } doReturn "o1" }
    private val authentication = mock<Authentication>()
    private val barcodesSync = mock<BarcodesSync>()
    private val events = mutableMapOf<String, OrganizerEvent>()

    private val getEventByEventId = mock<GetEventByEventId> { onBlocking { invoke(any()) } doAnswer { events[it.getArgument(0)] } }
    private val getOrder = mock<GetOrderForGivenOrderId> { onBlocking { invoke("o1") } doReturn ResourceState.Success(order) }
    private val getAttendees = mock<GetAttendeesForGivenOrderId> { onBlocking { invoke("o1") } doReturn ResourceState.Success(emptyList()) }
    private val getNotes = mock<GetNotesForGivenOrderId> {
        onBlocking { invoke("o1") } doReturn ResourceState.Error(ConnectionException(ErrorCode.NETWORK_ISSUE))
    }
    private val deleteGuest = mock<DeleteGuest> {
        onBlocking { invoke("g1") } doAnswer { throw ConnectionException(ErrorCode.INVALID_ORDER_STATE) }
    }

    private fun viewModel(eventId: String = "e1") = OrderViewModel(
        RuntimeEnvironment.getApplication(), eventId, "o1", getEventByEventId, getOrder, mock(), getNotes, getAttendees,
        mock(), deleteGuest, mock(), mock(), authentication, barcodesSync,
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aNotesFailureStillShowsTheOrder() {
        val viewModel = viewModel()

        viewModel.loadAll("o1")
        idle()

        assertEquals(ResourceState.Success(true), viewModel.dataChangeFlow.value)
        assertEquals(order, viewModel.getOrder())
        assertEquals(ErrorCode.NETWORK_ISSUE, viewModel.notesLoadError!!.errorCode)
    }

    @Test
    fun aGuestAlreadyCheckedInIsNotDeletedAndTheScreenIsToldWhy() {
        val viewModel = viewModel()
        viewModel.guest = mock<Guest> { on { guestId } doReturn "g1" }

        viewModel.deleteGuest()
        idle()

        val state = viewModel.isGuestDeleted.value
        assertTrue(state is ResourceState.Error)
        assertEquals(ErrorCode.INVALID_ORDER_STATE, (state as ResourceState.Error).error.errorCode)
    }

    @Test
    fun onlyAnEventWhoseBarcodesWereNeverSyncedStartsASync() {
        val neverSynced = OrganizerEvent().apply { databasePk = "e1" }
        val synced = OrganizerEvent().apply { databasePk = "e2"; lastBarcodeSync = Date() }
        events["e1"] = neverSynced
        events["e2"] = synced

        viewModel("e1").getOrderEvent()
        viewModel("e2").getOrderEvent()
        idle()

        verify(barcodesSync).synchronizeInBackground(authentication, neverSynced, false)
        verify(barcodesSync, never()).synchronizeInBackground(authentication, synced, false)
    }
}
