/*
 * Stores OrganizerEvent rows through Room and tracks which one is the app's current organizer
 * event. Both insert methods use REPLACE, and the add methods merge incoming Event or EventGroup
 * data into any row already stored under the same databasePk before saving. The current event is
 * kept in two places: its PK in settings and its object in CurrentOrganizerEventInMemoryCache.
 * getCurrentOrganizerEvent reloads the object from the database whenever the cached PK no longer
 * matches the stored one, and setCurrentOrganizerEvent updates both places under the companion's
 * lock. The mark methods save the passed row and then copy the changed field onto the cached
 * current event if it is equal to that row.
 */
package com.callevik.organizer.database

import android.content.Context
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.eventbus.InvalidEventData
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventEditState
import com.callevik.legacy.models.event.EventGroup
import com.callevik.organizer.application.services.MyEventsService
import com.callevik.organizer.common.utilities.CrashLogUtils
import com.callevik.organizer.dashboard.utilities.DisplayOptions
import com.callevik.organizer.database.cache.CurrentOrganizerEventInMemoryCache
import com.callevik.organizer.event.ui.fragments.EditEventFragment
import com.callevik.organizer.organization.database.OrganizationDao
import com.callevik.shared.activities.SharedApplication
import com.callevik.shared.activities.SimpleWrapperActivity
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
abstract class OrganizerEventDao {

    /**
     * saves the passed object
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(organizerEvent: OrganizerEvent)

    /**
     * With REPLACE, any row whose primary key is already stored is overwritten rather than causing
     * a conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAll(organizerEvents: List<OrganizerEvent>)

    @Query("SELECT * FROM OrganizerEvent")
    abstract fun getAll() : List<OrganizerEvent>

    @Query("DELETE FROM OrganizerEvent")
    abstract fun deleteAll()

    @Query("SELECT * FROM OrganizerEvent WHERE databasePk = :databasePk")
    abstract operator fun get(databasePk: String) : OrganizerEvent?

    fun getOrganizerEventByEventId(eventId: String) : OrganizerEvent? {
        // Loads every row and scans it in memory, returning the first match. Rows without an event
        // never match, and the result is null when nothing matches.
        return getAll().find { it -> it.event?.eventId == eventId }
    }

    fun getOrganizerEventsByEventIds(eventIds: List<String>) : Map<String, OrganizerEvent> {
        // An empty id list returns at once, without loading any rows.
        if (eventIds.isEmpty()) {
            return emptyMap()
        }

        // The map is keyed by eventId, and ids with no stored row are simply absent. If two rows
        // share an eventId, associateBy keeps the one that comes last in getAll's order.
        return getAll()
                .filter { oe -> eventIds.contains(oe.event?.eventId) }
                .associateBy { it.event?.eventId ?: "" }
    }

    /**
     * Stores the passed events, updating or adding them to the DB, and returns the stored objects.
     */
    open fun addEventsToDatabase(events: List<Event>) : List<OrganizerEvent> {
        // The fresh OrganizerEvent is built mainly to compute its databasePk. A row already stored
        // under that key is preferred, so its other fields are kept apart from whatever
        // setNonNullEvent changes.
        val organizerEvents = events.map {
            val oe = OrganizerEvent(it)
            val oeDb = this[oe.databasePk] ?: oe
            oeDb.setNonNullEvent(it)
            oeDb
        }

        // Everything is written in one batch, and the caller gets back the same instances that
        // were saved.
        saveAll(organizerEvents)
        return organizerEvents
    }

    open fun addGroupsToDatabase(groups: List<EventGroup>) : List<OrganizerEvent> {

        // Uses the same merge-by-databasePk approach as addEventsToDatabase, but for event groups.
        val organizerEvents = groups.map {
            val oe = OrganizerEvent(it)
            val oeDb = this[oe.databasePk] ?: oe
            oeDb.setNonNullEventGroup(it)
            oeDb
        }

        saveAll(organizerEvents)
        return organizerEvents

    }

    fun getOrganizerEventByPk(organizerEventPk: String?) : OrganizerEvent? {

        // A null PK returns null without touching the database.
        if (organizerEventPk == null) {
            return null
        }

        val oe = get(organizerEventPk)

        // For example, a row whose event has a null currency returns null. A row holding only an
        // eventGroup is returned.
        return if (oe == null) {
            null
        } else if ((oe.event != null && oe.event?.currency == null) || (oe.event == null && oe.eventGroup == null)) {
            // incomplete records (event without currency, or neither event nor group) are treated as missing
            null
        } else {
            oe
        }

    }

    fun markBarcodesAsSynced(context: Context, oe: OrganizerEvent) {
        // The timestamp is set on the passed object before saving, so the stored row and the
        // caller's instance agree.
        oe.lastBarcodeSync = Date()
        save(oe)
        val currentOE = getCurrentOrganizerEvent(context)
        // The cached current event may be a different instance that is equal to oe, so the field
        // is copied onto it. Only this synced variant posts the current event on the event bus.
        if (oe == currentOE) {
            currentOE?.lastBarcodeSync = oe.lastBarcodeSync
            EventBusHelper.eventBus.post(currentOE)
        }
    }

    fun markBarcodesAsUnsynced(context: Context, oe: OrganizerEvent) {
        oe.lastBarcodeSync = null
        save(oe)
        val currentOE = getCurrentOrganizerEvent(context)
        if (oe == currentOE) {
            currentOE?.lastBarcodeSync = null
        }
    }

    /**
     * Works like the barcode mark methods: it saves the token on oe and mirrors it onto the cached
     * current event when the two are equal. A null token is stored as null.
     */
    fun markAssociationsContinuationToken(context: Context, oe: OrganizerEvent, continuationToken: String?) {
        oe.associationsContinuationToken = continuationToken
        save(oe)
        val currentOE = getCurrentOrganizerEvent(context)
        if (oe == currentOE) {
            currentOE?.associationsContinuationToken = continuationToken
        }
    }

    fun markAttendeesContinuationToken(context: Context, oe: OrganizerEvent, continuationToken: String?) {
        oe.attendeeSyncContinuationToken = continuationToken
        save(oe)
        val currentOE = getCurrentOrganizerEvent(context)
        if (oe == currentOE) {
            currentOE?.attendeeSyncContinuationToken = continuationToken
        }
    }

    /**
     * Throws if no current event is selected, because it delegates to the non-null variant.
     */
    fun getCurrentOrganizerEvent() : OrganizerEvent {
        return getCurrentNonNullOrganizerEvent(SharedApplication.context)
    }

    companion object {

        /**
         * Emits the current organizer event as it changes; null while no event is selected.
         */
        fun getCurrentEvent(): Flow<OrganizerEvent?> = CurrentOrganizerEventInMemoryCache.currentEvent

        /**
         * Warning: this method will throw a NPE if the organizer event is null. Ensure you know
         * you have a valid OrganizerEvent before using this.
         */
        @JvmStatic
        fun getCurrentNonNullOrganizerEvent(context: Context) : OrganizerEvent {
            // The !! throws a NullPointerException when no PK is stored, or when the stored row is
            // missing or incomplete.
            return getCurrentOrganizerEvent(context)!!
        }

        /**
         * On null it logs the error, clears the stored PK so later calls stop retrying it, and
         * posts InvalidEventData for subscribers. It still returns null.
         */
        fun getCurrentOrganizerEventOrGoBack(context: Context) : OrganizerEvent? {
            val oe = getCurrentOrganizerEvent(context)

            if (oe == null) {
                ELog.e("Current Organizer Event is NULL", Exception())
                SettingsUtils.setString(context, SettingsUtils.StringKey.ORGANIZER_EVENT_PK, null)
                EventBusHelper.eventBus.post(InvalidEventData())
            }

            return oe
        }

        /**
         * May read from the database when the cached event doesn't match the stored PK.
         */
        @JvmStatic
        @Synchronized
        fun getCurrentOrganizerEvent(context: Context) : OrganizerEvent? {
            val pk = SettingsUtils.getString(context, SettingsUtils.StringKey.ORGANIZER_EVENT_PK)

            if (pk == null) {
                return null
            }

            // is it in memory?
            if (CurrentOrganizerEventInMemoryCache.currentOrganizerEvent?.databasePk != pk) {
                // get from the DB and store in memory for future calls
                CurrentOrganizerEventInMemoryCache.currentOrganizerEvent = getInstance().getOrganizerEventByPk(pk)
            }

            // This can be null if the database lookup found nothing or an incomplete row. The PK
            // stays in settings, so the next call queries again because null never matches pk.
            return CurrentOrganizerEventInMemoryCache.currentOrganizerEvent
        }

        /**
         * Synchronized so the stored PK and the cached object are set together.
         */
        @JvmStatic
        @Synchronized
        fun setCurrentOrganizerEvent(context: Context, oe: OrganizerEvent?) {
            // A null oe, or one with no organizationId, is treated as clearing the selection.
            val organizationId = oe?.organizationId

            if (organizationId == null) {
                SettingsUtils.setString(context, SettingsUtils.StringKey.ORGANIZER_EVENT_PK, null)
                CurrentOrganizerEventInMemoryCache.currentOrganizerEvent = null
                MyEventsService.stop()
            } else {
                // The organization is set first, then the stored PK and the cache, so they all
                // refer to the same event by the time the service is kicked.
                OrganizationDao.setCurrentOrganizationId(context, organizationId)
                SettingsUtils.setString(context, SettingsUtils.StringKey.ORGANIZER_EVENT_PK, oe.databasePk)
                CurrentOrganizerEventInMemoryCache.currentOrganizerEvent = oe
                MyEventsService.kick()
            }

            // Both branches reset display options and refresh crash data, whether a selection was
            // made or cleared.
            DisplayOptions.save(context, null)
            CrashLogUtils.setCrashData(context)
        }

        /**
         * Persists the cached current organizer event, if there is one.
         */
        @JvmStatic
        fun saveCurrentOrganizerEvent() {
            // Does nothing when no current event is cached.
            CurrentOrganizerEventInMemoryCache.currentOrganizerEvent?.let {
                getInstance().save(it)
            }
        }

        /**
         * Overwrites the current organizer event's data from the edit state when it refers to the same event.
         */
        @JvmStatic
        fun updateCurrentOrganizerEvent(context: Context, eventEditState: EventEditState) {
            val currentOE = getCurrentOrganizerEvent(context)

            if (currentOE?.event?.eventId == eventEditState.event.eventId) {
                ELog.i("overwriting OrganizerEvent from EventEditState")
                // A copy from clonewithGson is stored instead of the edit state's own Event, and
                // ticket classes go into a new list, so the two objects don't share instances.
                currentOE?.setNonNullEvent(eventEditState.event.clonewithGson() as Event)
                currentOE?.ticketClasses = eventEditState.ticketClasses.toMutableList()
                saveCurrentOrganizerEvent()

                // The menu is rebuilt only when the context is a SimpleWrapperActivity.
                if (context is SimpleWrapperActivity) {
                    context.rebuildMenu(EditEventFragment::class.java)
                }
            }
        }

        @JvmStatic
        fun getInstance() : OrganizerEventDao {
            // The companion methods use this DAO for all their database access.
            return OrganizerRoom.instance.organizerEventDao
        }
    }
}
