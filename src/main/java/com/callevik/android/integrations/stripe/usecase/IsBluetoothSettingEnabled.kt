package com.callevik.android.integrations.stripe.usecase

import android.bluetooth.BluetoothManager
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Reports whether Bluetooth hardware exists and is switched on.
 */
class IsBluetoothSettingEnabled @Inject constructor(
    @ApplicationContext private val context: Context
) {
    operator fun invoke(): Boolean {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager

        // Devices without Bluetooth hardware have no adapter, which counts as disabled.
        return bluetoothManager?.adapter?.isEnabled == true
    }
}
