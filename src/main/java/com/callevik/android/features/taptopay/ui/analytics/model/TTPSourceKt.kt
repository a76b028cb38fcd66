/*
 * Plain string constants for Tap to Pay analytics, compiled into a JVM class named TTPSourceKt.
 */
@file:JvmName("TTPSourceKt")

package com.callevik.android.features.taptopay.ui.analytics.model

const val TAPTOPAY_ENABLE = "enable_tap_to_pay"

const val SETTINGS_SCREEN = "Settings"

const val EVENTLIST_SCREEN = "EventList"

const val TAPTOPAY_DISABLE = "disable_tap_to_pay"
