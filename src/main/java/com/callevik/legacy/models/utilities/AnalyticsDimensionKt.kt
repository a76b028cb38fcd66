/*
 * Wraps a type and a value in an anonymous AnalyticsDimension whose getters return them unchanged.
 * It equals any AnalyticsDimension, of whatever class, that has the same type and value.
 */
@file:JvmName("AnalyticsDimensionKt")

package com.callevik.legacy.models.utilities

import com.callevik.android.analytics.analytics.ParamId

/**
 * Creates an [AnalyticsDimension] for the given type and value.
 */
fun customDimension(type: ParamId, value: String): AnalyticsDimension =
    object : AnalyticsDimension {
        override val analyticsDimensionType
            get() = type
        override val analyticsDimension: String
            get() = value

        override fun equals(other: Any?) =
            if (other is AnalyticsDimension) {
                other.analyticsDimensionType == analyticsDimensionType && other.analyticsDimension == analyticsDimension
            } else false
    }
