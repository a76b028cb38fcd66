/*
 * Shows a tap-to-pay error screen built from five string arguments that screenBuilder packs and
 * the getters below read back. The view model is created with those values and asked to load
 * content when the fragment is created. Once the view exists, each state it emits re-renders a
 * Compose screen inside the binding's layout, and each effect goes to the injected effect handler.
 * Both flows are collected in the view lifecycle scope, so collection stops when the view is
 * destroyed.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttperror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.contract.error.TTPErrorEvent
import com.callevik.android.features.taptopay.ui.contract.error.TTPErrorEffectHandler
import com.callevik.android.features.taptopay.ui.contract.error.TTPErrorScreenState
import com.callevik.android.features.taptopay.ui.databinding.FragmentTtpErrorBinding
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class TTPErrorFragment : Hilt_TTPErrorFragment<FragmentTtpErrorBinding>() {

    @Inject
    internal lateinit var viewModelFactory: TTPErrorViewModel.Factory

    @Inject
    internal lateinit var ttpErrorEffectHandler: TTPErrorEffectHandler

    @Inject
    internal lateinit var analytics: TapToPayAnalytics

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    /**
     * Each getter reads the arguments on every access and throws if none were set. A missing key
     * gives getString null, which toString turns into the text "null" rather than an empty string.
     */
    private val errorCode: String
        get() = requireArguments().getString(ERROR_CODE).toString()

    private val errorMessage: String
        get() = requireArguments().getString(ERROR_MESSAGE).toString()

    private val amount: String
        get() = requireArguments().getString(AMOUNT).toString()

    private val currency: String
        get() = requireArguments().getString(CURRENCY).toString()

    private val country: String
        get() = requireArguments().getString(COUNTRY).toString()

    /**
     * The factory is built lazily on first access, here in onCreate, so the arguments must already
     * be attached at that point.
     */
    private val viewModel: TTPErrorViewModel by viewModels {
        TTPErrorViewModel.providesFactory(
            viewModelFactory,
            errorCode,
            errorMessage,
            amount,
            currency,
            country
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment creation, not on each view recreation, so a view rebuilt
        // from the back stack reuses the loaded state.
        viewModel.event(TTPErrorEvent.LoadContent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state.onEach { newState ->
            handleStateChange(newState)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.effect.onEach { sideEffect ->
            ttpErrorEffectHandler.handle(this, sideEffect)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // This fires in onViewCreated, so it is logged again each time the view is recreated, for
        // example after returning from the back stack.
        analytics.trackEventForTTPPayment(
            action = TTPAnalyticsAction.TAP_TO_PAY_TAP_ERROR_PAGE_VIEW,
            errorCode = errorCode,
            region = country
        )
    }

    private fun handleStateChange(newState: TTPErrorScreenState) {
        // Every new state replaces the whole composition. The safe call skips rendering when there
        // is no binding.
        binding?.layout?.setContent {
            EBTheme(isNightModeEnabled()) {
                TTPErrorScreen(state = newState)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTtpErrorBinding =
        FragmentTtpErrorBinding.inflate(inflater, container, false).apply {
            // With setTransitionGroup, the layout moves as one unit in fragment transitions. The
            // composition is disposed when the view tree lifecycle is destroyed, not when the view
            // is detached.
            layout.apply {
                setTransitionGroup(true)
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                // Initial content until the first state is rendered
                setContent {
                    EBTheme(isNightModeEnabled()) {}
                }
            }
        }

    companion object {
        /**
         * These keys tie screenBuilder to the getters, so renaming one breaks the lookup on the
         * other side.
         */
        const val AMOUNT = "mAmount"
        const val COUNTRY = "mCountry"
        const val CURRENCY = "mCurrency"
        const val ERROR_CODE = "mErrorCode"
        const val ERROR_MESSAGE = "mErrorMessage"

        /**
         * The price argument is stored under AMOUNT, which the amount getter reads back.
         */
        fun screenBuilder(
            errorCode: String,
            errorMessage: String,
            price: String,
            currency: String,
            country: String
        ): ScreenBuilder = ScreenBuilder(TTPErrorFragment::class.java)
            .putExtra(ERROR_CODE, errorCode)
            .putExtra(ERROR_MESSAGE, errorMessage)
            .putExtra(AMOUNT, price)
            .putExtra(CURRENCY, currency)
            .putExtra(COUNTRY, country)
    }
}
