/*
 * Shows the tap to pay ready-to-use screen in Android Studio previews, once in light mode and once
 * in dark mode. Both preview functions call ReadyToUseScreen with a different nightMode flag.
 * ReadyToUseScreen wraps a Scaffold in EBTheme and fills its top bar, bottom bar and pager
 * content. All of their callbacks are no-ops, so nothing in the preview navigates or acts.
 */
package com.callevik.android.features.taptopay.ui.presentation.readytouse

import android.content.res.Configuration
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.callevik.android.features.taptopay.ui.presentation.readytouse.views.ReadyToUseBottomBar
import com.callevik.android.features.taptopay.ui.presentation.readytouse.views.ReadyToUsePagerLayout
import com.callevik.android.features.taptopay.ui.presentation.readytouse.views.ReadyToUseTopBar
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
internal class ReadyToUseScreenPreview {

    @Preview(
        name = "Ready To Use Screen, Light",
        backgroundColor = 0xFFFFFF,
        showBackground = true,
        showSystemUi = true
    )
    @Composable
    private fun PreviewButtonsLight() {
        ReadyToUseScreen(nightMode = false)
    }

    /**
     * uiMode sets the night configuration for the preview renderer, while the theme palette is
     * chosen separately by the nightMode argument passed below.
     */
    @Preview(
        name = "Ready To Use Screen, Dark",
        backgroundColor = 0xFFFFFF,
        showBackground = true,
        showSystemUi = true,
        uiMode = Configuration.UI_MODE_NIGHT_YES
    )
    @Composable
    private fun PreviewButtonsDark() {
        ReadyToUseScreen(nightMode = true)
    }

    /**
     * nightMode goes straight to EBTheme, so both previews render the same layout under either
     * palette.
     */
    @Composable
    fun ReadyToUseScreen(nightMode: Boolean) = EBTheme(nightMode = nightMode) {
        Scaffold(
            topBar = {
                ReadyToUseTopBar(
                    canNavigateBack = true,
                    onNavigateBack = {}
                )
            },
            bottomBar = {
                ReadyToUseBottomBar(
                    onAction = {},
                )
            },
            content = { paddingValues ->
                ReadyToUsePagerLayout(
                    modifier = Modifier.padding(
                        top = paddingValues.calculateTopPadding(),
                        bottom = 16.dp,
                    )
                )
            }
        )
    }
}
