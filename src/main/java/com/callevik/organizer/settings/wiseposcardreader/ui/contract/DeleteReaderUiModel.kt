/*
 * Holds string resource ids for a delete-reader title and two buttons, plus flags selecting
 * success or confirmation display.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.contract

import androidx.annotation.StringRes

data class DeleteReaderUiModel(
    @StringRes val title: Int,
    @StringRes val primaryButton: Int,
    @StringRes val secondaryButton: Int,
    val showSuccess: Boolean,
    val showConfirmationDialog: Boolean,
)
