/*
 * Maps a failed guest-list call to a domain GuestListErrorCode. The key is the HTTP status string
 * together with the request Source.
 */
package com.callevik.features.guestlist.data

import com.callevik.features.guestlist.data.dto.Source
import com.callevik.features.guestlist.domain.model.GuestListErrorCode

/**
 * HTTP 409 Conflict.
 */
const val CONFLICT_ERROR_CODE = "409"

/**
 * HTTP 429 Too Many Requests.
 */
const val LIMIT_ERROR_CODE = "429"

/**
 * Keyed by a (status, Source) pair. For example, ("409", DELETE_GUEST) gives
 * GUEST_DELETE_FAILED_HAS_CHECKED_IN_GUESTS. A pair that is not listed, such as ("429",
 * DELETE_GUEST), has no entry, so a lookup returns null.
 */
val ERROR_CODE_MAPPINGS = mapOf(
    (CONFLICT_ERROR_CODE to Source.DELETE_GUESTLIST) to GuestListErrorCode.GUESTLIST_DELETE_FAILED_HAS_CHECKED_IN_GUESTS,
    (CONFLICT_ERROR_CODE to Source.DELETE_GUEST) to GuestListErrorCode.GUEST_DELETE_FAILED_HAS_CHECKED_IN_GUESTS,
    (CONFLICT_ERROR_CODE to Source.ADD_GUESTLIST) to GuestListErrorCode.GUESTLIST_NAME_CONFLICT,
    (CONFLICT_ERROR_CODE to Source.UPDATE_GUESTLIST) to GuestListErrorCode.GUESTLIST_NAME_CONFLICT,
    (LIMIT_ERROR_CODE to Source.ADD_GUESTLIST) to GuestListErrorCode.GUESTLIST_LIMIT_EXCEEDED,
    (LIMIT_ERROR_CODE to Source.ADD_GUEST) to GuestListErrorCode.GUEST_LIMIT_EXCEEDED
)

/**
 * Keyed by Source alone. Every listed source gives GUESTLIST_NOT_FOUND except
 * GET_GUEST_BY_ATTENDEE_ID, which gives GUEST_DETAILS_NOT_FOUND.
 */
val RESOURCE_NOT_FOUND_MAPPINGS = mapOf(
    Source.GET_GUESTLIST to GuestListErrorCode.GUESTLIST_NOT_FOUND,
    Source.GET_GUEST to GuestListErrorCode.GUESTLIST_NOT_FOUND,
    Source.UPDATE_GUESTLIST to GuestListErrorCode.GUESTLIST_NOT_FOUND,
    Source.ADD_GUESTLIST to GuestListErrorCode.GUESTLIST_NOT_FOUND,
    Source.DELETE_GUESTLIST to GuestListErrorCode.GUESTLIST_NOT_FOUND,
    Source.ADD_GUEST to GuestListErrorCode.GUESTLIST_NOT_FOUND,
    Source.DELETE_GUEST to GuestListErrorCode.GUESTLIST_NOT_FOUND,
    Source.GET_GUEST_BY_ATTENDEE_ID to GuestListErrorCode.GUEST_DETAILS_NOT_FOUND,
)
