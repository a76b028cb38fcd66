/*
 * Models what the settings screen renders: a Loading phase, or Content with its preference list.
 * Both carry the navigation bar state through the shared base constructor.
 */
package com.callevik.android.features.settings.presentation.models

import com.callevik.android.shared.presentation.State

sealed class SettingsStateUi(
    val navBarState: NavBarState
) : State {
    class Loading(navBarState: NavBarState) : SettingsStateUi(navBarState)
    class Content(
        navBarState: NavBarState,
        val preferences: List<PreferenceState>
    ) : SettingsStateUi(navBarState)
}
