/*
 * Shows a modal overlay listing ticket classes, each row a progress bar for sales or for
 * check-ins. createBinding wires a RecyclerView to a private adapter colored by the progress type.
 * onStart then fills it either from the cached current organizer event or by launching a paged
 * fetch by event or group id. Every path ends in setTicketClasses, which picks the error, empty or
 * content state and hands rows to the adapter for sorting. screenBuilder packs the type and
 * optional ids as extras under the same keys the @InstanceState fields use.
 */
package com.callevik.organizer.common.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.ui.DividerItemDecoration
import com.callevik.legacy.models.network.longObjectId
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.ui.ProgressRowType
import com.callevik.organizer.dashboard.ui.ProgressTableView
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.CommonProgressOverlayFragmentBinding
import com.callevik.organizer.event.domain.GetEventTicketClasses
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Job

private const val PROGRESS_TYPE = "progress_type"
private const val EVENT_ID = "event_id"
private const val GROUP_ID = "group_id"

@ModalFragment
@AndroidEntryPoint
class ProgressOverlayFragment : Hilt_ProgressOverlayFragment<CommonProgressOverlayFragmentBinding?>() {

    /**
     * Being lateinit, this must be restored before createBinding reads its colors and title.
     */
    @InstanceState(required = true, value = PROGRESS_TYPE)
    private lateinit var progressType: ProgressRowType

    @InstanceState(value = EVENT_ID)
    internal var eventId: String? = null

    @InstanceState(value = GROUP_ID)
    internal var groupId: String? = null

    @Inject
    lateinit var getEventTicketClasses: GetEventTicketClasses

    /**
     * Peek mode means an id was passed in; it hides the close button and makes onStart always
     * fetch instead of reading the cached event.
     */
    val peekMode: Boolean
        get() = eventId != null || groupId != null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CommonProgressOverlayFragmentBinding {
        val binding = CommonProgressOverlayFragmentBinding.inflate(
            inflater, container,
            false
        )
        // activity!! and context!! below assume the fragment is attached while its binding is
        // created.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                activity!!,
                R.drawable.progress_table_rows_spacer
            )
        )
        // Colors are fixed here once from progressType; the adapter applies them to every row it
        // binds later.
        binding.recyclerView.adapter = ProgressRecyclerViewAdapter().apply {
            setColors(
                ContextCompat.getColor(context!!, progressType.barColor),
                ContextCompat.getColor(context!!, progressType.textColor)
            )
        }
        binding.closeButton.visibility = if (peekMode) View.GONE else View.VISIBLE
        binding.title.text = resources.getString(progressType.titleRes)
        binding.closeButton.setOnClickListener {
            goBack()
        }
        return binding
    }

    //region view lifecycle
    override fun onStart() {
        super.onStart()
        // A detached fragment has nothing to load into, so it returns silently.
        val context = context ?: return
        if (peekMode) {
            fetchEventStatistics(true)
        } else {
            val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
            val ticketClasses = event.ticketClasses

            // Only a null cached list triggers a fetch with the current event's ids; an empty
            // cached list goes straight to the empty state without refetching.
            if (ticketClasses == null) {
                fetchEventStatistics(true, event.event?.eventId, event.eventGroup?.publicId)
            } else {
                setTicketClasses(ticketClasses, progressType)
            }
        }
    }

    //endregion

    internal fun fetchEventStatistics(
        showLoading: Boolean,
        eventId: String? = this.eventId,
        groupId: String? = this.groupId
    ): Job = launch {
        // The binding is read when the coroutine runs, so a view destroyed in between makes the
        // job do nothing.
        val binding = binding ?: return@launch
        if (showLoading) {
            binding.stateLayout.showLoadingState()
        }
        try {
            val service = OrganizerComponent.component.eventService
            // The ids default to the overlay's own; outside peek mode onStart passes the current
            // organizer event's. When both ids are set, eventId wins.
            val ticketClasses = when {
                eventId != null -> {
                    // The lambda issues one page request using the paging argument `it`, and
                    // getAllPagesSuspending combines the pages into one list.
                    getAllPagesSuspending {
                        getEventTicketClasses(
                            eventId,
                            it
                        )
                    }
                }
                // With neither id, the empty list leads setTicketClasses to show the empty state
                // rather than an error.
                groupId != null -> getAllPagesSuspending { service.getAllGroupTicketClasses(groupId, it) }
                else -> emptyList()
            }
            setTicketClasses(ticketClasses, progressType)
        } catch (e: ConnectionException) {
            // Only ConnectionException is turned into the error state, via a null list; other
            // exceptions propagate out of the job.
            setTicketClasses(null, progressType)
        }
    }

    /**
     * Null shows the error state, empty shows the no-ticket-types state, and anything else shows
     * content sorted for the given type.
     */
    fun setTicketClasses(
        ticketClasses: List<TicketClass>?,
        type: ProgressRowType
    ) {
        // Calls arriving after the view is gone are dropped.
        val binding = binding ?: return

        if (ticketClasses == null) {
            binding.stateLayout.showErrorState(null)
        } else if (ticketClasses.isEmpty()) {
            binding.stateLayout.showEmptyState(
                R.drawable.ic_ticket_48dp,
                getString(R.string.my_events_no_tickets_types)
            )
        } else {
            binding.stateLayout.showContentState()
            (binding.recyclerView.adapter as ProgressRecyclerViewAdapter).setData(ticketClasses, type)
        }
    }

    private class ProgressRecyclerViewAdapter internal constructor() :
        RecyclerView.Adapter<ProgressViewHolder?>() {
        private val ticketClasses: MutableList<TicketClass> =
            arrayListOf()
        /**
         * Stays SALES until the first setData, so rows bound earlier would show sales progress.
         */
        private var type = ProgressRowType.SALES
        /**
         * Both colors stay 0 until setColors, which createBinding calls before any data can
         * arrive.
         */
        private var barColor = 0
        private var textColor = 0

        fun setData(
            ticketClassList: List<TicketClass>,
            type: ProgressRowType
        ) {
            this.type = type
            ticketClasses.clear()
            ticketClasses.addAll(ticketClassList)
            // Sorting works on the adapter's own copy, so the caller's list keeps its order.
            Collections.sort(
                ticketClasses,
                type.comparator
            )
            // A full refresh is used because the order, the type and the row count may all change
            // at once.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ProgressViewHolder {
            val view = ProgressTableView(
                parent.context
            )
            view.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            return ProgressViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: ProgressViewHolder,
            position: Int
        ) {
            holder.setData(
                ticketClasses[position],
                type,
                barColor,
                textColor
            )
        }

        override fun getItemCount(): Int {
            return ticketClasses.size
        }

        /**
         * Stable ids come from each ticket class's longObjectId, so two rows sharing one would
         * confuse RecyclerView's item tracking.
         */
        override fun getItemId(position: Int): Long {
            return ticketClasses[position].longObjectId
        }

        init {
            setHasStableIds(true)
        }

        fun setColors(
            @ColorInt barColor: Int,
            @ColorInt textColor: Int
        ) {
            this.barColor = barColor
            this.textColor = textColor
            notifyDataSetChanged()
        }
    }

    private class ProgressViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun setData(
            ticketClass: TicketClass,
            type: ProgressRowType,
            @ColorInt barColor: Int,
            @ColorInt textColor: Int
        ) {
            // The cast holds because onCreateViewHolder only creates ProgressTableView items.
            val view = itemView as ProgressTableView
            view.setColors(barColor, textColor)
            view.setTitle(ticketClass.name)
            // Holders are reused across positions, so the view's animation is reset before the new
            // progress is set.
            view.resetAnimation()
            when (type) {
                // Sales compare sold with total quantity, e.g. 30 of 100; check-ins compare
                // checked-in with sold, e.g. 12 of those 30.
                ProgressRowType.SALES -> view.setProgress(
                    ticketClass.quantitySold,
                    ticketClass.quantity,
                    false
                )
                ProgressRowType.CHECK_IN -> view.setProgress(
                    ticketClass.quantityCheckedIn,
                    ticketClass.quantitySold,
                    false
                )
            }
        }
    }

    companion object {
        /**
         * Passing either id opens the overlay in peek mode; passing both makes
         * fetchEventStatistics use eventId.
         */
        fun screenBuilder(
            progressRowType: ProgressRowType,
            eventId: String?,
            groupId: String?
        ): ScreenBuilder {
            return ScreenBuilder(ProgressOverlayFragment::class.java)
                .putExtra(PROGRESS_TYPE, progressRowType)
                .putExtra(EVENT_ID, eventId)
                .putExtra(GROUP_ID, groupId)
        }
    }
}
