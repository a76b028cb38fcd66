/*
 * Two-valued enum recording whether a guest has checked in or not.
 */
package com.callevik.features.guestlist.domain.model

enum class CheckInStatus {
    CHECKED_IN,
    NOT_CHECKED_IN,
}
