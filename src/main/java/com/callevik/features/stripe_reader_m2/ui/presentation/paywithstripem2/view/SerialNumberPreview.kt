/*
 * Renders SerialNumberBottomSheet inside EBTheme twice, once with the theme flag false and once
 * with it true, so both variants can be previewed; dismissing the sheet does nothing.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import androidx.compose.runtime.Composable
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
internal class SerialNumberPreview {

    @Composable
    fun SerialNumberBottomSheetPreview() {
        EBTheme(false) {
            SerialNumberBottomSheet(onDismiss = {})
        }
    }

    @Composable
    fun SerialNumberBottomSheetNightPreview() {
        EBTheme(true) {
            SerialNumberBottomSheet(onDismiss = {})
        }
    }
}
