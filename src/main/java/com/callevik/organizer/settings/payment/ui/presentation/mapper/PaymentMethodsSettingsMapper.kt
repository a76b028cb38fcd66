/*
 * Maps one PaymentMethod and its two status flags into a SettingRowItemUIModel for the payment
 * settings list. A when expression picks the row layout for each method. Every interaction on the
 * row is wrapped in a PaymentMethodsSettingEvent and passed to the single onSwitchChange callback.
 */
package com.callevik.organizer.settings.payment.ui.presentation.mapper

import com.callevik.organizer.R
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.settings.payment.ui.contract.PaymentMethodsSettingEvent
import com.callevik.organizer.settings.payment.ui.contract.SettingItemRowType
import com.callevik.organizer.settings.payment.ui.contract.SettingRowItemUIModel
import com.callevik.organizer.settings.payment.ui.contract.SettingStatusItemType

/**
 * defaultStatus decides whether the row is shown at all, and status sets its checked state.
 * onSwitchChange receives status changes, indexed item clicks and hyperlink clicks alike, not only
 * switch changes.
 */
fun toPaymentMethodSettingItemUIModel(
    paymentMethod: PaymentMethod,
    defaultStatus: Boolean,
    status: Boolean,
    onSwitchChange: (PaymentMethodsSettingEvent) -> Unit
): SettingRowItemUIModel {

    // Destructures a Triple of (status control type, divider flag, brand icon flag). For example,
    // CARD_READER yields (LINK, false, false), so it renders as a link row with no divider and no
    // icons. Any method not named here falls to else and is the only kind of row that gets a
    // divider.
    val (statusItemType, sectionDivider, showLinkIcon) = when (paymentMethod) {
        // STRIPE_READER_M2 is also the only method given a hyperlink below.
        PaymentMethod.STRIPE_READER_M2 -> Triple(SettingStatusItemType.TOGGLE, false, false)
        PaymentMethod.CARD_READER -> Triple(SettingStatusItemType.LINK, false, false)
        // The third value is true only here, and it feeds showPaymentIcons, not a link icon, so
        // TAP_TO_PAY is the only row with the card brand icons.
        PaymentMethod.TAP_TO_PAY -> Triple(SettingStatusItemType.TOGGLE, false, true)
        else -> Triple(SettingStatusItemType.TOGGLE, true, false)
    }
    // isEnabled is always true, so no row built here is disabled. hyperlinkTextRes is non-null
    // only when showHyperlink is true.
    return SettingRowItemUIModel(
        id = paymentMethod.id,
        titleRes = paymentMethod.titleResId,
        subtitleRes = paymentMethod.subtitleResId,
        isVisible = defaultStatus,
        isEnabled = true,
        isChecked = status,
        hasDivider = sectionDivider,
        showPaymentIcons = showLinkIcon,
        rowType = SettingItemRowType.SETTING,
        statusItemType = statusItemType,
        showHyperlink = paymentMethod == PaymentMethod.STRIPE_READER_M2,
        hyperlinkTextRes = if(paymentMethod == PaymentMethod.STRIPE_READER_M2) R.string.where_to_buy_m2 else null,
        onStatusChange = { settingId, isChecked ->
            onSwitchChange(
                PaymentMethodsSettingEvent.OnPaymentMethodStatusChange(
                    id = settingId,
                    isEnabled = isChecked
                )
            )
        },
        onIndexedItemClick = { id ->
            onSwitchChange(PaymentMethodsSettingEvent.OnSettingIndexedItemClick(id))
        },
        onHyperlinkClick = {
            onSwitchChange(PaymentMethodsSettingEvent.OnHyperlinkClick(it))
        }
    )
}
