/*
 * Turns a reported string back into a StartupFeatureResolution; matching is exact and
 * case-sensitive, so "Success" yields Unknown.
 */
@file:JvmName("TrackStartupFeatureResolutionKt")

package com.callevik.platform.metrics.domain.usecase.startup

fun String.featureResolution(): StartupFeatureResolution {
    return when (this) {
        "success" -> StartupFeatureResolution.Success
        "failure" -> StartupFeatureResolution.Failure
        else -> StartupFeatureResolution.Unknown
    }
}
