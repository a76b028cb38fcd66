/*
 * Builds an AnalyticsDimension whose getters return the type and value passed in.
 */
@file:JvmName("AnalyticsDimensionKt")

package com.callevik.models.utilities

fun customDimension(type: GADimension, value: String): AnalyticsDimension = object: AnalyticsDimension {
  override val gaDimensionType: GADimension
    get() = type
  override val gaDimension: String
    get() = value
}
