/*
 * Constant strings for shown, denied and accepted outcomes, usable as an event label.
 */
package com.callevik.shared.login.analytics

object LoginLabel {
    const val LABEL_SHOWN = "Shown"
    const val LABEL_DENIED = "Denied"
    const val LABEL_ACCEPTED = "Accepted"
}
