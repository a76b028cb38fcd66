/*
 * Describes a trace whose equality and hash depend only on its derived key, so two traces that
 * differ only in properties compare equal.
 */
package com.callevik.android.analytics.develytics

import com.callevik.android.language.core.feature.Feature
import com.callevik.android.language.core.feature.getFeatureKey

data class Trace(
    val feature: Feature,
    val label: String,
    val traceType: TraceType,
    val properties: Map<String, Any> = emptyMap()
) {

    /**
     * Joins the feature key from getFeatureKey with the normalized label and type name, using
     * dots.
     */
    val key: String = getTraceKey(getFeatureKey(feature.name), label, traceType)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Trace

        return key == other.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
