/*
 * Compose previews of the activation screen in light and dark themes. Both annotated preview
 * functions call the shared PayWithTTPActivationScreenState helper. The helper differs between
 * them only in the nightMode flag it passes.
 */
package com.callevik.android.features.taptopay.ui.presentation.paywithttp

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.features.taptopay.ui.contract.paywithttp.PayWithTTPActivationViewState
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class PayWithTTPActivationScreenPreview {

    @Preview(
        name = "Light",
    )
    @Composable
    private fun PayWithTTPActivationScreenLight() {
        PayWithTTPActivationScreenState(nightMode = false)
    }

    @Preview(
        name = "Dark",
    )
    @Composable
    private fun PayWithTTPActivationScreenDark() {
        PayWithTTPActivationScreenState(nightMode = true)
    }

    @Composable
    fun PayWithTTPActivationScreenState(
        nightMode: Boolean,
    ) {
        // EBTheme gets the night-mode flag, so the EBTheme.colors the screen reads follow that
        // theme. The screen always gets the fixed Loading state.
        EBTheme(
            nightMode = nightMode,
            content = {
                PayWithTTPActivationScreen(
                    state = PayWithTTPActivationViewState.Loading,
                )
            },
        )
    }
}
