package com.callevik.legacy.models.utilities

import com.callevik.android.analytics.analytics.ParamId

/**
 * A custom analytics dimension: a type together with the value sent for it.
 */
interface AnalyticsDimension {
    /**
     * The custom dimension type
     */
    val analyticsDimensionType: ParamId

    /**
     * This is the value sent for a custom dimension type
     */
    val analyticsDimension: String
}
