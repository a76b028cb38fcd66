package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view

import androidx.compose.material.ModalBottomSheetValue

// Rejects the half-expanded state so the sheet only opens fully or hides.
internal object ModalSheetNotHalfExpanded : Function1<ModalBottomSheetValue, Boolean> {
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean = sheetValue != ModalBottomSheetValue.HalfExpanded
}
