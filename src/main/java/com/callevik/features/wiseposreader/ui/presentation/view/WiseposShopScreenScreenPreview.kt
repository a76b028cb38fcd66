/*
 * Shows the WisePOS shop screen in Compose previews, once in light mode and once in dark mode, on
 * a Pixel 4 device profile. Each preview passes the screen a default Content state, and the class
 * is kept out of Jacoco coverage reports.
 */
package com.callevik.features.wiseposreader.ui.presentation.view

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.features.wiseposreader.ui.contract.WiseposShopViewState

@ExcludeFromJacocoGeneratedReport
class WiseposShopScreenScreenPreview {
    @Preview(uiMode = UI_MODE_NIGHT_NO, device = "id:pixel_4")
    @Composable
    fun WiseposShopScreenItemPreview() {
        // nightMode is set to match the preview's uiMode, so the theme agrees with the simulated
        // system setting.
        EBTheme(nightMode = false) {
            // The state comes from Content's default arguments rather than from
            // WiseposShopViewModel, so taps here are not connected to its effects.
            WiseposShopScreen(state = WiseposShopViewState.Content())
        }
    }

    @Preview(uiMode = UI_MODE_NIGHT_YES, device = "id:pixel_4")
    @Composable
    fun WiseposShopScreenItemDarkModePreview() {
        EBTheme(nightMode = true) {
            WiseposShopScreen(state = WiseposShopViewState.Content())
        }
    }
}
