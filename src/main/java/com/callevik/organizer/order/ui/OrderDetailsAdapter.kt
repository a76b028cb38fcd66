package com.callevik.organizer.order.ui

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.guestlist.Guest
import com.callevik.legacy.models.note.Note
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.common.model.Receipt
import com.callevik.organizer.common.ui.AttendeeViewHolder
import com.callevik.organizer.common.ui.AttendeeViewHolder.AttendeeUiModel
import com.callevik.organizer.common.utilities.OrderUtils
import com.callevik.organizer.common.utilities.OrganizerDateUtils
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.databinding.NotesPartialListBinding
import com.callevik.organizer.databinding.OrderOrderDetailsAdapterRequestSectionBinding
import com.callevik.organizer.databinding.OrderOrderDetailsAttendeesTitleBinding
import com.callevik.organizer.databinding.OrderOrderDetailsGuestHeaderBinding
import com.callevik.organizer.databinding.OrderOrderDetailsLoadingBinding
import com.callevik.organizer.databinding.OrderOrderDetailsNoAttendeesBinding
import com.callevik.organizer.databinding.OrderOrderDetailsOrderHeaderBinding
import com.callevik.organizer.databinding.OrderOrderDetailsTicketsTitleBinding
import com.callevik.organizer.databinding.OrderOrderDetailsTotalPaidBinding
import com.callevik.organizer.databinding.OrderOrderLineItemBinding
import com.callevik.organizer.notes.ui.NotesPartialListEventsListener
import com.callevik.organizer.notes.ui.NotesPartialListViewHolder
import com.callevik.organizer.order.data.RowType
import com.callevik.organizer.order.fragments.OrderDetailsFragment
import com.callevik.organizer.order.fragments.checkInOutAllResult
import com.callevik.shared.utilities.CurrencyUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The order details list: the order (or guest) header, any refund request, the tickets with the
 * total paid, the order notes and the order's attendees, each one a [Row]. The attendee rows
 * check in and out through [callbacks]; a guest order can also check every attendee in or out at
 * once.
 */
class OrderDetailsAdapter(
    private val context: Context,
    private val callbacks: Callbacks,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var rows: List<Row> = emptyList()
    private var organizerEvent: OrganizerEvent? = null
    private var attendeesFromDB: List<AttendeeUiModel>? = null
    private var notesError: ConnectionException? = null

    /**
     * Rebuilds every row from the loaded order data. Tickets and the total paid are shown for orders
     * that carry their concierge (payment) data; attendee rows wait for the attendees from the local
     * store and show a loading row until then.
     */
    fun update(
        organizerEvent: OrganizerEvent?,
        event: Event,
        order: Order,
        guest: Guest?,
        attendees: List<Attendee>,
        attendeesFromDB: List<AttendeeUiModel>?,
        notes: List<Note>?,
        hasConcierge: Boolean,
        notesListener: NotesPartialListEventsListener,
    ) {
        this.organizerEvent = organizerEvent
        this.attendeesFromDB = attendeesFromDB

        val newRows = mutableListOf<Row>()
        newRows += if (order.isGuest()) {
            Row.newGuestHeaderRow(event, order, guest, attendees)
        } else {
            Row.newOrderHeaderRow(event, order, attendees)
        }

        if (!order.refundRequests.isNullOrEmpty()) {
            newRows += Row.newRefundRequestRow(order)
        }

        if (hasConcierge) {
            newRows += Row.TICKETS_TITLE_ROW
            Receipt.synthesizeFrom(order, attendees).lineItems.forEach { lineItem ->
                newRows += Row.newTicketRow(lineItem)
            }
            newRows += Row.newTotalPaidRow(order)
        }

        newRows += Row.newNotesRow(organizerEvent, event, notes ?: emptyList(), notesListener)

        newRows += Row.ATTENDEES_TITLE_ROW
        when {
            attendeesFromDB == null -> newRows += Row.ATTENDEES_LOADING_ROW
            attendeesFromDB.isEmpty() -> newRows += Row.NO_ATTENDEES_ROW
            else -> attendeesFromDB.forEachIndexed { index, attendee ->
                newRows += if (index == attendeesFromDB.lastIndex) {
                    Row.lastAttendeeRow(attendee)
                } else {
                    Row.newAttendeeRow(attendee)
                }
            }
        }

        rows = newRows
        notifyDataSetChanged()
    }

    /**
     * A notes load failure is shown inside the notes row, with a retry when it is not a missing
     * permission; null clears it.
     */
    fun setNotesError(exception: ConnectionException?) {
        notesError = exception
        val position = rows.indexOfFirst { it.type == RowType.PARTIAL_NOTES_VIEW }
        if (position >= 0) {
            notifyItemChanged(position)
        }
    }

    /**
     * False while the attendees are still loading or when the order has none, so the guest menu
     * offers check in.
     */
    fun areAllAttendeesCheckedIn(): Boolean {
        val attendees = attendeesFromDB ?: return false
        return attendees.isNotEmpty() &&
            attendees.all { it.attendeeSyncDbo.attendeeSync.barcodeSync.isCheckedIn }
    }

    /**
     * Checks everyone in when anyone is still out, otherwise checks everyone out.
     */
    suspend fun checkInOutAll(fragment: OrderDetailsFragment, context: Context): Boolean =
        fragment.checkInOutAllResult(this, context)

    /**
     * Checks in every attendee not yet checked in. Attendees the organizer may not check in, and
     * refunded ones, are skipped, and then the result is false.
     */
    suspend fun checkInAll(context: Context): Boolean =
        updateAll(context, checkIn = true) { attendee ->
            attendee.hasCheckInPermission && attendee.canCheckIn
        }

    /**
     * Checks out every checked-in attendee; refunded ones are skipped, and then the result is false.
     */
    suspend fun checkOutAll(context: Context): Boolean =
        updateAll(context, checkIn = false) { true }

    private suspend fun updateAll(
        context: Context,
        checkIn: Boolean,
        isAllowed: (AttendeeUiModel) -> Boolean,
    ): Boolean {
        val organizerEvent = organizerEvent ?: return false
        val attendees = attendeesFromDB ?: return false
        var success = true
        withContext(Dispatchers.IO) {
            val attendeeSyncDao = AttendeeSyncDao.getInstance()
            for (attendee in attendees) {
                val barcodeSync = attendee.attendeeSyncDbo.attendeeSync.barcodeSync
                // Attendees already in the wanted state are left alone, since each update also
                // moves the event's checked-in count.
                if (barcodeSync.isCheckedIn == checkIn) continue
                if (barcodeSync.isRefunded || !isAllowed(attendee)) {
                    success = false
                    continue
                }
                val updated = attendeeSyncDao.updateAttendeeCheckInStatusAndCount(
                    context,
                    organizerEvent,
                    barcodeSync.barcode,
                    checkIn,
                    BarcodeSync.CheckInMethod.ORDER
                )
                if (updated) {
                    barcodeSync.isCheckedIn = checkIn
                } else {
                    success = false
                }
            }
        }
        withContext(Dispatchers.Main) {
            notifyDataSetChanged()
        }
        return success
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = rows[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (RowType.values()[viewType]) {
            RowType.ORDER_HEADER ->
                BindingHolder(OrderOrderDetailsOrderHeaderBinding.inflate(inflater, parent, false).root)
            RowType.GUEST_HEADER ->
                BindingHolder(OrderOrderDetailsGuestHeaderBinding.inflate(inflater, parent, false).root)
            RowType.TICKETS_TITLE ->
                BindingHolder(OrderOrderDetailsTicketsTitleBinding.inflate(inflater, parent, false).root)
            RowType.TICKET_ROW ->
                BindingHolder(OrderOrderLineItemBinding.inflate(inflater, parent, false).root)
            RowType.TOTAL_PAID ->
                BindingHolder(OrderOrderDetailsTotalPaidBinding.inflate(inflater, parent, false).root)
            RowType.ATTENDEES_TITLE ->
                BindingHolder(OrderOrderDetailsAttendeesTitleBinding.inflate(inflater, parent, false).root)
            RowType.ATTENDEE_ROW, RowType.LAST_ATTENDEE_ROW -> AttendeeViewHolder(
                context = context,
                parent = parent,
                checkInMethod = BarcodeSync.CheckInMethod.ORDER,
                analyticsCategory = AnalyticsCategory.ORDERS,
                onCheckin = callbacks.onCheckInClick,
                onCheckOut = callbacks.onCheckOutClick,
                onAttendeeCardView = callbacks.onAttendeeCardView,
                onAttendeeCardClick = callbacks.onAttendeeCardClick,
                onAttendeeCtaClick = callbacks.onAttendeeCtaClick,
            )
            RowType.ATTENDEES_LOADING, RowType.TICKETS_LOADING ->
                BindingHolder(OrderOrderDetailsLoadingBinding.inflate(inflater, parent, false).root)
            RowType.NO_ATTENDEES ->
                BindingHolder(OrderOrderDetailsNoAttendeesBinding.inflate(inflater, parent, false).root)
            RowType.REFUND_REQUESTS -> MyEventOrderRefundRequestSectionViewHolder(
                OrderOrderDetailsAdapterRequestSectionBinding.inflate(inflater, parent, false)
            )
            RowType.PARTIAL_NOTES_VIEW -> NotesPartialListViewHolder(
                NotesPartialListBinding.inflate(inflater, parent, false),
                false
            )
            RowType.SPACER, RowType.BOTTOM_PADDING -> BindingHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when (row.type) {
            RowType.ORDER_HEADER -> bindOrderHeader(holder.itemView, row)
            RowType.GUEST_HEADER -> bindGuestHeader(holder.itemView, row)
            RowType.TICKET_ROW -> row.lineItem?.let { bindLineItem(holder.itemView, it) }
            RowType.TOTAL_PAID -> row.order?.let { order ->
                val binding = DataBindingUtil.getBinding<OrderOrderDetailsTotalPaidBinding>(holder.itemView)!!
                binding.orderBottomLineCost.text = CurrencyUtils.formatPrice(order.grossCosts)
            }
            RowType.ATTENDEE_ROW, RowType.LAST_ATTENDEE_ROW -> row.attendee?.let { attendee ->
                val attendeeViewHolder = holder as AttendeeViewHolder
                attendeeViewHolder.bind(attendee)
                attendeeViewHolder.setRowColor(
                    ResUtils.getColor(holder.itemView.context, android.R.attr.colorBackground)
                )
            }
            RowType.REFUND_REQUESTS ->
                (holder as MyEventOrderRefundRequestSectionViewHolder).bind(row.order?.refundRequests)
            RowType.PARTIAL_NOTES_VIEW -> bindNotes(holder as NotesPartialListViewHolder, row)
            else -> Unit
        }
    }

    private fun bindOrderHeader(view: View, row: Row) {
        val order = row.order ?: return
        val binding = DataBindingUtil.getBinding<OrderOrderDetailsOrderHeaderBinding>(view)!!
        binding.orderDetailName.text = order.getDisplayName()
        binding.orderDetailEmail.text = OrderUtils.getDisplayEmail(order.email)
        row.event?.let { event -> binding.orderDetailEventName.setText(event.textName) }
        binding.orderDetailOrder.setText(order.orderId)
        binding.orderDetailSale.setText(OrderUtils.getSaleString(context, order))
        binding.orderDetailDate.setText(
            OrganizerDateUtils.getOrderDisplayDate(context.resources, row.event, order)
        )
        binding.orderDetailPayment.setText(OrderUtils.getPaymentString(context, order))
    }

    private fun bindGuestHeader(view: View, row: Row) {
        val order = row.order ?: return
        val binding = DataBindingUtil.getBinding<OrderOrderDetailsGuestHeaderBinding>(view)!!
        binding.orderDetailName.text = row.guest?.displayName ?: order.getDisplayName()
        binding.orderDetailEmail.text = OrderUtils.getDisplayEmail(row.guest?.email ?: order.email)
        row.event?.let { event -> binding.orderDetailEventName.setText(event.textName) }
        binding.orderDetailOrder.setText(order.orderId)
    }

    /**
     * A cancelled or refunded line keeps its original price struck through beside what it now
     * counts for.
     */
    private fun bindLineItem(view: View, lineItem: Receipt.LineItem) {
        val binding = DataBindingUtil.getBinding<OrderOrderLineItemBinding>(view)!!
        binding.orderLineItemTicket.text = lineItem.display
        binding.orderLineItemDiscount.visibility = if (lineItem.promoCode != null) View.VISIBLE else View.GONE
        binding.orderLineItemDiscount.text = lineItem.promoCode
        binding.orderLineItemNew.text = CurrencyUtils.formatPrice(lineItem.realPrice)
        if (lineItem.isCancelled || lineItem.refund != null) {
            binding.orderLineItemOld.visibility = View.VISIBLE
            binding.orderLineItemOld.text = CurrencyUtils.formatPrice(lineItem.price)
            binding.orderLineItemOld.paintFlags =
                binding.orderLineItemOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.orderLineItemOld.visibility = View.GONE
        }
    }

    private fun bindNotes(holder: NotesPartialListViewHolder, row: Row) {
        val listener = row.notesEventListener ?: return
        val error = notesError
        if (error != null) {
            holder.showError(error, listener)
            return
        }
        val organizerEvent = row.organizerEvent ?: return
        val event = row.event ?: return
        holder.bind(organizerEvent, event.eventId, row.notes ?: emptyList(), listener)
    }

    /**
     * Holds rows whose views are bound straight from their layout binding, or not at all.
     */
    private class BindingHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The check-in actions of the attendee rows.
     */
    data class Callbacks(
        val onCheckInClick: (AttendeeSyncDbo, BarcodeSync.CheckInMethod) -> Unit,
        val onCheckOutClick: (AttendeeSyncDbo, BarcodeSync.CheckInMethod) -> Unit,
        val onAttendeeCardView: (AttendeeSyncDbo) -> Unit,
        val onAttendeeCardClick: (AttendeeSyncDbo) -> Unit,
        val onAttendeeCtaClick: (AttendeeSyncDbo) -> Unit,
    )
}
