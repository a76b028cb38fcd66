/*
 * Shows a Compose payment screen for an amount and currency passed in the fragment arguments.
 * screenBuilder writes those arguments, and the lazy view model factory reads them back to build a
 * PayWithWiseposViewModel, which receives Load in onCreate. createBinding draws a Loading screen
 * first. onViewCreated then collects the view model's state, redrawing the screen on each state,
 * and passes each effect to the injected effect handler. Back presses and help-center clicks go
 * back to the view model as events.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.features.wiseposreader.ui.contract.payment.PayWithWiseposEffectHandler
import com.callevik.features.wiseposreader.ui.contract.payment.PayWithWiseposEvent
import com.callevik.features.wiseposreader.ui.contract.payment.PayWithWiseposViewState
import com.callevik.features.wiseposreader.ui.databinding.FragmentPayWithWiseposBinding
import com.callevik.features.wiseposreader.ui.presentation.viewmodel.PayWithWiseposViewModel
import com.callevik.legacy.models.common.Price
import com.callevik.shared.utilities.ScreenBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PayWithWiseposFragment :
    Hilt_PayWithWiseposFragment<FragmentPayWithWiseposBinding>() {

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    internal lateinit var payWithWiseposEffectHandler: PayWithWiseposEffectHandler

    @Inject
    internal lateinit var viewModelFactory: PayWithWiseposViewModel.Factory

    /**
     * The factory runs only when viewModel is first read, in onCreate, so the arguments must
     * already be set; the amount goes from Int to String to Long.
     */
    private val viewModel: PayWithWiseposViewModel by viewModels<PayWithWiseposViewModel>(
        factoryProducer = {
            PayWithWiseposViewModel.providesFactory(
                assistedFactory = viewModelFactory,
                amount = getAmount().toLong(),
                currency = getCurrency()
            )
        }
    )

    /**
     * getInt returns 0 for a missing key, so a missing amount becomes "0" and then 0L instead of
     * failing.
     */
    private fun getAmount(): String {
        return "${requireArguments().getInt(ARG_AMOUNT)}"
    }

    /**
     * The string template turns a null from getString into the text "null", so the currency passed
     * on is never null.
     */
    private fun getCurrency(): String {
        return "${requireArguments().getString(ARG_CURRENCY)}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModels keeps the view model across configuration changes, but onCreate runs again
        // after recreation, so Load is sent again then.
        viewModel.event(PayWithWiseposEvent.Load)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both collections are scoped to the view lifecycle, so they stop when the view is
        // destroyed and start again with the next view.
        viewModel.state
            .onEach(::handleStateChange)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.effect
            .onEach { payWithWiseposEffectHandler.handle(this, it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleStateChange(newState: PayWithWiseposViewState) {
        // The safe calls drop a state that arrives while there is no binding; each state replaces
        // the whole composition content.
        binding?.layout_2?.apply {
            setContent {
                EBTheme(isNightModeEnabled()) {
                    PaymentProcessingScreen(
                        state = newState,
                        onBackPressed = {
                            viewModel.event(PayWithWiseposEvent.onBack)
                        },
                        helpCenterClick = { link ->
                            viewModel.event(PayWithWiseposEvent.ShowHelperCenter(link))
                        }
                    )
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPayWithWiseposBinding.inflate(inflater, container, false).apply {
            // Marking the ComposeView as a transition group makes fragment transitions animate it
            // as one unit.
            layout_2.setTransitionGroup(true)
            // This disposes the composition with the fragment's view lifecycle rather than when
            // the window detaches.
            layout_2.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // Loading content until the first view state arrives
            layout_2.setContent {
                EBTheme(isNightModeEnabled()) {
                    PaymentProcessingScreen(
                        state = PayWithWiseposViewState.Loading,
                        onBackPressed = {
                            viewModel.event(PayWithWiseposEvent.onBack)
                        },
                        helpCenterClick = { link ->
                            viewModel.event(PayWithWiseposEvent.ShowHelperCenter(link))
                        }
                    )
                }
            }
        }

    companion object {
        private const val ARG_AMOUNT = "mAmount"
        private const val ARG_CURRENCY = "mCurrency"

        /**
         * These keys must match the ones getAmount and getCurrency read.
         */
        fun screenBuilder(totalCosts: Price): ScreenBuilder =
            ScreenBuilder(PayWithWiseposFragment::class.java)
                .putExtra(ARG_AMOUNT, totalCosts.internalValue)
                .putExtra(ARG_CURRENCY, totalCosts.internalCurrency)
    }
}
