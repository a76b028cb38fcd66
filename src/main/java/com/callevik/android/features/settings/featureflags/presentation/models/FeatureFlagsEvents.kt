/*
 * Defines the events the feature flags screen can send: fetch the flags, reset them, or set one
 * flag by key.
 */
package com.callevik.android.features.settings.featureflags.presentation.models

import com.callevik.android.shared.presentation.Event

sealed class FeatureFlagsEvents : Event {
    object Fetch : FeatureFlagsEvents()
    object Reset : FeatureFlagsEvents()
    class Set(
        val key: String,
        val value: Boolean
    ) : FeatureFlagsEvents()
}
