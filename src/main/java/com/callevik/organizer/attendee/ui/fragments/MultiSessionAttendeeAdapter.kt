package com.callevik.organizer.attendee.ui.fragments

import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.common.ui.AttendeeViewHolder
import com.callevik.organizer.common.ui.SQLitePaginatedAdapter
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.AssociationDbo
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.MyEventSettings
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.database.getTicketClass
import com.callevik.organizer.database.hasPermission
import com.callevik.shared.fragments.CommonFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A paginated adapter for displaying attendees from multiple events in a unified feed.
 */
class MultiSessionAttendeeAdapter(
    fragment: CommonFragment<*>,
    private val callbacks: Callbacks
) : SQLitePaginatedAdapter<AttendeeViewHolder.AttendeeUiModel, RecyclerView.ViewHolder>(fragment) {

    companion object {
        private const val TAG = "BarcodeAdapter"
    }

    private var eventIds: List<String>? = null
    private var currentFilter: String? = null
    private var guestsOnly = false
    private var isGuestVisible = false

    // Cache for batch data access to avoid N+1 queries
    private val eventsCache = mutableMapOf<String, OrganizerEvent>()
    private val settingsCache = mutableMapOf<String, MyEventSettings>()
    private val permissionCache = mutableMapOf<String, Boolean>()

    // Association cache to avoid redundant DB queries on scroll/page load
    private val associationsCache = mutableMapOf<String, AssociationDbo>()

    override fun getItemId(element: AttendeeViewHolder.AttendeeUiModel): Long {
        // The row id is the database primary key. A row without a pk throws here.
        return element.attendeeSyncDbo.pk!!
    }

    /**
     * Sets the events and filter criteria.
     * Triggers a reload of the data when any of them changed or when forceReset is set.
     */
    fun setEvent(
        eventIds: List<String>?,
        filter: String?,
        guestsOnly: Boolean,
        isGuestVisible: Boolean,
        forceReset: Boolean = false
    ) {
        // An empty list is stored as null, so loadPage returns no rows instead of querying with no
        // event ids.
        val newEventIds = eventIds?.takeIf { it.isNotEmpty() }
        // Sets compare membership only, so reordering the same ids, or passing them with
        // duplicates, is not an event change and keeps the caches.
        val isEventChange = this.eventIds?.toHashSet() != newEventIds?.toHashSet()
        this.eventIds = newEventIds

        // Clear caches to avoid using stale data from a previous event selection
        if (isEventChange) {
            // All four caches depend on the event selection. Associations are cleared here too,
            // because their keys are barcodes, not events.
            clearCaches()
        }

        // Any change in the filter, guest flags or event set, or a forced reset, stores the new
        // values and reloads from the first page.
        if (currentFilter != filter || this.guestsOnly != guestsOnly || this.isGuestVisible != isGuestVisible || isEventChange || forceReset) {
            currentFilter = filter
            this.guestsOnly = guestsOnly
            this.isGuestVisible = isGuestVisible
            reload()
        }
    }

    private fun clearCaches() {
        eventsCache.clear()
        settingsCache.clear()
        permissionCache.clear()
        associationsCache.clear()
    }

    override suspend fun loadPage(
        page: Long,
        pageSize: Long
    ): Pair<List<AttendeeViewHolder.AttendeeUiModel>, Boolean> = withContext(Dispatchers.IO) {
        val startTime = System.currentTimeMillis()
        // Work runs on Dispatchers.IO. With no events selected (null, or an empty list turned into
        // null by setEvent) every page is empty and reports no next page.
        val currentEventIds = this@MultiSessionAttendeeAdapter.eventIds ?: return@withContext Pair(emptyList(), false)

        // Pages are 1-based. For example, page 3 with pageSize 20 reads from offset 40. A page
        // whose rows are all hidden guests binds nothing, so nothing would ask for the next page;
        // the following pages are read until one shows a row or none is left.
        var offset = (page - 1) * pageSize
        var attendeeDbos: List<AttendeeSyncDbo>
        var filteredDbos: List<AttendeeSyncDbo>
        do {
            attendeeDbos = AttendeeSyncDao.getInstance().filterVisibleAttendeesForMultipleEvents(
                currentEventIds,
                currentFilter,
                guestsOnly,
                offset,
                pageSize,
            )

            // Filter by guest status if needed
            filteredDbos = if (!isGuestVisible) {
                // The guest filter runs after the database page is read, so a page can hold fewer than
                // pageSize rows while later pages still have data.
                attendeeDbos.filter { dbo ->
                    dbo.invitedBy.isNullOrBlank()
                }
            } else {
                attendeeDbos
            }
            offset += pageSize
        } while (filteredDbos.isEmpty() && attendeeDbos.isNotEmpty())

        // PERFORMANCE: Pre-cache events and settings for the selected events only.
        // This may cache events that have no attendees on this page.
        preCacheEventsAndSettings(currentEventIds)

        // The empty or non-empty state is reported from the first page only, and it is judged
        // after the guest filter.
        if (page == 1L) {
            callbacks.onAttendeeShown(filteredDbos.isEmpty(), currentFilter)
        }

        // PERFORMANCE: Batch fetch associations to avoid N+1 queries
        val associationMap = batchFetchAssociations(filteredDbos)

        val results = filteredDbos.map { dbo ->
            val eventId = dbo.attendeeSync.eventId
            // Events missing from the cache yield a null ticket class. Without a cached permission
            // or settings entry, the row shows no permission and no check-in.
            val organizerEvent = eventsCache[eventId]
            // Associations are keyed by barcode alone across all events, so two events sharing a
            // barcode share one cache entry.
            val association = associationMap[dbo.attendeeSync.barcodeSync.barcode]
            val ticketClass = organizerEvent?.getTicketClass(dbo.ticketClassId)
            val hasPermission = permissionCache[eventId] ?: false
            val eventSettings = settingsCache[eventId]
            val allowCheckin = eventSettings?.canCheckIn(dbo.ticketClassId) ?: false
            AttendeeViewHolder.AttendeeUiModel(
                dbo,
                association,
                ticketClass,
                hasPermission,
                allowCheckin,
            )
        }

        val endTime = System.currentTimeMillis()
        Log.d(TAG, "loadPage: page=$page, results=${results.size}, time=${endTime - startTime}ms")
        // Paging continues while the database page yields rows. A page whose rows were all
        // filtered out does not end paging, so later visible attendees still load.
        return@withContext Pair(results, attendeeDbos.isNotEmpty())
    }

    /**
     * Pre-caches OrganizerEvents, MyEventSettings and check-in permissions for the selected events
     * that are not cached yet.
     */
    private fun preCacheEventsAndSettings(currentEventIds: List<String>?) {
        // Only ids missing from eventsCache are fetched. An id with no event in the database never
        // enters the cache, so it is queried again on every page.
        if (currentEventIds.isNullOrEmpty()) return

        // Only cache events that haven't been cached yet to avoid redundant work
        val eventIdsToFetch = currentEventIds.filter { !eventsCache.containsKey(it) }
        if (eventIdsToFetch.isEmpty()) return

        // 1. Batch fetch events from database
        val events = OrganizerEventDao.getInstance()
            .getOrganizerEventsByEventIds(eventIdsToFetch)

        // An event without stored settings gets a default MyEventSettings for its databasePk, so
        // check-in is decided from defaults rather than by a missing entry.
        if (events.isEmpty()) return

        // 2. Batch fetch settings for all events
        val eventDbPks = events.values.map { it.databasePk }
        val settings = OrganizerRoom.instance.myEventSettingsDao
            .getEventSettingsBatchWithDefaults(eventDbPks)

        // 3. Cache events, settings and permissions
        // Note: While we iterate over events found in DB, eventIdsToFetch ensures we only process new ones.

        events.forEach { (eventId, event) ->
            eventsCache[eventId] = event
            settingsCache[eventId] =
                settings[event.databasePk] ?: MyEventSettings(event.databasePk)
            permissionCache[eventId] = event.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN)
        }
    }

    /**
     * Batch fetches association (bib number) data for the given attendees from all events.
     */
    private fun batchFetchAssociations(attendeeDbos: List<AttendeeSyncDbo>): Map<String, AssociationDbo> {
        if (attendeeDbos.isEmpty()) return emptyMap()

        val allBarcodes = attendeeDbos.map { it.attendeeSync.barcodeSync.barcode }

        // 1. Identify barcodes missing from cache
        val uncachedBarcodes = allBarcodes.filter { !associationsCache.containsKey(it) }

        // 2. If we have missing barcodes, fetch them from DB
        if (uncachedBarcodes.isNotEmpty()) {
            val dbosToFetch = attendeeDbos.filter {
                uncachedBarcodes.contains(it.attendeeSync.barcodeSync.barcode)
            }

            // Call helper to fetch from DB
            val newAssociations = fetchAssociationsFromDb(dbosToFetch)

            // Update cache
            associationsCache.putAll(newAssociations)
        }

        // 3. Return map of requested barcodes from cache
        return allBarcodes.mapNotNull { barcode ->
            associationsCache[barcode]?.let { barcode to it }
        }.toMap()
    }

    /**
     * Helper to fetch associations from DB for given attendees.
     * Groups by event and performs batched query.
     */
    private fun fetchAssociationsFromDb(attendeeDbos: List<AttendeeSyncDbo>): Map<String, AssociationDbo> {
        if (attendeeDbos.isEmpty()) return emptyMap()

        val associationDao = AssociationDao.getInstance()

        // Group attendees by eventId
        val barcodesByEvent = attendeeDbos.groupBy {
            // Attendees whose event is not in eventsCache get no association lookup. This is why
            // preCacheEventsAndSettings must run before this fetch.
            it.attendeeSync.eventId
        }.mapNotNull { (eventId, dbos) ->
            // Only fetch associations for events we've loaded
            eventsCache[eventId]?.let { organizerEvent ->
                organizerEvent to dbos.map { it.attendeeSync.barcodeSync.barcode }
            }
        }.toMap()

        if (barcodesByEvent.isEmpty()) return emptyMap()

        // Only RACE_BIB associations are requested, with one chosen per event and barcode.
        return associationDao.getMostRelevantAssociationsForEventBarcodeMap(
            barcodesByEvent,
            Association.Type.RACE_BIB
        )
    }

    /**
     * Each row shows its event header because the feed mixes attendees from several events.
     */
    override fun createBindableViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AttendeeViewHolder(
            fragment.requireContext(),
            parent,
            BarcodeSync.CheckInMethod.SEARCH,
            AnalyticsCategory.CHECKIN,
            callbacks.onCheckin,
            callbacks.onCheckOut,
            callbacks.onAttendeeCardView,
            callbacks.onAttendeeCardClick,
            callbacks.onAttendeeCtaClick,
            callbacks.onAttendeeCtaView,
            isMultiSessionFlow = true,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, element: AttendeeViewHolder.AttendeeUiModel) {
        (holder as AttendeeViewHolder).bind(element)
        // The row color is reset to the theme background on every bind, so recycled holders do not
        // keep an earlier color.
        holder.setRowColor(ResUtils.getColor(holder.itemView.context, android.R.attr.colorBackground))
    }

    data class Callbacks(
        val onCheckin: (AttendeeSyncDbo, BarcodeSync.CheckInMethod) -> Unit,
        val onCheckOut: (AttendeeSyncDbo, BarcodeSync.CheckInMethod) -> Unit,
        val onAttendeeCtaView: (AttendeeSyncDbo) -> Unit,
        val onAttendeeCardView: (AttendeeSyncDbo) -> Unit,
        val onAttendeeCardClick: (AttendeeSyncDbo) -> Unit,
        val onAttendeeCtaClick: (AttendeeSyncDbo) -> Unit,
        val onAttendeeShown: (empty: Boolean, filter: String?) -> Unit,
    )
}
