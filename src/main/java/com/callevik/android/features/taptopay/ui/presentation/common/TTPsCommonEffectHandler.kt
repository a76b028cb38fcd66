/*
 * Turns each shared tap-to-pay effect into one navigation action: a back press, a system settings
 * screen, a Play Store intent, a result returned through the fragment, or a move to the activation
 * or ready-to-use screens. Its only state is the two injected collaborators, so one instance can
 * serve any screen. Callers pass the fragment that emitted the effect. Screen moves use that
 * fragment's activity through requireActivity, which throws if the fragment is no longer attached.
 */
package com.callevik.android.features.taptopay.ui.presentation.common

import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.navigation.ExternalNavigationTTP
import com.callevik.android.features.taptopay.ui.presentation.paywithttp.PayWithTTPActivationFragment
import com.callevik.android.features.taptopay.ui.presentation.readytouse.ReadyToUseFragment
import com.callevik.android.features.taptopay.ui.presentation.ttpactivate.TTPActivationFragment
import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.RequestCode
import javax.inject.Inject

class TTPsCommonEffectHandler @Inject constructor(
    private val externalNavigation: ExternalNavigationTTP,
    private val playServicesIntentUseCase: PlayServicesIntentUseCase,
) {
    /**
     * Runs the action immediately on the calling thread, so call it from the UI thread.
     */
    fun handle(
        fragment: CommonFragment<*>,
        effect: TTPCommonEffects,
    ) {
        when (effect) {
            is TTPCommonEffects.BackPressed -> {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back behaviour.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            TTPCommonEffects.OpenBluetoothDeviceSettings -> externalNavigation.navigateToBluetoothSettingsScreen()
            TTPCommonEffects.OpenLocationDeviceSettings -> externalNavigation.navigateToLocationSettingsScreen()
            TTPCommonEffects.NavigateToApplicationDetailSettings -> externalNavigation.navigateToApplicationDetailSettings()
            TTPCommonEffects.OpenAppSettings -> externalNavigation.navigateToSettingScreen()
            // Returns true to the caller, the same result as a ready-to-use request from a payment
            // source.
            TTPCommonEffects.GoBackToSettings -> fragment.goBackWithResult(true)
            TTPCommonEffects.SignupPlayStore -> {
                // Like the Play Services update branch below, this builds an intent from a fixed
                // store URL through the use case and starts it from the fragment.
                fragment.startActivity(
                    playServicesIntentUseCase.invoke("https://play.google.com/store/apps")
                )
            }

            TTPCommonEffects.UpdateGooglePlayServices -> {
                fragment.startActivity(
                    playServicesIntentUseCase.invoke("https://play.google.com/store/apps/details?id=com.google.android.gms")

                )
            }

            is TTPCommonEffects.CancelTransaction -> fragment.goBackAsCancelled()

            is TTPCommonEffects.NavigateToPaymentFailedScreen -> {
                // The error screen gets the whole model, so its codes, texts and button callbacks
                // come from whoever emitted the effect.
                externalNavigation.navigateToErrorScreen(effect.errorUiModel)
            }

            is TTPCommonEffects.PassConfirmPayment -> {
                (fragment as PayWithTTPActivationFragment).goBackWithResult(effect.paymentIntentId)
            }

            is TTPCommonEffects.StartTTPActivationFlow -> {
                // Replaces the current screen, so no result comes back.
                TTPActivationFragment.screenBuilder(effect.source).replace(fragment.requireActivity())
            }

            is TTPCommonEffects.StartTTPActivationFlowForResult -> {
                // Opens for a result under ACTIVATE_TTP, so the caller can react when activation
                // finishes.
                TTPActivationFragment.screenBuilder(effect.source).openForResult(
                    fragment.requireActivity(),
                    RequestCode.ACTIVATE_TTP,
                )
            }

            TTPCommonEffects.NavigateToNFCSettingsScreen -> {
                externalNavigation.navigateToNFCSettingsScreen()
            }

            is TTPCommonEffects.NavigateToReadyToUseScreen -> {
                // A PAYMENT source returns true to the screen that started payment. Any other
                // source opens the ready-to-use screen with that same source.
                when (effect.source) {
                    TTPSource.PAYMENT -> {
                        // return to the caller with a success result
                        fragment.goBackWithResult(true)
                    }

                    else ->
                        // continue to ready_to_use_ttp screen
                        ReadyToUseFragment.screenBuilder(effect.source)
                            .replace(fragment.requireActivity())
                }
            }

            is TTPCommonEffects.NavigateToPermissionScreenForResult -> {
                externalNavigation.navigateToPermissionScreenForResult()
            }

        }
    }
}
