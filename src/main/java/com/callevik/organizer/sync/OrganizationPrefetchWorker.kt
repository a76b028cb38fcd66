package com.callevik.organizer.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.callevik.auth.Authentication
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.event.domain.GetEventById
import com.callevik.platform.logger.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * WorkManager form of [OrganizationPrefetchService]: stores every event of the organization given
 * as "extra_org_id", then syncs the next upcoming ones (event, permissions and barcodes) so they
 * can be checked in offline. The request's constraints and backoff replace the service's own
 * waiting for the network: a network error ends the run with a retry.
 */
class OrganizationPrefetchWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val authentication: Authentication,
    private val organizerEventSync: OrganizerEventSync,
    private val getEventById: GetEventById,
    private val barcodesSync: BarcodesSync,
    private val logger: Logger,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val orgId = inputData.getString(KEY_ORG_ID)
        // Without an organization there is nothing to prefetch, and retrying cannot help.
        if (orgId.isNullOrEmpty()) {
            return Result.failure()
        }

        return try {
            withContext(Dispatchers.IO) { prefetch(orgId) }
            Result.success()
        } catch (e: IOException) {
            logger.d(TAG, "Network error while prefetching $orgId: ${e.message}; retrying later")
            Result.retry()
        } catch (e: ConnectionException) {
            logger.d(TAG, "Network error while prefetching $orgId: ${e.message}; retrying later")
            Result.retry()
        }
    }

    private suspend fun prefetch(orgId: String) {
        val allEvents = getAllPagesSuspending { pagination ->
            OrganizerComponent.component.eventService.getConvenientManagedEvents(
                orgId,
                null,
                null,
                null,
                "live,started,ended",
                pagination
            )
        }

        // Every fetched event is stored, ended ones included, before the upcoming ones are picked.
        OrganizerRoom.instance.organizerEventDao.addEventsToDatabase(allEvents)

        val now = System.currentTimeMillis()
        val upcomingEvents = allEvents
            .filter { it.end.timeInMillis >= now }
            .sortedBy { it.start.timeInMillis }
            .take(MAX_PREFETCHED_EVENTS)

        logger.d(TAG, "Upcoming events to prefetch :: ${upcomingEvents.size}")

        for (event in upcomingEvents) {
            try {
                val call = getEventById(event.eventId)
                val eventBase = suspendingNetworkCall { call.execute() }
                // A null sync result skips permission and barcode sync for this event.
                organizerEventSync.syncEvent(applicationContext, authentication, eventBase)?.let { organizerEvent ->
                    PermissionsSync.syncPermissions(organizerEvent)
                    barcodesSync.synchronizeInBackground(authentication, organizerEvent, false, true)
                }
            } catch (e: IOException) {
                throw e
            } catch (e: ConnectionException) {
                throw e
            } catch (e: Exception) {
                // Anything but a network error skips this event, as the service does.
                logger.d(TAG, "Failed to sync event ${event.eventId}: ${e.message}. Skipping.")
            }
        }
    }

    companion object {
        private const val TAG = "prefetch_worker"
        private const val KEY_ORG_ID = "extra_org_id"

        /** Only the next few events are synced in full; the rest are stored as listed. */
        private const val MAX_PREFETCHED_EVENTS = 5
    }
}
