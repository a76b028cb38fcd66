/*
 * Gives two tooling previews of the pager item with a sample page, one in the light theme and one
 * in the dark theme. Each passes a night-mode flag to a shared helper that wraps the item in
 * EBTheme.
 */
package com.callevik.android.features.taptopay.ui.presentation.readytouse.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.presentation.readytouse.model.ReadyToUsePagerDataItem
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class ReadyToUsePagerItemPreview {

    @Preview
    @Composable
    private fun ReadyToUsePagerItemLight() {
        ReadyToUsePagerItem(false)
    }

    @Preview
    @Composable
    private fun ReadyToUsePagerItemDark() {
        ReadyToUsePagerItem(true)
    }

    @Composable
    private fun ReadyToUsePagerItem(nightMode: Boolean) {
        EBTheme(nightMode) {
            // The named argument pageItem makes this call resolve to the top-level composable, not
            // to this Boolean helper of the same name.
            ReadyToUsePagerItem(
                pageItem = ReadyToUsePagerDataItem(
                    R.string.tap_to_pay_ready_to_use_page_1_info,
                    R.drawable.ic_ready_to_use_page_1
                )
            )
        }
    }
}
