/*
 * Activates Tap to Pay and collects a payment for an amount and currency passed in as fragment
 * arguments, showing a Compose screen. On creation the fragment asks its view model to check
 * permission. After that it redraws the Compose view for each emitted state and passes every
 * effect to a shared effect handler. Results for requests marked by RequestCode come back through
 * the result callbacks, which either finish the screen or send the view model its next event: the
 * permission check leads to Load, and activation leads to CollectPayment.
 */
package com.callevik.android.features.taptopay.ui.presentation.paywithttp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.contract.paywithttp.PayWithTTPActivationEvents
import com.callevik.android.features.taptopay.ui.contract.paywithttp.PayWithTTPActivationViewState
import com.callevik.android.features.taptopay.ui.databinding.FragmentActivateTtpBinding
import com.callevik.android.features.taptopay.ui.presentation.common.TTPsCommonEffectHandler
import com.callevik.android.features.taptopay.ui.presentation.paywithttp.viewmodel.PayWithTTPActivationViewModel
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.legacy.models.common.Price
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PayWithTTPActivationFragment :
    CommonFragment<FragmentActivateTtpBinding>() {

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    internal lateinit var viewModelFactory: PayWithTTPActivationViewModel.Factory

    /**
     * The view model is built lazily on first access, so the arguments are read at that moment.
     * The amount, stored as an Int, goes through a String before becoming the Long the factory
     * takes.
     */
    private val viewModel by viewModels<PayWithTTPActivationViewModel> {
        PayWithTTPActivationViewModel.providesFactory(
            viewModelFactory,
            amount.toLong(),
            currency
        )
    }

    @Inject
    internal lateinit var ttpsCommonEffectHandler: TTPsCommonEffectHandler

    @Inject
    internal lateinit var analytics: TapToPayAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent in onCreate rather than onViewCreated, so the permission check runs once per
        // fragment creation and not again when only the view is recreated.
        viewModel.event(PayWithTTPActivationEvents.CheckPermission)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.trackEventForTTPPayment(TTPAnalyticsAction.TAP_TO_PAY_PAGE_VIEW)
        // Both flows are collected in the view lifecycle scope, so collection stops when the view
        // is destroyed and starts again with each new view.
        viewModel.state
            .onEach { viewState ->
                handleStateChange(viewState)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.effect
            .onEach { ttpCommonEffect ->
                ttpsCommonEffectHandler.handle(this, ttpCommonEffect)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleStateChange(state: PayWithTTPActivationViewState) {
        // The binding is null when no view exists. Each state replaces the whole composition
        // rather than updating an existing one.
        binding?.layout_2?.setContent {
            EBTheme(nightMode = isNightModeEnabled()) {
                PayWithTTPActivationScreen(state)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentActivateTtpBinding {
        return FragmentActivateTtpBinding.inflate(inflater, container, false).apply {
            // As a transition group, the Compose view moves as one unit in fragment transitions.
            // Its composition is disposed when the view tree's lifecycle owner is destroyed. Until
            // the first state arrives it shows only an empty themed body.
            layout_2.let { composeView ->
                composeView.isTransitionGroup = true
                composeView.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                composeView.setContent {
                    EBTheme(nightMode = isNightModeEnabled()) {
                    }
                }
            }
        }
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        super.onCommonResultSuccess(requestCode, result)
        // The String check comes first, so a String result finishes the screen whatever the
        // request code: "goBackOnError" cancels, and any other string is returned as the result.
        // Other request codes are ignored.
        when {
            result is String -> {
                if (result == "goBackOnError") {
                    goBackAsCancelled()
                } else {
                    goBackWithResult(result)
                }
            }
            requestCode == RequestCode.CHECK_TTP_PERMISSION -> viewModel.event(PayWithTTPActivationEvents.Load)
            requestCode == RequestCode.ACTIVATE_TTP -> viewModel.event(PayWithTTPActivationEvents.CollectPayment)
        }
    }

    override fun onCommonResultCanceled(requestCode: RequestCode) {
        super.onCommonResultCanceled(requestCode)
        // Only a cancelled permission check leaves the screen; other cancellations keep it open.
        if (requestCode == RequestCode.CHECK_TTP_PERMISSION)
            onBackPressed()
    }

    private val currency: String
        get() = requireArguments().getString(CURRENCY)
            .toString()
    private val amount: String
        get() = requireArguments().getInt(AMOUNT).toString()

    companion object {
        private const val AMOUNT = "mAmount"
        private const val CURRENCY = "mCurrency"

        // Stores the price's internal value and currency under the same keys that amount and
        // currency read back.
        fun screenBuilder(totalCosts: Price): ScreenBuilder =
            ScreenBuilder(PayWithTTPActivationFragment::class.java)
                .putExtra(AMOUNT, totalCosts.internalValue)
                .putExtra(CURRENCY, totalCosts.internalCurrency)
    }
}
