/*
 * Finds USB devices attached to the Android host and reports each one to a DeviceSubscriber as a
 * VipaDevice. Each search call reads the UsbManager device list afresh, wraps every entry in a
 * UsbVipaDevice, and reports the results from a new IO coroutine whose Job is returned to the
 * caller. One overload reports every device. The other keeps only devices whose name matches the
 * ReaderConfiguration. No state is kept between searches.
 */
package com.paypal.heresdk.verifone.searchers

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import com.paypal.heresdk.device.providers.events.DeviceSubscriber
import com.paypal.heresdk.device.providers.model.ReaderConfiguration
import com.paypal.heresdk.verifone.VipaDevice
import com.paypal.heresdk.verifone.devices.UsbVipaDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UsbSearcher(private val context: Context) : Searcher {

    private fun searchUsbDevices(): List<UsbDevice> {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        val deviceList = usbManager.getDeviceList()
        return deviceList.values.toList()
    }

    private fun buildVipaDevice(device: UsbDevice): VipaDevice {
        // productName may be null, so a fixed fallback name is used and the device still gets a
        // usable name.
        return UsbVipaDevice(context, device.productName ?: "VerifoneUSB", device.deviceName, device)
    }

    override fun search(scanEventSubscriber: DeviceSubscriber?): Job {
        // The scope is created per call and tied to no lifecycle, so the returned Job is the only
        // way to cancel or await the search. With a null subscriber, devices are still built but
        // nothing is reported.
        return CoroutineScope(Dispatchers.IO).launch {
            val usbDevices = searchUsbDevices().map { buildVipaDevice(it) }
            for (device in usbDevices) {
                scanEventSubscriber?.discovered(device)
            }
        }
    }

    override fun search(readerConfiguration: ReaderConfiguration, scanEventSubscriber: DeviceSubscriber?): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            // An empty name list in the configuration accepts every device
            val devices = searchUsbDevices()
                .map { buildVipaDevice(it) }
                .filter {
                    // A device passes when the configured name is empty, or when it contains the
                    // name built by buildVipaDevice, including the fallback name.
                    readerConfiguration.name.isEmpty() || readerConfiguration.name.contains(it.name)
                }
            for (device in devices) {
                scanEventSubscriber?.discovered(device)
            }
        }
    }

    override val type: VipaDevice.ConnectionType
        get() = VipaDevice.ConnectionType.USB

    override val name: String
        get() = "usb"

    companion object {
        /**
         * Returns the Searcher interface type, so callers see only the shared searcher contract.
         */
        fun init(context: Context): Searcher {
            return UsbSearcher(context)
        }
    }
}
