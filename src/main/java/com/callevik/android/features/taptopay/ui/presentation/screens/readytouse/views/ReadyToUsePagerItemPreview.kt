/*
 * Shows IDE previews of ReadyToUsePagerItem in light and dark themes. Both previews call one
 * private helper. The helper wraps the real composable in EBTheme and passes it a fixed sample
 * page built from the first tap-to-pay illustration and title.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.readytouse.views

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.presentation.screens.readytouse.model.ReadyToUsePagerDataItem
import com.callevik.android.theme.EBTheme

@Suppress("MaxLineLength")
class ReadyToUsePagerItemPreview {

    @Preview(
        name = "ReadyToUsePagerItem Light",
        group = "ReadyToUsePagerItem",
        showBackground = true
    )
    @Composable
    private fun ReadyToUsePagerItemLight() {
        ReadyToUsePagerItem(nightMode = false)
    }

    @Preview(
        name = "ReadyToUsePagerItem Dark",
        group = "ReadyToUsePagerItem",
        showBackground = true,
        uiMode = Configuration.UI_MODE_NIGHT_YES
    )
    @Composable
    private fun ReadyToUsePagerItemDark() {
        ReadyToUsePagerItem(nightMode = true)
    }

    @Composable
    private fun ReadyToUsePagerItem(nightMode: Boolean) {
        EBTheme(nightMode = nightMode) {
            ReadyToUsePagerItem(
                pageItem = ReadyToUsePagerDataItem(
                    contentDescription = "Contactless payments icon",
                    image = R.drawable.ic_tap_to_pay_title_1_illustration,
                    description = R.string.dax_ttp_pager_title_1
                )
            )
        }
    }
}
