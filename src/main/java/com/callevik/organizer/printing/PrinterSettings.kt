/*
 * Keeps the printing and Boca TTF switches in SettingsUtils, picks the main printer from the Room
 * pairing table, and registers a Zebra printer from a USB attach intent. Registering a printer
 * turns printing on, which getMainPrinter requires before it returns anything.
 */
package com.callevik.organizer.printing

import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.common.model.Printer
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.database.PrinterPairing
import com.callevik.shared.ui.SnackbarTools

class PrinterSettings {
    companion object {

        fun isPrintingEnabled(context: Context): Boolean {
            return SettingsUtils.getBoolean(context, SettingsUtils.BooleanKey.ORGANIZER_ENABLE_PRINTING)
        }

        fun setPrintingEnabled(context: Context, enabled: Boolean) {
            SettingsUtils.setBoolean(context, SettingsUtils.BooleanKey.ORGANIZER_ENABLE_PRINTING, enabled)
        }

        /**
         * This is a local setting kept apart from the enableBocaExtendedCharPrinting flag; nothing
         * in this class reads the two together.
         */
        fun isTtfPrintingEnableInBoca(context: Context): Boolean {
            return SettingsUtils.getBoolean(context, SettingsUtils.BooleanKey.ORGANIZER_ENABLE_PRINTING_TTF_BOCA)
        }

        fun setTtfPrintingEnableInBoca(context: Context, enabled: Boolean) {
            SettingsUtils.setBoolean(context, SettingsUtils.BooleanKey.ORGANIZER_ENABLE_PRINTING_TTF_BOCA, enabled)
        }

        fun getMainPrinter(context: Context): Printer? {
            if (!isPrintingEnabled(context)) return null

            val paired: List<PrinterPairing> = OrganizerRoom
                .instance
                .printerPairingDao
                .allPaired()

            // A pairing marked default wins, otherwise the first pairing is used. With pairings
            // [A, B default] the result is B, with [A, B] and no default it is A, and with no
            // pairings it is null.
            return paired.firstOrNull { it.isDefault }?.printer ?: paired.firstOrNull()?.printer
        }

        /**
         * Only the intent action is compared; the attached device is not checked to be a Zebra
         * printer.
         */
        fun isZebraUSBPrinterAttachedAction(intent: Intent): Boolean {
            return UsbManager.ACTION_USB_DEVICE_ATTACHED == intent.action
        }

        /**
         * The attach snackbar is shown first; if the intent carries no UsbDevice extra, nothing
         * more happens.
         */
        fun detectAndSetupZebraUSBPrinter(activity: OrganizerActivity, intent: Intent) {
            runOnUI {
                SnackbarTools.newInstance(
                    activity,
                    activity.getString(R.string.usb_device_attached)
                ).show()
            }

            val device = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
            device?.let {
                val printer = Printer(
                    "Zebra Usb",
                    it.deviceName,
                    null,
                    Printer.Brand.ZEBRA,
                    Printer.ConnectionType.USB
                )

                val id =
                    OrganizerRoom.instance.printerPairingDao.add(printer)
                // Printing is switched on only when add returns an id, but the ready snackbar
                // below is shown either way.
                if (id != null) setPrintingEnabled(activity, true)

                runOnUI {
                    SnackbarTools.newInstance(
                        activity,
                        activity.getString(R.string.zebra_usb_printer_is_ready)
                    ).show()
                }
            }
        }
    }
}
