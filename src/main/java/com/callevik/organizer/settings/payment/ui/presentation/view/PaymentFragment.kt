/*
 * Shows the payment-method settings screen as Compose content inside a view-binding fragment,
 * rendering a loading state as soon as the binding is created. Once the view exists, it collects
 * the view model's state and effect flows on the view lifecycle scope. It redraws the composable
 * for each new state and passes each effect to the injected handler, then asks the view model to
 * load. A successful result for the settings request code triggers another load.
 */
package com.callevik.organizer.settings.payment.ui.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.organizer.databinding.FragmentPaymentMethodSettingBinding
import com.callevik.organizer.settings.payment.ui.contract.PaymentMethodSettingsEffectHandler
import com.callevik.organizer.settings.payment.ui.contract.PaymentMethodsSettingEvent
import com.callevik.organizer.settings.payment.ui.contract.PaymentMethodsSettingState
import com.callevik.organizer.settings.payment.ui.presentation.viewmodel.PaymentMethodsSettingsViewModel
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PaymentFragment :
    Hilt_PaymentFragment<FragmentPaymentMethodSettingBinding>() {

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    internal lateinit var paymentMethodSettingsEffectHandler: PaymentMethodSettingsEffectHandler

    private val paymentMethodsSettingsViewModel: PaymentMethodsSettingsViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPaymentMethodSettingBinding = FragmentPaymentMethodSettingBinding.inflate(
        inflater,
        container,
        false
    ).apply {
        // Lets fragment transitions animate the Compose host as a single unit rather than its
        // child views.
        layout.isTransitionGroup = true
        // Ties disposal of the composition to the fragment's view lifecycle, so it survives window
        // detach and re-attach but ends with the view.
        layout.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        layout.setContent {
            EBTheme(nightMode = isNightModeEnabled()) {
                PaymentMethodsSettingScreen(PaymentMethodsSettingState.Loading())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors run in the view lifecycle scope, so they stop when the view is destroyed
        // and restart for a recreated view.
        paymentMethodsSettingsViewModel.state
            .onEach { handleStateChange(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        paymentMethodsSettingsViewModel.effect
            .onEach {
                paymentMethodSettingsEffectHandler.handleEffect(this, it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        // The load event is sent after both collectors are launched.
        paymentMethodsSettingsViewModel.event(PaymentMethodsSettingEvent.Load)
    }

    private fun handleStateChange(newState: PaymentMethodsSettingState) {
        // If the binding is already gone, the safe calls make this a no-op and the state is
        // dropped.
        binding?.layout?.setContent {
            EBTheme(nightMode = isNightModeEnabled()) {
                PaymentMethodsSettingScreen(newState)
            }
        }
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        super.onCommonResultSuccess(requestCode, result)
        // Results for any other request code change nothing here.
        if (requestCode == RequestCode.SETTINGS) {
            paymentMethodsSettingsViewModel.event(PaymentMethodsSettingEvent.Load)
        }
    }

    companion object {
        fun screenBuilder(): ScreenBuilder = ScreenBuilder(PaymentFragment::class.java)
    }
}
