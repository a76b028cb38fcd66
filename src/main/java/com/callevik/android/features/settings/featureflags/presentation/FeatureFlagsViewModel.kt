/*
 * Connects a FeatureFlagsStore to the settings screen. It starts in a Loading state, and on each
 * state the store emits it builds a Content state with a navigation bar and the flag list mapped
 * for one Target. Events from that list and the bar come back through handleEvent, which turns
 * each one into a store action. The screen then changes through the store's next emission, not
 * through handleEvent itself.
 */
package com.callevik.android.features.settings.featureflags.presentation

import androidx.lifecycle.viewModelScope
import com.callevik.android.configuration.featureflag.FeatureFlagActions
import com.callevik.android.configuration.featureflag.FeatureFlagsStore
import com.callevik.android.configuration.featureflag.toFeatureFlagStatus
import com.callevik.android.di.DefaultDispatcher
import com.callevik.android.features.settings.featureflags.presentation.mappers.toUi
import com.callevik.android.features.settings.featureflags.presentation.models.FeatureFlagsEvents
import com.callevik.android.features.settings.presentation.models.NavBarState
import com.callevik.android.features.settings.presentation.models.SettingsEffects
import com.callevik.android.features.settings.presentation.models.SettingsStateUi
import com.callevik.android.language.core.feature.Target
import com.callevik.android.shared.presentation.MviViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FeatureFlagsViewModel @Inject constructor(
    private val store: FeatureFlagsStore,
    private val category: Target,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : MviViewModel<SettingsStateUi, FeatureFlagsEvents, SettingsEffects>(
    initialState = SettingsStateUi.Loading(NavBarState()),
    dispatcher = dispatcher
) {

    init {
        // The collection starts in init and runs in viewModelScope, so store emissions are
        // observed from construction until the ViewModel is cleared.
        store.state.onEach { newViewState ->
            state {
                // Reset from the nav bar goes through event, the same path as list clicks, and
                // ::event is handed to the mapper so each switch can raise Set events.
                SettingsStateUi.Content(
                    navBarState = NavBarState(
                        "Feature Flags",
                        onBack = { effect { SettingsEffects.OnBackPressed } },
                        onReset = { event(FeatureFlagsEvents.Reset) }
                    ),
                    newViewState.toUi(category, ::event)
                )
            }
        }.launchIn(viewModelScope)
    }

    override suspend fun handleEvent(event: FeatureFlagsEvents) {
        when (event) {
            FeatureFlagsEvents.Fetch -> store.event(FeatureFlagActions.Fetch)
            // Reset maps to the store's Default action. For Set, the key from the UI is looked up
            // in the store to recover the full flag before the value is converted to a status.
            FeatureFlagsEvents.Reset -> store.event(FeatureFlagActions.Default)
            is FeatureFlagsEvents.Set -> store.event(
                FeatureFlagActions.Set(
                    store.get(event.key).flag,
                    event.value.toFeatureFlagStatus()
                )
            )
        }
    }
}
