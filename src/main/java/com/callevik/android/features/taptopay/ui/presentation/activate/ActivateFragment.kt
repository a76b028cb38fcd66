/*
 * Shows the tap-to-pay activation screen as Compose content inside a view-binding fragment. The
 * view model gets Load when the fragment is created. The screen is first drawn in the Success
 * state, and each state the view model emits redraws it. Effects go to the injected handler, and
 * button clicks become view model events. The entry source comes from the fragment arguments,
 * falls back to BANNER, and is logged as a page view each time the view is created.
 */
package com.callevik.android.features.taptopay.ui.presentation.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.contract.activate.TTPActivateEffectHandler
import com.callevik.android.features.taptopay.ui.contract.activate.TTPActivateEvent
import com.callevik.android.features.taptopay.ui.contract.activate.TTPActivateViewState
import com.callevik.android.features.taptopay.ui.databinding.FragmentActivateBinding
import com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.ActivateViewModel
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ActivateFragment : Hilt_ActivateFragment<FragmentActivateBinding>() {

    @Inject
    internal lateinit var ttpActivateEffectHandler: TTPActivateEffectHandler

    internal val viewModel: ActivateViewModel by viewModels()

    @Inject
    internal lateinit var analytics: TapToPayAnalytics

    /**
     * This is lateinit and only set in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var source: TTPSource

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is sent from onCreate rather than onViewCreated, so a view rebuilt on the same
        // fragment instance does not load again.
        viewModel.event(TTPActivateEvent.Load)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentActivateBinding {
        val binding = FragmentActivateBinding.inflate(inflater, container, false)
        binding.layout_2.run {
            // Transitions treat the compose view as a single unit.
            isTransitionGroup = true
            // The composition is disposed when the view lifecycle is destroyed, which matches the
            // view-scoped collectors below.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                EBTheme(nightMode = isNightModeEnabled.invoke()) {
                    // Success is drawn before any state arrives, and handleStateChange replaces
                    // this content later.
                    ActivateScreen(
                        state = TTPActivateViewState.Success,
                        onActivateClick = { viewModel.event(TTPActivateEvent.OnActivateClick) },
                        onBackPress = { viewModel.event(TTPActivateEvent.OnBackClick) },
                    )
                }
            }
        }
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // valueOf throws IllegalArgumentException for a string that names no TTPSource constant,
        // while a missing argument gives BANNER.
        source = arguments?.getString(SOURCE)?.let { TTPSource.valueOf(it) } ?: TTPSource.BANNER

        // Analytics
        analytics.trackEventForTTPActivation(
            TTPAnalyticsAction.TAP_TO_PAY_INTRO_PAGE_VIEW,
            source = source
        )

        // Both collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed.
        viewModel.state.onEach { newState -> handleStateChange(newState) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.effect.onEach { effect -> ttpActivateEffectHandler.handle(this, effect) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleStateChange(newState: TTPActivateViewState) {
        // If the binding is already null, the new state is dropped without drawing.
        binding?.layout_2?.run {
            setContent {
                EBTheme(nightMode = isNightModeEnabled.invoke()) {
                    ActivateScreen(
                        state = newState,
                        onActivateClick = { viewModel.event(TTPActivateEvent.OnActivateClick) },
                        onBackPress = { viewModel.event(TTPActivateEvent.OnBackClick) },
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The same key is written by screenBuilder and read in onViewCreated.
         */
        const val SOURCE = "mSource"
        /**
         * The enum name is stored so that valueOf in onViewCreated can turn it back into the same
         * constant.
         */
        fun screenBuilder(source: TTPSource): ScreenBuilder = ScreenBuilder(ActivateFragment::class.java)
            .putExtra(SOURCE, source.name)
    }
}
