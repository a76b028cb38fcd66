/*
 * Converts a registered card reader record into the list item UI model, copying id, label and
 * serial number and passing the optional connect callback through unchanged.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.mapper

import com.callevik.features.wiseposreader.domain.model.RegisteredCardReaderInfo
import com.callevik.organizer.R
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderItemUiModel

fun RegisteredCardReaderInfo.toUiModel(connectDeviceClick: ((String) -> Unit)? = null): CardReaderItemUiModel {
    return CardReaderItemUiModel(
        id = id,
        deviceLabel = label,
        deviceName = when (deviceType) {
            // The real and simulated reader type strings both map to one display name; any other
            // type throws IllegalArgumentException.
            DeviceType.BBPOS_WISEPOS_E.value,
            DeviceType.SIMULATED_BBPOS_WISEPOS_E.value,
                -> R.string.bbpos_wisepos_device_name
            else -> throw IllegalArgumentException("Unknown device type: $deviceType")
        },
        serialNumber = serialNumber,
        connectDeviceClick = connectDeviceClick
    )
}

private enum class DeviceType(val value: String) {
    BBPOS_WISEPOS_E("bbpos_wisepos_e"),
    SIMULATED_BBPOS_WISEPOS_E("simulated_wisepos_e")
}
