/*
 * Turns each StripeM2CommonEffects value from a Stripe M2 screen into an action on that screen's
 * fragment. Depending on the effect, it goes back with or without a result, delegates to
 * ExternalNavigationStripeM2, shows a confirmation dialog, or starts a Play Store intent. One
 * branch saves a reader setting before returning. Fragment-bound work uses the passed fragment and
 * its activity, while settings and the error and permission screens go through the navigator's
 * application context.
 */
package com.callevik.features.stripe_reader_m2.ui.contract.common.mapper

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.callevik.android.di.IoDispatcher
import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase
import com.callevik.features.stripe_reader_m2.ui.analytics.model.StripeM2Source
import com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view.PayWithStripeM2ActivationFragment
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.StripeM2ActivationFragment
import com.callevik.features.stripereaderm2.ui.R
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.RequestCode

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Hilt injects it, and it holds no per-fragment state, so the fragment must be passed with every
 * effect.
 */
class StripeM2CommonEffectHandler @Inject constructor(
    private val externalNavigationStripeM2: ExternalNavigationStripeM2,
    private val playServicesIntentUseCase: PlayServicesIntentUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    @Suppress("LongMethod", "ComplexMethod", "CyclomaticComplexMethod")
    suspend fun handle(fragment: CommonFragment<*>, effect: StripeM2CommonEffects) {
        // The PassConfirmPayment branch casts the fragment to PayWithStripeM2ActivationFragment,
        // so that effect is only valid when sent from that screen.
        when (effect) {
            is StripeM2CommonEffects.OpenUrl -> externalNavigationStripeM2.openUrlInChromeCustomTab(
                effect.url,
                false
            )

            // goBackWithResult(true) reports success to the caller; CancelTransaction and
            // CloseBothScreens leave through goBackAsCancelled instead.
            StripeM2CommonEffects.GoBackToSettings -> fragment.goBackWithResult(true)
            is StripeM2CommonEffects.BackPressed -> fragment.requireActivity()
                .onBackPressedDispatcher.onBackPressed()

            // These four settings shortcuts go to the navigator, which starts each one from the
            // application context with FLAG_ACTIVITY_NEW_TASK.
            StripeM2CommonEffects.NavigateToApplicationDetailSettings -> externalNavigationStripeM2.navigateToApplicationDetailSettings()
            StripeM2CommonEffects.OpenBluetoothDeviceSettings -> externalNavigationStripeM2.openBluetoothSetting()
            StripeM2CommonEffects.OpenLocationDeviceSettings -> externalNavigationStripeM2.openLocationSetting()
            StripeM2CommonEffects.OpenAppSettings -> externalNavigationStripeM2.openAppSettings()
            is StripeM2CommonEffects.CancelTransaction -> fragment.goBackAsCancelled()
            is StripeM2CommonEffects.NavigateToPaymentFailedScreen ->
                externalNavigationStripeM2.navigateToErrorScreen(effect.errorUiModel)

            is StripeM2CommonEffects.PassConfirmPayment -> {
                (fragment as PayWithStripeM2ActivationFragment).goBackWithResult(effect.paymentIntentId)
            }

            // Opens device setup for a result; the navigator always tags it with SELL_SCREEN.
            StripeM2CommonEffects.NavigateToPermissionScreenForResult ->
                externalNavigationStripeM2.navigateToPermissionScreenForResult()

            is StripeM2CommonEffects.NavigateBack -> fragment.goBackWithResult(effect.value)
            is StripeM2CommonEffects.NavigateBackWithResult -> fragment.goBackWithResult(effect.status)
            is StripeM2CommonEffects.StartStripeM2ActivationFlowForResult -> {
                // Unlike the navigator methods, this opens from the fragment's activity and needs
                // the fragment to be attached, because a null activity fails the cast to Context.
                StripeM2ActivationFragment.screenBuilder(
                    effect.source
                ).openForResult(
                    (fragment.activity as Context),
                    RequestCode.ACTIVATE_STRIPE_M2
                )
            }

            is StripeM2CommonEffects.ShowUpdateProgressConfirmationDialog -> {
                // The dialog cannot be cancelled, so the user must pick a button. Yes leaves
                // according to the effect's source, and Cancel only dismisses the dialog.
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle(R.string.stripe_m2_update_progress_dialog_title)
                    .setMessage(R.string.stripe_m2_update_progress_dialog_message)
                    .setPositiveButton(R.string.yes) { _, _ ->
                        when (effect.source) {
                            // From the sell screen, the flow ends as cancelled for the caller.
                            StripeM2Source.SELL_SCREEN -> {
                                fragment.goBackAsCancelled()
                            }

                            // During onboarding, it acts like a back press, so the activity's back
                            // handling decides where to go.
                            StripeM2Source.ONBOARDING -> {
                                fragment.requireActivity()
                                    .onBackPressedDispatcher.onBackPressed()
                            }
                        }
                    }
                    .setNegativeButton(R.string.cancel) { _, _ -> }
                    .setCancelable(false)
                    .show()
            }

            StripeM2CommonEffects.SignupPlayStore -> {
                // The use case builds the intent from this Play Store URL, and the fragment starts
                // it.
                fragment.startActivity(playServicesIntentUseCase("https://play.google.com/store/apps"))
            }

            StripeM2CommonEffects.UpdateGooglePlayServices -> {
                // Targets the Google Play services listing in the Play Store.
                fragment.startActivity(
                    playServicesIntentUseCase("https://play.google.com/store/apps/details?id=com.google.android.gms")
                )
            }

            StripeM2CommonEffects.SaveStripeM2StateAndGoBack -> {
                // Sets ORGANIZER_PAYMENT_METHODS_STRIPE_M2_READER to true and passes ioDispatcher
                // to the write, then returns success.
                SettingsUtils.setBoolean(
                    context = fragment.requireContext(),
                    key = SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_STRIPE_M2_READER,
                    set = true,
                    ioDispatcher = ioDispatcher,
                )
                fragment.goBackWithResult(true)
            }

            // Exits only this fragment, as cancelled, the same way CancelTransaction does.
            StripeM2CommonEffects.CloseBothScreens -> fragment.goBackAsCancelled()
        }
    }
}
