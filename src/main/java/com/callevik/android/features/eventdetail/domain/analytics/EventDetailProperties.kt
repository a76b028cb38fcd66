/*
 * Lists the two back-navigation gestures, click and swipe, as nested analytics properties.
 */
package com.callevik.android.features.eventdetail.domain.analytics

sealed class EventDetailProperties {
    enum class HasBack {
        CLICK,
        SWIPE
    }
}
