/*
 * Composes IdleScanningDialog with empty onStayClicked and onDialogClosed lambdas, so the dialog
 * renders with no behaviour attached.
 */
package com.callevik.organizer.checkin.ui.presentation.view

import androidx.compose.runtime.Composable
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
class IdleScanningDialogPreview() {
	@Composable
	fun IdleScanningDialogPreview() {
		IdleScanningDialog(onStayClicked = {}, onDialogClosed = {})
	}

}
