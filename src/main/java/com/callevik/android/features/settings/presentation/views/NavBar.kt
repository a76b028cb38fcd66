package com.callevik.android.features.settings.presentation.views

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable

import com.callevik.android.features.settings.presentation.views.Preference
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.secondaryBrandAndInverse

/**
 * Back icon takes its accessibility description from Preference.Loading.description rather than a
 * literal, and shares the tint with the reset icon.
 */
private val lambda1: @Composable () -> Unit =
    { Icon(Icons.Filled.ArrowBack, Preference.Loading.description, tint = EBTheme.colors.secondaryBrandAndInverse) }

/**
 * Refresh icon has a fixed accessibility description and the same tint as the back icon.
 */
private val lambda2: @Composable () -> Unit =
    { Icon(Icons.Filled.Refresh, "Reset All Tweaks", tint = EBTheme.colors.secondaryBrandAndInverse) }
