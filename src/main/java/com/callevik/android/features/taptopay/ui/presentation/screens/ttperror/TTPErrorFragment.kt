/*
 * Hosts an error screen drawn with Compose inside a view-binding layout. The companion builder
 * stores the decline code, amount and currency as extras, and the fragment reads them back from
 * its arguments to build its view model through an injected factory. Once the view exists, state
 * emissions redraw the screen and effects go to an injected handler. Until the first state
 * arrives, a loading state is shown.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttperror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.features.taptopay.ui.databinding.FragmentTtpErrorBinding
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class TTPErrorFragment : Hilt_TTPErrorFragment<FragmentTtpErrorBinding>() {
    @Inject
    internal lateinit var viewModelFactory: TTPErrorViewModel.Factory

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    internal lateinit var ttpErrorEffectHandler: TTPErrorEffectHandler

    /**
     * The factory lambda runs only when the view model is first created, and requireArguments
     * throws if the fragment has no argument bundle.
     */
    private val viewModel: TTPErrorViewModel by viewModels {
        TTPErrorViewModel.providesFactory(
            viewModelFactory,
            declineCode,
            amount,
            currency,
        )
    }

    private val declineCode: String
        get() = requireArguments().getString(DECLINE_CODE).toString()

    private val amount: String
        get() = requireArguments().getString(AMOUNT).toString()

    private val currency: String
        get() = requireArguments().getString(CURRENCY).toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load is requested here rather than in onViewCreated, so recreating the view does not
        // trigger it again.
        viewModel.event(TTPErrorEvent.LoadContent)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both collections are tied to the view lifecycle, so they stop when the view is
        // destroyed.
        viewModel.state
            .onEach { newState -> handleStateChange(newState) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.effect
            .onEach { effect -> ttpErrorEffectHandler.handle(this, effect) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleStateChange(newState: TTPErrorScreenState) {
        // If binding is null, the state is dropped without being drawn.
        binding?.let {
            it.layout.setContent {
                EBTheme(nightMode = isNightModeEnabled()) {
                    TTPErrorScreen(state = newState)
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentTtpErrorBinding {
        return FragmentTtpErrorBinding.inflate(inflater, container, false).also {
            it.layout.setTransitionGroup(true)
            // The composition is disposed with the view tree lifecycle, which matches the view's
            // life rather than the fragment's.
            it.layout.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            // Initial content, replaced once the first state is emitted
            it.layout.setContent {
                EBTheme(nightMode = isNightModeEnabled()) {
                    TTPErrorScreen(state = TTPErrorScreenState.Loading)
                }
            }
        }
    }

    companion object {
        /**
         * These keys link screenBuilder to the argument getters, so both must use the same names.
         */
        const val DECLINE_CODE = "mDeclineCode"
        const val AMOUNT = "mAmount"
        const val CURRENCY = "mCurrency"

        /**
         * The price argument is stored under AMOUNT and read back as amount.
         */
        fun screenBuilder(
            declineCode: String,
            price: String,
            currency: String,
        ): ScreenBuilder {
            return ScreenBuilder(TTPErrorFragment::class.java)
                .putExtra(DECLINE_CODE, declineCode)
                .putExtra(AMOUNT, price)
                .putExtra(CURRENCY, currency)
        }
    }
}
