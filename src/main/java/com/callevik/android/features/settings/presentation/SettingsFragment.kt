/*
 * Hosts a settings screen drawn with Compose inside the fragment's binding layout, and connects it
 * to an MVI view model whose event type each subclass picks. When the view is created, the
 * fragment collects the view model's effects and states, then sends the subclass's fetch event.
 * Until a state arrives, the screen shows a loading state. After that, every state the view model
 * emits replaces the whole Compose content. The back effect and the nav bar's back action both
 * lead to goBack.
 */
package com.callevik.android.features.settings.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope

import com.callevik.android.features.settings.databinding.TweaksFragmentBinding
import com.callevik.android.features.settings.presentation.models.NavBarState
import com.callevik.android.features.settings.presentation.models.SettingsEffects
import com.callevik.android.features.settings.presentation.models.SettingsStateUi
import com.callevik.android.features.settings.presentation.views.TweaksScreen
import com.callevik.android.shared.presentation.Event
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.shared.fragments.CommonFragment

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class SettingsFragment<T : Event> : CommonFragment<TweaksFragmentBinding>() {

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    /**
     * Exposes state and effect flows and takes events of type T, which the fetchEvent of the
     * subclass must match.
     */
    internal abstract val viewModel: MviViewModel<SettingsStateUi, T, SettingsEffects>

    protected abstract val title: String
    protected abstract val fetchEvent: T

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both collectors use the view's lifecycleScope, so they run until the fragment's view
        // is destroyed.
        viewModel.effect
            .onEach(::handleEffect)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.state
            .onEach(::handleStateChange)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // This runs on every onViewCreated, so recreating the view asks for the data again.
        viewModel.event(fetchEvent)
    }

    private fun handleEffect(effect: SettingsEffects) {
        when (effect) {
            SettingsEffects.OnBackPressed -> {
                goBack()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TweaksFragmentBinding {
        return TweaksFragmentBinding.inflate(inflater, container, false).also {
            it.layout.apply {
                // Marks the layout as a single unit for fragment transitions, so it is not
                // animated piece by piece.
                isTransitionGroup = true
                // Disposes the composition when the view tree's lifecycle is destroyed, which
                // follows the fragment's view lifecycle.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    EBTheme(isNightModeEnabled()) {
                        // Shows a loading placeholder until the first state arrives; its nav bar
                        // uses the subclass title and goBack.
                        TweaksScreen(
                            state = SettingsStateUi.Loading(
                                navBarState = NavBarState(
                                    title = title,
                                    onBack = ::goBack
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    private fun handleStateChange(newState: SettingsStateUi) {
        // If the binding is already gone, the state is dropped; otherwise the whole content is set
        // again, and the night mode check runs again too.
        mBinding?.layout?.setContent {
            EBTheme(isNightModeEnabled()) {
                TweaksScreen(
                    state = newState
                )
            }
        }
    }
}
