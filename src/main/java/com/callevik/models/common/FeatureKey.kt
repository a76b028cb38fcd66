/*
 * Lists feature flags whose JSON keys Gson maps to constants through @SerializedName, each
 * carrying a title, a summary and a default state. All ten constants default to false.
 */
package com.callevik.models.common

import com.google.gson.annotations.SerializedName

@Deprecated(message = "Use SplitIoFeatureKey instead")
enum class FeatureKey(val title: String, val summary: String, val default: Boolean) {
    @SerializedName("enable_facebook_connect_android") FACEBOOK_CONNECT_ANDROID(
        "Facebook Login",
        "Enable facebook login",
        false
    ),
    @SerializedName("enable_corona_virus_banners")
    ENABLE_CORONA_VIRUS_BANNERS("Coronavirus",
        "Enable coronavirus banner",
        false
    ),
    @SerializedName("launch_promoted_events_attendee_android") LAUNCH_PROMOTED_EVENTS_ATTENDEE_ANDROID(
        "Promote events",
        "Shows promoted events in a banner at the top of the feed",
        false
    ),
    /**
     * The JSON key here is worded differently from the constant name:
     * launch_creator_credits_for_refunds_android maps to LAUNCH_REFUND_METHODS_ATTENDEE_ANDROID,
     * so search by the serialized string when matching server data.
     */
    @SerializedName("launch_creator_credits_for_refunds_android") LAUNCH_REFUND_METHODS_ATTENDEE_ANDROID(
        "Show refund request methods",
        "Shows the available refund methods",
        false
    ),
    @SerializedName("launch_google_places_autocomplete_android") LAUNCH_GOOGLE_PLACES_AUTOCOMPLETE_ANDROID(
        "Enable Google Places autocomplete",
        "Enable Google Places as the places search engine",
        false
    ),
    @SerializedName("launch_creator_credits_android_attendee") LAUNCH_CREATOR_CREDITS(
        "Show Creator Credits for Attendee",
        "Display the available creator credits",
        false
    ),
    @SerializedName("launch_accounts_linking_login_attendee_android") LAUNCH_ACCOUNT_LINKING_LOGIN(
        "Enable  accounts linking on login",
        "Lets user links their FB account at the login",
        false
    ),
    @SerializedName("launch_accounts_linking_user_profile_attendee_android") LAUNCH_LINKING_ACCOUNTS_USER_PROFILE(
        "Enable linking account at user profile",
        "Lets user links their social accounts (Facebook) in their profile",
        false
    ),
    @SerializedName("launch_org_app_paypal_here_android") LAUNCH_ORG_APP_PAYPAL_HERE_ANDROID(
        "Enable PayPal Here",
        "Lets users use a PayPal Here device for payment processing",
        false
    ),
    @SerializedName("launch_google_sign_in_android") LAUNCH_GOOGLE_SIGN_IN(
        "Enable Google Sign-In method",
        "Lets the user sign-in with Google",
        false
    ),
}
