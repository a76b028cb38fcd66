/*
 * Runs a foreground service that downloads an organization's events and prepares the nearest
 * upcoming ones for offline use. A caller starts it through start with an organization id. Each
 * start command launches a coroutine that pages through the managed events and stores every one
 * locally. It then syncs the five soonest unfinished events along with their permissions and
 * barcodes. Network failures are absorbed by runWithNetworkRetry and awaitNetwork, which wait for
 * a validated connection before each retry. The latestStartId field lets only the newest start's
 * coroutine remove the notification, while each coroutine stops its own start id when it ends.
 */
package com.callevik.organizer.sync

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.callevik.auth.Authentication
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.event.domain.GetEventById
import com.callevik.platform.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class OrganizationPrefetchService : Hilt_OrganizationPrefetchService() {

    @Inject lateinit var authentication: Authentication
    @Inject lateinit var getEventById: GetEventById
    @Inject lateinit var organizerEventSync: OrganizerEventSync

    @Inject lateinit var barcodesSync: BarcodesSync

    @Inject lateinit var logger: Logger

    /**
     * The SupervisorJob keeps a failure in one start's coroutine from cancelling the scope, so
     * later starts can still launch; onDestroy cancels it to end all running work.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(serviceJob + Dispatchers.Default)

    /**
     * Holds the id of the most recent start; it is volatile because the main thread writes it and
     * background coroutines read it. Example: if starts 1 and 2 overlap, job 1 finishes with 1 !=
     * 2, so the notification stays up for job 2.
     */
    @Volatile private var latestStartId = 0

    companion object {
        private const val TAG = "prefetch_service"
        private const val EXTRA_ORG_ID = "extra_org_id"
        /**
         * Uses startForegroundService because onStartCommand promotes the service with
         * startForeground; the organization id travels as an intent extra and is read back there.
         */
        fun start(context: Context, organizationId: String) {
            val intent = Intent(context, OrganizationPrefetchService::class.java)
                .putExtra(EXTRA_ORG_ID, organizationId)
            ContextCompat.startForegroundService(context, intent)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val orgId = intent?.getStringExtra(EXTRA_ORG_ID)
        // A missing or empty id stops only this start and asks the system not to restart it, and
        // the notification is never shown.
        if (orgId.isNullOrEmpty()) {
            stopSelf(startId)
            return START_NOT_STICKY
        }

        // Recorded before launching, so the check at the end of the job sees any newer start that
        // arrives meanwhile.
        latestStartId = startId
        startInForeground()

        serviceScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // Fetch all events
                    val allEvents = runWithNetworkRetry({
                        // Only events in the listed statuses are requested; a retry calls
                        // getAllPagesSuspending again as a whole block.
                        getAllPagesSuspending { pagination ->
                            OrganizerComponent.component.eventService.getConvenientManagedEvents(
                                orgId,
                                null,
                                null,
                                null,
                                "live,started,ended",
                                pagination
                            )
                        }
                    })

                    // Every fetched event is stored, ended ones included, before the prefetch set
                    // is narrowed.
                    OrganizerRoom.instance.organizerEventDao.addEventsToDatabase(allEvents)

                    val now = System.currentTimeMillis()
                    // Example: given seven events whose end is still ahead and one that ended an
                    // hour ago, the ended one is dropped and the five with the earliest start are
                    // kept; an event already in progress stays because only its end is compared.
                    val upcomingEvents = allEvents
                        .filter { it.end.timeInMillis >= now }
                        .sortedBy { it.start.timeInMillis } // Sort by date
                        .take(5)                            // Limit to 5

                    logger.d(TAG, "Upcoming events to prefetch :: ${upcomingEvents.size}")

                    for (event in upcomingEvents) {
                        var attempt = 0
                        // An IOException from any step restarts this event's sync, up to 8 times.
                        // Each attempt's fetch can itself call the server up to 9 times, so one
                        // event may cost 72 calls before it is skipped.
                        while (true) {
                            try {
                                val eventBase = runWithNetworkRetry({
                                    val call = getEventById(event.eventId)
                                    if (call == null) {
                                        throw RuntimeException(
                                            "SimpleCall<${Event::class.java.simpleName}> is null. Did you mock it properly? "
                                        )
                                    }
                                    suspendingNetworkCall { call.execute() }
                                }, 8)
                                val organizerEvent = organizerEventSync.syncEvent(
                                    applicationContext,
                                    authentication,
                                    eventBase
                                )
                                // A null result from syncEvent skips permissions and barcodes but
                                // still counts as done for this event.
                                organizerEvent?.let {
                                    PermissionsSync.syncPermissionsInBackground(organizerEvent)
                                    barcodesSync.synchronizeInBackground(authentication,
                                        organizerEvent,
                                        false,
                                        true
                                    )
                                }
                                break
                            } catch (io: IOException) {
                                attempt++
                                logger.d(TAG, "Network error while syncing ${event.eventId} (attempt $attempt/8): ${io.message}")
                                if (attempt >= 8) {
                                    logger.d(TAG, "Max retries reached for ${event.eventId}. Skipping.")
                                    break
                                }
                                awaitNetwork(maxWaitMs = 30_000L)
                            } catch (t: Exception) {
                                logger.d(TAG, "Failed to sync event ${event.eventId}: ${t.message}. Skipping.")
                                // Any other failure skips only this event and moves on to the
                                // next, rather than ending the whole job.
                                break
                            }
                        }
                    }
                    // Only the newest start's job removes the notification here; the finally block
                    // repeats the same check, which stopForegroundSafe tolerates.
                    if (startId == latestStartId) stopForegroundSafe("Prefetch completed; calling stopForeground()")
                }
            } catch (t: Exception) {
                // A failure outside the per-event loop, such as the event list fetch exhausting
                // its retries, ends the job here.
                logger.d(TAG, "OrganizationPrefetchService failed :: ${t.message}")
            } finally {
                logger.d(TAG, "OrganizationPrefetchService stopping")
                if (startId == latestStartId) stopForegroundSafe("Finalizing; calling stopForeground() in finally")
                // stopSelf with a start id stops the service only if no newer start has been
                // delivered, so an older job finishing cannot stop a newer one.
                stopSelf(startId)
            }
        }

        // If the process is killed before stopSelf, the system restarts the service with the same
        // intent, so the organization id is delivered again.
        return START_REDELIVER_INTENT
    }

    /**
     * Started only, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        // Removes the notification even if jobs are still running, then cancels them all through
        // the shared job.
        stopForegroundSafe("onDestroy; calling stopForeground()")
        serviceJob.cancel()
    }

    private fun startInForeground() {
        logger.d(TAG, "OrganizationPrefetchService started")
        val notification = buildNotification()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // From API 34 a foreground service type must be passed; data sync matches this
            // download work.
            startForeground(4047, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(4047, notification)
        }
    }

    private fun buildNotification(): Notification {
        val channelId = "org_prefetch_channel"
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            channelId,
            getString(R.string.app_name),
            NotificationManager.IMPORTANCE_MIN
        )
        // Creating a channel that already exists does not duplicate it, so this can run on every
        // start; minimum importance keeps the notification quiet.
        nm.createNotificationChannel(channel)
        return NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.downloading_data_to_use_offline))
            .setContentText(getString(R.string.loading))
            .setProgress(0, 0, true)
            .setOngoing(true)
            .build()
    }

    private fun connectivityManager(): ConnectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Catches any Throwable so that a failing stopForeground cannot break the finally block or
     * onDestroy.
     */
    fun stopForegroundSafe(reason: String) {
        try {
            logger.d(TAG, reason)
            stopForeground(STOP_FOREGROUND_REMOVE)
        } catch (t: Throwable) {
            logger.d(TAG, "stopForeground threw: ${t.message}")
        }
    }

    /**
     * Waits until network is available (has INTERNET + VALIDATED) or times out.
     * Returns true when connectivity is available; false on timeout.
     */
    suspend fun awaitNetwork(maxWaitMs: Long = 30_000): Boolean {
        val cm = connectivityManager()
        // Poll every 1.5 seconds until connected or the wait time is used up.
        var waited = 0L
        // With the default 30 000 ms, the loop delays at most 20 times of 1.5 s before the final
        // check; callers retry afterwards whatever the result.
        while (!isNetworkAvailable(cm) && waited < maxWaitMs) {
            delay(1500)
            waited += 1500
        }
        return isNetworkAvailable(cm)
    }

    private fun isNetworkAvailable(cm: ConnectivityManager): Boolean {
        // No active network, or no capabilities for it, both count as offline.
        val net = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(net) ?: return false
        val hasInternet = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // VALIDATED means the system confirmed that the network reaches the internet, which
        // excludes networks still behind a sign-in portal.
        val validated = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        return hasInternet && validated
    }

    /**
     * Retries a suspend block when transient network errors occur.
     * Uses wait-for-connectivity then immediate retry (no growing backoff).
     */
    suspend fun <T> runWithNetworkRetry(
        block: suspend () -> T,
        maxRetries: Int = 8
    ): T {
        var attempt = 0
        while (true) {
            try {
                return block()
            } catch (e: Exception) {
                // An IOException, a ConnectionException, or any exception whose direct cause is an
                // IOException counts as a network issue; everything else is rethrown at once
                // without waiting.
                val isNetworkIssue = when (e) {
                    is IOException -> true
                    is ConnectionException -> true
                    else -> e.cause is IOException
                }
                if (!isNetworkIssue) throw e
                attempt++
                if (attempt > maxRetries) {
                    logger.d(TAG, "Network retries exhausted ($maxRetries). Giving up.")
                    throw e
                }
                logger.d(TAG, "Network error: ${e.message}. Waiting for connectivity (attempt $attempt/$maxRetries).")
                awaitNetwork(maxWaitMs = 30_000)
            }
        }
    }
}
