/*
 * Builds the payment methods screen's content state from setting rows. It is written as an
 * extension on whatever the current state is.
 */
package com.callevik.organizer.settings.payment.ui.presentation.viewmodel

import com.callevik.organizer.settings.payment.ui.contract.PaymentMethodsSettingEffect
import com.callevik.organizer.settings.payment.ui.contract.PaymentMethodsSettingState
import com.callevik.organizer.settings.payment.ui.contract.SettingRowItemUIModel

internal interface PaymentMethodReducer {
    /**
     * The receiver state is not used; the back callback hands a lambda that creates the
     * back-pressed effect to effect.
     */
    fun PaymentMethodsSettingState.onLoadingDefault(
        settingRowItemUIModels: List<SettingRowItemUIModel>,
        effect: (() -> PaymentMethodsSettingEffect) -> Unit
    ) = PaymentMethodsSettingState.Content(
        settingRowItemUIModels,
        { effect { PaymentMethodsSettingEffect.OnBackPressed } }
    )
}
