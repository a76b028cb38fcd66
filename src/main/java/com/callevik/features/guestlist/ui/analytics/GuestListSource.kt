/*
 * Values for where a guest list action started, each with a lowercase string in value.
 */
package com.callevik.features.guestlist.ui.analytics

public enum class GuestListSource(public val value: String) {
    TOPNAV(value = "topnav"),
    INPAGE(value = "inpage"),
    CHECKIN(value = "checkin"),
    GUESTDETAILS(value = "guestdetails")
}
