/*
 * Wakes on a broadcast and, if the user is logged in, pushes barcodes for every organizer event
 * that has attendee sync rows in an unclean state. The work runs on an IO coroutine. onReceive
 * checks login and reads the retry flag, then syncAllEvents runs one pass through syncState. If
 * that pass found dirty events and retry is set, it asks SyncAllBarcodes to schedule another
 * broadcast to this receiver five minutes later. The chain ends on the first pass that finds
 * nothing, or when the flag is false.
 */
package com.callevik.organizer.application.receivers

import android.content.Context
import android.content.Intent

import com.callevik.auth.Authentication
import com.callevik.legacy.common.logs.ELog
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.sync.BarcodesSync
import com.callevik.shared.utilities.AuthUtils

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DirtyBarcodesReceiver : Hilt_DirtyBarcodesReceiver() {

    @Inject
    lateinit var authentication: Authentication

    @Inject
    lateinit var barcodesSync: BarcodesSync

    @Inject
    lateinit var syncAllBarcodes: SyncAllBarcodes

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The scope is not tied to the receiver, so onReceive returns before the sync finishes.
        CoroutineScope(Dispatchers.IO).launch {
            ELog.i("woken in background to look for dirty barcodes")
            if (!AuthUtils.isLoggedIn(context)) {
                return@launch
            }

            // If the extra is absent, retry is false and no further pass is scheduled.
            val retry = intent.getBooleanExtra("automaticallyRetry", false)
            syncAllEvents(context, retry)
        }
    }

    internal suspend fun syncAllEvents(context: Context, retry: Boolean) {
        val foundSomething = syncState(context)
        if (!retry) {
            ELog.i("finished - not scheduling again.")
            return
        }

        if (foundSomething) {
            // wait 5 minutes before automatically attempting another sync
            syncAllBarcodes(TimeUnit.MINUTES.toMillis(5), retry)
        } else {
            ELog.i("nothing found, not scheduling again")
        }
    }

    private suspend fun syncState(context: Context): Boolean {
        var foundSomething = false
        val events = OrganizerEventDao.getInstance()
        val dirtyPks = AttendeeSyncDao.getInstance().getOrganizerEventPksWithUncleanStatus()
        for (organizerEventPk in dirtyPks) {
            val event = events[organizerEventPk]
            ELog.i("event $event has dirty barcodes that need pushing!")
            if (event != null) {
                barcodesSync.synchronizeInBackground(authentication, event, false)
            }
            // This is set for every unclean pk, even one with no matching event, so such a pk
            // keeps the retries going.
            foundSomething = true
        }
        return foundSomething
    }
}
