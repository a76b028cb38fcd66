/*
 * Maps the build type string to an analytics environment, ignoring case; for example "Beta" gives
 * DEVELOPMENT and "debug" gives UNKNOWN.
 */
package com.callevik.android.analytics.mapper

import com.callevik.android.analytics.model.AnalyticsEnvironment

class AnalyticsEnvironmentMapper(private val environment: String) {

    internal fun fromBuildType(): AnalyticsEnvironment {
        return when (environment.lowercase()) {
            "alpha", "beta" -> AnalyticsEnvironment.DEVELOPMENT
            "release" -> AnalyticsEnvironment.PRODUCTION
            else -> AnalyticsEnvironment.UNKNOWN
        }
    }

}
