package com.callevik.common.utilities

@Suppress("ConstPropertyName")
class CallevikConstants {

    class Network {
        companion object {
            // HTTP Authorization Header Name
            const val HTTP_HEADER_AUTH_TOKEN = "Authorization"
        }
    }

    // Constants which do not fit into other categories
    class Strings {
        companion object {
            /**
             * Placeholder value that is compiled into the app as a const, so it has to be replaced
             * before any build that needs a real anonymous token.
             */
            const val CENTAURI_ANON_TOKEN = "YOUR_CENTAURI_ANON_TOKEN"
            /**
             * No-break space, kept as a String so it can be concatenated directly; the Char form
             * lives in Chars.NBSP and the two must stay the same code point.
             */
            const val NBSP = "\u00A0"
        }
    }

    // Char versions of the string constants above
    class Chars {
        companion object {
            const val NBSP = '\u00A0'
        }
    }

    class Application {
        companion object {
            const val TOP_SCREEN = "TOP_SCREEN"
            const val FRAGMENT_CLASS = "fragment_class"
            const val CURRENT_SELECTION = "current"
            const val COMMON_RESULT = "common_result"
            const val PARCEL_APIOBJECTID = "fragment_objectid"

            /**
             * The key strings say "error_banner" although the constant names do not; changing
             * either string breaks any Bundle or Intent already written with the old key.
             */
            const val INITIAL_BANNER_MESSAGE = "error_banner_message"
            const val INITIAL_BANNER_SCREEN = "error_banner_screen"
        }
    }

    // timings for animations to keep everything looking and feeling consistent
    class Animations {
        companion object {
            /**
             * All durations here are in milliseconds.
             */
            const val SHORT_DURATION: Long = 200
            const val DEFAULT_DURATION: Long = 300
            const val LONG_DURATION: Long = 500

            /**
             * Sits between SHORT_DURATION and DEFAULT_DURATION so that screen transitions finish a
             * little faster than default animations.
             */
            const val SCREEN_TRANSITIONS: Long = 220

            // this is used for especially snappy animations within a given screen
            const val TINNY_DURATION: Long = 150
        }
    }

    /**
     * <p>Shared Pref keys (and any other shared pref related constants)</p>
     */
    class AppSettingsSharedPref {
        companion object {
            /**
             * Name of the SharedPreferences file; renaming it makes every value already stored
             * under it unreachable.
             */
            const val APP_SETTINGS = "app_settings"
            /**
             * The host and locale of the last category fetch are kept together, so a mismatch on
             * either one can be noticed.
             */
            const val LAST_CATEGORY_LIST_FETCH_HOST = "last_category_list_fetch_host"
            const val LAST_CATEGORY_LIST_FETCH_LOCALE = "last_category_list_fetch_locale"
        }
    }

    class CredentialSharedPref {
        companion object {
            const val FACEBOOK_USER_ID = "facebook_user_id"
            const val FACEBOOK_NAME = "facebook_name"
            const val FACEBOOK_EMAIL = "facebook_email"
        }
    }
}
