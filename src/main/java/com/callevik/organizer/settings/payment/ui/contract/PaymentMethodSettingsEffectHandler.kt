/*
 * Turns each PaymentMethodsSettingEffect from the payment methods settings screen into a UI action
 * on the given fragment: back navigation, opening another screen through its screenBuilder, or
 * showing a snackbar. The handler keeps no state, so one injected instance can serve any fragment.
 * The fragment must be attached when an effect arrives, since every branch calls requireActivity
 * or requireContext, and both throw otherwise.
 */
package com.callevik.organizer.settings.payment.ui.contract

import androidx.fragment.app.Fragment
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.presentation.activate.ActivateFragment
import com.callevik.features.stripe_reader_m2.ui.analytics.model.StripeM2Source
import com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.DeviceSetupFragment
import com.callevik.organizer.R
import com.callevik.organizer.common.model.CreditCardMethod
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.settings.fragments.CardReaderFragment
import com.callevik.organizer.settings.fragments.CreditCardReaderSelectionFragment
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view.CardReaderSettingFragment
import com.callevik.organizer.shop.ui.presentation.view.DeviceShopFragment
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class PaymentMethodSettingsEffectHandler @Inject constructor() {
    fun handleEffect(
        fragment: Fragment,
        effect: PaymentMethodsSettingEffect
    ) {
        when (effect) {
            PaymentMethodsSettingEffect.OnBackPressed -> {
                // Goes through the activity's dispatcher so that any enabled back callbacks run
                // before the default back behavior.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            is PaymentMethodsSettingEffect.PaymentMethodSettingClick -> {
                // Only CARD_READER opens a screen, built with false; a click on any other payment
                // method is ignored here.
                when (effect.paymentMethod) {
                    PaymentMethod.CARD_READER -> {
                        CardReaderSettingFragment.screenBuilder(false).open(fragment.requireContext())
                    }
                    else -> { /* no-op */ }
                }
            }
            is PaymentMethodsSettingEffect.LegacyCardReaderClick -> {
                // CALLEVIK opens the card reader screen directly, MANUAL opens the reader
                // selection screen for a result, and any other legacy method does nothing.
                when (effect.legacyCardReaderMethod) {
                    CreditCardMethod.CALLEVIK -> {
                        CardReaderFragment.screenBuilder().open(fragment.requireContext())
                    }
                    CreditCardMethod.MANUAL -> {
                        CreditCardReaderSelectionFragment.screenBuilder()
                            .openForResult(fragment.requireContext(), RequestCode.SETTINGS)
                    }
                    else -> { /* no-op */ }
                }
            }
            // Opens the same selection screen with the same RequestCode.SETTINGS as the MANUAL
            // legacy branch, so a returned result cannot tell the two entry points apart by
            // request code.
            PaymentMethodsSettingEffect.SwitchCardReaderItemClick -> {
                CreditCardReaderSelectionFragment.screenBuilder()
                    .openForResult(
                        fragment.requireContext(),
                        RequestCode.SETTINGS
                    )
            }
            PaymentMethodsSettingEffect.CannotRemoveLastPaymentMethod -> {
                // The cast requires the host activity to be a SimpleWrapperActivity; any other
                // host makes it throw ClassCastException.
                val activity = fragment.requireActivity() as SimpleWrapperActivity
                SnackbarTools.newInstance(
                    activity = activity,
                    message = fragment.requireContext().getString(R.string.settings_organizer_payment_methods_remove_last),
                    duration = Snackbar.LENGTH_SHORT
                ).show()
            }
            // Both activation flows pass a fixed source value, TOGGLE for tap to pay and
            // SELL_SCREEN for the M2 reader, however the effect was raised.
            PaymentMethodsSettingEffect.StartTTPActivationFlow -> {
                ActivateFragment.screenBuilder(TTPSource.TOGGLE).open(fragment.requireContext())
            }
            PaymentMethodsSettingEffect.StartStripeM2Activation -> {
                DeviceSetupFragment.screenBuilder(
                    StripeM2Source.SELL_SCREEN
                ).open(fragment.requireContext())
            }
            PaymentMethodsSettingEffect.StartDeviceShopExperience -> {
                DeviceShopFragment.screenBuilder().open(fragment.requireContext())
            }
        }
    }
}
