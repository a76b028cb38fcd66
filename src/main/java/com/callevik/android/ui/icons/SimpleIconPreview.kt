/*
 * Shows SimpleIcon with all its defaults in light and dark Compose previews, each routed through
 * one shared helper.
 */
package com.callevik.android.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class SimpleIconPreview {

    @Composable
    @Preview
    fun PreviewSimpleIconLight() {
        PreviewSimpleIcon(false)
    }

    @Composable
    @Preview
    fun PreviewSimpleIconDark() {
        PreviewSimpleIcon(true)
    }

    /**
     * The flag goes straight to EBTheme, so the two previews differ only in theme and never in
     * icon arguments.
     */
    @Composable
    fun PreviewSimpleIcon(nightMode: Boolean) {
        EBTheme(nightMode) {
            SimpleIcon()
        }
    }
}
