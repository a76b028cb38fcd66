package com.callevik.common.eventbus

import com.callevik.common.analytics.GACategory

/**
 * Event that is sent when a new page is navigated to
 */
data class NavigationEvent (
    val simpleName: String,
    val category: GACategory?
)
