/*
 * Defines the common contract for hardware laser scanners and picks one at runtime. init tries the
 * Janam SDK first, then Zebra's EMDK, and returns null when neither loads or connects. Callers
 * register a ScanListener, check isEnabled, and drive scans through startScan and stopScan.
 */
package com.callevik.organizer.scanner.utilities

import android.app.Activity
import android.content.Context
import com.callevik.legacy.common.logs.ELog
import com.symbol.emdk.EMDKManager
import com.symbol.emdk.EMDKResults
import device.sdk.Information

abstract class LaserScannerManager {
    /**
     * Starts false; subclasses decide when scanning becomes possible.
     */
    open var isEnabled: Boolean = false

    abstract fun isScannerKey(keyCode: Int): Boolean
    abstract fun registerReceiver(activity: Activity, scanListener: ScanListener)
    abstract fun unregisterReceiver(activity: Activity)
    abstract fun startScan()
    abstract fun stopScan()
    abstract fun enable(activity: Activity)

    interface ScanListener {
        fun onScan(
            number: String,
        )
        fun onScanFailed()
    }

    companion object {
        /**
         * Creating Information throws, including linkage errors caught as Throwable, on devices
         * without the Janam SDK. That sends control to the Zebra branch.
         */
        fun init(context: Context): LaserScannerManager? {
            return try {
                Information()
                JanamScannerManager()
            } catch (t: Throwable) {
                try {
                    val scannerManager = ZebraScannerManager()
                    val results = EMDKManager.getEMDKManager(context, scannerManager)
                    // The Zebra manager is returned only on SUCCESS; any other status is logged
                    // and init returns null.
                    if (results.statusCode == EMDKResults.STATUS_CODE.SUCCESS) {
                        return scannerManager
                    }
                    ELog.e("Error connecting to EMDK manager: " + results.statusCode, Exception())
                } catch (t: Throwable) {
                    // Neither Janam nor Zebra scanner is available
                }
                null
            }
        }
    }
}
