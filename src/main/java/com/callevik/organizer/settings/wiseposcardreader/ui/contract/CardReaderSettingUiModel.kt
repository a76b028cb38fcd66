/*
 * Pairs one payment method and its enabled flag with toggle, shop and connect callbacks, each
 * defaulting to a no-op.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.contract

import com.callevik.organizer.common.model.PaymentMethod

data class CardReaderSettingUiModel(
        val paymentMethod: PaymentMethod,
        val isPaymentMethodEnabled: Boolean,
        val onToggleChange: (Boolean) -> Unit = {},
        val onShopIconClick: () -> Unit = {},
        val onConnectDeviceClick: () -> Unit = {}
)
