/*
 * Keeps typed user, app and search preferences in three private SharedPreferences files. Each key
 * enum entry names its Settings group, which getStoreName turns into a file name, and the entry's
 * lowercased name is the preference key. Getters fall back to the entry's default, or to null for
 * strings. Every call opens the store again, and every write commits with apply. clearSettings
 * wipes one group's file, or the default preferences file when no group is given.
 */
package com.callevik.legacy.common.utilities

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SettingsUtils {

    /**
     * Chooses which preferences file a key lives in, through getStoreName; clearing one group, say
     * USER, removes every key of that group at once, such as the tap-to-pay flags and
     * ORGANIZATION_ID together.
     */
    enum class Settings {
        USER,
        APP,
        SEARCH
    }

    /**
     * The stored key is the lowercased entry name, so NIGHT_MODE is read from "night_mode" in
     * "app_settings". Renaming an entry leaves its old value behind under the old key. The default
     * is returned while the key is absent, and because it is a var on an enum constant, changing
     * it affects every caller.
     */
    enum class BooleanKey(
        internal var settings: Settings,
        internal var default: Boolean
    ) {
        DISMISSED_FACEBOOK_CARD(Settings.APP, false),
        ORGANIZER_COLLECT_ATTENDEE_INFO(Settings.APP, false),
        ORGANIZER_SHOW_GROSS_SALES(Settings.APP, true),
        ORGANIZER_ENABLE_MOD_ON_SELL(Settings.APP, false),
        ORGANIZER_ENABLE_PRINTING(Settings.APP, false),
        ORGANIZER_ENABLE_PRINTING_TTF_BOCA(Settings.APP, false),
        ORGANIZER_PAYMENT_METHODS_CASH(Settings.APP, true),
        ORGANIZER_PAYMENT_METHODS_CREDIT_CARD(Settings.APP, true),
        ORGANIZER_PAYMENT_METHODS_CHECK(Settings.APP, false),
        ORGANIZER_PAYMENT_METHODS_PAYPAL(Settings.APP, false),
        ORGANIZER_PAYMENT_METHODS_VOUCHER(Settings.APP, false),
        ORGANIZER_PAYMENT_METHODS_OTHER(Settings.APP, false),
        ORGANIZER_PAYMENT_METHODS_TAP_TO_PAY(Settings.USER, false),
        ORGANIZER_PAYMENT_METHODS_TAP_TO_PAY_FIRST_TIME_ACTIVATED(Settings.USER, false),
        ORGANIZER_PAYMENT_METHODS_TAP_TO_PAY_AVAILABLE(Settings.USER, false),
        ORGANIZER_PAYMENT_METHODS_TAP_TO_PAY_ACTIVATED(Settings.USER, false),
        ORGANIZER_PAYMENT_METHODS_CARD_READER(Settings.APP, true),
        ORGANIZER_PAYMENT_METHODS_MERCADO_PAGO_POINT(Settings.APP, false),
        ORGANIZER_PAYMENT_METHODS_PAYPAL_HERE(Settings.APP, false),
        ORGANIZER_PAYMENT_METHODS_MANUAL_COMP(Settings.APP, false),
        ORGANIZER_PAYMENT_METHODS_WISE_POS_CARD_READER(Settings.USER, false),
        ORGANIZER_PAYMENT_METHODS_STRIPE_M2_READER(Settings.USER, false),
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
        SEEN_DESTINATION_ONBOARDING(Settings.APP, false),
        ATTENDEE_STARTUP_ONBOARDING_SHOWN(Settings.APP, false),
        ATTENDEE_POST_LOGIN_ONBOARDING_SHOWN(Settings.APP, false),
        FACEBOOK_FEED_CARD_DISMISSED(Settings.USER, false),
        IS_ANY_UNREAD_NOTIFICATION(Settings.USER, false),
        SENT_POST_LOGIN_TICKET_COUNT(Settings.USER, false),
        SEEN_FOLLOW_NOTIFICATION_DIALOG(Settings.USER, false),
        TORCH_ENABLED_ON_LAST_USE(Settings.APP, false),
        ANALYTICS_VIEWER(Settings.APP, false),
        ATTENDEE_SHOW_DEBUG_ROW(Settings.APP, true),
        LEAKCANARY_ENABLEMENT(Settings.APP, false),
        STRICT_MODE(Settings.APP, false),
        RECURRING_EVENT_OLD_LISTING_UI(Settings.USER, true),
        IN_APP_ANNOUNCEMENT_SHOWN(Settings.APP, false)
    }

    enum class FloatKey(
        internal var settings: Settings,
        var default: Float
    ) {
        LAST_KNOWN_LATITUDE(Settings.USER, 999.9f),
        LAST_KNOWN_LONGITUDE(Settings.USER, 999.9f);
    }

    /**
     * getInteger returns the listed default of 0 until setInteger has stored a value for the key.
     */
    enum class IntegerKey(
        internal var settings: Settings,
        internal var default: Int
    ) {
        TICKET_HEADER_DISMISS_TIMESTAMP(Settings.USER, 0),
        VISIT_FEED_COUNT(Settings.USER, 0),
        SELL_CHECK_IN_ALL_COUNT(Settings.USER, 0),
        TTP_BANNER_VIEW_COUNT(Settings.USER, 0),
        ORGANIZER_PROFILE_FOLLOW_DESCRIPTION_COUNT(Settings.APP, 0)
    }

    /**
     * The default is given as an Int and widened to Long on the next line, so getLong returns -1L
     * for a key never written.
     */
    enum class LongKey(internal var settings: Settings, defaultValue: Int) {
        BARCODE_ACTIVITY_LOG_LAST_SYNC(Settings.USER, -1),
        ATTENDEE_TICKETS_CHANGE_TIMESTAMP(Settings.APP, -1),
        ACTIVE_APP_TIMESTAMP(Settings.APP, -1),
        ONE_TAP_LAST_TIME_CANCELLED(Settings.APP, -1);

        var default: Long = defaultValue.toLong()
            internal set
    }

    /**
     * No default is kept here: getString returns null for an absent key unless the caller passes
     * its own default. Besides plain text, these keys also hold enum constants written by setEnum.
     */
    enum class StringKey(internal var settings: Settings) {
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
        SEARCH_LOCATION_SLUG(Settings.SEARCH),
        EXTERNAL_LOCATION(Settings.SEARCH),
        SEARCH_LOCATION_TYPE(Settings.SEARCH),
        GA_INSTALL_REFERRER(Settings.APP),
        ORGANIZATION_ID(Settings.USER),
        LAST_USED_QR_SCANNER(Settings.APP),
        DASHBOARD_DISPLAY_SETTINGS(Settings.USER),
        CREDIT_CARD_READER(Settings.USER),
        DEVICE_NAME(Settings.USER),
        USER_ENCRYPTED_ID(Settings.USER),
        HAS_CONTACTS(Settings.USER);
    }

    /**
     * maxInterval is in milliseconds: DEBUG_ONLY is 60,000 and DEFAULT_INTERVAL is 30 × 86,400,000
     * = 2,592,000,000.
     */
    enum class InactiveInterval(internal var maxInterval: Long) {
        DEBUG_ONLY(TimeUnit.MINUTES.toMillis(1)),
        DEFAULT_INTERVAL(TimeUnit.DAYS.toMillis(30))
    }

    companion object {

        /**
         * Method to set current time in milliseconds.
         */
        @JvmStatic
        fun recordUseAppTimestamp(context: Context) {
            // Date().time is milliseconds since the epoch; before the first call, getLong on
            // ACTIVE_APP_TIMESTAMP returns -1.
            setLong(context, LongKey.ACTIVE_APP_TIMESTAMP, Date().time)
        }

        /**
         * Runs on the caller's thread, and a SharedPreferences read can wait for the file's first
         * load from disk; the suspend overload does the same lookup on the given dispatcher.
         */
        @Deprecated(message = "Please use suspend getBoolean(context: Context, key: BooleanKey, ioDispatcher: CoroutineDispatcher)")
        @JvmStatic
        fun getBoolean(context: Context, key: BooleanKey): Boolean {
            val store = getStoreName(key.settings)
            val prefs = context.getSharedPreferences(store, Context.MODE_PRIVATE)
            // Locale.US keeps the key stable on every device; under a Turkish locale, "I" would
            // lowercase to a dotless ı and the key would not match.
            val keyString = key.toString().lowercase(Locale.US)
            val default = key.default
            return prefs.getBoolean(keyString, default)
        }

        /**
         * Gives the same result as the blocking overload, but it suspends while the store is
         * opened and read on ioDispatcher.
         */
        @JvmStatic
        suspend fun getBoolean(
            context: Context,
            key: BooleanKey,
            ioDispatcher: CoroutineDispatcher
        ): Boolean = withContext(ioDispatcher) {
            val store = getStoreName(key.settings)
            val prefs = context.getSharedPreferences(store, Context.MODE_PRIVATE)
            val keyString = key.toString().lowercase(Locale.US)
            val default = key.default
            prefs.getBoolean(keyString, default)
        }

        @Deprecated(message = "Please use suspend setBoolean(context: Context, key: BooleanKey, ioDispatcher: CoroutineDispatcher)")
        @JvmStatic
        fun setBoolean(context: Context, key: BooleanKey, set: Boolean) {
            val store = getStoreName(key.settings)
            val editor = context.getSharedPreferences(store, Context.MODE_PRIVATE).edit()
            val keyString = key.toString().lowercase(Locale.US)
            // apply updates the in-memory map at once, so a following getBoolean sees the new
            // value, while the disk write happens later and its failure is not reported.
            editor.putBoolean(keyString, set).apply()
        }

        @JvmStatic
        suspend fun setBoolean(context: Context, key: BooleanKey, set: Boolean, ioDispatcher: CoroutineDispatcher) {
            // apply is already asynchronous, so the dispatcher only moves the opening of the store
            // and the edit off the caller's thread.
            withContext(ioDispatcher) {
                val store = getStoreName(key.settings)
                val editor = context.getSharedPreferences(store, Context.MODE_PRIVATE).edit()
                val keyString = key.toString().lowercase(Locale.US)
                editor.putBoolean(keyString, set).apply()
            }
        }

        @JvmStatic
        fun getInteger(context: Context, key: IntegerKey): Int {
            val store = getStoreName(key.settings)
            val prefs = context.getSharedPreferences(store, Context.MODE_PRIVATE)
            val keyString = key.toString().lowercase(Locale.US)
            val default = key.default
            // If this key was ever stored with another type, SharedPreferences.getInt throws
            // ClassCastException instead of returning the default.
            return prefs.getInt(keyString, default)
        }

        @JvmStatic
        fun setInteger(context: Context, key: IntegerKey, set: Int) {
            val store = getStoreName(key.settings)
            val editor = context.getSharedPreferences(store, Context.MODE_PRIVATE).edit()
            val keyString = key.toString().lowercase(Locale.US)
            editor.putInt(keyString, set).apply()
        }

        @JvmStatic
        fun getLong(context: Context, key: LongKey): Long {
            val store = getStoreName(key.settings)
            val prefs = context.getSharedPreferences(store, Context.MODE_PRIVATE)
            val keyString = key.toString().lowercase(Locale.US)
            val default = key.default
            return prefs.getLong(keyString, default)
        }

        @JvmStatic
        fun setLong(context: Context, key: LongKey, set: Long) {
            val store = getStoreName(key.settings)
            val editor = context.getSharedPreferences(store, Context.MODE_PRIVATE).edit()
            val keyString = key.toString().lowercase(Locale.US)
            editor.putLong(keyString, set).apply()
        }

        @JvmStatic
        fun getString(context: Context, key: StringKey): String? {
            val store = getStoreName(key.settings)
            val prefs = context.getSharedPreferences(store, Context.MODE_PRIVATE)
            val keyString = key.toString().lowercase(Locale.US)
            // A null default means an absent key reads as null, which the defaulting overload and
            // getEnum rely on.
            return prefs.getString(keyString, null)
        }

        /**
         * Only a null result is replaced by defaultValue; any stored string, however short, is
         * returned as it is.
         */
        @JvmStatic
        fun getString(context: Context, key: StringKey, defaultValue: String): String =
            getString(context, key) ?: defaultValue

        @JvmStatic
        fun setString(context: Context, key: StringKey, set: String?) {
            val store = getStoreName(key.settings)
            val editor = context.getSharedPreferences(store, Context.MODE_PRIVATE).edit()
            val keyString = key.toString().lowercase(Locale.US)
            // Passing null as set removes the entry, so a later getString returns null again.
            editor.putString(keyString, set).apply()
        }

        /**
         * Falls back to defaultValue whenever the private lookup gives null, that is, when nothing
         * is stored or the stored text is not a constant of enumClass.
         */
        @JvmStatic
        fun <T : Enum<T>> getEnum(context: Context, key: StringKey, enumClass: Class<T>, defaultValue: T): T =
            getEnum(context, key, enumClass) ?: defaultValue

        @JvmStatic
        fun getSharedPreferences(context: Context, settings: Settings): SharedPreferences {
            val store = getStoreName(settings)
            return context.getSharedPreferences(store, Context.MODE_PRIVATE)
        }

        /**
         * An absent value makes string!! throw NullPointerException, and an unknown name makes
         * valueOf throw IllegalArgumentException; both are caught and become null. For example, a
         * stored "FOO" that names no constant gives null, and the public overload then returns its
         * default.
         */
        private fun <T : Enum<T>> getEnum(context: Context, key: StringKey, enumClass: Class<T>): T? {
            val store = getStoreName(key.settings)
            val prefs = context.getSharedPreferences(store, Context.MODE_PRIVATE)
            val keyString = key.toString().lowercase(Locale.US)
            val string = prefs.getString(keyString, null)
            return try {
                // valueOf matches the constant's exact name, while setEnum stores toString(), so a
                // round trip only works for enums whose toString returns the name, which is the
                // default behaviour.
                java.lang.Enum.valueOf(enumClass, string!!)
            } catch (i: IllegalArgumentException) {
                null
            } catch (n: NullPointerException) {
                null
            }
        }

        @JvmStatic
        fun setEnum(context: Context, key: StringKey, set: Enum<*>) {
            val store = getStoreName(key.settings)
            val editor = context.getSharedPreferences(store, Context.MODE_PRIVATE).edit()
            val keyString = key.toString().lowercase(Locale.US)
            editor.putString(keyString, set.toString()).apply()
        }

        @JvmStatic
        fun clearSettings(context: Context, store: Settings?) {
            if (store == null) {
                // The default preferences file is separate from the three named stores, so a null
                // store clears none of the values kept by these key enums.
                PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply()
            } else {
                context.getSharedPreferences(getStoreName(store), Context.MODE_PRIVATE)
                    .edit()
                    .clear()
                    .apply()
            }
        }

        /**
         * The when has one branch per Settings entry, so adding an entry needs a new branch.
         * Changing a returned name points that group at a new, empty file and leaves the old data
         * unread.
         */
        internal fun getStoreName(settings: Settings): String {
            return when (settings) {
                Settings.USER -> "credentials"
                Settings.APP -> "app_settings"
                Settings.SEARCH -> "search_settings"
            }
        }
    }
}
