package com.callevik.organizer.zxing.client

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import com.callevik.legacy.common.logs.ELog

/**
 * Closes the scanner screen after five minutes without a scan, so the camera is not left running.
 * While the device is plugged in the timer is held off, as the original scanner does.
 */
class InactivityTimer(private val fragment: BaseCaptureFragment<*>) {

    private val handler = Handler(Looper.getMainLooper())
    private val closeScreen = Runnable {
        ELog.i("Finishing scanner due to inactivity")
        fragment.goBack()
    }
    private var registered = false

    private val powerStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
                // Any plugged value above zero means external power.
                val onBatteryNow = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) <= 0
                if (onBatteryNow) {
                    onActivity()
                } else {
                    cancel()
                }
            }
        }
    }

    /**
     * Restarts the five-minute countdown.
     */
    @Synchronized
    fun onActivity() {
        cancel()
        handler.postDelayed(closeScreen, INACTIVITY_DELAY_MS)
    }

    @Synchronized
    fun onPause() {
        cancel()
        if (registered) {
            fragment.context?.unregisterReceiver(powerStatusReceiver)
            registered = false
        } else {
            ELog.w("PowerStatusReceiver was never registered?")
        }
    }

    @Synchronized
    fun onResume() {
        if (registered) {
            ELog.w("PowerStatusReceiver was already registered?")
        } else {
            fragment.context?.let {
                it.registerReceiver(powerStatusReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                registered = true
            }
        }
        onActivity()
    }

    fun shutdown() {
        cancel()
    }

    @Synchronized
    private fun cancel() {
        handler.removeCallbacks(closeScreen)
    }

    companion object {
        private const val INACTIVITY_DELAY_MS = 5 * 60 * 1000L
    }
}
