/*
 * Names the screens that engagement events come from, each with its string value.
 */
package com.callevik.platform.engagement.ui.model

enum class EngagementScreens(val screen: String) {
    SEARCH("search"),
    FEED("homepage"),
    RELATED_EVENTS("related_events"),
    ORDER_CONFIRMATION_PAGE("order_confirmation_page"),
    ;

    companion object {
        /**
         * Matches on the string, so "homepage" returns FEED while "feed" returns null.
         */
        operator fun get(name: String): EngagementScreens? =
            EngagementScreens.entries.find { it.screen == name }
    }
}
