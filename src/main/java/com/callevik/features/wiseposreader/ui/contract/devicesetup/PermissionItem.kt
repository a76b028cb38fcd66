package com.callevik.features.wiseposreader.ui.contract.devicesetup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.callevik.features.wiseposreader.ui.R

/**
 * A permission the device setup screen lists: its row title, the description shown when the row is
 * expanded, and its icon.
 */
sealed class PermissionItem(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val icon: Int,
) {
    data object LocationPermission : PermissionItem(
        title = R.string.enable_location_services,
        description = R.string.location_error_description,
        icon = R.drawable.ic_location_pin_24dp,
    )

    data object BluetoothPermission : PermissionItem(
        title = R.string.bluetooth_settings,
        description = R.string.bluetooth_error_description,
        icon = R.drawable.ic_bluetooth,
    )
}
