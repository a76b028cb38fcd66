/*
 * Declares the contract for logging analytics: screen views, search-instrumentation events and
 * general events keyed by category and action, with no implementation or state of its own.
 */
package com.callevik.shared.utilities

import android.content.Context

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.search.SearchParameters
import com.callevik.legacy.models.utilities.AnalyticsDimension

interface AnalyticsInterface {
    @Deprecated(
        message = "Prefer using the logAnalyticsScreen method that takes a list of dimensions as an argument" +
            " and use customDimension() with the type AnalyticsParamId.EVENT_ID instead of the analyticsId."
    )
    fun logAnalyticsScreen(screen: String, analyticsId: String? = null)
    /**
     * Screen logging that carries any number of dimensions, replacing the single analyticsId of
     * the deprecated overload above.
     */
    fun logAnalyticsScreen(screen: String, dimensions: List<AnalyticsDimension>)

    fun logSearchInstrumentationEvent(
        category: AnalyticsCategory,
        action: AnalyticsAction,
        label: String?,
        analyticsEventValue: Long?,
        searchParameters: SearchParameters
    )

    /**
     * Every argument after action defaults to null, so callers pass only the values they have;
     * context is itself nullable.
     */
    fun logAnalyticsEvent(
        context: Context?,
        category: AnalyticsCategory,
        action: AnalyticsAction,
        label: String? = null,
        analyticsId: String? = null,
        locationOnPage: String? = null,
        userId: String? = null,
        customDimension: AnalyticsDimension? = null,
        analyticsEventValue: Long? = null
    )
}
