/*
 * Lists the attendees of one order whose tickets allow a secondary assignment, such as a race bib,
 * and starts that assignment when a row is tapped. screenBuilder packs the attendee list into the
 * screen's extras, and createBinding wires the RecyclerView to an AssignAdapter. buildAssignable
 * rebuilds the rows on resume, after an assignment completes and after a barcode sync finishes.
 * For each attendee it looks up the synced record by barcode, keeps the eligible ones and picks a
 * loading, empty or content state. AssignHolder fills one row, shows the most relevant bib
 * association, and hands the click to onSecondaryClick with the fragment as the listener.
 */
package com.callevik.organizer.order.fragments

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.organizer.R
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.onSecondaryClick
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.getTicketClass
import com.callevik.organizer.database.SecondaryAssignmentListener
import com.callevik.organizer.databinding.OrderAssignFragmentBinding
import com.callevik.organizer.databinding.OrderAssignFragmentTicketHolderBinding
import com.callevik.organizer.sync.barcodes.BarcodeSyncStatus
import com.callevik.shared.utilities.ScreenBuilder

import dagger.hilt.android.AndroidEntryPoint

private const val ATTENDEES_PARAM = "attendees"

@AndroidEntryPoint
class AssignFragment : AbstractOrganizerBindingFragment<OrderAssignFragmentBinding>(),
    SecondaryAssignmentListener {

    /**
     * Declared required and filled from the extra that screenBuilder puts, so buildAssignable
     * expects it set before it first runs.
     */
    @InstanceState("attendees", required = true) private lateinit var attendees: List<Attendee>

    /**
     * Created only in createBinding, so buildAssignable's safe call skips the update while no view
     * exists.
     */
    private var adapter: AssignAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OrderAssignFragmentBinding {
        val binding = OrderAssignFragmentBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)
        setActionBarTitle(R.string.my_events_order_details_assign_title)

        binding.recyclerview.addDivider()
        // The fragment is passed so each row can reach its activity, analytics category and
        // listener role on click.
        adapter = AssignAdapter(this@AssignFragment)
        binding.recyclerview.adapter = adapter
        return binding
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding on every resume picks up sync or assignment changes made while the screen was
        // away.
        buildAssignable()
    }

    /**
     * The fragment implements SecondaryAssignmentListener and is handed to onSecondaryClick in
     * AssignHolder.bind, so a finished assignment redraws the rows with the new association.
     */
    override fun onAssignmentComplete(attendee: AttendeeSyncDbo) {
        buildAssignable()
    }

    @Suppress("unused") // Called by EventBus
    fun onEventMainThread(state: BarcodeSyncStatus) {
        // Only finished syncs trigger a rebuild; intermediate statuses are ignored.
        if (state.isDone) {
            buildAssignable()
        }
    }

    private fun buildAssignable() {
        // Returns without work when detached, since the DAO lookups need a context.
        val context = context ?: return
        val assignable = ArrayList<AttendeeSyncDbo>()

        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        val attendeeSyncDao = AttendeeSyncDao.getInstance()

        for (attendee in attendees) {
            // Attendees with a null barcode are skipped silently, while a barcode with no sync
            // record is logged and skipped.
            attendee.barcodeString?.let {
                val dbo = attendeeSyncDao.getAttendeeByBarcode(organizerEvent, it)
                if (dbo == null) {
                    ELog.e("Attendee with out a AttendeeSync in the db.", Exception("Attendee with out a AttendeeSync in the db."))
                } else {
                    val ticket = dbo.attendeeSync
                    val ticketClass = organizerEvent.getTicketClass(ticket.ticketClassId)
                    // Example: of three attendees, one cancelled and one whose class lacks
                    // isSecondaryAssignment, only the third becomes a row; an unknown ticket class
                    // also excludes it.
                    if (!ticket.isCancelled && ticketClass != null && ticketClass.isSecondaryAssignment) {
                        assignable.add(dbo)
                    }
                }
            }
        }
        // The adapter gets the new list before the binding check, so the data is kept even when
        // the view is gone.
        adapter?.assignable = assignable

        val binding = binding ?: return
        // No barcode sync has finished yet, so the list may still be incomplete
        val isOutdated = organizerEvent.lastBarcodeSync == null
        // The loading state wins even when assignable has rows; empty and content are only chosen
        // once lastBarcodeSync is set.
        if (isOutdated) {
            binding.stateLayout.showLoadingState()
        } else {
            if (assignable.isEmpty()) {
                binding.stateLayout
                    .showEmptyState(
                        R.drawable.ic_cross_48dp,
                        getString(R.string.my_events_order_details_assign_empty)
                    )
            } else {
                binding.stateLayout.showContentState()
            }
        }
    }

    class AssignAdapter(val fragment: AssignFragment) : RecyclerView.Adapter<AssignHolder>() {

        init {
            // Ids come from each record's pk, which getItemId force-unwraps, so a record without a
            // primary key throws when its id is requested.
            setHasStableIds(true)
        }

        var assignable: List<AttendeeSyncDbo> = ArrayList()
            set(value) {
                field = value
                // Each assignment replaces the whole list and redraws every row without diffing.
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int {
            return assignable.size
        }

        override fun getItemId(position: Int): Long {
            return assignable[position].pk!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignHolder {
            val binding = OrderAssignFragmentTicketHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AssignHolder(binding)
        }

        override fun onBindViewHolder(holder: AssignHolder, position: Int) {
            val assignable = assignable[position]
            holder.bind(fragment, assignable)
        }
    }

    class AssignHolder(internal val binding: OrderAssignFragmentTicketHolderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(fragment: AssignFragment, attendeeSyncDbo: AttendeeSyncDbo) {
            val context = binding.root.context
            // Every bind reads the current event again, because the association lookup below needs
            // it.
            val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)

            val attendee = attendeeSyncDbo.attendeeSync
            val barcode = attendee.barcodeSync.barcode

            binding.myEventsAttendeeName.text = attendee.displayName
            binding.myEventsAttendeeTicketType.text = attendee.ticketClassName
            binding.myEventsAttendeeSeating.text = attendee.reservedSeatingDescription
            binding.myEventsAttendeeSeating.visibility = if (attendee.reservedSeatingDescription.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Only RACE_BIB associations are looked up; none found hides the secondary code view.
            val association = AssociationDao.getInstance().getMostRelevantAssociationForBarcode(organizerEvent, barcode, Association.Type.RACE_BIB)
            binding.myEventsAttendeeSecondaryCode.visibility = if (association == null) {
                View.GONE
            } else {
                View.VISIBLE
            }

            association?.let {
                val color: Int
                val text: String

                // An inactive association is shown in the error color inside the revoked-format
                // string, and an active one as its raw value in the theme accent color.
                if (!it.isActive) {
                    color = ContextCompat.getColor(binding.root.context, R.color.error)
                    text = binding.root.context.getString(R.string.my_events_attendee_detail_revoked_secondary, association.value)
                } else {
                    color = ResUtils.getColor(binding.root.context, R.attr.colorAccent)
                    text = association.value
                }

                val spannableStringBuilder = SpannableStringBuilder(text)
                // The span runs from 0 to the full length with no flags, coloring the whole text.
                spannableStringBuilder.setSpan(ForegroundColorSpan(color), 0, spannableStringBuilder.length, 0)
                binding.myEventsAttendeeSecondaryCode.text = spannableStringBuilder
            }

            // The association passed may be null, as the row is clickable whether or not a bib
            // exists.
            binding.root.setOnClickListener {
                attendeeSyncDbo.onSecondaryClick(
                    fragment.activity,
                    association,
                    fragment,
                    fragment.analyticsCategory,
                    BarcodeSync.CheckInMethod.ORDER
                )
            }
        }
    }

    companion object {
        /**
         * The list is copied into a new ArrayList before being stored, and the screen is tagged
         * with the ORDERS analytics category.
         */
        fun screenBuilder(attendees: List<Attendee>): ScreenBuilder =
            ScreenBuilder(AssignFragment::class.java)
                .putExtra(ATTENDEES_PARAM, ArrayList(attendees))
                .setAnalyticsCategory(AnalyticsCategory.ORDERS)
    }
}
