/*
 * Draws the payment methods settings screen with a default Loading state; since the function is
 * private, only code in this file can call it.
 */
package com.callevik.organizer.settings.payment.ui.presentation.view

import androidx.compose.runtime.Composable
import com.callevik.organizer.settings.payment.ui.contract.PaymentMethodsSettingState

@Composable
private fun PaymentMethodsSettingScreenLoadingNightModePreviewContent() {
    PaymentMethodsSettingScreen(
        PaymentMethodsSettingState.Loading()
    )
}
