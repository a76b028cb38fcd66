/*
 * One-off settings screen events, kept apart from rendered state; OnBackPressed signals back
 * navigation.
 */
package com.callevik.android.features.settings.presentation.models

import com.callevik.android.shared.presentation.Effect

sealed class SettingsEffects : Effect {
    object OnBackPressed : SettingsEffects()
}
