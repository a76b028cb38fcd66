/*
 * Renders RoundedWarningIcon in Compose previews in light and dark variants. Both @Preview
 * functions delegate to one private helper and differ only in the night-mode flag they pass.
 */
package com.callevik.android.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class RoundedWarningIconPreview {

    @Preview
    @Composable
    private fun PreviewWarningIconWithBackgroundLight() {
        PreviewWarningIconWithBackground(false)
    }

    @Preview
    @Composable
    private fun PreviewWarningIconWithBackgroundDark() {
        PreviewWarningIconWithBackground(true)
    }

    /**
     * Wraps the icon in EBTheme so it takes the theme's colours; true selects the dark variant and
     * false the light one.
     */
    @Composable
    private fun PreviewWarningIconWithBackground(nightMode: Boolean) {

        EBTheme(nightMode) {
            RoundedWarningIcon()
        }
    }
}
