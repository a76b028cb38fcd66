package com.callevik.android.features.settings.presentation.views

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.callevik.android.features.settings.presentation.mappers.toUi
import com.callevik.android.features.settings.presentation.models.Preference
import com.callevik.android.features.settings.presentation.models.SettingsStateUi
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.dimension.Spacing

/**
 * Number of placeholder rows shown while the preferences load.
 */
private const val LOADING_PREFERENCES_COUNT = 10

/**
 * Item content ignores the Int argument, so every item renders the same Loading preference.
 */
private val lambda1: @Composable LazyItemScope.(Int) -> Unit =
        { Preference(Preference.Loading) }

/**
 * Settings list under the nav bar: placeholder rows while [state] is Loading, then one row per
 * preference of the Content state, in the given order.
 */
@Composable
fun TweaksScreen(state: SettingsStateUi) {
    Scaffold(
        topBar = { NavBar(state = state.navBarState) },
        backgroundColor = EBTheme.colors.background,
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            when (state) {
                is SettingsStateUi.Loading -> items(LOADING_PREFERENCES_COUNT, itemContent = lambda1)
                is SettingsStateUi.Content -> items(state.preferences) {
                    it.toUi(Modifier.padding(horizontal = Spacing.normal, vertical = Spacing.xSmall))
                }
            }
        }
    }
}
