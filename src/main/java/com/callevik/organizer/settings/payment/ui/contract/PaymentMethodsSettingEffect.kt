/*
 * Defines the closed set of effects the payment methods settings screen can emit, which
 * PaymentMethodsSettingEffectHandler turns into navigation or messages. Because the class is
 * sealed, that handler's when must cover every subtype, so adding one means adding a branch there.
 */
package com.callevik.organizer.settings.payment.ui.contract

import com.callevik.android.shared.presentation.Effect
import com.callevik.organizer.common.model.CreditCardMethod
import com.callevik.organizer.common.model.PaymentMethod

sealed class PaymentMethodsSettingEffect : Effect {
    data object OnBackPressed : PaymentMethodsSettingEffect()
    data class PaymentMethodSettingClick(val paymentMethod: PaymentMethod) : PaymentMethodsSettingEffect()
    data class LegacyCardReaderClick(
        val legacyCardReaderMethod: CreditCardMethod
    ) : PaymentMethodsSettingEffect()

    data object SwitchCardReaderItemClick : PaymentMethodsSettingEffect()
    data object CannotRemoveLastPaymentMethod : PaymentMethodsSettingEffect()
    data object StartTTPActivationFlow : PaymentMethodsSettingEffect()
    data object StartStripeM2Activation : PaymentMethodsSettingEffect()
    data object StartDeviceShopExperience : PaymentMethodsSettingEffect()
}
