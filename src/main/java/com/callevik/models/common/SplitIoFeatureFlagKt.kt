/*
 * Millisecond time constants: one minute is 60,000, and the private default comes to twelve hours.
 */
@file:JvmName("SplitIoFeatureFlagKt")

package com.callevik.models.common

const val ONE_MINUTE_IN_MILLIS = 60 * 1000L
private const val DEFAULT_REFRESHMENT_TIME = ONE_MINUTE_IN_MILLIS * 60 *  12
