/*
 * Shows a Stripe M2 reader error screen. createBinding prepares a themed Compose host. The view
 * model is built on first use from five string arguments and gets LoadContent in onCreate. Once
 * the view exists, its state redraws the Compose screen and its effects go to the shared handler.
 * A page-view analytics event is sent on every view creation. The companion object holds the
 * argument keys and a builder that fills them.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.view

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
import com.callevik.features.stripe_reader_m2.ui.contract.error.StripeM2ErrorEvent
import com.callevik.features.stripe_reader_m2.ui.contract.error.StripeM2ErrorScreenState
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.viewmodel.StripeM2ErrorViewModel
import com.callevik.features.stripereaderm2.ui.databinding.FragmentStripeM2ErrorBinding
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Fragment used for handling a Stripe M2 reader error.
 */
@AndroidEntryPoint
class StripeM2ErrorFragment :
    Hilt_StripeM2ErrorFragment<FragmentStripeM2ErrorBinding>() {

    @Inject
    internal lateinit var stripeM2ErrorEffectHandler: StripeM2CommonEffectHandler

    @Inject
    internal lateinit var viewModelFactory: StripeM2ErrorViewModel.Factory

    @Inject
    internal lateinit var analytics: StripeM2Analytics

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    /**
     * The factory lambda reads the arguments only when viewModel is first accessed. onCreate
     * accesses it, so the arguments must be set before then, or requireArguments throws.
     */
    private val viewModel: StripeM2ErrorViewModel by viewModels {
        StripeM2ErrorViewModel.providesFactory(
            assistedFactory = viewModelFactory,
            errorCode = errorCode,
            errorMessage = errorMessage,
            amount = amount,
            currency = currency,
            country = country
        )
    }

    private val amount: String
        get() {
            // getString returns null for a missing key, and calling toString on it gives the text
            // "null" rather than failing. So each of these getters always yields a non-null
            // String.
            return requireArguments().getString(AMOUNT).toString()
        }

    private val currency: String
        get() {
            return requireArguments().getString(CURRENCY).toString()
        }

    private val country: String
        get() {
            return requireArguments().getString(COUNTRY).toString()
        }

    private val errorCode: String
        get() {
            return requireArguments().getString(ERROR_CODE).toString()
        }

    private val errorMessage: String
        get() {
            return requireArguments().getString(ERROR_MESSAGE).toString()
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sending LoadContent in onCreate rather than onViewCreated means a view recreated from
        // the back stack does not trigger it again for the same fragment instance.
        viewModel.event(StripeM2ErrorEvent.LoadContent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both collectors use the view lifecycle scope. They stop when the view is destroyed and
        // restart with each new view, so they never touch a stale binding.
        viewModel.state
            .onEach { newState -> handleStateChange(newState) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.effect
            .onEach { effects -> stripeM2ErrorEffectHandler.handle(fragment = this, effects) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // This runs on every view creation, so coming back to this fragment with a new view sends
        // the page-view event again.
        analytics.trackEventForStripeM2Payment(
            action = StripeM2AnalyticsAction.STRIPE_M2_ERROR_PAGE_VIEW,
            errorCode = errorCode,
            region = country
        )
    }

    private fun handleStateChange(state: StripeM2ErrorScreenState) {
        // If there is no binding, the update is skipped. Otherwise each new state replaces the
        // whole composition with a fresh StripeM2ErrorScreen.
        binding?.layout_2?.setContent {
            EBTheme(
                nightMode = isNightModeEnabled(),
                content = {
                    StripeM2ErrorScreen(state)
                }
            )
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStripeM2ErrorBinding {
        return FragmentStripeM2ErrorBinding.inflate(inflater, container, false).apply {
            // Marks the ComposeView as one unit for fragment transitions, so it animates as a
            // whole instead of child by child.
            this.layout_2.isTransitionGroup = true
            // Disposes the composition with the view tree lifecycle, which here is the fragment's
            // view lifecycle, not the fragment's own.
            this.layout_2.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Shows empty themed content until the first state arrives through handleStateChange.
            this.layout_2.setContent {
                EBTheme(
                    nightMode = isNightModeEnabled(),
                    content = {}
                )
            }
        }
    }

    companion object {
        const val ERROR_CODE = "mErrorCode"
        const val ERROR_MESSAGE = "mErrorMessage"
        const val AMOUNT = "mAmount"
        const val CURRENCY = "mCurrency"
        const val COUNTRY = "mCountry"

        /**
         * Returns a builder for [StripeM2ErrorFragment].
         */
        fun screenBuilder(
            errorCode: String,
            errorMessage: String,
            price: String,
            currency: String,
            country: String
        ): ScreenBuilder {
            // The price parameter is stored under the AMOUNT key, which is where the amount getter
            // reads it.
            return ScreenBuilder(StripeM2ErrorFragment::class.java)
                .putExtra(ERROR_CODE, errorCode)
                .putExtra(ERROR_MESSAGE, errorMessage)
                .putExtra(AMOUNT, price)
                .putExtra(CURRENCY, currency)
                .putExtra(COUNTRY, country)
        }
    }
}
