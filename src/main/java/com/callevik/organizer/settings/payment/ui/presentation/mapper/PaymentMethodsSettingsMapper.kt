package com.callevik.organizer.settings.payment.ui.presentation.mapper

import com.callevik.organizer.R
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.settings.payment.ui.contract.PaymentMethodsSettingEvent
import com.callevik.organizer.settings.payment.ui.contract.SettingItemRowType
import com.callevik.organizer.settings.payment.ui.contract.SettingRowItemUIModel
import com.callevik.organizer.settings.payment.ui.contract.SettingStatusItemType

/**
 * Builds the settings row for one payment method. Every row is a SETTING row, and all three
 * callbacks forward to the single event sink as PaymentMethodsSettingEvent values.
 */
fun PaymentMethod.toPaymentMethodSettingItemUIModel(
    isVisible: Boolean,
    isPaymentMethodEnabled: Boolean,
    event: (PaymentMethodsSettingEvent) -> Unit
): SettingRowItemUIModel {
    val paymentMethod = this

    // The destructured Triple is (status control, section divider, third flag). Only CARD_READER
    // gets a LINK control, and only methods not listed here get a section divider.
    val (statusItemType, sectionDivider, showLinkIcon) = when (paymentMethod) {
        PaymentMethod.STRIPE_READER_M2 -> Triple(SettingStatusItemType.TOGGLE, false, false)
        PaymentMethod.CARD_READER -> Triple(SettingStatusItemType.LINK, false, false)
        // The third value is true only here, and it feeds showSectionHeading, not a link icon, so
        // TAP_TO_PAY is the only row with a section heading.
        PaymentMethod.TAP_TO_PAY -> Triple(SettingStatusItemType.TOGGLE, false, true)
        else -> Triple(SettingStatusItemType.TOGGLE, true, false)
    }
    // The "where to buy" hyperlink and its title are set together, only for STRIPE_READER_M2.
    // Every other method gets false with a null title.
    return SettingRowItemUIModel(
        id = paymentMethod.id,
        title = paymentMethod.titleResId,
        subTitle = paymentMethod.subtitleResId,
        isVisible = isVisible,
        isPaymentMethodEnabled = isPaymentMethodEnabled,
        showSectionDivider = sectionDivider,
        showSectionHeading = showLinkIcon,
        settingRowItemType = SettingItemRowType.SETTING,
        statusItemType = statusItemType,
        showWhereToBuyHyperlink = paymentMethod == PaymentMethod.STRIPE_READER_M2,
        whereToBuyHyperlinkTitle = if(paymentMethod == PaymentMethod.STRIPE_READER_M2) R.string.where_to_buy_m2 else null,
        onSettingBoxClicked = { settingId, isChecked ->
            event(
                PaymentMethodsSettingEvent.OnPaymentMethodStatusChange(
                    id = settingId,
                    isPaymentMethodEnabled = isChecked
                )
            )
        },
        onSettingItemClicked = { id ->
            event(PaymentMethodsSettingEvent.OnSettingIndexedItemClick(id))
        },
        onSettingHyperlinkClicked = {
            event(PaymentMethodsSettingEvent.OnHyperlinkClick(it))
        }
    )
}
