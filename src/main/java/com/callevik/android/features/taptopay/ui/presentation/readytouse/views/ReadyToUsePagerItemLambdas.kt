/*
 * Holds a sample composable lambda that renders a single ReadyToUsePagerItem with fixed text and
 * image resources. Its contentDescription is left at the null default.
 */
package com.callevik.android.features.taptopay.ui.presentation.readytouse.views

import androidx.compose.runtime.Composable
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.presentation.readytouse.model.ReadyToUsePagerDataItem

internal val readyToUsePagerItemSample: @Composable () -> Unit = {
    ReadyToUsePagerItem(
        ReadyToUsePagerDataItem(
            description = R.string.tap_to_pay_ready_to_use_page_1_info,
            image = R.drawable.ic_ready_to_use_page_2
        )
    )
}
