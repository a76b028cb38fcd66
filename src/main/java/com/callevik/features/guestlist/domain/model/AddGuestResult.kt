/*
 * Models an add-guest outcome as exactly one of three cases: success, validation failure or
 * network failure.
 */
package com.callevik.features.guestlist.domain.model

sealed class AddGuestResult {
    data class Success(val eventGuest: EventGuest) : AddGuestResult()
    /**
     * Holds one validation error per string key.
     */
    data class AddGuestValidationFailed(val errors: Map<String, GuestValidationError>) : AddGuestResult()
    data class AddGuestNetworkFailed(val guestListErrorCode: GuestListErrorCode) : AddGuestResult()
}
