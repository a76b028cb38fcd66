/*
 * Holds shared constants for the Verifone connection code: accepted vendor IDs, Bluetooth service
 * UUIDs, prebuilt ErrorData values, timeouts and names.
 */
package com.paypal.heresdk.verifone.common

import com.paypal.heresdk.verifone.exceptions.ErrorData
import java.util.UUID

object VerifoneConstants {

    internal val productVendorIDS = setOf(0x11CA)

    internal val BT_SERIAL_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    internal val BT_SAMSUNG_UUID = UUID.fromString("45DBDB43-6F04-4070-9502-3B397B675D99")
    internal val BT_LG_UUID = UUID.fromString("995D677B-393B-0295-7040-046F43DBDB45")

    /**
     * BT_SERIAL_UUID is not in this set, which holds only the other two UUIDs.
     */
    internal val BT_UUID = setOf(BT_SAMSUNG_UUID, BT_LG_UUID)

    /**
     * Each ErrorData has a distinct errorDataId, from "1" to "5"; this first one sets no
     * errorMessage.
     */
    internal val failedSocketConnectionErrorData = ErrorData(errorDataId = "1")
    internal val searchErrorData = ErrorData(errorMessage = "Device scan failed", errorDataId = "2")
    internal val usbManagerUnavailableErrorData = ErrorData(errorMessage = "Usb Manager not available", errorDataId = "3")
    internal val noReadWritePointsErrorData = ErrorData(errorMessage = "No read/write endpoints available", errorDataId = "4")
    internal val recumbentPairingErrorData = ErrorData(errorMessage = "The device needs to be paired again", errorDataId = "5")

    /**
     * connectionReadTimeout is one fifth of readTimeout: 100 against 500.
     */
    const val connectionReadTimeout = 100L
    const val readTimeout = 500L
    const val manufacturer = "verifone"

    const val IpVipaDeviceConnectionTimeOut = 10000

    const val defaultUsbVipaDeviceName = "VerifoneUSB"
    const val ACTION_USB_PERMISSION = "Serial.USB_PERMISSION"

    const val APPLICATION_NAME = "Serial"
}
