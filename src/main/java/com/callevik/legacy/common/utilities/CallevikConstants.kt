/*
 * Groups compile-time constants under nested classes by concern: shared preference names, keys for
 * values passed between screens, animation durations, the authorization header name and a
 * non-breaking space. Callers reach them as, for example,
 * CallevikConstants.Animations.SHORT_DURATION, and because they are const val their values are
 * inlined wherever they are used.
 */
package com.callevik.legacy.common.utilities

class CallevikConstants {
    class AppSettingsSharedPref {
        companion object {
            const val APP_SETTINGS = "app_settings"
            const val LAST_CATEGORY_LIST_FETCH_HOST = "last_category_list_fetch_host"
            const val LAST_CATEGORY_LIST_FETCH_LOCALE = "last_category_list_fetch_locale"
        }
    }


    class Application {
        companion object {
            const val FRAGMENT_CLASS = "fragment_class"
            const val PARCEL_APIOBJECTID = "fragment_objectid"
            const val COMMON_RESULT = "common_result"
            const val CURRENT_SELECTION = "current"
            const val TOP_SCREEN = "TOP_SCREEN"
            const val INITIAL_BANNER_SCREEN = "error_banner_screen"
            const val INITIAL_BANNER_MESSAGE = "error_banner_message"
        }
    }

    class Animations {
        companion object {
            /**
             * The duration of an Animation
             */
            const val SHORT_DURATION = 200L
            /**
             * From shortest to longest the durations run TINNY 150, SHORT 200, SCREEN_TRANSITIONS
             * 220, DEFAULT 300, LONG 500.
             */
            const val TINNY_DURATION = 150L
            const val DEFAULT_DURATION = 300L
            const val LONG_DURATION = 500L
            const val SCREEN_TRANSITIONS = 220L
        }
    }

    class Network {
        companion object {
            /**
             * The auth token http request header.
             */
            const val HTTP_HEADER_AUTH_TOKEN = "Authorization"
        }
    }


    /**
     * The same non-breaking space is kept here as a Char and in Strings as a String, for APIs that
     * take one or the other.
     */
    class Chars {
        companion object {
            /**
             * Non-breaking space in Unicode.
             */
            const val NBSP = '\u00A0'
        }
    }

    class Strings {
        companion object {
            /**
             * Non-breaking space in Unicode.
             */
            const val NBSP = "\u00A0"

            const val CENTAURI_ANON_TOKEN = "YOUR_ANON_TOKEN"
        }
    }
}
