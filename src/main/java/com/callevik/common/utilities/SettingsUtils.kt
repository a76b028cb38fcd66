/*
 * Provides typed read and write access to Android SharedPreferences through key enums. Each key
 * constant names its store, a Settings value that getStoreName maps to a preference file, and for
 * most types a default returned when nothing is stored. The preference key is always the
 * constant's name lowercased with Locale.US. Writes use apply(), so later reads in the same
 * process see the new value at once while the disk write happens in the background.
 * recordUseAppTimestamp and appInactiveTooLong share ACTIVE_APP_TIMESTAMP to detect long gaps
 * between app uses.
 */
package com.callevik.common.utilities

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import java.util.Date
import java.util.Locale

/**
 * The class only groups the enums; all accessors live in the companion object and are static for
 * Java callers.
 */
class SettingsUtils {
    /**
     * Chooses which preference file a key lives in; see getStoreName for the file names.
     */
    enum class Settings {
        USER,
        APP,
        SEARCH
    }

    /**
     * Each constant's stored key is its lowercased name, e.g. NIGHT_MODE is stored as
     * "night_mode", so renaming a constant leaves its saved value unread and getBoolean falls back
     * to the default.
     */
    enum class BooleanKey private constructor(internal var settings: Settings, internal var default: Boolean) {
        DISMISSED_FACEBOOK_CARD(Settings.APP, false),
        ORGANIZER_COLLECT_ATTENDEE_INFO(Settings.APP, false),
        ORGANIZER_SHOW_GROSS_SALES(Settings.APP, true),
        ORGANIZER_ENABLE_MOD_ON_SELL(Settings.APP, false),
        ORGANIZER_ENABLE_PRINTING(Settings.APP, false),
        ORGANIZER_PAYMENT_METHODS_CASH(Settings.APP, true),
        ORGANIZER_PAYMENT_METHODS_CREDIT_CARD(Settings.APP, true),
        ORGANIZER_PAYMENT_METHODS_CHECK(Settings.APP, false),
        ORGANIZER_PAYMENT_METHODS_PAYPAL(Settings.APP, false),
        ORGANIZER_PAYMENT_METHODS_VOUCHER(Settings.APP, false),
        ORGANIZER_PAYMENT_METHODS_OTHER(Settings.APP, false),
        ORGANIZER_PAYMENT_METHODS_CARD_READER(Settings.APP, true),
        ORGANIZER_PAYMENT_METHODS_MERCADO_PAGO_POINT(Settings.APP, false),
        ORGANIZER_PAYMENT_METHODS_PAYPAL_HERE(Settings.APP, false),
        ORGANIZER_PAYMENT_METHODS_MANUAL_COMP(Settings.APP, false),
        ORGANIZER_PAYPAL_HERE_DEVICE_SHOULD_AUTOCONNECT(Settings.APP, false),
        ATTENDEE_SEARCH_GOOGLE_ASK_GPS(Settings.SEARCH, false),
        NIGHT_MODE(Settings.APP, false),
        PLAY_SOUNDS(Settings.APP, true),
        ASKED_ABOUT_CHECK_IN_ALL(Settings.USER, false),
        SHOW_UNSUPPORTED_DEVICE_DIALOG(Settings.USER, true),
        APP_RATED(Settings.APP, false),
        SHOW_ORGANIZER_APP_RATE_FRAGMENT(Settings.APP, false),
        MY_EVENT_EDIT_COACH_PUBLISH_DIALOG_SHOWN(Settings.APP, false),
        MY_EVENT_EDIT_COACH_DESCRIPTION_LIMIT_SHOWN(Settings.APP, false),
        SEEN_STRUCTURED_CONTENT_FRAGMENT(Settings.APP, false),
        SEEN_INTRO_SCREEN(Settings.APP, false),
        SEEN_DESTINATION_ONBOARDING(Settings.APP, false), FACEBOOK_FEED_CARD_DISMISSED(Settings.USER, false),
        ALL_NOTIFICATIONS_TOGGLE(Settings.USER, true),
        IS_ANY_UNREAD_NOTIFICATION(Settings.USER, false),
        SENT_POST_LOGIN_TICKET_COUNT(Settings.USER, false),
        SEEN_FOLLOW_NOTIFICATION_DIALOG(Settings.USER, false),
        TORCH_ENABLED_ON_LAST_USE(Settings.APP, false),
        ANALYTICS_VIEWER(Settings.APP, false),
        ATTENDEE_SHOW_DEBUG_ROW(Settings.APP, true)
    }

    /**
     * String keys carry no default; getString returns null when absent. getEnum and setEnum also
     * use these keys.
     */
    enum class StringKey private constructor(internal var settings: Settings) {
        UNIQUE_DEVICE_IDENTIFIER(Settings.APP),
        DASHBOARD_GRAPH_GROUPING(Settings.USER),
        DASHBOARD_CHECKINS_GRAPH_GROUPING(Settings.USER),
        ORGANIZER_CODES_USE_HISTORY(Settings.USER),
        ORGANIZER_EVENT_PK(Settings.USER),
        MINIMUM_BUILD_WARNING(Settings.APP),
        USER_PROFILE(Settings.USER),
        DESTINATION_ONBOARDING_TAGS(Settings.APP),
        PAYMENT_ENCRYPTION_KEY_HASH(Settings.APP),
        PAYMENT_ENCRYPTION_KEY(Settings.APP),
        DEFAULT_COUNTRY_CODE(Settings.USER),
        SKIP_BUYER_DETAILS_COUNT(Settings.USER),
        SEARCH_LOCATION(Settings.SEARCH),
        EXTERNAL_LOCATION(Settings.SEARCH),
        SEARCH_LOCATION_TYPE(Settings.SEARCH),
        GA_INSTALL_REFERRER(Settings.APP),
        ORGANIZATION_ID(Settings.USER),
        LAST_USED_QR_SCANNER(Settings.APP),
        DASHBOARD_DISPLAY_SETTINGS(Settings.USER),
        CREDIT_CARD_READER(Settings.USER),
        DEVICE_NAME(Settings.USER),
    }

    /**
     * The default is returned by getInteger when the key was never written.
     */
    enum class IntegerKey private constructor(internal var settings: Settings, internal var default: Int) {
        TICKET_HEADER_DISMISS_TIMESTAMP(Settings.USER, 0),

        LOCAL_FOLLOW_COUNT(Settings.APP, 0),
        VISIT_FEED_COUNT(Settings.USER, 0),
        SELL_CHECK_IN_ALL_COUNT(Settings.USER, 0)
    }

    // Enum for storing Long values
    enum class LongKey private constructor(internal var settings: Settings, defaultValue: Int) {
        BARCODE_ACTIVITY_LOG_LAST_SYNC(Settings.USER, -1),
        INSTALL_TIMESTAMP(Settings.APP, -1),
        ATTENDEE_TICKETS_CHANGE_TIMESTAMP(Settings.APP, -1),
        ACTIVE_APP_TIMESTAMP(Settings.APP, -1),
        ONE_TAP_LAST_TIME_CANCELLED(Settings.APP, -1);

        /**
         * Derived from the Int constructor argument. Every constant passes -1, so an unwritten key
         * reads as -1L, which appInactiveTooLong's "> 0" check treats as no timestamp recorded.
         */
        var default: Long = 0
            internal set

        init {
            this.default = defaultValue.toLong()
        }
    }

    enum class FloatKey private constructor(internal var settings: Settings, var default: Float) {
        LAST_KNOWN_LATITUDE(Settings.USER, 999.9f),
        LAST_KNOWN_LONGITUDE(Settings.USER, 999.9f)
    }

    /**
     * Intervals are in milliseconds. The Long factor in the thirty-day product matters: the
     * result, 2,592,000,000, is larger than Int.MAX_VALUE.
     */
    enum class InactiveInterval private constructor(internal var maxInterval: Long) {
        // One minute
        DEBUG_ONLY(1 * 60 * 1000L),

        // Thirty days
        DEFAULT_INTERVAL(30 * 24 * 60 * 60 * 1000L)
    }

    companion object {
        @JvmStatic
        fun recordUseAppTimestamp(context: Context) {
            // Stores the current epoch time in milliseconds.
            setLong(context, LongKey.ACTIVE_APP_TIMESTAMP, Date().time)
        }

        @JvmStatic
        fun appInactiveTooLong(context: Context, inactiveInterval: InactiveInterval): Boolean {
            // True only when a timestamp was recorded (the -1 default fails "> 0") and the
            // interval has fully passed. Example: with DEFAULT_INTERVAL and a recording at T, a
            // call at T + 2,592,000,001 ms returns true, and a call at exactly T + 2,592,000,000
            // returns false.
            val isAppInactiveTooLong = getLong(context, LongKey.ACTIVE_APP_TIMESTAMP) > 0 &&
                    Date().time > getLong(context, LongKey.ACTIVE_APP_TIMESTAMP) + inactiveInterval.maxInterval
            // Resetting to -1 makes later calls return false until recordUseAppTimestamp runs
            // again, so each lapse is reported once.
            if (isAppInactiveTooLong) {
                setLong(context, LongKey.ACTIVE_APP_TIMESTAMP, LongKey.ACTIVE_APP_TIMESTAMP.default)
            }
            return isAppInactiveTooLong
        }

        @JvmStatic
        fun getBoolean(context: Context, key: BooleanKey): Boolean {
            // Locale.US keeps lowercasing the same on every device locale; under some locales "I"
            // lowercases to a different character, which would change the key.
            return context.getSharedPreferences(getStoreName(key.settings), Context.MODE_PRIVATE).getBoolean(key.toString().lowercase(Locale.US), key.default)
        }

        @JvmStatic
        fun setBoolean(context: Context, key: BooleanKey, set: Boolean) {
            // apply() updates the in-memory map right away, so a following getBoolean already
            // returns the new value.
            context.getSharedPreferences(getStoreName(key.settings), Context.MODE_PRIVATE)
                .edit()
                .putBoolean(key.toString().lowercase(Locale.US), set)
                .apply()
        }

        @JvmStatic
        fun getInteger(context: Context, key: IntegerKey): Int {
            return context.getSharedPreferences(getStoreName(key.settings), Context.MODE_PRIVATE).getInt(key.toString().lowercase(Locale.US), key.default)
        }

        @JvmStatic
        fun setInteger(context: Context, key: IntegerKey, set: Int) {
            context.getSharedPreferences(getStoreName(key.settings), Context.MODE_PRIVATE)
                .edit()
                .putInt(key.toString().lowercase(Locale.US), set)
                .apply()
        }

        @JvmStatic
        fun getLong(context: Context, key: LongKey): Long {
            return context.getSharedPreferences(getStoreName(key.settings), Context.MODE_PRIVATE).getLong(key.toString().lowercase(Locale.US), key.default)
        }

        @JvmStatic
        fun setLong(context: Context, key: LongKey, set: Long) {
            context.getSharedPreferences(getStoreName(key.settings), Context.MODE_PRIVATE)
                .edit()
                .putLong(key.toString().lowercase(Locale.US), set)
                .apply()
        }

        @JvmStatic
        fun getString(context: Context, key: StringKey): String? {
            // Returns null when the key has never been written or was removed.
            return context.getSharedPreferences(getStoreName(key.settings), Context.MODE_PRIVATE).getString(key.toString().lowercase(Locale.US), null)
        }

        @JvmStatic
        fun getString(context: Context, key: StringKey, defaultValue: String): String {
            // The inner return exits with defaultValue only when no string is stored; a stored
            // empty string is returned as is.
            return getString(context, key) ?: return defaultValue
        }

        @JvmStatic
        fun setString(context: Context, key: StringKey, set: String?) {
            // Passing null makes the editor remove the key, so later getString calls return null
            // or the caller's default.
            context.getSharedPreferences(getStoreName(key.settings), Context.MODE_PRIVATE)
                .edit()
                .putString(key.toString().lowercase(Locale.US), set)
                .apply()
        }

        @JvmStatic
        fun <T : Enum<T>> getEnum(context: Context, key: StringKey, enumClass: Class<T>, defaultValue: T): T {
            // Falls back to defaultValue both when nothing is stored and when the stored text
            // matches no constant of enumClass.
            return getEnum(context, key, enumClass) ?: return defaultValue
        }

        @JvmStatic
        fun getSharedPreferences(context: Context, settings: Settings): SharedPreferences {
            // Exposes a raw store for callers that need the SharedPreferences API directly; its
            // keys are the lowercased enum names.
            return context.getSharedPreferences(getStoreName(settings), Context.MODE_PRIVATE)
        }

        private fun <T : Enum<T>> getEnum(context: Context, key: StringKey, enumClass: Class<T>): T? {
            // Same file and key that setEnum writes.
            val storedString = context.getSharedPreferences(getStoreName(key.settings), Context.MODE_PRIVATE).getString(key.toString().lowercase(Locale.US), null)
            try {
                // The !! throws NullPointerException when nothing is stored, and valueOf throws
                // IllegalArgumentException for a name that is not a constant; both are caught
                // below and turned into null.
                return java.lang.Enum.valueOf(enumClass, storedString!!)
            } catch (e: IllegalArgumentException) {
                return null
            } catch (e: NullPointerException) {
                return null
            }
        }

        @JvmStatic
        fun setEnum(context: Context, key: StringKey, set: Enum<*>) {
            // Stores toString(), while getEnum parses with valueOf, which matches name(); the two
            // agree only when the enum does not override toString.
            context.getSharedPreferences(getStoreName(key.settings), Context.MODE_PRIVATE)
                .edit()
                .putString(key.toString().lowercase(Locale.US), set.toString())
                .apply()
        }

        /**
         * Wipe the settings; a null store clears the default shared preferences
         */
        @JvmStatic
        fun clearSettings(context: Context, store: Settings?) {
            // The default preferences file is separate from the three named stores, so this branch
            // leaves app, user and search settings untouched.
            if (store == null) {
                PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply()
            } else {
                context.getSharedPreferences(getStoreName(store), Context.MODE_PRIVATE).edit().clear().apply()
            }
        }

        internal fun getStoreName(settings: Settings): String {
            // Changing any of these file names leaves existing data in the old file, and every
            // accessor would then read defaults.
            return when (settings) {
                SettingsUtils.Settings.APP -> "app_settings"
                SettingsUtils.Settings.USER -> "credentials"
                SettingsUtils.Settings.SEARCH -> "search_settings"
            }
        }
    }
}
