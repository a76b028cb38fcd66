package com.callevik.legacy.common.utilities

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.preference.PreferenceManager

/**
 * `TestUtils` is a class responsible for the management of class attributes only used
 * in unit or UI automation tests
 */
class TestUtils {
	/**
	 * Mutable global state shared across tests; each test must reset what it changes.
	 */
	companion object {
		// Set when the app runs as a unit test.
		@JvmField
		var isUnitTest = false

		// Set when the app runs under tests.
		@JvmField
		var isRunningTests = false

		@JvmField
		var forcedOrientation: Int? = null

		@JvmField
		var isSyncEnabled = true

		@JvmField
		var forceEmptyFragment = true

		var oauthToken: String? = null

		private val featureFlags = mutableMapOf<String, Boolean>()

		/**
		 * When not null, this value is used as the email for OAuth logins in tests.
		 */
		var fakeOauthEmail: String? = null

		@JvmStatic
		fun resetAppState(context: Context) {
			// Clears the default preferences plus the APP, SEARCH and USER stores, which removes
			// every RefreshUtils timestamp.
			val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
			editor.clear()
			editor.apply()
			SettingsUtils.clearSettings(context, SettingsUtils.Settings.APP)
			SettingsUtils.clearSettings(context, SettingsUtils.Settings.SEARCH)
			SettingsUtils.clearSettings(context, SettingsUtils.Settings.USER)

			// Tables reset only when the application implements the interface; otherwise this is
			// skipped.
			val testResettableApplication: TestResettableApplication? = context.applicationContext as? TestResettableApplication
			testResettableApplication?.resetAllTables()
		}

		/**
		 * Helper method to cancel all alarms and notifications
		 *
		 * @param [context]
		 *  Any valid context
		 */
		@JvmStatic
		fun cancelAllAlarms(context: Context) {
			(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()

			val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
			var nextAlarmClock = alarmManager.nextAlarmClock
			// Loops until the system reports no next alarm clock, or stops when cancel()
			// leaves the reported one in place.
			while (nextAlarmClock != null) {
				alarmManager.cancel(nextAlarmClock.showIntent)
				val following = alarmManager.nextAlarmClock
				if (following != null &&
					following.triggerTime == nextAlarmClock.triggerTime &&
					following.showIntent == nextAlarmClock.showIntent
				) {
					break
				}
				nextAlarmClock = following
			}
		}

		fun getFeatureFlag(key: String) = featureFlags[key]

		fun setFeatureFlag(
			key: String,
			value: Boolean,
		) {
			featureFlags[key] = value
		}
	}

	interface TestResettableApplication {
		fun resetAllTables()
	}
}
