/*
 * Validation outcome: either Success or Failed with the errors found.
 */
package com.callevik.features.guestlist.domain.model

sealed class GuestValidationResult {
    data object Success : GuestValidationResult()
    /**
     * A Map holds one error per key, so a key with several failed rules reports only one.
     */
    data class Failed(val errors: Map<String, GuestValidationError>) : GuestValidationResult()
}
