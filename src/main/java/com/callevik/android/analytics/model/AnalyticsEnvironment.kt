/*
 * Analytics environments; each prints as its lowercase name, e.g. "production".
 */
package com.callevik.android.analytics.model

enum class AnalyticsEnvironment {
    DEVELOPMENT,
    PRODUCTION,
    UNKNOWN;

    override fun toString(): String {
        return name.lowercase()
    }
}
