/*
 * Check-in states, each with a lowercase string in value.
 */
package com.callevik.features.guestlist.ui.analytics

public enum class GuestListStatus(public val value: String) {
    CHECKED_IN(value = "checkedin"),
    CHECKED_OUT(value = "checkedout")
}
