/*
 * Makes a given event or event group the current organizer event, then calls onSuccess with it or
 * onError with a connection failure. invoke first checks whether the entity is already current.
 * For single events only, it then reuses a stored copy whose statistics were synced within the
 * last hour. Otherwise it clears the selection, and fetchAndSwitchCurrentEvent downloads the
 * entity and syncs it into storage. It then posts an organization change, syncs permissions and
 * selects the result.
 */
package com.callevik.organizer.database.usecase

import android.content.Context
import com.callevik.auth.Authentication
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.eventbus.EventChange
import com.callevik.legacy.common.eventbus.UnauthorizedEventBroadcast
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventGroup
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.repository.OrganizerEventRepository
import com.callevik.organizer.event.domain.GetEventById
import com.callevik.organizer.sync.OrganizerEventSync
import com.callevik.organizer.sync.PermissionsSync
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.HttpURLConnection
import java.util.Date
import javax.inject.Inject

private const val MAX_AGE = 1000 * 3600L

class SwitchCurrentOrganizerEvent @Inject constructor(
	@ApplicationContext private val context: Context,
	private val authentication: Authentication,
	private val repository: OrganizerEventRepository,
	private val organizerEventSync: OrganizerEventSync,
	private val syncService: OrganizerEventSyncService,
	private val getEventById: GetEventById
) {
	suspend operator fun invoke(
		entityId: String,
		isGroup: Boolean,
		onSuccess: (OrganizerEvent) -> Unit,
		onError: (ConnectionException) -> Unit
	) {
		val currentOrganizerEvent = repository.getCurrentOrganizerEvent()
		// Groups match on publicId and events on publicObjectId; with no current organizer event
		// this is false.
		val isAlreadyCurrent: Boolean =
			currentOrganizerEvent != null && if (isGroup) currentOrganizerEvent.eventGroup?.publicId == entityId else currentOrganizerEvent.event?.publicObjectId == entityId

		if (isAlreadyCurrent) {
			// The !! holds because isAlreadyCurrent is only true for a non-null current event.
			onSuccess(currentOrganizerEvent!!)
		} else {
			// Try getting the organizer event from cache, as long as it's only an event, not a group.
			// If it's older than an hour, just fetch updates from network and reset.
			val organizerEvent: OrganizerEvent? = if (!isGroup) {
				// Null when no stored copy exists; groups are never read from storage and always
				// go to the network.
				repository.getOrganizerEventById(entityId)
			} else {
				null
			}

			val lastStatisticsSync = organizerEvent?.lastStatisticsSync

			// Example: a copy synced 59 minutes ago (3,540,000 ms) is reused, while one synced 60
			// minutes ago, or with no sync time, is refetched.
			if (organizerEvent != null && lastStatisticsSync != null && Date().time - lastStatisticsSync.time < 60 * 60 * 1000) {
				repository.setCurrentOrganizerEvent(organizerEvent)
				onSuccess(organizerEvent)
			} else {
				// Clearing first means nothing is selected while the fetch runs, and the selection
				// stays empty if the fetch fails.
				repository.setCurrentOrganizerEvent(null)
				fetchAndSwitchCurrentEvent(entityId, isGroup, onSuccess, onError)
			}
		}
	}

	private suspend fun fetchAndSwitchCurrentEvent(
		entityId: String,
		isGroup: Boolean,
		onSuccess: (OrganizerEvent) -> Unit,
		onError: (ConnectionException) -> Unit
	) {
		try {
			val organizerEvent = if (isGroup) {
				val groupCall = syncService.getGroup(entityId)
					?: throw RuntimeException("SimpleCall<${EventGroup::class.java.simpleName}> is null. Did you mock it properly? ")

				// ConnectionExceptions thrown here or during the sync go to the catch below; any
				// other exception propagates to the caller.
				val eventGroup = suspendingNetworkCall { groupCall.execute() }

				organizerEventSync.syncEventGroup(context, authentication, eventGroup)
			} else {
				val eventCall = getEventById(entityId)
					?: throw RuntimeException("SimpleCall<${Event::class.java.simpleName}> is null. Did you mock it properly? ")
				val event = suspendingNetworkCall { eventCall.execute() }

				organizerEventSync.syncEvent(context, authentication, event)
			}

			// When the sync yields no organizer event, neither callback runs and the selection
			// stays cleared.
			if (organizerEvent == null) {
				return
			}

			// The organization change is broadcast before the event becomes current and before
			// onSuccess runs.
			EventBusHelper.eventBus.post(EventChange(organizerEvent.organizationId))
			PermissionsSync.syncPermissions(organizerEvent)

			repository.setCurrentOrganizerEvent(organizerEvent)

			onSuccess(organizerEvent)
		} catch (e: ConnectionException) {
			// A 404 or 403 also broadcasts an unauthorized notice; every ConnectionException still
			// reaches onError.
			if (e.httpStatusCode == HttpURLConnection.HTTP_NOT_FOUND || e.httpStatusCode == HttpURLConnection.HTTP_FORBIDDEN) {
				// the event being requested is gone, or we don't have access anymore
				EventBusHelper.eventBus.post(UnauthorizedEventBroadcast())
			}
			onError(e)
		}
	}
}
