/*
 * Fixed dp values for header divider, footer height, default-device loading icon and box.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view

import androidx.compose.ui.unit.dp

object Size {
    val headerDividerThickness = 8.dp
    val cardReaderSettingFooterHeight = 110.dp
    val defaultDeviceLoadingStateIconSize = 28.dp
    val defaultDeviceLoadingStateBoxHeight = 74.dp
}
