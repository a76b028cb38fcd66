package com.callevik.features.onboarding.domain

/**
 * Interface to check if user has already selected their location
 */
interface HasUserSelectedLocation {
    /**
     * Returns true once the user has already chosen a location.
     */
    suspend operator fun invoke(): Boolean
}
