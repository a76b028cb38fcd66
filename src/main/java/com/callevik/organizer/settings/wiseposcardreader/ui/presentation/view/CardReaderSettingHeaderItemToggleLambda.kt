/*
 * Switch callback that passes the toggle's new checked value straight to onToggleChange in the
 * uiModel of the Content state captured at construction.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view

import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingState

@Suppress("NoLambdaCapture")
internal class CardReaderSettingHeaderItemToggleLambda(
    private val state: CardReaderSettingState.Content
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        state.uiModel.onToggleChange.invoke(isChecked)
    }
}
