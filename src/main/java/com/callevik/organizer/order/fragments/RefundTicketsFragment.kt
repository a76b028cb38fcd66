/*
 * Lists the current organizer event's refundable attendees as selectable rows and keeps each
 * choice in the `refunds` map until the user continues to the refund options. The adapter builds
 * rows from `refundableAttendees` and adds a select-all header unless there is exactly one
 * attendee. Header and ticket rows both write to `refunds`, then re-bind the whole list and
 * re-check the continue button. The scan menu item opens a scanner screen for a result. A returned
 * RefundState replaces `refundState` and triggers the same refresh.
 */
package com.callevik.organizer.order.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.network.longObjectId
import com.callevik.legacy.models.refund.RefundAttendee
import com.callevik.legacy.models.refund.RefundState
import com.callevik.organizer.R
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.getTicketClass
import com.callevik.organizer.databinding.OrderRefundFragmentBinding
import com.callevik.organizer.databinding.OrderRefundHeaderHolderBinding
import com.callevik.organizer.databinding.OrderRefundTicketHolderBinding
import com.callevik.organizer.order.refund.ui.presentation.view.fragment.RefundOptionsFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CurrencyUtils
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RefundTicketsFragment :
    RefundFragment<OrderRefundFragmentBinding>() {

    /**
     * The ordinals of these entries serve as RecyclerView view types, and onCreateViewHolder maps
     * them back through values(), so the entries must keep this order.
     */
    private enum class HolderType {
        HEADER,
        TICKET
    }

    companion object {
        /**
         * Puts the refund state into the screen's extras under "refund_state".
         */
        fun screenBuilder(refundState: RefundState): ScreenBuilder {
            return ScreenBuilder(RefundTicketsFragment::class.java)
                .putExtra("refund_state", refundState)
        }
    }

    /**
     * Every cancelled result, whatever its request code, leaves this screen as cancelled.
     */
    override fun onCommonResultCanceled(requestCode: RequestCode) {
        goBackAsCancelled()
    }

    /**
     * Only a ticket-selection result that is a RefundState is used here, and it replaces the
     * current state; a result of any other type for that code is ignored, and other codes go to
     * the superclass.
     */
    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        when (requestCode) {
            RequestCode.REFUND_TICKET_SELECTION -> if (result is RefundState) {
                refundState = result
                // With no view, the new state is kept but nothing is redrawn; onResume updates the
                // continue button later.
                binding?.let {
                    it.recyclerview.adapter?.notifyDataSetChanged()
                    updateContinueButton()
                }
            }
            else -> super.onCommonResultSuccess(requestCode, result)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OrderRefundFragmentBinding {
        return OrderRefundFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)
            setActionBarTitle(R.string.my_events_refund_title)

            // Content is the default; the empty state below replaces it when nothing can be
            // refunded.
            stateLayout.showContentState()

            buttonContinue.setOnClickListener {
                Analytics.logAnalyticsEvent(
                    activity,
                    AnalyticsCategory.REFUND_FLOW,
                    AnalyticsAction.TICKET_SELECTION_SAVED
                )
                RefundOptionsFragment.screenBuilder(refundState)
                    .open(activity)
            }

            recyclerview.addDivider(true, true)
            if (refundableAttendees.isEmpty()) {
                stateLayout.showEmptyState(
                    R.drawable.ic_cross_48dp,
                    getString(R.string.my_events_refund_empty_title)
                )
            }
            // The adapter is set even with no attendees: getItemCount then returns 1, and that
            // single header row starts checked because all() over an empty list is true.
            recyclerview.adapter = Adapter()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.order_refund_tickets_menu, menu)
        // Scanning is offered only when there is something to select.
        menu.findItem(R.id.menu_scan_barcode).isEnabled = refundableAttendees.isNotEmpty()
        setMenuOpacity()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_scan_barcode) {
            lifecycleScope.launch {
                // The factory picks a laser or camera screen; its RefundState comes back through
                // onCommonResultSuccess under REFUND_TICKET_SELECTION.
                RefundTicketsFragmentFactory.screenBuilder(requireActivity(), refundState)
                    .openForResult(activity, RequestCode.REFUND_TICKET_SELECTION)
            }
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the button follows any change made to `refunds`
        // while the screen was hidden.
        updateContinueButton()
    }

    private fun updateContinueButton() {
        // Continue is enabled only while at least one attendee is selected.
        binding?.buttonContinue?.isEnabled = refunds.isNotEmpty()
    }

    inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        init {
            // Stable ids come from getItemId: an attendee's longObjectId, or the position for the
            // header.
            setHasStableIds(true)
        }

        /**
         * Built once, when the adapter is created: maps each attendee id to the AttendeeSync found
         * by barcode, looking up a null barcode as an empty string. The value is null when there
         * is no match. For duplicate ids, toMap keeps the last one.
         */
        val attendeeSyncCache: Map<String, AttendeeSync?> =
            OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!)
                .let { organizerEvent ->
                    AttendeeSyncDao.getInstance()
                        .run {
                            refundableAttendees.map { attendee ->
                                attendee.attendeeId to
                                    getAttendeeByBarcode(
                                        organizerEvent,
                                        attendee.barcodeString.orEmpty()
                                    )?.attendeeSync
                            }.toMap()
                        }
                }

        // A single attendee is listed without the select-all header row
        override fun getItemCount(): Int =
            if (refundableAttendees.size == 1) 1
            else refundableAttendees.size + 1

        /**
         * The header is whichever position getAttendee maps to null, which is position 0 when
         * there are two or more attendees.
         */
        override fun getItemViewType(position: Int): Int =
            if (getAttendee(position) == null) HolderType.HEADER.ordinal
            else HolderType.TICKET.ordinal

        /**
         * Example with 3 attendees: positions run 0..3, 0 gives null (the header) and 2 gives
         * refundableAttendees[1]. With exactly 1 attendee, position 0 is that attendee.
         */
        fun getAttendee(position: Int): Attendee? =
            when {
                refundableAttendees.size == 1 -> refundableAttendees[position]
                refundableAttendees.isNotEmpty() && position >= 1
                -> refundableAttendees[position - 1]
                else -> null
            }

        override fun getItemId(position: Int): Long =
            getAttendee(position)?.longObjectId ?: position.toLong()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            LayoutInflater.from(parent.context)
                .run {
                    // viewType is always an ordinal produced by getItemViewType.
                    when (HolderType.values()[viewType]) {
                        HolderType.HEADER -> HeaderHolder(
                            OrderRefundHeaderHolderBinding.inflate(this, parent, false)
                        )
                        HolderType.TICKET -> TicketHolder(
                            OrderRefundTicketHolderBinding.inflate(this, parent, false)
                        )
                    }
                }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is HeaderHolder -> holder.bind()
                is TicketHolder -> {
                    // Check-in state comes from the cache built with the adapter, so it reflects
                    // sync data as it was at that moment.
                    getAttendee(position)?.let { attendee ->
                        holder.bind(
                            attendee,
                            attendeeSyncCache[attendee.attendeeId]
                        )
                    }
                }
            }
        }
    }

    inner class HeaderHolder(val holder: OrderRefundHeaderHolderBinding) :
        RecyclerView.ViewHolder(holder.root) {

        fun bind() {
            // Checked only when every refundable attendee already has an entry in `refunds`.
            holder.selection.isChecked = refundableAttendees.all {
                refunds.containsKey(it.attendeeId)
            }

            holder.selectionWrapper.setOnClickListener {
                context?.run {
                    // The toggle runs first, so isChecked below is already the new state when the
                    // sound is chosen.
                    holder.selection.toggle()
                    MediaManager.play(
                        this,
                        if (holder.selection.isChecked) R.raw.sound_uncheck
                        else R.raw.sound_check
                    )

                    // Select-all records each attendee's full grossCosts as the refund amount.
                    // Unchecking clears the whole map, including entries that are not in
                    // refundableAttendees.
                    if (holder.selection.isChecked) {
                        refundableAttendees.forEach { attendee ->
                            refunds[attendee.attendeeId] =
                                RefundAttendee(attendee, attendee.grossCosts)
                        }
                    } else refunds.clear()

                    // Every row is re-bound so that each ticket checkbox follows the new contents
                    // of `refunds`.
                    binding?.recyclerview?.adapter?.notifyDataSetChanged()
                    updateContinueButton()
                }
            }

            // Shows a prompt when nothing is selected; otherwise the plural string gets the
            // formatted count, so 3 selected picks the plural form for 3.
            holder.selectionCount.text = if (refunds.isEmpty()) {
                resources.getString(R.string.my_events_refund_select)
            } else {
                resources.getQuantityString(
                    R.plurals.my_events_refund_barcode_selected,
                    refunds.size,
                    NumberUtils.formatNumber(refunds.size)
                )
            }
        }
    }

    inner class TicketHolder(val holder: OrderRefundTicketHolderBinding) :
        RecyclerView.ViewHolder(holder.root) {

        fun bind(attendee: Attendee, attendeeSync: AttendeeSync?) {
            // Without a context nothing is bound and the row keeps its earlier content.
            holder.root.context?.let { context ->
                OrganizerEventDao.getCurrentNonNullOrganizerEvent(context).let { organizerEvent ->
                    holder.attendeeName.text = attendee.getDisplayName(context)
                    organizerEvent.getTicketClass(
                        attendee.ticketClassId
                    )?.let { ticketClass ->
                        holder.ticketType.text = ticketClass.name
                        // A ticket class without a cost shows an empty price.
                        holder.price.text = ticketClass.cost.let { cost ->
                            if (cost != null) CurrencyUtils.formatPrice(
                                cost
                            ) else ""
                        }
                    }
                    holder.barcode.text =
                        getString(R.string.my_events_refund_barcode, attendee.barcodeString)

                    holder.checkedIn.message.text =
                        context.getString(R.string.my_events_refund_barcode_checked_in)
                    // The banner is hidden when the sync entry or its barcodeSync is null.
                    holder.checkedIn.root.visibility =
                        if (attendeeSync?.barcodeSync?.isCheckedIn == true) View.VISIBLE
                        else View.GONE

                    holder.selection.visibility = View.VISIBLE
                    // Read from `refunds` on every bind, so recycled rows do not keep a previous
                    // attendee's check.
                    holder.selection.isChecked = refunds.containsKey(attendee.attendeeId)
                    holder.selectionWrapper.setOnClickListener {
                        holder.selection.toggle()
                        MediaManager.play(
                            context,
                            if (holder.selection.isChecked) R.raw.sound_uncheck
                            else R.raw.sound_check
                        )

                        // A check stores the attendee's full grossCosts as the refund amount, and
                        // an uncheck drops the entry.
                        if (holder.selection.isChecked) refunds[attendee.attendeeId] =
                            RefundAttendee(attendee, attendee.grossCosts)
                        else refunds.remove(attendee.attendeeId)

                        // A full refresh is needed so the header's checkbox and count also follow
                        // this single-row change.
                        binding?.recyclerview?.adapter?.notifyDataSetChanged()
                        updateContinueButton()
                    }
                }
            }
        }
    }
}
