/*
 * Answer values, yes/no and accept/reject, each with a lowercase string.
 */
package com.callevik.features.guestlist.ui.analytics

public enum class GuestListType(public val value: String) {
    YES(value = "yes"),
    NO(value = "no"),
    ACCEPT(value = "accept"),
    REJECT(value = "reject")
}
