/*
 * Keeps re-running background sync jobs on the Handler created in onCreate for as long as the user
 * stays logged in, and reschedules itself at an interval based on the current organizer event's
 * timing. Event bus messages drive the cycle. A kick or any other status restarts it at once, a
 * stop message cancels the pending tick, and each posted OrganizerEvent retunes the interval. Each
 * Ticker run checks login, launches syncAll, then schedules a fresh Ticker after tickInterval.
 */
package com.callevik.organizer.application.services

import android.os.Handler
import com.callevik.auth.Authentication
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.eventbus.MyEventsServiceStatus
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.network.utilities.networking.synchronizeInBackground
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.sync.BarcodeActivityLogSync
import com.callevik.organizer.sync.BarcodesSync
import com.callevik.organizer.sync.OrganizerEventSync
import com.callevik.organizer.sync.PermissionsSync
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService
import com.callevik.shared.fragments.CommonService
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

/**
 * Delays in milliseconds for postDelayed: 20 seconds while an event is in progress.
 */
private const val ACTIVE_EVENT_TICK: Long = 20000
private const val FUTURE_EVENT_TICK: Long = 60000

@AndroidEntryPoint
class MyEventsService : CommonService() {
    private var handler: Handler? = null
    private var ticker: Ticker? = null
    /**
     * Delay before the next tick. The value -1 ends rescheduling once the current tick finishes.
     */
    private var tickInterval: Long = FUTURE_EVENT_TICK

    @Inject
    protected lateinit var authentication: Authentication

    @Inject
    protected lateinit var organizerEventSync: OrganizerEventSync

    @Inject
    protected lateinit var barcodesSync: BarcodesSync

    @Inject
    protected lateinit var eventSyncService: OrganizerEventSyncService

    override fun onCreate() {
        super.onCreate()
        ELog.i("created")
        EventBusHelper.eventBus.register(this)
        // Must exist before startTicker runs, because the null-safe post calls silently do nothing
        // without it.
        handler = Handler()

        startTicker(now = true)
    }

    override fun onDestroy() {
        super.onDestroy()
        ELog.i("destroyed")
        // Removes the pending tick so that nothing runs after the service is gone.
        stopTicker()
        EventBusHelper.eventBus.unregister(this)
    }

    fun onEventMainThread(message: MyEventsServiceStatus?) {
        when (message) {
            null -> ELog.i("received a null message command. Ignore it.")
            MyEventsServiceStatus.KICK_MESSAGE -> {
                ELog.i("received a kick command")
                restart()
            }
            MyEventsServiceStatus.STOP_SYNC_MESSAGE -> {
                ELog.i("received a stop command")
                stopTicker()
            }
            else -> {
                tickInterval = ACTIVE_EVENT_TICK
                ELog.i("received message")
                restart()
            }
        }
    }

    /**
     * Only updates the interval, so the change applies at the next reschedule and the already
     * pending tick keeps its delay.
     */
    fun onEventMainThread(organizerEvent: OrganizerEvent) {
        val event: Event? = organizerEvent.event
        tickInterval = when {
            event == null -> {
                ACTIVE_EVENT_TICK
            }
            // An event that has already ended gives -1, so no further ticks are scheduled until a
            // restart.
            event.end.before(Calendar.getInstance()) -> {
                -1L
            }
            // Started but not ended means the event is active, so ticks come every 20 seconds.
            event.start.before(Calendar.getInstance()) -> {
                ACTIVE_EVENT_TICK
            }
            else -> {
                FUTURE_EVENT_TICK
            }
        }
    }

    companion object {
        fun kick() {
            EventBusHelper.eventBus.post(MyEventsServiceStatus.KICK_MESSAGE)
        }

        fun stop() {
            EventBusHelper.eventBus.post(MyEventsServiceStatus.STOP_SYNC_MESSAGE)
        }
    }

    /**
     * Cancels the pending tick and posts a new one immediately.
     */
    private fun restart() {
        stopTicker()
        startTicker(now = true)
    }

    private fun stopTicker() {
        // Only the most recently created Ticker is referenced, so removeCallbacks targets that
        // instance.
        val ticker = ticker
        if (ticker != null && handler != null) {
            handler?.removeCallbacks(ticker)
        }
    }

    internal fun startTicker(now: Boolean) {
        ticker = Ticker(authentication)

        // An immediate post ignores the interval, even -1. A delayed post is skipped at -1, which
        // ends the cycle.
        if (now) {
            handler?.post(ticker!!)
        } else if (tickInterval != -1L) {
            handler?.postDelayed(ticker!!, tickInterval)
        }
    }

    inner class Ticker(val authentication: Authentication) : Runnable {

        override fun run() {
            // When logged out, no next tick is scheduled, so ticking stops until a kick or another
            // status message restarts it.
            authentication.onLogged(onUnlogged = {
                ELog.i("logged out, not ticking")
            }) {
                syncAll()

                // Runs right after syncAll is launched, not after it finishes, so the delay counts
                // from the launch.
                startTicker(false)
            }
        }

        fun syncAll() = launch {
            // Does nothing during tests.
            if (TestUtils.isRunningTests) {
                return@launch
            }

            // Permission and log pushes run even when this is null, while event and barcode sync
            // need a current event.
            val organizerEvent = OrganizerEventDao.getCurrentOrganizerEvent(this@MyEventsService)

            // permissions
            synchronizeInBackground("PermissionsSync.syncPermissions") {
                PermissionsSync.syncPermissions(organizerEvent)
            }

            // event/config data
            if (organizerEvent != null) {
                synchronizeInBackground("OrganizerEventSync.syncOrganizerEvent") {
                    organizerEventSync.syncOrganizerEvent(
                        this@MyEventsService,
                        authentication,
                        organizerEvent
                    )
                }

                // NB: barcodesSync.synchronizeInBackground is already threaded out
                barcodesSync.synchronizeInBackground(authentication, organizerEvent, false)
            }

            // pushing log entries
            synchronizeInBackground("BarcodeActivityLogSync.pushBarcodeActivityLogs") {
                BarcodeActivityLogSync.pushBarcodeActivityLogs(
                    this@MyEventsService,
                    eventSyncService
                )
            }
        }
    }
}
