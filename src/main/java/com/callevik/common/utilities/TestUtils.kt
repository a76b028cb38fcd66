/*
 * Holds process-wide mutable flags and helpers that tests set or call to steer and reset app
 * behaviour. The companion's fields are static state shared by every caller with no
 * synchronization, so a value set in one test stays until something overwrites it. resetAppState
 * clears the default shared preferences, then the three SettingsUtils groups, then asks the
 * application to reset its tables. cancelAllAlarms clears posted notifications and then pending
 * alarm clocks.
 */
package com.callevik.common.utilities

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Context.ALARM_SERVICE
import android.content.Context.NOTIFICATION_SERVICE
import android.preference.PreferenceManager

class TestUtils {

    companion object {
        @JvmField
        var isRunningTests = false

        var fakeOauthEmail : String? = null
        var oauthToken : String? = null

        // Testing
        @JvmField
        var isUnitTest = false
        @JvmField
        var gpsFailure = false
        @JvmField
        var forcedOrientation: Int? = null

        @JvmField
        var isSyncEnabled = true
        @JvmField
        var gpsOn = true
        /**
         * Unlike its neighbours, this exposes a static getter and setter to Java rather than a
         * bare field.
         */
        @JvmStatic
        var gpsLoaded = true
        @JvmField
        var forceEmptyFragment = true

        /**
         * A key that was never set yields null from getFeatureFlag, so callers can tell an unset
         * flag from false.
         */
        private val featureFlags = mutableMapOf<String, Boolean>()

        fun getFeatureFlag(key: String): Boolean? = featureFlags[key]
        fun setFeatureFlag(key: String, value: Boolean) {
            featureFlags[key] = value
        }

        @JvmStatic
        fun resetAppState(context: Context) {
            // Delete all local preferences
            with(PreferenceManager.getDefaultSharedPreferences(context).edit()) {
                clear()
                apply()
            }

            // Delete all in memory caches
            SettingsUtils.clearSettings(context, SettingsUtils.Settings.APP)
            SettingsUtils.clearSettings(context, SettingsUtils.Settings.SEARCH)
            SettingsUtils.clearSettings(context, SettingsUtils.Settings.USER)

            // Delete the database for offline
            (context.applicationContext as? TestResettableApplication)?.resetAllTables()
        }

        @JvmStatic
        fun cancelAllAlarms(context: Context) {
            val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()

            val alarmManager = context.getSystemService(ALARM_SERVICE) as AlarmManager
            var nextAlarm = alarmManager.nextAlarmClock
            // Cancels and re-reads until no alarm clock is left. If cancelling the show intent
            // leaves the same alarm clock next, this loop stops there.
            while (nextAlarm != null) {
                alarmManager.cancel(nextAlarm.showIntent)
                val after = alarmManager.nextAlarmClock
                if (after != null && after.triggerTime == nextAlarm.triggerTime &&
                    after.showIntent == nextAlarm.showIntent) break
                nextAlarm = after
            }
        }
    }

    /**
     * Tables are reset only when the application context implements this; otherwise the as? cast
     * gives null and the step is skipped.
     */
    interface TestResettableApplication {
        fun resetAllTables()
    }
}
