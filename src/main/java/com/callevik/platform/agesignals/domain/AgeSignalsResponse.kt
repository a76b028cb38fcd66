package com.callevik.platform.agesignals.domain

/**
 * Response data class from the Age Signals API.
 *
 * @property userStatus The user's age verification status.
 */
public data class AgeSignalsResponse(
    val userStatus: AgeSignalsVerificationStatus,
)
