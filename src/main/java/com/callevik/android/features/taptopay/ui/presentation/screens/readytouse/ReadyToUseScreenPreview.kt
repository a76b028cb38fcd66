/*
 * Renders one Ready To Use pager page in Android Studio previews, once in light mode and once in
 * dark mode. Both private preview functions call ReadyToUseScreen, which wraps a single
 * ReadyToUsePagerItem in EBTheme with the given night-mode flag.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.readytouse

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.presentation.screens.readytouse.model.ReadyToUsePagerDataItem
import com.callevik.android.features.taptopay.ui.presentation.screens.readytouse.views.ReadyToUsePagerItem
import com.callevik.android.theme.EBTheme

internal class ReadyToUseScreenPreview {

    @Preview
    @Composable
    private fun PreviewButtonsLight() {
        ReadyToUseScreen(nightMode = false)
    }

    @Preview
    @Composable
    private fun PreviewButtonsDark() {
        ReadyToUseScreen(nightMode = true)
    }

    @Composable
    fun ReadyToUseScreen(nightMode: Boolean){
        // The nightMode flag goes straight to EBTheme, so it alone decides whether the wrapped
        // page is drawn with light or dark colours.
        EBTheme(nightMode) {
            ReadyToUsePagerItem(
                ReadyToUsePagerDataItem(
                    description = R.string.tap_to_pay_ready_to_use_page_1_info,
                    image = R.drawable.ic_ready_to_use_page_2
                )
            )
        }
    }
}
