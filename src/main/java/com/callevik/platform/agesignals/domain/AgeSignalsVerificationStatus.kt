package com.callevik.platform.agesignals.domain

/**
 * The age verification status of a user.
 */
public enum class AgeSignalsVerificationStatus {
    /**
     * The user has been verified.
     */
    VERIFIED,

    /**
     * The user is supervised.
     */
    SUPERVISED,

    /**
     * The supervised user's approval is pending.
     */
    SUPERVISED_APPROVAL_PENDING,

    /**
     * The supervised user's approval was denied.
     */
    SUPERVISED_APPROVAL_DENIED,

    /**
     * The user's age status is unknown.
     */
    UNKNOWN,
}
