/*
 * Immutable holder for device, carrier and app version details, compared by all six fields.
 */
package com.callevik.common.utilities

data class PhoneInfo(val deviceId: String, val deviceVersion: String, val deviceModel: String, val deviceMake: String, val carrierName: String, val appVersion: String)
