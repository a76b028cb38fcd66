/*
 * Renders the success screen in dark and light theme previews with a fixed sample serial, for
 * tooling only.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class SuccessScreenPreview {
    @Preview(showBackground = true, name = "SuccessScreenDarkPreview")
    @Composable
    fun SuccessScreenPreviewDark() {
        EBTheme(nightMode = true) {
            // The same serial goes to both previews, so the themes can be compared side by side.
            SuccessScreen("32499843")
        }
    }

    @Preview(showBackground = true, name = "SuccessScreenPreviewLight")
    @Composable
    fun SuccessScreenLightPreview() {
        EBTheme(nightMode = false) {
            SuccessScreen("32499843")
        }
    }
}
