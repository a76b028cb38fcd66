/*
 * Hosts the reader activation screen in a fragment that renders Compose content inside a view
 * binding. The view model is built with a source read from the fragment arguments, falling back to
 * SELL_SCREEN, and receives Load once on creation. Once the view exists, each emitted state
 * re-renders the screen and each effect goes to the shared effect handler. Reader taps, back taps
 * and back presses become view model events, and discovery is cancelled when the fragment is
 * destroyed.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.features.stripe_reader_m2.ui.analytics.model.StripeM2Source
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.StripeM2CommonEffectHandler
import com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation.StripeM2ActivationEvents
import com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation.StripeM2ActivationViewState
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.viewmodel.StripeM2ActivationViewModel
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.views.StripeM2ActivationScreen
import com.callevik.features.stripereaderm2.ui.databinding.FragmentActivateStripeM2Binding
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class StripeM2ActivationFragment : Hilt_StripeM2ActivationFragment<FragmentActivateStripeM2Binding>() {

    @Inject
    internal lateinit var viewModelFactory: StripeM2ActivationViewModel.Factory

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    internal lateinit var stripeM2sCommonEffectHandler: StripeM2CommonEffectHandler

    /**
     * The factory is only read on first access, which happens in onCreate after Hilt has injected
     * the lateinit fields, so the factory is set by then.
     */
    private val viewModel: StripeM2ActivationViewModel by viewModels {
        StripeM2ActivationViewModel.providesFactory(viewModelFactory, getSource() ?: StripeM2Source.SELL_SCREEN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent in onCreate rather than onViewCreated so it runs once per fragment instance and not
        // again each time the view is recreated.
        viewModel.event(StripeM2ActivationEvents.Load)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collecting in the view lifecycle scope stops both flows when the view is destroyed and
        // restarts them with the next view, so rendering only happens while a binding exists.
        viewModel.state.onEach { newState -> handleStateChange(newState) }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.effect.onEach { effect -> stripeM2sCommonEffectHandler.handle(this, effect) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here rather than in onDestroyView keeps discovery running while only the view
        // is torn down and rebuilt.
        viewModel.cancelDiscovery()
    }

    private fun getSource(): StripeM2Source? {
        // A missing argument yields null so the caller can fall back, while a string that is not a
        // StripeM2Source name makes valueOf throw IllegalArgumentException.
        val rawSource = requireArguments().getString(SOURCE) ?: return null
        return StripeM2Source.valueOf(rawSource)
    }

    private fun handleStateChange(newState: StripeM2ActivationViewState) {
        // Each new state replaces the whole composition with one built from that state, and a null
        // binding means nothing is rendered.
        binding?.layout_2?.setContent {
            EBTheme(isNightModeEnabled()) {
                StripeM2ActivationScreen(
                    state = newState,
                    onReaderClick = { viewModel.event(StripeM2ActivationEvents.ConnectReader(it)) },
                    onBackClick = { viewModel.event(StripeM2ActivationEvents.BackTrigger) },
                )
            }
        }
    }

    override fun onBackPressed() {
        viewModel.event(StripeM2ActivationEvents.BackTrigger)
    }

    companion object {

        const val SOURCE = "mSource"

        /**
         * The source is stored by its enum name, the form getSource parses back with valueOf.
         */
        fun screenBuilder(source: StripeM2Source?) = ScreenBuilder(StripeM2ActivationFragment::class.java)
            .putExtra(SOURCE, source?.name)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentActivateStripeM2Binding {
        return FragmentActivateStripeM2Binding.inflate(inflater, container, false).apply {
            layout_2.setTransitionGroup(true)
            // Disposing on the view tree lifecycle releases the composition together with the
            // fragment view instead of keeping it for the fragment's whole life.
            layout_2.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Initial content until the first state arrives from the view model
            layout_2.setContent {
                EBTheme(isNightModeEnabled()) {
                    StripeM2ActivationScreen(
                        state = StripeM2ActivationViewState.Discovering,
                        onReaderClick = { viewModel.event(StripeM2ActivationEvents.ConnectReader(it)) },
                        onBackClick = { viewModel.event(StripeM2ActivationEvents.BackTrigger) },
                    )
                }
            }
        }
    }
}
