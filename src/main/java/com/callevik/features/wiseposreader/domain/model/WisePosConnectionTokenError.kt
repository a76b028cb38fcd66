package com.callevik.features.wiseposreader.domain.model

/**
 * Represents possible errors that can occur during the WisePos connection token retrieval process.
 */
enum class WisePosConnectionTokenError {

    /** Play Services update is needed to proceed. */
    PLAY_SERVICES_UPDATE_NEEDED,

    /** Play Store installation or update is required. */
    PLAYSTORE_INSTALL_OR_UPDATE_NEEDED,

    /** User needs to sign in to Play Store before proceeding. */
    PLAYSTORE_SIGNIN_NEEDED,

    /** A network error occurred during the connection token retrieval. */
    NETWORK_ERROR,

    /** Play Integrity attestation failed with a retryable error. */
    RETRYABLE_PLAY_INTEGRITY,

    /** An unknown error occurred that doesn't match any specific case. */
    UNKNOWN_ERROR,
}
