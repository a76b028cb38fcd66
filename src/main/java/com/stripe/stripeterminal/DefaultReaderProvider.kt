/*
 * Turns the terminal's currently active reader into a hardware Reader, picked first by connection
 * kind and then by device type. Bluetooth connections pass their device into the Reader, while
 * USB-parent and external USB channel connections pass the connection object itself. A device type
 * with no dedicated case for a connection kind falls back to that kind's catch-all reader. A
 * reader with no connection is treated as serial.
 */
package com.stripe.stripeterminal

import com.stripe.core.hardware.Reader
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.ExternalUsbChannel
import com.stripe.stripeterminal.external.models.ReaderConnection
import com.stripe.stripeterminal.internal.common.TerminalStatusManager

/**
 * Holds no state of its own: each get call reads the status manager's active reader afresh, so the
 * result follows whichever reader is active at that moment.
 */
class DefaultReaderProvider(private val statusManager: TerminalStatusManager) : ReaderProvider {
    /**
     * Returns null only when no reader is active; otherwise it returns a Reader, or throws for a
     * connection kind not handled below.
     */
    override fun get(): Reader? {
        return statusManager.activeReader?.let { reader ->
            val connection = reader.connection
            // Bluetooth branch: only Chipper 1X, Chipper 2X, Stripe M2, WiseCube and WisePad 3 get
            // a Bluetooth reader carrying connection.device.
            if (connection is ReaderConnection.Bluetooth) {
                // Each when here lists every DeviceType constant with no else, so it must stay
                // exhaustive as an expression: a new DeviceType constant will not compile until it
                // is placed in an arm of all three whens.
                when (reader.deviceType) {
                    DeviceType.CHIPPER_1X -> Reader.BluetoothReader.Chipper1xReader(bluetoothDevice = connection.device)
                    DeviceType.CHIPPER_2X -> Reader.BluetoothReader.Chipper2xReader(bluetoothDevice = connection.device)
                    DeviceType.STRIPE_M2 -> Reader.BluetoothReader.StripeM2Reader(bluetoothDevice = connection.device)
                    DeviceType.WISECUBE -> Reader.BluetoothReader.WisecubeReader(bluetoothDevice = connection.device)
                    DeviceType.WISEPAD_3 -> Reader.BluetoothReader.Wisepad3Reader(bluetoothDevice = connection.device)
                    // Every remaining type, including UNKNOWN and WisePad 3S, ends at
                    // SerialReader, which takes no argument, so the Bluetooth device is not
                    // carried along.
                    DeviceType.UNKNOWN,
                    DeviceType.VERIFONE_P400,
                    DeviceType.WISEPAD_3S,
                    DeviceType.WISEPOS_E,
                    DeviceType.WISEPOS_E_DEVKIT,
                    DeviceType.ETNA,
                    DeviceType.VERIFONE_V660P,
                    DeviceType.VERIFONE_M425,
                    DeviceType.VERIFONE_M450,
                    DeviceType.VERIFONE_P630,
                    DeviceType.VERIFONE_UX700,
                    DeviceType.VERIFONE_UX700_DEVKIT,
                    DeviceType.VERIFONE_V660P_DEVKIT,
                    DeviceType.TAP_TO_PAY_DEVICE,
                    DeviceType.STRIPE_T600,
                    DeviceType.STRIPE_T600_DEVKIT,
                    DeviceType.STRIPE_T610,
                    DeviceType.STRIPE_T610_DEVKIT,
                    DeviceType.STRIPE_S700,
                    DeviceType.STRIPE_S700_DEVKIT,
                    DeviceType.STRIPE_S710,
                    DeviceType.STRIPE_S710_DEVKIT,
                    -> Reader.SerialReader
                }
            } else if (connection is ReaderConnection.UsbParent) {
                // USB-parent branch: Chipper 2X, Stripe M2, WiseCube, WisePad 3 and WisePad 3S get
                // dedicated USB readers, and the connection itself is passed as usbParent. Chipper
                // 1X has no USB reader here, so it falls to UnspecifiedUsbReader with the rest.
                when (reader.deviceType) {
                    DeviceType.CHIPPER_2X -> Reader.UsbReader.Chipper2xReader(usbParent = connection)
                    DeviceType.STRIPE_M2 -> Reader.UsbReader.StripeM2Reader(usbParent = connection)
                    DeviceType.WISECUBE -> Reader.UsbReader.WisecubeReader(usbParent = connection)
                    DeviceType.WISEPAD_3 -> Reader.UsbReader.Wisepad3Reader(usbParent = connection)
                    DeviceType.WISEPAD_3S -> Reader.UsbReader.Wisepad3SReader(usbParent = connection)
                    DeviceType.UNKNOWN,
                    DeviceType.CHIPPER_1X,
                    DeviceType.VERIFONE_P400,
                    DeviceType.WISEPOS_E,
                    DeviceType.WISEPOS_E_DEVKIT,
                    DeviceType.ETNA,
                    DeviceType.VERIFONE_V660P,
                    DeviceType.VERIFONE_M425,
                    DeviceType.VERIFONE_M450,
                    DeviceType.VERIFONE_P630,
                    DeviceType.VERIFONE_UX700,
                    DeviceType.VERIFONE_UX700_DEVKIT,
                    DeviceType.VERIFONE_V660P_DEVKIT,
                    DeviceType.TAP_TO_PAY_DEVICE,
                    DeviceType.STRIPE_T600,
                    DeviceType.STRIPE_T600_DEVKIT,
                    DeviceType.STRIPE_T610,
                    DeviceType.STRIPE_T610_DEVKIT,
                    DeviceType.STRIPE_S700,
                    DeviceType.STRIPE_S700_DEVKIT,
                    DeviceType.STRIPE_S710,
                    DeviceType.STRIPE_S710_DEVKIT,
                    -> Reader.UsbReader.UnspecifiedUsbReader
                }
            } else if (connection is ExternalUsbChannel) {
                // External channel branch: the same five dedicated types as the USB branch, except
                // that Chipper 1X replaces Stripe M2. A Stripe M2 on an external channel therefore
                // gets UnspecifiedExternalChannelReader.
                when (reader.deviceType) {
                    DeviceType.CHIPPER_1X -> Reader.ExternalChannelReader.Chipper1xReader(externalUsbChannel = connection)
                    DeviceType.CHIPPER_2X -> Reader.ExternalChannelReader.Chipper2xReader(externalUsbChannel = connection)
                    DeviceType.WISECUBE -> Reader.ExternalChannelReader.WisecubeReader(externalUsbChannel = connection)
                    DeviceType.WISEPAD_3 -> Reader.ExternalChannelReader.Wisepad3Reader(externalUsbChannel = connection)
                    DeviceType.WISEPAD_3S -> Reader.ExternalChannelReader.Wisepad3SReader(externalUsbChannel = connection)
                    DeviceType.UNKNOWN,
                    DeviceType.STRIPE_M2,
                    DeviceType.VERIFONE_P400,
                    DeviceType.WISEPOS_E,
                    DeviceType.WISEPOS_E_DEVKIT,
                    DeviceType.ETNA,
                    DeviceType.VERIFONE_V660P,
                    DeviceType.VERIFONE_M425,
                    DeviceType.VERIFONE_M450,
                    DeviceType.VERIFONE_P630,
                    DeviceType.VERIFONE_UX700,
                    DeviceType.VERIFONE_UX700_DEVKIT,
                    DeviceType.VERIFONE_V660P_DEVKIT,
                    DeviceType.TAP_TO_PAY_DEVICE,
                    DeviceType.STRIPE_T600,
                    DeviceType.STRIPE_T600_DEVKIT,
                    DeviceType.STRIPE_T610,
                    DeviceType.STRIPE_T610_DEVKIT,
                    DeviceType.STRIPE_S700,
                    DeviceType.STRIPE_S700_DEVKIT,
                    DeviceType.STRIPE_S710,
                    DeviceType.STRIPE_S710_DEVKIT,
                    -> Reader.ExternalChannelReader.UnspecifiedExternalChannelReader
                }
            } else if (connection == null) {
                // A reader with no connection at all gets the same result as the Bluetooth device
                // types that have no dedicated reader.
                Reader.SerialReader
            } else {
                // Any other connection kind is rejected, and the exception escapes get to its
                // caller. The message names both the connection and the device type.
                throw IllegalArgumentException("Unexpected connection $connection to ${reader.deviceType}")
            }
        }
    }
}
