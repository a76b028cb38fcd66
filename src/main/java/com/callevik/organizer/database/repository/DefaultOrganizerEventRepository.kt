package com.callevik.organizer.database.repository

import android.content.Context

import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.eventbus.InvalidEventData
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.models.event.EventEditState
import com.callevik.organizer.application.services.MyEventsService
import com.callevik.organizer.common.utilities.CrashLogUtils
import com.callevik.organizer.dashboard.utilities.DisplayOptions
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.cache.CurrentOrganizerEventInMemoryCache
import com.callevik.organizer.database.datasource.OrganizerEventDataSource
import com.callevik.organizer.organization.database.OrganizationDao

import java.util.Date

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Default [OrganizerEventRepository] implementation.
 *
 * @property context Application context
 * @property dataSource Organizer event data source
 */
class DefaultOrganizerEventRepository(
    val context: Context,
    val dataSource: OrganizerEventDataSource,
    private val dispatcher: CoroutineDispatcher
) : OrganizerEventRepository {
    private val currentEventMutex = Mutex()

    override fun getCurrentEvent(): Flow<OrganizerEvent?> = CurrentOrganizerEventInMemoryCache.currentEvent

    /**
     * Gets the organizer event by the pk, or null when it is missing, its event has no currency, or it has
     * neither an event nor an event group.
     */
    override suspend fun getOrganizerEventByPk(organizerEventPk: String?): OrganizerEvent? = withContext(dispatcher) {
        if (organizerEventPk == null) return@withContext null

        val organizerEvent = dataSource.get(organizerEventPk) ?: return@withContext null

        // An event without a currency is treated as unusable, even when an event group is present.
        if (organizerEvent.event?.currency == null && organizerEvent.event != null) {
            return@withContext null
        }

        if (organizerEvent.event != null || organizerEvent.eventGroup != null) {
            return@withContext organizerEvent
        } else {
            return@withContext null
        }
    }

    override suspend fun getOrganizerEventById(eventId: String): OrganizerEvent? = withContext(dispatcher) {
        // This scans every stored event; the first match wins when several share an eventId.
        dataSource.getAll().firstOrNull { organizerEvent -> organizerEvent.event?.eventId == eventId }
    }

    override suspend fun markBarcodesAsSynced(organizerEvent: OrganizerEvent): Unit = withContext(dispatcher) {
        organizerEvent.lastBarcodeSync = Date()
        dataSource.save(organizerEvent)

        // Copy onto current
        getCurrentOrganizerEvent()?.apply {
            // The passed instance may be a separate copy of the current event. The new value is
            // copied across so the cache and the stored row agree. Only the current event is
            // posted on the bus.
            if (organizerEvent == this) {
                lastBarcodeSync = organizerEvent.lastBarcodeSync
                EventBusHelper.eventBus.post(this)
            }
        }
    }

    override suspend fun markBarcodesAsUnsynced(organizerEvent: OrganizerEvent): Unit = withContext(dispatcher) {
        organizerEvent.lastBarcodeSync = null
        dataSource.save(organizerEvent)

        // Copy onto current
        getCurrentOrganizerEvent()?.apply {
            if (organizerEvent == this) {
                lastBarcodeSync = null
            }
        }
    }

    override suspend fun markAssociationsContinuationToken(
        organizerEvent: OrganizerEvent,
        continuationToken: String?
    ): Unit = withContext(dispatcher) {
        organizerEvent.associationsContinuationToken = continuationToken
        dataSource.save(organizerEvent)

        // Copy onto current
        getCurrentOrganizerEvent()?.apply {
            if (organizerEvent == this) {
                associationsContinuationToken = continuationToken
            }
        }
    }

    override suspend fun markAttendeesContinuationToken(
        organizerEvent: OrganizerEvent,
        continuationToken: String?
    ): Unit = withContext(dispatcher) {
        organizerEvent.attendeeSyncContinuationToken = continuationToken
        dataSource.save(organizerEvent)

        // Copy onto current
        getCurrentOrganizerEvent()?.apply {
            if (organizerEvent == this) {
                attendeeSyncContinuationToken = continuationToken
            }
        }
    }

    /**
     * Persists the in-memory current event to the data source.
     */
    override suspend fun saveCurrentOrganizerEvent(): Unit = withContext(dispatcher) {
        // This saves nothing when no event is cached; a stored pk alone does not load one here.
        CurrentOrganizerEventInMemoryCache.currentOrganizerEvent?.let { dataSource.save(it) }
    }

    override suspend fun getCurrentNonNullOrganizerEvent(): OrganizerEvent {
        // This throws when no pk is stored or the stored pk no longer resolves to a usable event.
        return getCurrentOrganizerEvent()!!
    }

    /**
     * Returns the current organizer event. If there is none, the stored pk is cleared and [InvalidEventData] is
     * posted so the event dashboard can be left.
     */
    override suspend fun getCurrentOrganizerEventOrGoBack(): OrganizerEvent? {
        // A failed lookup also clears the pk, so the next call returns null without reaching the
        // data source.
        return getCurrentOrganizerEvent()
            ?: run {
                SettingsUtils.setString(context, SettingsUtils.StringKey.ORGANIZER_EVENT_PK, null)
                EventBusHelper.eventBus.post(InvalidEventData())
                null
            }
    }

    override suspend fun getCurrentOrganizerEvent(): OrganizerEvent? = withContext(dispatcher) {
        // The lock makes the check and reload of the cache one step. Without it, two callers could
        // both see a stale cache and both load, and one could overwrite a value just set by
        // setCurrentOrganizerEvent. The lock is not reentrant, so nothing inside may call
        // getCurrentOrganizerEvent or setCurrentOrganizerEvent.
        currentEventMutex.withLock {
            val organizerKey = SettingsUtils.getString(context, SettingsUtils.StringKey.ORGANIZER_EVENT_PK)
                ?: return@withContext null

            // The cache is reloaded only when the stored pk differs from the cached event's
            // databasePk. A cleared or missing pk returns null above without touching the cache.
            if (CurrentOrganizerEventInMemoryCache.currentOrganizerEvent?.databasePk != organizerKey) {
                CurrentOrganizerEventInMemoryCache.currentOrganizerEvent = getOrganizerEventByPk(organizerKey)
            }
            CurrentOrganizerEventInMemoryCache.currentOrganizerEvent
        }
    }

    /**
     * Sets the current organizer event, stores its pk and organization and kicks the sync service, or clears them
     * and stops the service when there is no organization. Display options and crash data are reset either way.
     */
    override suspend fun setCurrentOrganizerEvent(organizerEvent: OrganizerEvent?): Unit = withContext(dispatcher) {
        // This takes the same lock as getCurrentOrganizerEvent, so a reader never sees the stored
        // pk and the cached event out of step.
        currentEventMutex.withLock {
            val organizationId = organizerEvent?.organizationId
            // A null event and an event without an organizationId are handled alike: the pk and
            // cache are cleared and sync stops.
            if (organizationId == null) {
                SettingsUtils.setString(context, SettingsUtils.StringKey.ORGANIZER_EVENT_PK, null)

                // Reset event cache
                CurrentOrganizerEventInMemoryCache.currentOrganizerEvent = null

                // Stop sync service
                runOnUI { MyEventsService.stop() }
            } else {
                OrganizationDao.setCurrentOrganizationId(context, organizationId)
                SettingsUtils.setString(context, SettingsUtils.StringKey.ORGANIZER_EVENT_PK, organizerEvent?.databasePk)

                // Reset event cache
                CurrentOrganizerEventInMemoryCache.currentOrganizerEvent = organizerEvent
                runOnUI { MyEventsService.kick() }
            }

            // This runs in both branches, so a switch to a new event or to none always drops the
            // saved display options.
            runOnUI {
                DisplayOptions.save(context, null)
                CrashLogUtils.setCrashData(context)
            }
        }
    }

    /**
     * Only replaces the current organizer event when the new edits have the same event as the current
     */
    override suspend fun updateCurrentOrganizerEvent(eventEditState: EventEditState) = withContext(dispatcher) {
        val organizerEvent = getCurrentOrganizerEvent()
        // This compares against the event resolved from the stored pk. When there is no current
        // event, the comparison is null against the edit's id, so nothing is written.
        if (organizerEvent?.event?.eventId == eventEditState.event.eventId) {
            // A clone is stored so later changes to the edit state do not reach the cached event.
            organizerEvent.setNonNullEvent(eventEditState.event.clonewithGson())
            organizerEvent.ticketClasses = eventEditState.ticketClasses.toMutableList()
            // This persists the cached instance, which is the same object just changed above.
            saveCurrentOrganizerEvent()
        }
    }

    override suspend fun getAllOrganizerEvents(): List<OrganizerEvent> = withContext(dispatcher) {
        dataSource.getAll()
    }
}
