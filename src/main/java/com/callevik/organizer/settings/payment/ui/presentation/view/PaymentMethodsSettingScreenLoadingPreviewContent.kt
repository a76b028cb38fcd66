/*
 * Draws the payment methods settings screen in its loading state, passing a default Loading
 * instance through the named state parameter.
 */
package com.callevik.organizer.settings.payment.ui.presentation.view

import androidx.compose.runtime.Composable
import com.callevik.organizer.settings.payment.ui.contract.PaymentMethodsSettingState

@Composable
internal fun PaymentMethodsSettingScreenLoadingPreviewContent() {
    PaymentMethodsSettingScreen(state = PaymentMethodsSettingState.Loading())
}
