package com.callevik.models.utilities

/**
 * Define constant values that correspond to custom dimension values or index values as properties in the event are identified by index
 */
enum class GADimension(val value: Int) {
  /**
   * Constants are not in index order, so use value, not ordinal.
   */
  LOCATION_ON_PAGE(4),
  EVENT_ID(12),
  USER_ID(14),
  FACEBOOK_CONNECTED(25),
  LOCATION(26),
  EVENT_STATE(27),
  MOBILE_DEVICE_ID(100),
  SEARCH_LOCATION(61),
}
