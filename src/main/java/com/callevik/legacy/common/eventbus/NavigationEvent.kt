/*
 * Pairs a simple name with a nullable analytics category; data-class equality compares both.
 */
package com.callevik.legacy.common.eventbus

import com.callevik.legacy.common.analytics.AnalyticsCategory

data class NavigationEvent(
    val simpleName: String,
    val category: AnalyticsCategory?
)
