package com.callevik.shared.debug.strictmode

import android.os.StrictMode

/**
 * Turns StrictMode on for the process: every thread and VM violation it can detect is logged.
 */
fun enableStrictMode() {
    StrictMode.setThreadPolicy(
        StrictMode.ThreadPolicy.Builder()
            .detectAll()
            .penaltyLog()
            .build()
    )
    StrictMode.setVmPolicy(
        StrictMode.VmPolicy.Builder()
            .detectAll()
            .penaltyLog()
            .build()
    )
}

/**
 * Turns StrictMode off again: both policies go back to the permissive defaults.
 */
fun disableStrictMode() {
    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX)
    StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX)
}
