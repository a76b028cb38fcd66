/*
 * Shows the card reader settings footer only in the content state when the payment method is
 * enabled. The loading state and a disabled payment method both leave the slot empty.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view

import androidx.compose.runtime.Composable

import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingState

internal class CardReaderFooterSlot(
    private val state: CardReaderSettingState,
) {
    @Composable
    fun invoke() {
        when (state) {
            is CardReaderSettingState.Content -> {
                if (state.uiModel.isPaymentMethodEnabled) {
                    CardReaderSettingFooterItem(state = state)
                }
            }

            is CardReaderSettingState.Loading -> {}
        }
    }
}
