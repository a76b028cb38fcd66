/*
 * Uploads locally stored pending click events to the analytics service, then deletes the sent ones
 * from the local database. maybeSync is the entry point. It skips runs under tests and claims
 * isRunning so only one sync is active at a time. On an IO coroutine it checks for work (pending
 * clicks, force, or an enrollments refresh being due) and either starts syncInBackground or
 * releases the flag. syncInBackground runs syncClicks and clears the flag in a finally block.
 */
package com.callevik.shared.sync

import android.content.Context
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.RefreshUtils
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.network.utilities.networking.StandaloneCoroutineScope
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.networking.synchronizeInBackground
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.database.SharedRoom
import com.callevik.shared.utilities.CallevikComponent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnalyticsEventsSync {
    companion object {
        /**
         * While true, maybeSync returns at once. It is set only by maybeSync's compareAndSet and
         * cleared by maybeSync when there is no work, or after syncClicks ends.
         */
        private val isRunning = AtomicBoolean(false)

        private fun syncInBackground(context: Context) = StandaloneCoroutineScope().launch {
            synchronizeInBackground("PushTokenSync.syncInBackground") {
                try {
                    syncClicks(context)
                } finally {
                    // Cleared whether syncClicks returns normally or throws.
                    isRunning.set(false)
                }
            }
        }

        private suspend fun syncClicks(context: Context) {
            val clickEventDao = SharedRoom.instance.clickEventDao
            // Reversed so that the event whose id serves as the deletion cutoff below is the last
            // element of this list.
            val clickEvents = clickEventDao.recentPendingEvents
                .reversed()

            if (clickEvents.isEmpty()) {
                return
            }

            // On ConnectionException nothing is deleted, so the events stay stored for a later
            // sync. Other exceptions propagate out to the finally in syncInBackground.
            try {
                CallevikComponent.component.analyticsService
                    .sendClicks(context, clickEvents)
                    .executeSuspending()
            } catch (e: ConnectionException) {
                ELog.w("can't talk to click logger right now: $e")
                return
            }

            try {
                if (clickEvents.isNotEmpty()) {
                    // Clear stored events up to the last one that was sent
                    val lastId = clickEvents[clickEvents.size - 1].id!!
                    clickEventDao.clearEventsBefore(lastId)
                }
            } catch (e: ConnectionException) {
                ELog.w("can't talk to click logger right now: $e")
            }
        }

        fun maybeSync(context: Context, force: Boolean) {
            if (TestUtils.isRunningTests) {
                ELog.i("in tests")
                return
            }

            // The atomic swap lets only one of several concurrent callers start a sync.
            if (!isRunning.compareAndSet(false, true)) {
                return
            }

            // Evaluated on the caller's thread, before the coroutine is launched.
            val refreshEnrollments: Boolean = RefreshUtils.needsRefresh(context, RefreshUtils.Timeout.ENROLLMENTS)

            CoroutineScope(Dispatchers.IO).launch {
                if (hasPendingClicks() || force || refreshEnrollments) {
                    syncInBackground(context)
                } else {
                    isRunning.set(false)
                }
            }
        }

        /**
         * Only whether the pending list is empty matters here. The events themselves are loaded
         * again in syncClicks.
         */
        private suspend fun hasPendingClicks(): Boolean = withContext(Dispatchers.IO) {
            return@withContext SharedRoom.instance.clickEventDao.recentPendingEvents.isNotEmpty()
        }
    }
}
