/*
 * Preference key that the camera scanner screens use to store the torch setting.
 */
@file:JvmName("CameraBaseCaptureFragmentKt")

package com.callevik.organizer.scanner.fragments

import com.callevik.legacy.common.utilities.SettingsUtils

val TORCH_KEY = SettingsUtils.BooleanKey.TORCH_ENABLED_ON_LAST_USE
