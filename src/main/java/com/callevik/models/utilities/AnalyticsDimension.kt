package com.callevik.models.utilities

/**
 * Defines a custom dimension (GADimension) that can be associated with an analytics event
 */
interface AnalyticsDimension {
  /**
   * Chooses the custom dimension slot that gaDimension fills.
   */
  val gaDimensionType: GADimension
  val gaDimension: String
}
