/*
 * Private composables ErrorLight and ErrorDark render this class's own TTPErrorScreenState once
 * with nightMode false and once with true; it only applies EBTheme for that mode.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttperror

import androidx.compose.runtime.Composable
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class PreviewTTPErrorScreen {

    @Composable
    private fun ErrorLight() = TTPErrorScreenState(nightMode = false)

    @Composable
    private fun ErrorDark() = TTPErrorScreenState(nightMode = true)

    /**
     * It shares its name with the imported screen state type, but here it is a composable that
     * passes nightMode to EBTheme with an empty content block.
     */
    @Composable
    fun TTPErrorScreenState(
        nightMode: Boolean,
    ) {
        EBTheme(
            nightMode = nightMode,
        ) {}
    }
}
