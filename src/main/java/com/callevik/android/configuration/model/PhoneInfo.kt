/*
 * Carries identifying details of the device, carrier, app build and country as plain strings.
 */
package com.callevik.android.configuration.model

data class PhoneInfo(
    val deviceId: String,
    val deviceMake: String,
    val deviceModel: String,
    val deviceVersion: String,
    val carrierName: String,
    val appVersion: String,
    val countryCode: String,
)
