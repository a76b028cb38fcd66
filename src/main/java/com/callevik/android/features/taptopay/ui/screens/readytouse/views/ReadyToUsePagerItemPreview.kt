/*
 * Previews the pager item under light and dark themes, with each preview calling a shared helper
 * that wraps the item in EBTheme.
 */
package com.callevik.android.features.taptopay.ui.screens.readytouse.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.features.taptopay.ui.screens.readytouse.model.ReadyToUsePagerDataItem
import com.callevik.android.theme.EBTheme

internal class ReadyToUsePagerItemPreview {

    @Preview
    @Composable
    private fun ReadyToUsePagerItemLight() {
        ReadyToUsePagerItem(nightMode = false)
    }

    @Preview
    @Composable
    private fun ReadyToUsePagerItemDark() {
        ReadyToUsePagerItem(nightMode = true)
    }

    @Composable
    private fun ReadyToUsePagerItem(nightMode: Boolean) {
        EBTheme(nightMode = nightMode) {
            // The pageItem argument selects the top-level composable rather than this nightMode
            // overload of the same name.
            ReadyToUsePagerItem(
                pageItem = ReadyToUsePagerDataItem.KeyintItem
            )
        }
    }
}
