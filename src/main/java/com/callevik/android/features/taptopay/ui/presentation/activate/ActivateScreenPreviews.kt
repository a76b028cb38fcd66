/*
 * Renders design-time previews of ActivateScreen in its Success state, once in day theme and once
 * in night theme. Both annotated preview functions delegate to one composable that varies only the
 * nightMode flag passed to EBTheme.
 */
package com.callevik.android.features.taptopay.ui.presentation.activate

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.features.taptopay.ui.contract.activate.TTPActivateViewState
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class ActivateScreenPreviews {

    @Preview(showBackground = true, name = "Day mode")
    @Composable
    private fun PreviewButtonsLight() {
        ActivateScreenPreview(nightMode = false)
    }

    /**
     * uiMode switches the preview's system configuration to night, separately from the nightMode
     * flag that EBTheme receives below.
     */
    @Preview(
        showBackground = true,
        name = "Night mode",
        uiMode = UI_MODE_NIGHT_YES
    )
    @Composable
    private fun PreviewButtonsDark() {
        ActivateScreenPreview(nightMode = true)
    }

    @Composable
    fun ActivateScreenPreview(nightMode: Boolean) {
        EBTheme(nightMode = nightMode) {
            ActivateScreen(
                state = TTPActivateViewState.Success
            )
        }
    }
}
