/*
 * Schedules a one-shot alarm that broadcasts to this receiver about thirty seconds later. The
 * receiver then asks the analytics sync to run. schedulePush returns without scheduling while
 * tests run.
 */
package com.callevik.shared.receivers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock

import com.callevik.android.shared.presentation.activity.PENDING_INTENT_FLAG
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.shared.sync.AnalyticsEventsSync

import kotlin.jvm.JvmStatic

/**
 * Receives alarm broadcasts to sync analytics events
 */
class AnalyticsEventsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        AnalyticsEventsSync.maybeSync(context, false)
    }

    companion object {
        /**
         * Delay in milliseconds before the scheduled sync alarm fires
         */
        private const val DEFAULT_DELAY = 30000L

        @JvmStatic
        fun schedulePush(context: Context) {
            if (TestUtils.isRunningTests) {
                return
            }
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, AnalyticsEventsReceiver::class.java).apply {
                // The data URI takes part in intent matching. With request code 0, each call
                // therefore resolves to the same PendingIntent.
                data = Uri.parse("com-attendee-callevik://eventSync")
            }

            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PENDING_INTENT_FLAG
            )

            // ELAPSED_REALTIME counts from boot and does not wake the device. Setting the same
            // PendingIntent replaces any earlier alarm. For example, a call at 10,000 ms schedules
            // 40,000 ms, and another call at 25,000 ms moves it to 55,000 ms.
            alarmManager.set(
                AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + DEFAULT_DELAY,
                pendingIntent
            )
        }
    }
}
