/*
 * Drives a VIPA device over Android USB host APIs: connect() either asks for USB permission or
 * opens the device and picks a CDC data interface that has both a bulk IN and a bulk OUT endpoint.
 * The chosen interface, endpoints and connection are kept in fields that read, write,
 * clearReaderBuffer and disconnect use later. Each transfer claims the interface, calls
 * bulkTransfer with a 100 ms timeout and then releases the interface. After connecting, a
 * background coroutine watches the receiver's attachment stream and disconnects when it yields
 * null. The lateinit fields throw if used before a successful connect().
 */
package com.paypal.heresdk.verifone.devices

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Build
import com.paypal.heresdk.verifone.VipaDevice
import com.paypal.heresdk.verifone.broadcasters.VerifoneUsbBroadcastReceiver
import com.paypal.heresdk.verifone.common.VerifoneConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope

/**
 * Represents a VIPA device connected via USB. This class is responsible for managing USB connections,
 * interfaces, and communication endpoints.
 */
class UsbVipaDevice(
    private val context: Context,
    name: String,
    address: String,
    private var usbDevice: UsbDevice,
) : VipaDevice(VipaDevice.ConnectionType.USB, name, address) {
    /**
     * A property representing the model of the VipaDevice
     */
    override val model: String
        get() = name

    /**
     * Assigned only in connect() after defineInterface() finds both endpoints.
     */
    private lateinit var readEndpoint: UsbEndpoint
    private lateinit var writeEndpoint: UsbEndpoint
    /**
     * Assigned before the interface lookup, so it is set even when that lookup fails.
     */
    private lateinit var usbConnection: UsbDeviceConnection
    /**
     * Null means not connected; isConnected and disconnect() depend on this.
     */
    private var usbInterface: UsbInterface? = null

    /**
     * Loop predicates for readHelper: this one keeps polling while bulkTransfer returns 0 or a
     * negative value, so a return of 12 stops it and yields 12 bytes.
     */
    internal val readUntilResponse = { code: Int -> code <= 0 }
    /**
     * Keeps polling while data keeps arriving, which drains pending input; it stops on the first 0
     * or negative return.
     */
    internal val readUntilNoResponse = { code: Int -> code > 0 }

    /**
     * Fetched on first use and reused for permission checks, opening and permission requests.
     */
    private val usbManager: UsbManager? by lazy {
        context.getSystemService(Context.USB_SERVICE) as UsbManager
    }

    /**
     * Establishes a connection to the USB VIPA device. If USB permission is available, it attempts to
     * open the device and identify its interface. If the interface or endpoints are not found, the connection
     * fails. If USB permission has not been granted, a permission request is initiated.
     */
    override fun connect() {
        if (usbManager == null) {
            connectionEventSubscriber?.onConnectionError(
                VerifoneConstants.usbManagerUnavailableErrorData.copy(
                    throwable = IllegalStateException(),
                ).toDeviceError(),
            )
            return
        }
        if (hasPermission()) {
            // Opened only when permission is already held.
            usbConnection = usbManager!!.openDevice(usbDevice)
            val (usbInterface, readEndpoint, writeEndpoint) = defineInterface() ?: run {
                connectionEventSubscriber?.onConnectionError(
                    VerifoneConstants.noReadWritePointsErrorData.copy(
                        throwable = IllegalStateException(),
                    ).toDeviceError(),
                )
                // The early return leaves usbInterface null, so isConnected stays false.
                return
            }
            this.usbInterface = usbInterface
            this.readEndpoint = readEndpoint
            this.writeEndpoint = writeEndpoint
            onConnected()
        } else {
            // Only the permission request is sent here; no connection is opened in this call.
            requestUSBPermission()
        }
    }

    /**
     * Checks whether the device is currently connected.
     *
     * @return `true` if the device is connected, `false` otherwise.
     */
    override val isConnected: Boolean
        get() = usbInterface != null

    /**
     * Closes the USB device connection and notifies the connection event subscriber of the disconnection.
     */
    override fun disconnect() {
        // Nulling usbInterface afterwards is what makes isConnected report false.
        usbConnection.close()
        usbInterface = null
        connectionEventSubscriber.onDisconnected()
    }

    private fun onConnected() {
        connectionEventSubscriber.onConnected()
        registerBroadcaster()
    }

    /**
     * Listens for device attachment events from the USB broadcast receiver. When a null device
     * is received, the connection is closed and listening stops.
     */
    private fun registerBroadcaster() {
        // Runs on Dispatchers.Default and iterates the attachment stream. Non-null devices are
        // ignored, and a null device disconnects and ends the coroutine.
        CoroutineScope(Dispatchers.Default).launch {
            for (device in VerifoneUsbBroadcastReceiver
                .deviceAttachmentHandler
                .deviceAttachment()) {
                if (device == null) {
                    disconnect()
                    return@launch
                }
            }
        }
    }

    internal fun readHelper(
        connection: UsbDeviceConnection?,
        shouldContinue: (Int) -> Boolean,
        responseBuffer: ByteArray,
        scope: CoroutineScope,
    ): ByteArray {
        // Each poll waits up to 100 ms, and a null connection counts as 0. The result copies only
        // the first len bytes, and a negative len gives an empty array.
        var len: Int
        do {
            len = connection?.bulkTransfer(
                readEndpoint,
                responseBuffer,
                responseBuffer.size,
                100,
            ) ?: 0
        } while (shouldContinue(len) && scope.isActive)
        return responseBuffer.copyOfRange(0, if (len < 0) 0 else len)
    }

    /**
     * Passing true forces the claim, and the interface is released once f returns.
     */
    internal fun <T> activateUsbInterface(f: (UsbDeviceConnection) -> T): T {
        usbConnection.claimInterface(usbInterface, true)
        val res = f(usbConnection)
        usbConnection.releaseInterface(usbInterface)
        return res
    }

    /**
     * Waits until the device sends data or the scope is cancelled, and passes an empty array as
     * the fallback value.
     */
    override suspend fun read(
        scope: CoroutineScope,
        responseBuffer: ByteArray,
    ) = activateUsbInterface { connection ->
        disconnectOnError(
            { readHelper(connection, readUntilResponse, responseBuffer, scope) },
            byteArrayOf(),
        )
    }

    override suspend fun clearReaderBuffer() {
        // Supplies its own scope, so cancelling the caller also stops the drain loop; the 4 KiB of
        // drained bytes are discarded.
        coroutineScope {
            activateUsbInterface { connection ->
                disconnectOnError(
                    { readHelper(connection, readUntilNoResponse, ByteArray(4 * 1024), this) },
                    Unit,
                )
            }
        }
    }

    /**
     * Returns bulkTransfer's count of bytes sent or a negative error code, with 0 as the fallback
     * value.
     */
    override fun write(bytes: ByteArray): Int {
        return activateUsbInterface { connection ->
            disconnectOnError(
                { connection.bulkTransfer(writeEndpoint, bytes, bytes.size, 100) },
                0,
            )
        }
    }

    private fun requestUSBPermission() {
        // FLAG_MUTABLE is passed only from Android 12 (S) on, where an explicit mutability flag is
        // required.
        val permissionIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent("Serial.USB_PERMISSION").setPackage(context.packageName),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0,
        )
        usbManager?.requestPermission(usbDevice, permissionIntent)
    }

    private fun hasPermission(): Boolean = usbManager?.hasPermission(usbDevice) ?: false

    /**
     * Takes the first interface of class CDC data with subclass 0 for which findEndpoints returns
     * a result.
     */
    private fun defineInterface() = (0 until usbDevice.interfaceCount)
        .map { usbDevice.getInterface(it) }
        .filter {
            it.interfaceClass == UsbConstants.USB_CLASS_CDC_DATA &&
                it.interfaceSubclass == 0
        }.firstNotNullOfOrNull {
            findEndpoints(it)
        }

    /**
     * Uses the first bulk IN endpoint for reads and the first bulk OUT endpoint for writes, and
     * returns null if either is missing.
     */
    private fun findEndpoints(usbInterface: UsbInterface): Triple<UsbInterface, UsbEndpoint, UsbEndpoint>? {
        val endpoints = (0 until usbInterface.endpointCount).map { usbInterface.getEndpoint(it) }
        val bulkEndPoint = endpoints.filter { it.type == UsbConstants.USB_ENDPOINT_XFER_BULK }
        val readEndpoint = bulkEndPoint.find { it.direction == UsbConstants.USB_DIR_IN }
        val writeEndpoint = bulkEndPoint.find { it.direction == UsbConstants.USB_DIR_OUT }
        if (readEndpoint == null || writeEndpoint == null) {
            return null
        }
        return Triple(usbInterface, readEndpoint, writeEndpoint)
    }
}
