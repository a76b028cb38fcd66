/*
 * Hosts a Compose screen that walks a card-reader payment through permission check, loading,
 * activation and collection, for the amount and currency passed in the fragment arguments. The
 * view model is built from those arguments; the fragment sends it events and reacts to what comes
 * back. Each state emission re-renders the screen, and each effect goes to the shared effect
 * handler. Results of those effects return through onCommonResultSuccess, whose request code picks
 * the next event, so the flow advances as CheckPermission, then Load, then CollectPayment. Any
 * other string result ends the screen.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2Analytics
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2AnalyticsAction
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.StripeM2CommonEffectHandler
import com.callevik.features.stripe_reader_m2.ui.contract.paywithstripeM2.PayWithStripeM2ActivationEvents
import com.callevik.features.stripe_reader_m2.ui.contract.paywithstripeM2.PayWithStripeM2ActivationViewState
import com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.viewmodel.PayWithStripeM2ActivationViewModel
import com.callevik.features.stripereaderm2.ui.databinding.FragmentActivateStripeM2Binding
import com.callevik.legacy.models.common.Price
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PayWithStripeM2ActivationFragment : Hilt_PayWithStripeM2ActivationFragment<FragmentActivateStripeM2Binding>() {

    @Inject
    internal lateinit var stripeM2CommonEffectHandler: StripeM2CommonEffectHandler

    @Inject
    internal lateinit var viewModelFactory: PayWithStripeM2ActivationViewModel.Factory

    @Inject
    internal lateinit var analytics: StripeM2Analytics

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    /**
     * The view model is created lazily on first access, which is in onCreate, so the arguments
     * must already be set; requireArguments throws otherwise. For example, a stored amount of 1250
     * becomes "1250" and then 1250L.
     */
    private val viewModel: PayWithStripeM2ActivationViewModel by viewModels {
        PayWithStripeM2ActivationViewModel.providesFactory(
            viewModelFactory,
            amount.toLong(),
            currency,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the flow; a successful permission result later triggers Load in
        // onCommonResultSuccess.
        viewModel.event(PayWithStripeM2ActivationEvents.CheckPermission)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.trackEventForStripeM2Payment(StripeM2AnalyticsAction.STRIPE_M2_PAYMENT_PAGE_VIEW)

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with the next view.
        viewModel.state
            .onEach { newState -> handleStateChange(newState) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.effect
            .onEach { effect ->
                viewLifecycleOwner.lifecycleScope.launch {
                    stripeM2CommonEffectHandler.handle(this@PayWithStripeM2ActivationFragment, effect)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleStateChange(newState: PayWithStripeM2ActivationViewState) {
        // Each new state replaces the whole composition content; if the binding is already gone,
        // the update is skipped.
        binding?.layout_2?.setContent {
            EBTheme(isNightModeEnabled()) {
                PayWithStripeM2ActivationScreen(
                    newState,
                    { viewModel.event(PayWithStripeM2ActivationEvents.NavigateBack) },
                    { viewModel.event(PayWithStripeM2ActivationEvents.OpenPaymentTutorial) },
                    { viewModel.event(PayWithStripeM2ActivationEvents.ClosePaymentTutorial) },
                    { viewModel.event(PayWithStripeM2ActivationEvents.ConnectToAnotherCardReader) },
                )
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentActivateStripeM2Binding {
        val binding = FragmentActivateStripeM2Binding.inflate(inflater, container, false)
        // Lets fragment transitions animate the Compose container as a single unit.
        binding.layout_2.isTransitionGroup = true
        // Disposes the composition when the view's lifecycle is destroyed rather than when it is
        // detached.
        binding.layout_2.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        return binding
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        super.onCommonResultSuccess(requestCode, result)
        if (requestCode == RequestCode.CHECK_STRIPE_M2_PERMISSION) {
            viewModel.event(PayWithStripeM2ActivationEvents.Load)
        } else if (requestCode == RequestCode.ACTIVATE_STRIPE_M2) {
            viewModel.event(PayWithStripeM2ActivationEvents.CollectPayment)
        } else if (result is String) {
            if (result == "GO_BACK_ON_ERROR") {
                goBackAsCancelled()
            } else {
                goBackWithResult(result)
            }
        }
    }

    /**
     * Any cancelled result, whatever its request code, closes the screen as cancelled.
     */
    override fun onCommonResultCanceled(requestCode: RequestCode) {
        super.onCommonResultCanceled(requestCode)
        goBackAsCancelled()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model's reader callbacks once the fragment itself is destroyed, not just
        // its view.
        viewModel.clearReaderCallbacks()
    }

    override fun onBackPressed() {
        // no back navigation
    }

    private val amount: String
        get() = requireArguments().getInt(AMOUNT).toString()

    private val currency: String
        get() = requireArguments().getString(CURRENCY).toString()

    companion object {
        private const val AMOUNT = "mAmount"
        private const val CURRENCY = "mCurrency"

        // Writes the arguments under the same keys that the amount and currency getters read.
        fun screenBuilder(totalCosts: Price): ScreenBuilder {
            return ScreenBuilder(PayWithStripeM2ActivationFragment::class.java)
                .putExtra(AMOUNT, totalCosts.internalValue)
                .putExtra(CURRENCY, totalCosts.internalCurrency)
        }
    }
}
