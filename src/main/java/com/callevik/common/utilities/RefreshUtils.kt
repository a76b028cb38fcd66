package com.callevik.common.utilities

import android.content.Context
import android.content.SharedPreferences
import com.callevik.common.utilities.SettingsUtils.Settings.APP
import com.callevik.common.utilities.SettingsUtils.Settings.USER
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Thin wrapper class to allow for easy refresh tracking
 *
 * Any time you want to implement a timeout, add a new value to Timeout and update the refresh
 * framework calls as appropriate.
 */
class RefreshUtils {

    /**
     * Tracks what type of time out you want
     *
     * @property timeout ms a given refresh should take for the given type
     * @property userCredential if the refresh record is kept in the user store instead of the app store
     * @property invalidateOnAppChange if timeouts should be invalidated. A timeout will
     * be invalidated if the app was rebuilt and the version code changes.
     */
    enum class Timeout(val timeout: Long, val userCredential: Boolean, val invalidateOnAppChange: Boolean) {
        /**
         * Each entry gives a maximum age in ms, which store holds it, and whether a change in app
         * version expires it.
         */
        PUSH_TOKEN(ONE_DAY, true, true),
        SERVER_DATA(ONE_MONTH, false, true),
        PROFILE(ONE_HOUR, true, true),
        TICKETS(ONE_HOUR, true, true),
        SAVED_STATE(ONE_HOUR, true, true),
        DESTINATION_FEED(ONE_HOUR, true, true),
        ORGANIZER_EVENTS(ONE_DAY, true, true),
        DESTINATION_ONBOARDING_TAGS(ONE_DAY, true, true),
        ENROLLMENTS(ONE_DAY, true, true),
        ORGANIZATIONS(ONE_MINUTE, true, true),
        NOTIFICATION_CHANNELS(ONE_DAY, true, true),
        NORMAL_FF_REFRESH(TWELVE_HOURS, true, true),
        CRITICAL_FF_REFRESH(ONE_MINUTE, true , true)
    }

    companion object {
        /**
         * Marks that a refresh was performed, recording the current app version and time.
         */
        @JvmStatic
        fun markRefreshCompleted(context: Context, timeout: Timeout) {
            val timeoutData = TimeoutData(
                    context.packageVersionCode,
                    Date().time
            )

            // Kept in the user or app store according to timeout.userCredential, under a key taken
            // from the enum name.
            preferences(context, timeout)
                    .edit()
                    .putString(getKey(timeout), timeoutData.serialize())
                    .apply() //Saves to disk asynchronously
        }

        /**
         * Returns if data needs to be refreshed
         */
        @JvmStatic
        fun needsRefresh(context: Context, timeout: Timeout): Boolean {
            val existingItem = get(context, timeout) ?: return true

            // A record from another app version counts as stale even if it is still within its
            // time window.
            if (timeout.invalidateOnAppChange && existingItem.version != context.packageVersionCode) {
                return true
            }

            // Expires strictly after timestamp plus timeout, so a check at exactly that moment
            // still counts as fresh.
            if (existingItem.timestamp + timeout.timeout < Date().time) {
                return true
            }

            return false
        }

        /**
         * Returns if there's a record that we have ever fetched data
         */
        @JvmStatic
        fun hasEverFetched(context: Context, timeout: Timeout): Boolean {
            val existingItem = get(context, timeout) ?: return false

            return if (timeout.invalidateOnAppChange) {
                // A record written by another version counts as never fetched when version changes
                // invalidate it.
                existingItem.version == context.packageVersionCode
            } else {
                true
            }
        }

        /** Removes the refresh record for the given timeout. */
        @JvmStatic
        fun invalidate(context: Context, timeout: Timeout) {
            preferences(context, timeout).edit().remove(getKey(timeout)).apply()
        }

        private fun preferences(context: Context, timeout: Timeout): SharedPreferences = context.getSharedPreferences(
                SettingsUtils.getStoreName(if (timeout.userCredential) USER else APP),
                Context.MODE_PRIVATE
        )

        private fun get(context: Context, timeout: Timeout) : TimeoutData? {
            val raw = preferences(context, timeout).getString(
                    getKey(timeout),
                    null
            )

            return raw?.let { TimeoutData.parse(raw) }
        }

        /**
         * For example, PROFILE gives the key "timeout_profile"; Locale.US keeps the lowercasing
         * the same on every device.
         */
        private fun getKey(timeout: Timeout) = "timeout_${timeout.toString().lowercase(Locale.US)}"



        /**
         * Marks that a refresh was performed for a caller-provided name and timeout,
         * stored in the user store.
         */
        @JvmStatic
        fun markRefreshCompleted(context: Context, timeout: Long, name: String) {
            val timeoutData = TimeoutData(
                    context.packageVersionCode,
                    Date().time
            )

            // These named records always go in the user store and never store the app version
            // check.
            context.getSharedPreferences(USER.serializedName, Context.MODE_PRIVATE)
                    .edit()
                    .putString(getKey(name, timeout), timeoutData.serialize())
                    .apply() //Saves to disk asynchronously
        }

        /**
         * Returns if data stored under a caller-provided name and timeout needs to be refreshed.
         */
        @JvmStatic
        fun needsRefresh(context: Context, timeout: Long, name: String): Boolean {
            val existingItem = get(context, timeout, name) ?: return true

            if (existingItem.timestamp + timeout < Date().time) {
                return true
            }

            return false
        }

        private fun get(context: Context, timeout: Long, name: String) : TimeoutData? {
            val raw = context.getSharedPreferences(USER.serializedName, Context.MODE_PRIVATE)
                    .getString(
                            getKey(name, timeout),
                            null
                    )
            return raw?.let { TimeoutData.parse(raw) }
        }

        /**
         * The timeout is part of the key, so the same name with another timeout is a separate
         * record, e.g. "feed_timeout_3600000".
         */
        private fun getKey(name: String, timeout: Long) = "${name}_timeout_${timeout.toString().lowercase(Locale.US)}"
    }


    /**
     * Data that can be serialized to disk
     */
    private class TimeoutData(var version: Long, var timestamp: Long) {
        /**
         * Stored as "version:timestamp"; Locale.US keeps the digits ASCII so parse can read them
         * back.
         */
        fun serialize(): String = String.format(Locale.US, "%d:%d", version, timestamp)

        companion object {
            fun parse(raw: String?): TimeoutData? {
                if (raw == null) return null
                val split = raw.split(":")
                // Any text without exactly one colon counts as no record, so the caller will
                // refresh.
                if (split.size != 2) return null
                // toLong throws NumberFormatException on text that is not a number; the exception
                // is not caught here.
                return TimeoutData(split[0].toLong(), split[1].toLong())
            }
        }
    }
}
