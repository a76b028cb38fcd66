/*
 * Renders RegisterReaderHowToGuideUi as two Compose previews, one light and one dark, which differ
 * only in the nightMode flag passed to EBTheme.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.registration

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class ShapePreview {

    @Preview(name = "Small Light Mode")
    @Composable
    fun ShapePreviewLight() {
        EBTheme(nightMode = false) {
            // The empty lambdas make process and help clicks do nothing, and output is null, so
            // the guide shows without any result.
            RegisterReaderHowToGuideUi(
                process = {},
                output = null,
                onHelpClicked = {},
            )
        }
    }

    @Preview(name = "Small Dark Mode")
    @Composable
    fun ShapePreviewDark() {
        EBTheme(nightMode = true) {
            RegisterReaderHowToGuideUi(
                process = {},
                output = null,
                onHelpClicked = {},
            )
        }
    }
}
