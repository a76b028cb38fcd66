/*
 * Shows the Tap to Pay payment-processing screen for one order, reading the order id, amount and
 * currency from the fragment arguments. It hands those values to an assisted view-model factory.
 * On creation it sends an OrderFinalize event to the view model. Once the view exists, it logs a
 * screen view and redraws the Compose layout for every state the view model emits. It also passes
 * each effect to the injected effect handler.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttppaymentprocessing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.databinding.FragmentTtpPaymentProcessingBinding
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class TTPPaymentProcessingFragment :
    AppNavigationFragment<FragmentTtpPaymentProcessingBinding>() {

    @Inject
    internal lateinit var viewModelFactory: TTPPaymentProcessingViewModel.Factory

    @Inject
    internal lateinit var analytics: TapToPayAnalytics

    @Inject
    internal lateinit var ttpPaymentProcessingScreenEffectHandler: TTPPaymentProcessingScreenEffectHandler

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    /**
     * Each getter reads the arguments on every access. A missing key gives null, and toString()
     * turns that into the text "null" instead of throwing.
     */
    private val amount: String
        get() = requireArguments().getString(AMOUNT).toString()
    private val currency: String
        get() = requireArguments().getString(CURRENCY).toString()
    private val orderId: String
        get() = requireArguments().getString(ORDER_ID).toString()

    /**
     * Built lazily on first access, and the factory lambda reads the arguments. Nothing may touch
     * the view model before the arguments are set.
     */
    private val viewModel: TTPPaymentProcessingViewModel by viewModels {
        TTPPaymentProcessingViewModel.providesFactory(
            assistedFactory = viewModelFactory,
            orderId = orderId,
            amount = amount,
            currency = currency
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate rather than onViewCreated, so returning from the back stack with a
        // new view does not finalize the order again.
        viewModel.event(TTPPaymentProcessingEvents.OrderFinalize(orderId))
    }

    /**
     * Shows Loading at once, before the view model answers. The new result arrives later through
     * the state collection set up in onViewCreated.
     */
    public fun recheckStatus() {
        handleStateChange(TTPPaymentProcessingViewState.Loading)
        viewModel.event(TTPPaymentProcessingEvents.OrderFinalize(orderId))
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTtpPaymentProcessingBinding =
        FragmentTtpPaymentProcessingBinding
            .inflate(inflater, container, false)
            .apply {
                layout.setTransitionGroup(true)
                // Ties the composition's disposal to the view lifecycle, which the binding also
                // follows.
                layout.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // Placeholder content, shown until the first state replaces it.
                layout.setContent { EBTheme(isNightModeEnabled()) { TTPPaymentProcessingScreenInitial() } }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.trackEventForTTPPayment(
            action = TTPAnalyticsAction.TAP_TO_PAY_PAYMENT_PROCESSING_VIEW
        )
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        viewModel.state
            .onEach { handleStateChange(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.effect
            .onEach { ttpPaymentProcessingScreenEffectHandler.handle(this, it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleStateChange(newState: TTPPaymentProcessingViewState) {
        // Each state replaces the whole composition. When binding is null (no view), the state is
        // dropped.
        binding?.layout?.setContent {
            EBTheme(isNightModeEnabled()) {
                TTPPaymentProcessingScreenFinal(newState)
            }
        }
    }

    companion object {
        const val AMOUNT = "mAmount"
        const val CURRENCY = "mCurrency"
        const val ORDER_ID = "mOrderId"

        /**
         * The extra keys here must match the ones the getters read above.
         */
        fun screenBuilder(
            orderId: String,
            amount: String,
            currency: String
        ): ScreenBuilder = ScreenBuilder(TTPPaymentProcessingFragment::class.java)
            .putExtra(ORDER_ID, orderId)
            .putExtra(AMOUNT, amount)
            .putExtra(CURRENCY, currency)
    }
}
