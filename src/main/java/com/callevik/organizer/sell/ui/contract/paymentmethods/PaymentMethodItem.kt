/*
 * One payment option row: icon and name resource ids, the method it stands for, an optional fee
 * and serial number.
 */
package com.callevik.organizer.sell.ui.contract.paymentmethods

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.sell.domain.usecase.ServiceFee

/**
 * The fee and serial number default to null and isEnabled to true, so callers need only icon, name
 * and paymentMethod.
 */
data class PaymentMethodItem(
    @DrawableRes val icon: Int,
    @StringRes val name: Int,
    val serviceFee: ServiceFee? = null,
    val isEnabled: Boolean = true,
    val paymentMethod: PaymentMethod,
    val serialNumber: String? = null
)
