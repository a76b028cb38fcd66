/*
 * Lists the reasons a connection token could not be got; TTPHelper maps attestation failures onto
 * these values.
 */
package com.callevik.android.features.taptopay.ui.utils

internal enum class ConnectionTokenError {
    PLAY_SERVICES_UPDATE_NEEDED,
    PLAYSTORE_INSTALL_OR_UPDATE_NEEDED,
    PLAYSTORE_SIGNIN_NEEDED,
    NETWORK_ERROR,
    RETRYABLE_PLAY_INTEGRITY,
    UNKNOWN_ERROR
}
