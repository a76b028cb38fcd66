/*
 * Lists every remote feature flag the app knows, each with a display title, summary, target
 * platform, default value and refresh interval, and Gson serializes each one under its flag key.
 * featureFlagsByPlatform picks the keys for one application type and adds the shared ones. Flag
 * objects elsewhere in this package pair one key with its fetched value.
 */
package com.callevik.models.common

import com.callevik.legacy.common.utilities.ApplicationType
import com.google.gson.annotations.SerializedName

/**
 * refreshmentTime defaults to 60,000 × 60 × 12 = 43,200,000 ms, or twelve hours, the same value as
 * the file-private DEFAULT_REFRESHMENT_TIME; no constant here passes its own. It is a var on enum
 * singletons, so one assignment changes the interval for every holder of that key in the process.
 */
enum class SplitIoFeatureKey constructor(val title: String, val summary: String, val platform: Platform, val defaultValue: Boolean, var refreshmentTime: Long = ONE_MINUTE_IN_MILLIS * 60 * 12) {

    @SerializedName("enable_corona_virus_banners")
    ENABLE_CORONA_VIRUS_BANNERS(
        title = "Coronavirus",
        summary = "Enable coronavirus banner",
        platform = Platform.ATTENDEE,
        defaultValue = false,
    ),

    @SerializedName("launch_promoted_events_attendee_android")
    LAUNCH_PROMOTED_EVENTS_ATTENDEE_ANDROID(
        title = "Promote events",
        summary = "Shows promoted events in a banner at the top of the feed",
        platform = Platform.ATTENDEE,
        defaultValue = false
    ),

    /**
     * The JSON name here speaks of creator credits while the constant speaks of refund methods;
     * only the annotated string is sent or matched.
     */
    @SerializedName("launch_creator_credits_for_refunds_android")
    LAUNCH_REFUND_METHODS_ATTENDEE_ANDROID(
        title = "Show refund request methods",
        summary = "Shows the available refund methods",
        platform = Platform.ATTENDEE,
        defaultValue = false
    ),

    @SerializedName("launch_google_places_autocomplete_android")
    LAUNCH_GOOGLE_PLACES_AUTOCOMPLETE_ANDROID(
        title = "Enable Google Places autocomplete",
        summary = "Enable Google Places as the places search engine",
        platform = Platform.ATTENDEE,
        defaultValue = false
    ),

    @SerializedName("launch_creator_credits_android_attendee")
    LAUNCH_CREATOR_CREDITS(
        title = "Show Creator Credits for Attendee",
        summary = "Display the available creator credits",
        platform = Platform.ATTENDEE,
        defaultValue = false
    ),

    @SerializedName("launch_new_order_confirmation")
    LAUNCH_NEW_ORDER_CONFIRMATION(
        title = "New order confirmation design",
        summary = "Shows new order confirmation design",
        platform = Platform.ATTENDEE,
        defaultValue = false
    ),

    @SerializedName("launch_hide_sales_status_signal_in_series_events")
    LAUNCH_HIDE_SALES_STATUS_SIGNAL_IN_SERIES_EVENTS(
        title = "Show signal for series event",
        summary = "Shows sales status signal for series events",
        platform = Platform.ATTENDEE,
        defaultValue = false
    ),


    @SerializedName("launch_collections_android_attendee")
    LAUNCH_COLLECTIONS_ANDROID_ATTENDEE(
        title = "Enable collections",
        summary = "Shows collections feature",
        platform = Platform.ATTENDEE,
        defaultValue = false
    ),

    @SerializedName("launch_favorites_feature_android_attendee")
    LAUNCH_FAVORITES_FEATURE_ANDROID_ATTENDEE(
        title = "Enables Favorites feature",
        summary = "Enables favorites sections with events, organizer and collections",
        platform = Platform.ATTENDEE,
        defaultValue = false
    ),

    /**
     * This is the only ORGANIZER key, so an organizer list holds it plus the six SHARED keys.
     */
    @SerializedName("launch_org_app_paypal_here_android")
    LAUNCH_ORG_APP_PAYPAL_HERE_ANDROID(
        title = "Enable PayPal Here",
        summary = "Lets users use a PayPal Here device for payment processing",
        platform = Platform.ORGANIZER,
        defaultValue = false
    ),

    /**
     * featureFlagsByPlatform returns SHARED keys for every application type.
     */
    @SerializedName("launch_accounts_linking_login_attendee_android")
    LAUNCH_ACCOUNT_LINKING_LOGIN(
        title = "Enable  accounts linking on login",
        summary = "Lets user links their FB account at the login",
        platform = Platform.SHARED,
        defaultValue = false
    ),


    @SerializedName("launch_accounts_linking_user_profile_attendee_android")
    LAUNCH_LINKING_ACCOUNTS_USER_PROFILE(
        title = "Enable linking account at user profile",
        summary = "Lets user links their social accounts (Facebook) in their profile",
        platform = Platform.SHARED,
        defaultValue = false
    ),

    @SerializedName("launch_google_sign_in_android")
    LAUNCH_GOOGLE_SIGN_IN(
        title = "Enable Google Sign-In method",
        summary = "Lets the user sign-in with Google",
        platform = Platform.SHARED,
        defaultValue = false
    ),

    @SerializedName("launch_splitio_feature")
    LAUNCH_SPLIT_IO_FEATURE(
        title = "Split io rump up",
        summary = "Enables split.io feature. Allow us to enable it by %",
        platform = Platform.SHARED,
        defaultValue = false
    ),

    @SerializedName("launch_passwordless_login")
    LAUNCH_PASSWORDLESS_LOGIN(
            title = "Enable passwordless login",
            summary = "Enables the passwordless login flow",
            platform = Platform.SHARED,
            defaultValue = false
    ),

    @SerializedName("launch_one_tap_on_likes")
    LAUNCH_ONE_TAP_ON_LIKES(
            title = "Enable One Tap login from Google on likes",
            summary = "",
            platform = Platform.ATTENDEE,
            defaultValue = false
    ),

    @SerializedName("launch_one_tap_on_follow")
    LAUNCH_ONE_TAP_ON_FOLLOW(
            title = "One Tap login for Follow",
            summary = "Enable One Tap login from Google for Follow",
            platform = Platform.ATTENDEE,
            defaultValue = false
    ),

    @SerializedName("test_android")
    TEST_ANDROID(
        title = "Attendee",
        summary = "Users that are logged in with @qa.example will see toast in Feed (attendee) or myEvents (organizer)",
        platform = Platform.SHARED,
        defaultValue = false
    );

    companion object {
        /**
         * The result keeps the declaration order from values(). With the keys above, ATTENDEE
         * yields 17 (11 attendee plus 6 shared), ORGANIZER yields 7, and any other type yields
         * only the 6 shared ones.
         */
        fun featureFlagsByPlatform(applicationType: ApplicationType): List<SplitIoFeatureKey> {
            // Any application type other than ATTENDEE or ORGANIZER falls back to SHARED.
            val platform = when(applicationType) {
                ApplicationType.ATTENDEE -> Platform.ATTENDEE
                ApplicationType.ORGANIZER -> Platform.ORGANIZER
                else -> Platform.SHARED
            }

            // When platform is SHARED, both tests are the same, so no attendee or organizer key is
            // returned.
            return values().filter { it.platform == platform || it.platform == Platform.SHARED }
        }
    }
}
