/*
 * Supplies attendee rows for one organizer event from the local database to a paginated
 * RecyclerView. setEvent stores the event and calls reload when the filter text or either guest
 * flag changes. The overridden loadPage runs on the IO dispatcher and queries AttendeeSyncDao.
 * Unless guests are visible, it drops guest rows, then adds each row's race-bib association,
 * ticket class and check-in permissions to build an AttendeeUiModel. The view holders it creates
 * and binds pass user actions to the Callbacks given at construction.
 */
package com.callevik.organizer.attendee.ui.fragments

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.common.ui.AttendeeViewHolder
import com.callevik.organizer.common.ui.AttendeeViewHolder.AttendeeUiModel
import com.callevik.organizer.common.ui.SQLitePaginatedAdapter
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.getTicketClass
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.shared.fragments.CommonFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adapter showing an event's attendees for use in a search box. This will generate [AttendeeViewHolder]s.
 *
 *
 * Reloads whenever the filter text or the guest options change.
 */
class BarcodeAdapter(
    fragment: CommonFragment<*>,
    private val callbacks: Callbacks
) : SQLitePaginatedAdapter<AttendeeUiModel, RecyclerView.ViewHolder>(fragment) {

    /** The organizer event model object being displayed */
    private var event: OrganizerEvent? = null

    /** The text used to query the SQLite db */
    private var currentFilter: String? = null
    /**
     * Passed to the DAO query as onlyGuests, so guest-only narrowing happens in SQL.
     */
    private var guestsOnly: Boolean = false
    /**
     * Not part of the query: when false, loadPage removes rows with a non-blank invitedBy after
     * fetching, which is why it may read several offsets.
     */
    private var isGuestVisible: Boolean = false

    /**
     * The row's primary key serves as the item id; the non-null assertion throws for a row without
     * a pk.
     */
    override fun getItemId(element: AttendeeUiModel): Long {
        val attendeeSyncDbo: AttendeeSyncDbo = element.attendeeSyncDbo
        return attendeeSyncDbo.pk!!
    }

    /**
     * Creates an [AttendeeViewHolder] wired to the adapter's callbacks
     */
    override fun createBindableViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AttendeeViewHolder(
            context = fragment.requireContext(),
            parent = parent,
            checkInMethod = BarcodeSync.CheckInMethod.SEARCH,
            analyticsCategory = AnalyticsCategory.CHECKIN,
            onCheckin = callbacks.onCheckin,
            onCheckOut = callbacks.onCheckOut,
            onAttendeeCtaView = callbacks.onAttendeeCtaView,
            onAttendeeCardView = callbacks.onAttendeeCardView,
            onAttendeeCardClick = callbacks.onAttendeeCardClick,
            onAttendeeCtaClick = callbacks.onAttendeeCtaClick
        )

    /**
     * Pages are 1-based, so with pageSize 20, page 1 starts at offset 0 and page 3 at offset 40.
     * With no event set, it returns an empty list and false.
     */
    override suspend fun loadPage(page: Long, pageSize: Long): Pair<List<AttendeeUiModel>, Boolean>  = withContext(Dispatchers.IO) {
        event?.let { event ->
            // A fetched page whose rows are all hidden guests binds nothing, so nothing would ask
            // for the next page; the following pages are read until one shows a row or none is left.
            var offset = (page - 1) * pageSize
            // The raw rows returned by the DAO for the current offset.
            var attendeeSyncDboPage: List<AttendeeSyncDbo>
            // The same rows after the invited-by filter; only these become UI models.
            var attendeeSyncDboList: List<AttendeeSyncDbo>
            do {
                attendeeSyncDboPage = AttendeeSyncDao.getInstance().filterVisibleAttendees(
                    oe = event,
                    constraint = currentFilter,
                    onlyGuests = guestsOnly,
                    offset = offset,
                    pageSize = pageSize
                )
                // With isGuestVisible false, a row whose invitedBy is null or blank is kept and a
                // row with any other text is dropped; with true, every row is kept.
                attendeeSyncDboList = attendeeSyncDboPage.filter { attendeeSyncDbo -> isGuestVisible || attendeeSyncDbo.invitedBy.isNullOrBlank()}
                offset += pageSize
            } while (attendeeSyncDboList.isEmpty() && attendeeSyncDboPage.isNotEmpty())

            // Only page 1 reports whether the visible result is empty, together with the filter
            // that produced it.
            if (page == 1L) {
                // This runs inside withContext(Dispatchers.IO), so the callback is invoked off the
                // main thread.
                callbacks.onAttendeeShown(attendeeSyncDboList.isEmpty(), currentFilter)
            }
            // Each row gets its own association lookup and event-settings lookup; the check-in
            // permission depends only on the event, so it is the same for every row.
            val items = attendeeSyncDboList.map { attendeeSyncDbo ->
                AttendeeUiModel(
                    attendeeSyncDbo = attendeeSyncDbo,
                    association = AssociationDao.getInstance()
                        .getMostRelevantAssociationForBarcode(attendeeSyncDbo.organizerEventId, attendeeSyncDbo.barcodeNumber, Association.Type.RACE_BIB),
                    ticketType = event.getTicketClass(
                        ticketClassId = attendeeSyncDbo.ticketClassId
                    ),
                    hasCheckInPermission = event.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN),
                    canCheckIn = OrganizerRoom.instance.myEventSettingsDao
                        .getEventSettings(event).canCheckIn(attendeeSyncDbo.ticketClassId)
                )
            }
            // The flag is computed from the fetched rows before the invited-by filter, so a page
            // whose rows were all removed as guests still lets later offsets load.
            items to attendeeSyncDboPage.isNotEmpty()
        } ?: (emptyList<AttendeeUiModel>() to false)
    }


    @JvmName("setEvent")
    fun setEvent(
        event: OrganizerEvent?,
        filter: String?,
        guestsOnly: Boolean,
        isGuestVisible: Boolean
    ) {
        // The event is stored on every call, even when no reload follows.
        this.event = event
        // A reload happens only if a value differs from the stored one; != compares strings by
        // content and treats two nulls as equal, so repeating the same arguments keeps the loaded
        // pages.
        if (currentFilter != filter || this.guestsOnly != guestsOnly || this.isGuestVisible != isGuestVisible) {
            this.currentFilter = filter
            this.guestsOnly = guestsOnly
            this.isGuestVisible = isGuestVisible
            reload()
        }
    }

    /**
     * The cast relies on every holder coming from createBindableViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, element: AttendeeUiModel) {
        val attendeeViewHolder = holder as AttendeeViewHolder
        attendeeViewHolder.bind(element)
        // The row color is set on every bind, using the theme's colorBackground attribute resolved
        // from the item view's context.
        attendeeViewHolder.setRowColor(
            ResUtils.getColor(
                holder.itemView.context,
                android.R.attr.colorBackground
            )
        )
    }

    /**
     * The first six lambdas go to each AttendeeViewHolder unchanged; onAttendeeShown is called
     * only from loadPage.
     */
    data class Callbacks(
        val onCheckin: (AttendeeSyncDbo, BarcodeSync.CheckInMethod) -> Unit,
        val onCheckOut: (AttendeeSyncDbo, BarcodeSync.CheckInMethod) -> Unit,
        val onAttendeeCtaView: (AttendeeSyncDbo) -> Unit,
        val onAttendeeCardView: (AttendeeSyncDbo) -> Unit,
        val onAttendeeCardClick: (AttendeeSyncDbo) -> Unit,
        val onAttendeeCtaClick: (AttendeeSyncDbo) -> Unit,
        val onAttendeeShown: (isEmpty: Boolean, filter: String?) -> Unit
    )
}
