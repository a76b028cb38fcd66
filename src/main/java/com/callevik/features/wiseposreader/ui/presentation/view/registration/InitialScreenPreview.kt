/*
 * Wraps one shared registration preview in EBTheme twice, with the theme flag set to false and
 * then true, so both variants can be viewed side by side.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.registration

import androidx.compose.runtime.Composable
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

/**
 * Light and dark theme renderings of the registration screen.
 */
@ExcludeFromJacocoGeneratedReport
class InitialScreenPreview {
    @Composable
    fun InitialScreenPreviewLight() {
        // The boolean passed to EBTheme is the only difference between the two preview functions.
        EBTheme(false) {
            WiseposReaderRegisterScreenPreview()
        }
    }

    @Composable
    fun InitialScreenPreviewDark() {
        // The content is the same as in the preview above, so both variants stay in step.
        EBTheme(true) {
            WiseposReaderRegisterScreenPreview()
        }
    }
}
