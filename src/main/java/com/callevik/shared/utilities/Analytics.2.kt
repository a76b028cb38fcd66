package com.callevik.shared.utilities

import android.content.Context

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.models.search.SearchParameters
import com.callevik.legacy.models.utilities.AnalyticsDimension
import com.callevik.shared.fragments.CommonFragment

// -----------------------------------------------------------------------------------------------------------------------------------------------

fun logAnalyticsScreen(screen: String, analyticsEventObjectId: String? = null) =
    Analytics.logAnalyticsScreen(screen, analyticsEventObjectId)

/**
 * Uses the fragment's own analyticsCategory, so callers supply only the action and search details.
 */
fun CommonFragment<*>.logSearchInstrumentationEvent(
    action: AnalyticsAction,
    label: String? = null,
    analyticsEventValue: Long? = null,
    searchParameters: SearchParameters
) = Analytics.logSearchInstrumentationEvent(
    analyticsCategory,
    action,
    label,
    analyticsEventValue,
    searchParameters
)

/**
 * Logs an event for this fragment using its analytics category.
 */
fun CommonFragment<*>.logAnalyticsEvent(
    action: AnalyticsAction,
    label: String? = null,
    analyticsId: String? = null,
    customDimension: AnalyticsDimension? = null,
    analyticsEventValue: Long? = null
) = Analytics.logAnalyticsEvent(
    activity as Context?,
    analyticsCategory,
    action,
    label,
    analyticsId,
    customDimension = customDimension,
    analyticsEventValue = analyticsEventValue
)

/**
 * Logs an event once for this fragment's activity using its analytics category.
 *
 * @see Analytics.logOnceForContext
 */
fun CommonFragment<*>.logAnalyticsEventOnce(
    action: AnalyticsAction,
    label: String? = null,
    analyticsId: String? = null,
    userId: String? = null,
    customDimension: AnalyticsDimension? = null,
    analyticsEventValue: Long? = null
) = Analytics.logOnceForContext(
    activity as Context?,
    analyticsCategory,
    action,
    label,
    analyticsId,
    userId,
    customDimension,
    analyticsEventValue
)

/**
 * Same as calling the two-argument form with a null id; kept so existing call sites still compile.
 */
fun logAnalyticsScreen(screen: String) =
    logAnalyticsScreen(screen, null)

// Convenience Methods
// -----------------------------------------------------------------------------------------------------------------------------------------------

fun CommonFragment<*>.logAnalyticsEvent(action: AnalyticsAction) =
    logAnalyticsEvent(action, null, null, null, null)

/**
 * The overloads below pass null for every omitted argument, matching the defaults of the full
 * form.
 */
fun CommonFragment<*>.logAnalyticsEvent(action: AnalyticsAction, label: String?) =
    logAnalyticsEvent(action, label, null, null, null)

fun CommonFragment<*>.logAnalyticsEvent(action: AnalyticsAction, label: String?, analyticsId: String?) = logAnalyticsEvent(
    action, label, analyticsId, null, null)

fun CommonFragment<*>.logAnalyticsEvent(
    action: AnalyticsAction,
    label: String?,
    analyticsId: String?,
    dimension: AnalyticsDimension?
) = logAnalyticsEvent(
    action,
    label,
    analyticsId,
    dimension,
    null
)

/**
 * Label and event value are sent as null; searchParameters is required in every search overload.
 */
fun CommonFragment<*>.logSearchInstrumentationEvent(
    action: AnalyticsAction,
    searchParameters: SearchParameters
) = logSearchInstrumentationEvent(action, null, null, searchParameters)

fun CommonFragment<*>.logSearchInstrumentationEvent(
    action: AnalyticsAction,
    label: String?,
    searchParameters: SearchParameters
) = logSearchInstrumentationEvent(action, label, null, searchParameters)

// Convenience Methods
// -----------------------------------------------------------------------------------------------------------------------------------------------

fun CommonFragment<*>.logAnalyticsEventOnce(action: AnalyticsAction) =
    logAnalyticsEventOnce(action, null, null, null, null, null)

/**
 * Each "once" overload defaults missing arguments to null and ends in Analytics.logOnceForContext,
 * keyed to the fragment's activity.
 */
fun CommonFragment<*>.logAnalyticsEventOnce(action: AnalyticsAction, label: String?) =
    logAnalyticsEventOnce(action, label, null, null, null, null)

fun CommonFragment<*>.logAnalyticsEventOnce(action: AnalyticsAction, label: String?, analyticsId: String?) = logAnalyticsEventOnce(
    action, label, analyticsId, null, null, null
)

fun CommonFragment<*>.logAnalyticsEventOnce(action: AnalyticsAction, label: String?, analyticsId: String?, userId: String?) = logAnalyticsEventOnce(
    action, label, analyticsId, userId, null, null
)

fun CommonFragment<*>.logAnalyticsEventOnce(
    action: AnalyticsAction,
    label: String?,
    analyticsId: String?,
    userId: String?,
    dimension: AnalyticsDimension?
) = logAnalyticsEventOnce(
    action,
    label,
    analyticsId,
    userId,
    dimension,
    null
)
