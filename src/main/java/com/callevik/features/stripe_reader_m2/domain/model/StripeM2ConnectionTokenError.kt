/*
 * Lists the categories a connection-token failure can be reported as.
 */
package com.callevik.features.stripe_reader_m2.domain.model

enum class StripeM2ConnectionTokenError {
    PLAY_SERVICES_UPDATE_NEEDED,
    PLAYSTORE_INSTALL_OR_UPDATE_NEEDED,
    PLAYSTORE_SIGNIN_NEEDED,
    NETWORK_ERROR,
    RETRYABLE_PLAY_INTEGRITY,
    UNKNOWN_ERROR,
}
