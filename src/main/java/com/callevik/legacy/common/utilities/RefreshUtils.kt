/*
 * Records when each kind of data was last refreshed and decides whether it is stale, storing a
 * "version:timestamp" string in shared preferences. A Timeout entry supplies the duration, whether
 * the record lives in the per-user or app store, and whether a change of package version code
 * voids it. markRefreshCompleted writes the current version code and wall-clock time; needsRefresh
 * and hasEverFetched read it back through TimeoutData.parse; invalidate deletes it. The overloads
 * taking a Long and a name use the store named by USER.serializedName and never compare versions.
 */
package com.callevik.legacy.common.utilities

import android.content.Context
import android.content.SharedPreferences
import com.callevik.legacy.common.utilities.SettingsUtils.Settings.APP
import com.callevik.legacy.common.utilities.SettingsUtils.Settings.USER
import java.util.Date
import java.util.Locale

/**
 * Durations in milliseconds, e.g. ONE_DAY = 86,400,000.
 */
private const val ONE_DAY = 1000 * 60 * 60 * 24L
private const val ONE_HOUR = 1000 * 60 * 60L
private const val ONE_MINUTE = 1000 * 60L
/**
 * A fixed 30 days, 2,592,000,000 ms, which exceeds Int range and so needs Long.
 */
private const val ONE_MONTH = ONE_DAY * 30
private const val TWELVE_HOURS = 1000 * 60 * 60 * 12L

class RefreshUtils {

	/**
	 * Every entry sets invalidateOnAppChange to true, and only SERVER_DATA is kept in the app-wide
	 * store.
	 */
	enum class Timeout(
		val timeout: Long,
		val userCredential: Boolean, // is it stored differently for different users
		val invalidateOnAppChange: Boolean, // does an app content version change invalidate the timestamp
	) {
		PUSH_TOKEN(ONE_DAY, userCredential = true, invalidateOnAppChange = true),
		SERVER_DATA(ONE_MONTH, userCredential = false, invalidateOnAppChange = true),
		PROFILE(ONE_HOUR, userCredential = true, invalidateOnAppChange = true),
		TICKETS(ONE_HOUR, userCredential = true, invalidateOnAppChange = true),
		SAVED_STATE(ONE_HOUR, userCredential = true, invalidateOnAppChange = true),
		DESTINATION_FEED(ONE_HOUR, userCredential = true, invalidateOnAppChange = true),
		ORGANIZER_EVENTS(ONE_DAY, userCredential = true, invalidateOnAppChange = true),
		DESTINATION_ONBOARDING_TAGS(ONE_DAY, userCredential = true, invalidateOnAppChange = true),
		ENROLLMENTS(ONE_DAY, userCredential = true, invalidateOnAppChange = true),
		ORGANIZATIONS(ONE_MINUTE, userCredential = true, invalidateOnAppChange = true),
		NOTIFICATION_CHANNELS(ONE_DAY, userCredential = true, invalidateOnAppChange = true),
		NORMAL_FF_REFRESH(TWELVE_HOURS, userCredential = true, invalidateOnAppChange = true),
		CRITICAL_FF_REFRESH(ONE_MINUTE, userCredential = true, invalidateOnAppChange = true),
	}

	companion object {

		@JvmStatic
		fun markRefreshCompleted(
			context: Context,
			timeout: Timeout,
		) {
			val data = TimeoutData(
				version = context.packageVersionCode,
				timestamp = Date().time,
			)
			// For PROFILE the key is "timeout_profile" and the value is "<versionCode>:<millis>".
			preferences(context, timeout).edit().putString(getKey(timeout), data.serialize()).apply()
		}

		@JvmStatic
		fun needsRefresh(
			context: Context,
			timeout: Timeout,
		): Boolean {
			// No stored record means a refresh is due.
			val data = get(context, timeout) ?: return true

			// If it was created with an old version of the app, a refresh is needed.
			if (timeout.invalidateOnAppChange && data.version != context.packageVersionCode) {
				return true
			}

			val now = Date().time
			// A strict comparison: stored at 1,000,000 with ONE_HOUR, it turns stale only once now
			// passes 4,600,000.
			return data.timestamp + timeout.timeout < now
		}

		// Whether a refresh request was ever fulfilled, and since the last app update (if relevant).
		@JvmStatic
		fun hasEverFetched(
			context: Context,
			timeout: Timeout,
		): Boolean {
			val data = get(context, timeout) ?: return false

			// True when a record exists and either versions are ignored or the stored version code
			// equals the current one.
			return !timeout.invalidateOnAppChange || data.version == context.packageVersionCode
		}

		// Invalidate a timeout, set to refresh
		@JvmStatic
		fun invalidate(
			context: Context,
			timeout: Timeout,
		) {
			// With the key gone, needsRefresh returns true and hasEverFetched false until the next
			// markRefreshCompleted.
			preferences(context, timeout).edit().remove(getKey(timeout)).apply()
		}

		@JvmStatic
		fun markRefreshCompleted(
			context: Context,
			timeout: Long,
			name: String,
		) {
			val data = TimeoutData(
				version = context.packageVersionCode,
				timestamp = Date().time,
			)
			// The duration is part of the key, so name "feed" with 60000 gives
			// "feed_timeout_60000" and each duration keeps its own record.
			context.getSharedPreferences(USER.serializedName, Context.MODE_PRIVATE).edit()
				.putString(getKey(name, timeout), data.serialize()).apply()
		}

		@JvmStatic
		fun needsRefresh(
			context: Context,
			timeout: Long,
			name: String,
		): Boolean {
			val data = get(context, timeout, name) ?: return true

			val now = Date().time
			// This path has no version check, so an app update does not void the record.
			return data.timestamp + timeout < now
		}

		private fun preferences(
			context: Context,
			timeout: Timeout,
		): SharedPreferences {
			// userCredential picks the per-user store, otherwise the app store.
			val settings = if (timeout.userCredential) USER else APP
			return context.getSharedPreferences(SettingsUtils.getStoreName(settings), Context.MODE_PRIVATE)
		}

		private fun get(
			context: Context,
			timeout: Timeout,
		): TimeoutData? {
			val raw = preferences(context, timeout).getString(getKey(timeout), null)
			return TimeoutData.parse(raw)
		}

		private fun get(
			context: Context,
			timeout: Long,
			name: String,
		): TimeoutData? {
			val raw = context.getSharedPreferences(USER.serializedName, Context.MODE_PRIVATE).getString(getKey(name, timeout), null)
			return TimeoutData.parse(raw)
		}

		private fun getKey(timeout: Timeout): String = "timeout_${timeout.toString().lowercase(Locale.US)}"

		private fun getKey(
			name: String,
			timeout: Long,
		): String = "${name}_timeout_${timeout.toString().lowercase(Locale.US)}"
	}

	/**
	 * Timestamp data for a timeout.
	 *
	 * @property version the version of the app content when the timestamp was created
	 * @property timestamp the timestamp of a refresh
	 */
	private class TimeoutData(
		var version: Long,
		var timestamp: Long,
	) {
		companion object {

			/**
			 * Returns null for a missing value or one that does not split on ":" into exactly two
			 * parts.
			 */
			fun parse(raw: String?): TimeoutData? {
				if (raw == null) {
					return null
				}
				val parts = raw.split(":")
				if (parts.size != 2) {
					return null
				}
				return TimeoutData(
					version = parts[0].toLong(),
					timestamp = parts[1].toLong(),
				)
			}
		}

		/**
		 * Locale.US keeps the digits ASCII so parse can read them back.
		 */
		fun serialize(): String = String.format(Locale.US, "%d:%d", version, timestamp)
	}
}
