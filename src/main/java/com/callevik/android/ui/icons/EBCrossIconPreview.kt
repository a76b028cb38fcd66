/*
 * Shows the cross icon inside the app theme for IDE previews, with light and dark variants that
 * both delegate to one helper taking the night-mode flag.
 */
package com.callevik.android.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class EBCrossIconPreview {

    @Preview
    @Composable
    fun PreviewEBCrossIconLight() {
        PreviewEBCrossIcon(nightMode = false)
    }

    @Preview
    @Composable
    fun PreviewEBCrossIconDark() {
        PreviewEBCrossIcon(nightMode = true)
    }

    @Composable
    fun PreviewEBCrossIcon(
        nightMode: Boolean
    ) {
        EBTheme(nightMode) {
            // An empty click lambda is enough here, since a preview only draws the icon.
            EBCrossIcon(onClick = {})
        }
    }
}
