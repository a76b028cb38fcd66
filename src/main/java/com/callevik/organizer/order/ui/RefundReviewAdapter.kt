/*
 * Lists the attendees being refunded behind one header row for a RefundFragment. At construction
 * it collects each refundable attendee that has an entry in the fragment's refunds map. It also
 * looks up each one's attendee sync record by barcode once, so binding later only reads the cached
 * map. Position 0 is the header, and every later position maps to the attendee at that position
 * minus one.
 */
package com.callevik.organizer.order.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.network.longObjectId
import com.callevik.legacy.models.refund.RefundAttendee
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.OrderRefundReviewHeaderHolderBinding
import com.callevik.organizer.databinding.OrderRefundTicketHolderBinding
import com.callevik.organizer.order.fragments.RefundFragment

class RefundReviewAdapter(
    val fragment: RefundFragment<*>,
    val reviewMode: RefundReviewViewMode,
    val refunded: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val refundingAttendees = mutableListOf<RefundAttendee>()
    val attendeeSyncCache: Map<String, AttendeeSync?>

    init {
        setHasStableIds(true)

        // Throws if the fragment has no context, so build the adapter only while the fragment is
        // attached.
        val context = fragment.context!!
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        val attendeeSyncDao = AttendeeSyncDao.getInstance()

        // Keeps the refundableAttendees order; keys with a null value are dropped by mapNotNull.
        refundingAttendees += fragment.refundableAttendees
            .filter { fragment.refunds.containsKey(it.attendeeId) }
            .mapNotNull { fragment.refunds[it.attendeeId] }

        attendeeSyncCache = refundingAttendees
            .map {
                it.attendee.attendeeId to attendeeSyncDao
                    .getAttendeeByBarcode(organizerEvent, it.attendee.barcodeString ?: "")
                    ?.attendeeSync
            }
            .toMap()
    }

    /**
     * One extra row for the header: two attendees give three items.
     */
    override fun getItemCount() = refundingAttendees.count() + 1

    override fun getItemViewType(position: Int) =
        when (position) {
            0 -> HolderType.HEADER
            else -> HolderType.TICKET
        }.ordinal

    /**
     * Position 2 returns refundingAttendees[1]; the header position returns null.
     */
    fun getAttendee(position: Int): RefundAttendee? = when (position) {
        0 -> null
        else -> refundingAttendees[position - 1]
    }

    /**
     * Attendee rows use the attendee's long object id; the header falls back to its position, 0.
     */
    override fun getItemId(position: Int): Long = getAttendee(position)?.attendee?.let { it.longObjectId } ?: position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View types are HolderType ordinals, matching getItemViewType.
        val type = enumValues<HolderType>()[viewType]

        return when (type) {
            HolderType.HEADER ->
                HeaderHolder(OrderRefundReviewHeaderHolderBinding.inflate(inflater, parent, false), refunded)
            HolderType.TICKET ->
                TicketHolder(OrderRefundTicketHolderBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHolder) {
            holder.bind(fragment)
        } else if (holder is TicketHolder) {
            getAttendee(position)?.let { attendee ->
                holder.bind(
                    fragment,
                    attendee,
                    attendeeSyncCache[attendee.attendee.attendeeId],
                    reviewMode
                )
            }
        }
    }
}
