/*
 * Lists the remote feature flags, each with a Gson wire key, a title and summary, the platform it
 * belongs to, a default value and a refresh interval. featureFlagsByPlatform turns an
 * ApplicationType into a Platform and returns the entries for that platform together with the
 * SHARED ones. refreshmentTime is a var on enum constants, so it is process-wide mutable state.
 */
package com.callevik.legacy.models.common

import com.callevik.legacy.common.utilities.ApplicationType
import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

/**
 * refreshmentTime defaults to TimeUnit.HOURS.toMillis(12), which is 12 × 3,600,000 = 43,200,000
 * ms. No entry passes its own value, so every entry starts with this default. Each constant is a
 * singleton, so assigning the field changes it for every reader.
 */
enum class SplitIoFeatureKey(
    val title: String,
    val summary: String,
    val platform: Platform,
    val defaultValue: Boolean,
    var refreshmentTime: Long = TimeUnit.HOURS.toMillis(12),
) {
    @SerializedName("enable_flashlist")
    ENABLE_FLASHLIST("Discovery FlashList", "Enable FlashList", Platform.ATTENDEE, false),

    @SerializedName("enable_holistic_bucket_fetch")
    ENABLE_HOLISTIC_BUCKET_FETCH(
        "Holistic Bucket Fetch",
        "Enables the holistic bucket to be fetched and displayed early when populating the feed",
        Platform.ATTENDEE,
        defaultValue = false
    ),

    @SerializedName("enable_feed_pull_to_refresh")
    ENABLE_FEED_PULL_TO_REFRESH("Feed Pull to Refresh", "Enable feed pull to refresh", Platform.ATTENDEE, false),

    @SerializedName("enable_feed_ads")
    ENABLE_FEED_ADS("Feed Ads", "Enable feed ads", Platform.ATTENDEE, false),

    @SerializedName("launch_hide_sales_status_signal_in_series_events")
    LAUNCH_HIDE_SALES_STATUS_SIGNAL_IN_SERIES_EVENTS(
        "Show signal for series event", "Shows sales status signal for series events", Platform.ATTENDEE, false
    ),

    @SerializedName("launch_one_tap_on_likes")
    LAUNCH_ONE_TAP_ON_LIKES(
        "One Tap login for Likes", "Enable One Tap login from Google for Likes", Platform.ATTENDEE, false
    ),

    @SerializedName("launch_one_tap_on_follow")
    LAUNCH_ONE_TAP_ON_FOLLOW(
        "One Tap login for Follow", "Enable One Tap login from Google for Follow", Platform.ATTENDEE, false
    ),

    /**
     * This is the only entry whose defaultValue is true.
     */
    @SerializedName("launch_branch_io")
    LAUNCH_BRANCH_IO("Enables Branch io feature", "Enables branch io for deeplinking", Platform.ATTENDEE, true),

    /**
     * The filter checks only the platform, so this SHARED entry goes to non-attendee builds even
     * though its wire key ends in attendee_android.
     */
    @SerializedName("launch_accounts_linking_login_attendee_android")
    LAUNCH_ACCOUNT_LINKING_LOGIN(
        "Enable  accounts linking on login", "Lets user links their FB account at the login", Platform.SHARED, false
    ),

    @SerializedName("launch_google_sign_in_android")
    LAUNCH_GOOGLE_SIGN_IN(
        "Enable Google Sign-In method", "Lets the user sign-in with Google", Platform.SHARED, false
    ),

    @SerializedName("launch_passwordless_login")
    LAUNCH_PASSWORDLESS_LOGIN(
        "Enable passwordless login", "Enables the passwordless login flow", Platform.SHARED, false
    ),

    @SerializedName("launch_android_attendee_google_pay_support")
    LAUNCH_ANDROID_ATTENDEE_GOOGLE_PAY_SUPPORT(
        "Enable Google Pay support on checkout flow", "Enable Google Pay support for checkout on the android attendee app.", Platform.ATTENDEE, false
    ),

    @SerializedName("enable_attendee_tickets_mobile_bff")
    ENABLE_ATTENDEE_TICKETS_MOBILE_BFF(
        "Enable Attendee Tickets Mobile BFF", "Enable Attendee Tickets Mobile BFF", Platform.ATTENDEE, false
    ),

    @SerializedName("enable_waitlist_listing")
    ENABLE_WAITLIST_LISTING(
        "Enable Waitlist Listing",
        "Show 'Join waitlist' CTA in listing when event is sold out/unavailable and showWaitList is true",
        platform = Platform.ATTENDEE,
        defaultValue = false
    );

    companion object {
        /**
         * The result keeps declaration order, because values() returns constants as declared and
         * filter preserves that order.
         */
        fun featureFlagsByPlatform(applicationType: ApplicationType): List<SplitIoFeatureKey> {
            // Any ApplicationType other than ATTENDEE or ORGANIZER maps to SHARED. Both filter
            // conditions then test the same value, so only SHARED entries come back.
            val platform = when (applicationType) {
                ApplicationType.ATTENDEE -> Platform.ATTENDEE
                ApplicationType.ORGANIZER -> Platform.ORGANIZER
                else -> Platform.SHARED
            }

            // For ATTENDEE this yields every entry here, since all are ATTENDEE or SHARED;
            // ORGANIZER gets only the SHARED login entries (account linking, Google sign-in, passwordless).
            return SplitIoFeatureKey.values().filter { it.platform == platform || it.platform == Platform.SHARED }
        }
    }
}
