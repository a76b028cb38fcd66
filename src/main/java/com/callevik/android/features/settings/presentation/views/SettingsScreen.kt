package com.callevik.android.features.settings.presentation.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.callevik.android.features.settings.presentation.views.Preference

/**
 * Item content ignores the Int argument, so every item renders the same Loading preference.
 */
private val lambda1: @Composable LazyItemScope.(Int) -> Unit =
        { Preference(Preference.Loading) }
