/*
 * Shows the circled cross icon in IDE previews, once in light mode and once in dark mode. Both
 * preview entries call one shared helper, which wraps the icon in EBTheme so its theme colours
 * take effect.
 */
package com.callevik.android.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
internal class EBCircledCrossIconPreview {

    /**
     * The white preview background matches nightMode = false, so the light theme colours are shown
     * on a light canvas.
     */
    @Preview(
        showBackground = true,
        backgroundColor = 0xFFFFFFFF,
        name = "UI kit - EBCircledCrossIcon - Light"
    )
    @Composable
    fun PreviewEBCircledCrossIconLight() {
        PreviewEBCircledCrossIcon(nightMode = false)
    }

    /**
     * The black backdrop pairs with nightMode = true.
     */
    @Preview(
        showBackground = true,
        backgroundColor = 0xFF000000,
        name = "UI kit - EBCircledCrossIcon - Dark"
    )
    @Composable
    fun PreviewEBCircledCrossIconDark() {
        PreviewEBCircledCrossIcon(nightMode = true)
    }

    @Composable
    fun PreviewEBCircledCrossIcon(nightMode: Boolean) {
        // Without this EBTheme wrapper, the icon's EBTheme.colors lookups would not reflect the
        // chosen mode.
        EBTheme(nightMode) {
            EBCircledCrossIcon()
        }
    }
}
