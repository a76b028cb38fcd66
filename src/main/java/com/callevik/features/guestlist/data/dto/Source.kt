package com.callevik.features.guestlist.data.dto

/**
 * Requests for which backend errors are mapped to a [com.callevik.features.guestlist.domain.model.GuestListErrorCode].
 */
enum class Source {
    /**
     * Each constant is paired with a backend error code to choose a GuestListErrorCode.
     */
    GET_GUESTLIST,
    UPDATE_GUESTLIST,
    ADD_GUESTLIST,
    DELETE_GUESTLIST,
    GET_GUEST,
    ADD_GUEST,
    DELETE_GUEST,
    GET_GUEST_BY_ATTENDEE_ID
}
