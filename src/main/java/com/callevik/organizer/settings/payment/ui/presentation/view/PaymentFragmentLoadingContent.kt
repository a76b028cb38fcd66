/*
 * Shows the payment methods settings screen in its loading state by passing it a default Loading
 * state.
 */
package com.callevik.organizer.settings.payment.ui.presentation.view

import androidx.compose.runtime.Composable
import com.callevik.organizer.settings.payment.ui.contract.PaymentMethodsSettingState

@Composable
internal fun PaymentFragmentLoadingContent() {
    PaymentMethodsSettingScreen(PaymentMethodsSettingState.Loading())
}
