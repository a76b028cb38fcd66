/*
 * Exposes Verifone readers to the SDK's device-provider layer as a process-wide singleton.
 * Construction fetches the SearchManager and, on a main-thread coroutine, registers the shared USB
 * receiver and then reports each USB device granted permission to the scan subscriber as a
 * UsbVipaDevice. scan hands the configuration to SearchManager and keeps the cancel function it
 * returns, which stopScan later invokes.
 */
package com.paypal.heresdk.verifone

import android.content.Context
import android.content.IntentFilter
import com.paypal.heresdk.device.providers.DeviceProvider
import com.paypal.heresdk.device.providers.model.ReaderConfiguration
import com.paypal.heresdk.verifone.broadcasters.VerifoneUsbBroadcastReceiver
import com.paypal.heresdk.verifone.common.VerifoneConstants
import com.paypal.heresdk.verifone.devices.UsbVipaDevice
import com.paypal.heresdk.verifone.searchers.SearchManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

    /**
     * @property instance
     * VerifoneDeviceProvider instance
     */

    class VerifoneDeviceProvider private constructor(context: Context) : DeviceProvider() {

        companion object {
            private val TAG = VerifoneDeviceProvider::class.java.simpleName

            private var instance: VerifoneDeviceProvider? = null

            /**
             * Only the first call's context builds the instance; later calls return it and ignore
             * their context argument.
             */
            fun getInstance(context: Context): VerifoneDeviceProvider {
                if (instance == null) {
                    instance = VerifoneDeviceProvider(context)
                }
                return instance as VerifoneDeviceProvider
            }

        }


        private val supJob = SupervisorJob()
        private val btJob = Job(supJob)

        /**
         * Coroutines for receiver registration run on the main dispatcher under btJob, itself a
         * child of supJob.
         */
        private val scopeRegistry = CoroutineScope(Dispatchers.Main + btJob)

        private lateinit var searchManager : SearchManager

        init {
            searchManager = SearchManager.getInstance(context)
            registerUSBReceiver(context)
        }

        /**
         * Starts as a no-op, so stopScan before any successful scan does nothing; each successful
         * scan replaces it.
         */
        private var stopSearch: () -> Unit = {}

        /**
         * scan
         * searching for the readers, in search mode.
         * @param readerConfiguration
         */

        @Throws
        override fun scan(readerConfiguration: ReaderConfiguration) {
            //we need to do all search function implementation in SearchManager.
            try {
                stopSearch = searchManager.search(readerConfiguration, scanEventSubscriber)
            }
            catch(e:Exception){
                // On failure, stopSearch keeps its earlier value and the error goes to the
                // subscriber, with the thrown exception copied into the constant search error
                // data; nothing is reported if no subscriber is set.
                scanEventSubscriber?.error(VerifoneConstants.searchErrorData.copy(throwable = e).toDeviceError() )
            }
        }

        override fun stopScan() {
            stopSearch()
        }

        private fun registerUSBReceiver(context: Context) {
            scopeRegistry.launch {
                context.registerReceiver(
                    VerifoneUsbBroadcastReceiver.RECEIVER,
                    IntentFilter("Serial.USB_PERMISSION")
                )
                context.registerReceiver(
                    VerifoneUsbBroadcastReceiver.RECEIVER,
                    IntentFilter("android.hardware.usb.action.USB_DEVICE_DETACHED")
                )
                context.registerReceiver(
                    VerifoneUsbBroadcastReceiver.RECEIVER,
                    IntentFilter("android.hardware.usb.action.USB_DEVICE_ATTACHED")
                )

                // The permission channel is rendezvous, so this loop suspends until the receiver
                // sends a device, and it keeps waiting while the channel stays open. A device
                // without a product name is reported as "VerifoneUSB".
                for (device in VerifoneUsbBroadcastReceiver.getDeviceAttachmentHandler().devicePermissionsGranted()) {
                    scanEventSubscriber?.consented(UsbVipaDevice(context,device.productName ?: "VerifoneUSB",device.deviceName, device))
                }
            }
        }

        fun unRegistryReceivers(context: Context){
            // One call removes every filter registered for this receiver.
            context.unregisterReceiver(VerifoneUsbBroadcastReceiver.RECEIVER)
        }

        /**
         * getIdentifier
         * @return String
         * returning the scanner name.
         */

        override fun getIdentifier(): String {
            return "verifone"
        }
    }
