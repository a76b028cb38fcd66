/*
 * Drives a Janam laser scanner through the device SDK's broadcast receiver and its status
 * callback. registerReceiver acts only when the SDK reports a positive scanner type. It wires a
 * receiver whose status callback sets isEnabled, and startScan and stopScan need that flag before
 * they forward to the receiver. enable shows a spinner, and if no enabled status has come five
 * seconds later, it swaps the spinner for a dialog that opens the scanner settings. The dialog and
 * timer are shared state: a status of 2, or showing the settings dialog, first cancels the timer
 * and dismisses whatever dialog is open.
 */
package com.callevik.organizer.scanner.utilities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.os.CountDownTimer
import android.os.Handler
import android.view.KeyEvent
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.analytics.AnalyticsLabel
import com.callevik.legacy.common.logs.ELog
import com.callevik.organizer.R
import com.callevik.organizer.application.receivers.ScanResultReceiver
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.DialogUtils
import com.callevik.shared.utilities.CallevikDialogBuilder
import device.common.DecodeStateCallback
import device.sdk.Information
import java.lang.ref.WeakReference

class JanamScannerManager : LaserScannerManager() {

    override var isEnabled: Boolean
        get() = super.isEnabled
        set(value) {
            super.isEnabled = value
        }
    /**
     * With no Looper argument, status callbacks run on the Looper of the thread that created this
     * manager.
     */
    private val callbackHandler = Handler()
    private var scanResultReceiver: ScanResultReceiver? = null
    /**
     * Holds either the spinner or the settings dialog; the two are never open at the same time.
     */
    private var enableJanamDialog: Dialog? = null
    private var countDownTimer: CountDownTimer? = null

    override fun registerReceiver(activity: Activity, scanListener: ScanListener) {
        try {
            val scannerType = Information().scannerType
            // A type of 0 or less means no laser scanner, so nothing is registered and isEnabled
            // stays unchanged.
            if (scannerType > 0) {
                val receiver = ScanResultReceiver(scanListener)
                receiver.registerStatusCallback(object : DecodeStateCallback(callbackHandler) {
                    override fun onChangedState(param: Int) {
                        // Status 2 closes any open dialog and stops the pending timer, then
                        // enables scanning. Status 4 disables scanning, and every other status is
                        // ignored.
                        when (param) {
                            2 -> {
                                hideEnableJanamDialog()
                                isEnabled = true
                            }
                            4 -> isEnabled = false
                        }
                    }
                })
                scanResultReceiver = receiver
                Analytics.logAnalyticsEvent(
                    activity,
                    AnalyticsCategory.HARDWARE,
                    AnalyticsAction.REGISTER_SCANNER,
                    AnalyticsLabel.JANAM.value,
                )
                // The receiver only gets broadcasts with this action, so results from other
                // sources never reach the listener.
                activity.registerReceiver(
                    scanResultReceiver,
                    IntentFilter("device.common.USERMSG"),
                )
            }
        } catch (e: Exception) {
            // Any failure here, such as the SDK's Information class throwing, is logged, and
            // nothing is registered.
            ELog.e("Not a JANAM Device.", Exception("Not a JANAM Device."))
        }
    }

    override fun unregisterReceiver(activity: Activity) {
        // This does nothing if registerReceiver never set a receiver, for example on a device with
        // scanner type 0.
        scanResultReceiver?.let { activity.unregisterReceiver(scanResultReceiver) }
    }

    /**
     * KEYCODE_UNKNOWN is 0, so only key codes 260 and 261 count as scanner keys.
     */
    override fun isScannerKey(keyCode: Int): Boolean = (
        keyCode == KeyEvent.KEYCODE_UNKNOWN + 260
    ) or (
        keyCode == KeyEvent.KEYCODE_UNKNOWN + 261
    )

    override fun startScan() {
        // This is a silent no-op until a status of 2 has enabled the scanner and a receiver
        // exists.
        if (isEnabled) {
            val isScannerLive = scanResultReceiver != null
            if (isScannerLive) {
                scanResultReceiver!!.startScan()
            }
        }
    }

    override fun stopScan() {
        if (isEnabled) {
            val isScannerLive = scanResultReceiver != null
            if (isScannerLive) {
                scanResultReceiver!!.stopScan()
            }
        }
    }

    override fun enable(activity: Activity) {
        // A weak reference keeps the pending timer from holding the activity alive after it is
        // destroyed.
        val weakActivity = WeakReference(activity)
        if (isEnabled) {
            return
        }
        ELog.i("showing enable janam barcode dialog")
        // Dismissed dialogs report isShowing false, so enable can be called again after
        // hideEnableJanamDialog.
        if (enableJanamDialog?.isShowing == true) {
            ELog.i("Enable janam barcode scanner dialog is already showing")
            return
        }

        enableJanamDialog = DialogUtils.makeSpinnerDialog(activity, R.string.initializing_scanner)
            .apply { setCancelable(false) }
            .also { it.show() }
        // With the interval equal to the duration, the timer only matters through onFinish, which
        // runs once after 5000 ms.
        countDownTimer = object : CountDownTimer(5000, 5000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                val refActivity = weakActivity.get()
                // If the activity was collected, or the scanner became enabled meanwhile, the
                // spinner is only hidden.
                if (!isEnabled && refActivity != null) {
                    showEnableJanamDialog(refActivity)
                } else {
                    hideEnableJanamDialog()
                }
            }
        }
        countDownTimer?.start()
    }

    internal fun showEnableJanamDialog(activity: Activity) {
        // This cancels the timer and dismisses the spinner first, so the settings dialog replaces
        // it instead of stacking on top.
        hideEnableJanamDialog()
        enableJanamDialog = CallevikDialogBuilder(activity)
            .setTitle(R.string.my_events_janam_enable_dialog_title)
            .setMessage(R.string.my_events_janam_enable_dialog_message)
            .setPositiveButton(R.string.my_events_janam_enable_button) {
                ELog.i("goto janam settings")
                val intent = Intent("device.common.LAUNCH_SCAN_SETTING")
                // The flag is needed to start the settings screen as its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
            .setCancelable(false)
            .create()
            .also { it.show() }
    }

    internal fun hideEnableJanamDialog() {
        // The references stay set after this, so later calls just cancel and dismiss them again.
        countDownTimer?.cancel()
        enableJanamDialog?.dismiss()
    }
}
