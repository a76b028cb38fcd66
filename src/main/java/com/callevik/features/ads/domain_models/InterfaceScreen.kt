/*
 * Enumerates screens a promoted-event request can target, each with a screenName string.
 */
package com.callevik.features.ads.domain_models

enum class InterfaceScreen(val screenName: String) {
    SEARCH("search"),
    RELATED_EVENTS("related_events"),
    ORDER_CONFIRMATION("order_confirmation_page");
}
