/*
 * Lists the engagement actions that can be tracked, each with its string form.
 */
package com.callevik.platform.engagement.ui.model

enum class EngagementAction(val action: String) {
    IMPRESSION("impression"),
    CLICK("click"),
    BOOKMARK("bookmark"),
    SHARE("share"),
    HIDE_AD("hide-ad"),
    REPORT_AD("report-ad"),
    CHECKOUT("checkout");

    companion object {
        /**
         * Matches on the string value, not the enum name, so "hide-ad" gives HIDE_AD. An unknown
         * string gives null.
         */
        operator fun get(name: String): EngagementAction? =
            EngagementAction.entries.find { it.action == name }
    }
}
