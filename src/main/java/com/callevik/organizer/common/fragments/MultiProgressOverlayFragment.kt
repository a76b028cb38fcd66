/*
 * Shows a modal table of ticket class progress, either sales or check-in depending on the mode
 * argument. Without an event or group id it reads the current organizer event's ticket classes
 * from the local DAO on each resume. With either id it switches to peek mode and loads every page
 * of ticket classes from the network instead. The adapter is built in createBinding and must exist
 * before onResume or fetchEventStatistics call setData on it.
 */
package com.callevik.organizer.common.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventGroup
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.dashboard.ui.MultiProgressTableAdapter
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.CommonProgressOverlayFragmentBinding
import com.callevik.organizer.event.domain.GetEventTicketClasses
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bundle keys shared by the companion builders and the InstanceState fields, so renaming one key
 * changes both the writer and the reader.
 */
private const val MODE = "MODE"

private const val EVENT_ID = "EVENT_ID"

private const val GROUP_ID = "GROUP_ID"

@ModalFragment
@AndroidEntryPoint
internal class MultiProgressOverlayFragment : Hilt_MultiProgressOverlayFragment<CommonProgressOverlayFragmentBinding>() {

    @Inject
    lateinit var getEventTicketClasses: GetEventTicketClasses

    // Selects whether sales or check-in progress is shown
    @InstanceState(MODE, required = true)
    private lateinit var mode: MultiProgressTableAdapter.Mode

    // Should be provided only if peeking at a single event
    @InstanceState(EVENT_ID)
    internal var eventId: String? = null

    // Should be provided only if peeking at an event group
    @InstanceState(GROUP_ID)
    internal var groupId: String? = null

    private lateinit var adapter: MultiProgressTableAdapter

    /**
     * True when either id is set; it decides both whether the close button is hidden and which
     * data source onResume uses.
     */
    val peekMode get() = eventId != null || groupId != null

    /**
     * Reads the lateinit mode here, so mode has to be set before the binding is created or the
     * read throws.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = CommonProgressOverlayFragmentBinding.inflate(inflater, container, false).also { binding ->
        adapter = MultiProgressTableAdapter(requireActivity(), requireContext(), true, mode)
        binding.recyclerView.adapter = adapter

        binding.title.text = requireContext().getString(if (mode == MultiProgressTableAdapter.Mode.SALES) {
            R.string.dashboard_progress_total_sold_title
        } else {
            R.string.dashboard_progress_total_checkin_title
        })

        // In peek mode the close button is hidden, so this overlay then offers no close control of
        // its own.
        binding.closeButton.isGone = peekMode
        binding.closeButton.setOnClickListener { goBack() }
    }

    override fun onResume() {
        super.onResume()

        // Returns early when the fragment is detached or has no view, so nothing touches a null
        // context or binding.
        val context = context ?: return
        val binding = binding ?: return

        // Loading runs on every resume, so coming back to the overlay refreshes the table.
        if (peekMode) {
            fetchEventStatistics()
        } else {
            val ticketClasses = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context).ticketClasses

            // A null list and an empty list both lead to the empty state with the ticket icon.
            if (!ticketClasses.isNullOrEmpty()) {
                binding.stateLayout.showContentState()
                adapter.setData(OrganizerEventDao.getCurrentNonNullOrganizerEvent(context).ticketClasses ?: emptyList())
            } else {
                binding.stateLayout.showEmptyState(R.drawable.ic_ticket_48dp, getString(R.string.my_events_no_tickets_types))
            }
        }
    }

    companion object {
        fun screenBuilder(mode: MultiProgressTableAdapter.Mode) = ScreenBuilder(MultiProgressOverlayFragment::class.java)
                .putExtra(MODE, mode)

        fun screenBuilder(mode: MultiProgressTableAdapter.Mode, event: Event) = ScreenBuilder(MultiProgressOverlayFragment::class.java)
                .putExtra(MODE, mode)
                .putExtra(EVENT_ID, event.eventId)

        fun screenBuilder(mode: MultiProgressTableAdapter.Mode, eventGroup: EventGroup) = ScreenBuilder(MultiProgressOverlayFragment::class.java)
                .putExtra(MODE, mode)
                .putExtra(GROUP_ID, eventGroup.publicObjectId)
    }

    /**
     * eventId takes precedence over groupId when both are set. With neither set, the result is an
     * empty list shown in the content state, not the empty state.
     */
    internal fun fetchEventStatistics() = launch {
        val binding = binding ?: return@launch

        binding.stateLayout.showLoadingState()

        try {
            val eventService = OrganizerComponent.getComponent().eventService
            val newTicketClasses = eventId?.let { getAllPagesSuspending { pagination -> getEventTicketClasses(it, pagination) } } ?: groupId?.let { getAllPagesSuspending { pagination -> eventService.getAllGroupTicketClasses(it, pagination) } } ?: emptyList()
            binding.stateLayout.showContentState()
            adapter.setData(newTicketClasses)
        } catch (e: ConnectionException) {
            onFetchFailed()
        }
    }

    private fun onFetchFailed() {
        // The retry action reruns the whole fetch, which shows the loading state again first.
        binding?.stateLayout?.showErrorState { fetchEventStatistics() }
    }
}
