/*
 * Adapts Zebra EMDK barcode hardware to the LaserScannerManager contract. When EMDK reports its
 * manager open, onOpened takes the default scanner, attaches this object as data and status
 * listener, and enables it with QR decoding on and scan feedback off. startScan and stopScan start
 * or cancel single soft-triggered reads, and onData passes results to the ScanListener kept by
 * registerReceiver. unregisterReceiver drops that listener and tears everything down through
 * onClosed, which disables the scanner, detaches the listeners and releases the EMDK manager.
 */
package com.callevik.organizer.scanner.utilities

import android.app.Activity
import android.view.KeyEvent
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.analytics.AnalyticsLabel
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.shared.utilities.Analytics
import com.symbol.emdk.EMDKManager
import com.symbol.emdk.barcode.BarcodeManager
import com.symbol.emdk.barcode.ScanDataCollection
import com.symbol.emdk.barcode.Scanner
import com.symbol.emdk.barcode.ScannerException
import com.symbol.emdk.barcode.ScannerResults
import com.symbol.emdk.barcode.StatusData

class ZebraScannerManager : LaserScannerManager(), EMDKManager.EMDKListener, Scanner.StatusListener,
    Scanner.DataListener {

    private var barcodeManager: BarcodeManager? = null
    private var scanner: Scanner? = null
    private var scanListener: ScanListener? = null
    private var emdkManager: EMDKManager? = null

    /**
     * The getter reads only the held objects, so it is true once onOpened has found a scanner and
     * false again after onClosed.
     */
    override var isEnabled: Boolean
        get() = barcodeManager != null && scanner != null
        set(value) {
            super.isEnabled = value
        }

    override fun enable(activity: Activity) {
        ELog.i("Zebra Scanner is disabled")
    }

    override fun registerReceiver(activity: Activity, scanListener: ScanListener) {
        this.scanListener = scanListener
        Analytics.logAnalyticsEvent(
            context = activity,
            category = AnalyticsCategory.HARDWARE,
            action = AnalyticsAction.REGISTER_SCANNER,
            label = AnalyticsLabel.ZEBRA.value
        )
    }

    override fun unregisterReceiver(activity: Activity) {
        this.scanListener = null
        onClosed()
    }

    override fun startScan() {
        try {
            // Each call makes one software-triggered read, cancelling any pending read first so
            // that only one is outstanding; with no scanner, every call here does nothing.
            scanner?.triggerType = Scanner.TriggerType.SOFT_ONCE
            if (scanner?.isReadPending == true) {
                scanner?.cancelRead()
            }
            scanner?.read()
        } catch (e: ScannerException) {
            ELog.e("Error starting barcode scanner", e)
        }
    }

    override fun stopScan() {
        try {
            if (scanner?.isReadPending == true) {
                scanner?.cancelRead()
            }
        } catch (e: ScannerException) {
            ELog.e("Error stopping barcode scanner", e)
        }
    }

    override fun onOpened(manager: EMDKManager) {
        ELog.i("Opened connection to Zebra manager")
        this.emdkManager = manager
        barcodeManager = manager.getInstance(EMDKManager.FEATURE_TYPE.BARCODE)
            as? BarcodeManager
        if (barcodeManager == null) {
            ELog.e("No barcode manager returned from zebra hardware", Exception())
            return
        }

        // Picks the first device marked as default; if none is, scanner stays null and setup stops
        // at the check below.
        for (deviceInfo in barcodeManager?.supportedDevicesInfo.orEmpty()) {
            if (deviceInfo.isDefaultScanner) {
                ELog.i("using default scanner ${deviceInfo.friendlyName}")
                scanner = barcodeManager?.getDevice(deviceInfo)
                break
            }
        }

        val localScanner = scanner
        if (localScanner == null) {
            ELog.e("No scanner returned from zebra hardware", Exception())
            return
        }

        localScanner.addDataListener(this)
        localScanner.addStatusListener(this)

        try {
            localScanner.enable()
            // The config is read, changed and assigned back as a whole at the end of this block.
            val config = localScanner.config
            config.decoderParams.qrCode.enabled = true

            // These turn off sound and vibrations of the scanning
            config.scanParams.decodeAudioFeedbackUri = ""
            config.scanParams.decodeHapticFeedback = false

            localScanner.config = config
        } catch (e: ScannerException) {
            ELog.e("Error enabling barcode scanner", e)
        }
    }

    override fun onClosed() {
        ELog.i("Zebra closed")
        // The pending read is cancelled and the scanner disabled before its listeners are removed;
        // a ScannerException there is logged, and listener removal and the release below still
        // run.
        if (scanner != null) {
            try {
                if (scanner?.isReadPending == true) {
                    scanner?.cancelRead()
                }
                scanner?.disable()
            } catch (e: ScannerException) {
                ELog.e("Error closing barcode scanner", e)
            }

            scanner?.removeDataListener(this)
            scanner?.removeStatusListener(this)
        }
        scanner = null
        barcodeManager = null
        // Calling this again finds every field null and only logs.
        emdkManager?.release()
        emdkManager = null
    }

    override fun onData(scanDataCollection: ScanDataCollection?) {
        // Results that arrive after unregisterReceiver are dropped.
        val localScanListener = scanListener ?: return

        // A null collection or any result other than SUCCESS reports a failure; on success only
        // the first entry's data is passed on.
        if (scanDataCollection?.result == ScannerResults.SUCCESS) {
            runOnUI {
                localScanListener.onScan(scanDataCollection.scanData[0].data)
            }
        } else {
            runOnUI {
                localScanListener.onScanFailed()
            }
        }
    }

    override fun onStatus(statusData: StatusData) {
        ELog.i("Scanner status changed: ${statusData.friendlyName}")
    }

    /**
     * Hardware keys L1, L2 and R1 count as scanner triggers; any other key code, R2 included, does
     * not.
     */
    override fun isScannerKey(keyCode: Int): Boolean {
        return keyCode == KeyEvent.KEYCODE_BUTTON_L1 ||
            keyCode == KeyEvent.KEYCODE_BUTTON_L2 ||
            keyCode == KeyEvent.KEYCODE_BUTTON_R1
    }
}
