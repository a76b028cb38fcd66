package com.callevik.android.integrations.stripe.analytics

/**
 * [ConnectionTokenAnalyticsAction] to use while tracking an event
 */
enum class ConnectionTokenAnalyticsAction(val value: String) {
    /**
     * The sent name is "connection_token_failure", which differs from the enum entry name.
     */
    CONNECTION_TOKEN_ERROR("connection_token_failure"),
    CONNECTION_TOKEN_SUCCESS("connection_token_success"),
}
