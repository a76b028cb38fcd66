/*
 * Describes one card reader row; deviceName holds a string resource id and the connect click may
 * be null.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.contract

import androidx.annotation.StringRes

data class CardReaderItemUiModel(
    val id: String,
    val deviceLabel: String,
    @StringRes val deviceName: Int,
    val serialNumber: String,
    val connectDeviceClick: ((String) -> Unit)? = null
)
