/*
 * Holds a composable lambda that draws one Preference row in its Loading state.
 */
package com.callevik.android.features.settings.presentation.views

import androidx.compose.runtime.Composable

import com.callevik.android.features.settings.presentation.models.Preference

private val lambda1: @Composable () -> Unit = { Preference(Preference.Loading) }
