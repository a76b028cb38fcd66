/*
 * Supplies the current AnalyticsEnvironment when called as a function.
 */
package com.callevik.android.analytics

import com.callevik.android.analytics.model.AnalyticsEnvironment

interface GetAnalyticsEnvironment {
    operator fun invoke(): AnalyticsEnvironment
}
