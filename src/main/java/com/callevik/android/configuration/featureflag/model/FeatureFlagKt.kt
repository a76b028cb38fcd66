/*
 * Maps a Status to a boolean: only Enabled gives true, so Disabled and Unknown both read as false.
 */
@file:JvmName("FeatureFlagKt")

package com.callevik.android.configuration.featureflag.model

fun Status.toBoolean() = when (this) {
    Status.Enabled -> true
    else -> false
}
