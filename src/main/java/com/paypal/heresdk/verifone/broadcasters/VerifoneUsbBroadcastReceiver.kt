/*
 * Turns Android USB broadcasts into events on a single shared DeviceAttachmentHandler held in the
 * companion object. Each accepted broadcast launches a fresh IO coroutine to send the device, so
 * onReceive returns without waiting on the rendezvous channels.
 */
package com.paypal.heresdk.verifone.broadcasters

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Parcelable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerifoneUsbBroadcastReceiver : BroadcastReceiver() {

    companion object{
        /**
         * The provider registers and unregisters this one instance for all three actions.
         */
        val RECEIVER = VerifoneUsbBroadcastReceiver()

        private val deviceAttachmentHandler = DeviceAttachmentHandler<UsbDevice>()

        fun getDeviceAttachmentHandler():DeviceAttachmentHandler<UsbDevice>{
            return deviceAttachmentHandler
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts missing an intent or context are ignored.
        if (intent == null || context == null) {
            return
        }
        when (intent.action) {
            "Serial.USB_PERMISSION" -> synchronized(this){
                // A grant is forwarded only when the intent flags it granted and UsbManager
                // confirms the permission; a missing UsbManager or device drops it.
                val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager?
                (intent.getParcelableExtra<Parcelable>("device") as UsbDevice?)?.takeIf { usbDevice ->
                    intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false) &&
                        usbManager?.hasPermission(usbDevice) == true
                }?.let { usbDevice ->
                    CoroutineScope(Dispatchers.IO).launch {
                        deviceAttachmentHandler.permissionsGranted(usbDevice)
                    }
                }
            }

            "android.hardware.usb.action.USB_DEVICE_DETACHED" -> {
                CoroutineScope(Dispatchers.IO).launch {
                    // Detach sends null, carrying no identity of which device left.
                    deviceAttachmentHandler.onDetach()
                }
            }

            "android.hardware.usb.action.USB_DEVICE_ATTACHED" ->  synchronized(this){
                (intent.getParcelableExtra<Parcelable>("device") as UsbDevice?)?.let { usbDevice ->
                    CoroutineScope(Dispatchers.IO).launch {
                        // Attach events forward the device without any permission check.
                        deviceAttachmentHandler.onAttach(usbDevice)
                    }
                }
            }
        }
    }
}
