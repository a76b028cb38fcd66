/*
 * Schedules the broadcast that wakes DirtyBarcodesReceiver after a delay. The broadcast carries
 * the retry flag that decides whether that receiver reschedules itself. Nothing is scheduled under
 * Android tests.
 */
package com.callevik.organizer.application.receivers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock

import com.callevik.android.shared.presentation.activity.PENDING_INTENT_FLAG
import com.callevik.organizer.utility.TestUtility

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class SyncAllBarcodes @Inject constructor(
    @ApplicationContext val context: Context
) {

    operator fun invoke(delayMillis: Long, automaticallyRetry: Boolean) {
        if (TestUtility.isRunningAndroidTest()) {
            return // don't do this check-in sync thing during automation tests
        }

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, DirtyBarcodesReceiver::class.java)
        intent.data = Uri.parse("com-attendee-callevik://checkAllEvents")

        intent.putExtra("automaticallyRetry", automaticallyRetry)
        // Request code 0 and the fixed data URI give every call the same pending intent, so set
        // cancels any earlier alarm for it and only the latest pass stays pending.
        val pending = PendingIntent.getBroadcast(context, 0, intent, PENDING_INTENT_FLAG)
        // ELAPSED_REALTIME does not wake the device. A 300000 ms delay fires five minutes after
        // this call, or later if the device is asleep.
        alarmManager.set(
            AlarmManager.ELAPSED_REALTIME,
            SystemClock.elapsedRealtime() + delayMillis,
            pending
        )
    }
}
