/*
 * Drives the tweaks screen. It starts in Loading, then builds a new Content state each time Tweaks
 * emits, mapping that state to preference rows for the injected Target. User actions come back as
 * TweaksEvents, and handleEvent forwards them to Tweaks as fetch, reset-to-default or set actions.
 * Any state Tweaks then emits reaches the screen through the same collector in init.
 */
package com.callevik.android.features.settings.tweaks.presentation

import androidx.lifecycle.viewModelScope
import com.callevik.android.configuration.tweaks.Tweaks
import com.callevik.android.configuration.tweaks.TweaksActions
import com.callevik.android.di.DefaultDispatcher
import com.callevik.android.features.settings.presentation.models.NavBarState
import com.callevik.android.features.settings.presentation.models.SettingsEffects
import com.callevik.android.features.settings.presentation.models.SettingsStateUi
import com.callevik.android.features.settings.tweaks.presentation.mappers.toUi
import com.callevik.android.features.settings.tweaks.presentation.models.TweaksEvents
import com.callevik.android.language.core.feature.Target
import com.callevik.android.shared.presentation.MviViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TweaksViewModel @Inject constructor(
    private val tweaks: Tweaks,
    private val target: Target,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
): MviViewModel<SettingsStateUi, TweaksEvents, SettingsEffects>(
    SettingsStateUi.Loading(NavBarState()),
    dispatcher
) {
    init {
        // Collected in viewModelScope, so the subscription ends when the view model is cleared.
        tweaks.state.onEach { tweaksState ->
            state {
                // The back callback only posts an effect. Reset is sent as an event, so it goes
                // through handleEvent like any other user action. Passing ::event to the mapper
                // lets the mapped rows post events.
                SettingsStateUi.Content(
                    navBarState = NavBarState(
                        title = "Tweaks",
                        onBack = {
                            effect { SettingsEffects.OnBackPressed }
                        },
                        onReset = {
                            event(TweaksEvents.Reset)
                        }
                    ),
                    preferences = tweaksState.toUi(target, ::event)
                )
            }
        }.launchIn(viewModelScope)
    }

    override suspend fun handleEvent(event: TweaksEvents) {
        when(event) {
            TweaksEvents.Fetch -> tweaks.action(TweaksActions.Fetch)
            TweaksEvents.Reset -> tweaks.action(TweaksActions.Default)
            is TweaksEvents.Set -> {
                // Looks up the key to get its tweak, so the Set action carries the tweak itself
                // along with the new value.
                tweaks.action(
                    TweaksActions.Set(
                        tweaks.get(event.key)!!.tweak,
                        event.value
                    )
                )
            }
        }
    }
}
