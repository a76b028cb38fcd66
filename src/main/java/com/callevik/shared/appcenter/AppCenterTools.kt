/*
 * Starts and stops AppCenter Distribute, but only when a shared gate passes. The gate needs no
 * running tests, a version code below 10,000,000, a non-empty secret and the enable flag set.
 * register checks the gate, then starts the SDK in a new coroutine and shows a toast with the
 * resulting Distribute state. unregister only switches Distribute off.
 */
package com.callevik.shared.appcenter

import android.widget.Toast

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.packageVersionCode
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.network.utilities.networking.StandaloneCoroutineScope
import com.callevik.shared.R
import com.callevik.shared.activities.SharedApplication
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.distribute.Distribute

import kotlinx.coroutines.launch

/**
 * Static utility class to wrap keeping track of registering and unregistering
 * the AppCenter SDK.
 */
class AppCenterTools {
    companion object {
        fun register(app: SharedApplication) {
            if (!isEnabled(app)) {
                return
            }

            // launch returns at once, so register finishes before the SDK has started.
            StandaloneCoroutineScope().launch {
                val appCenterKey = app.getString(R.string.appcenter_secret).nullIfNullOrEmpty()
                // This repeats the gate's empty-key check so that start receives a non-null key.
                if (appCenterKey == null) {
                    return@launch
                }

                Distribute.setEnabled(true)
                // Without this call, Distribute stays inactive on debuggable builds.
                Distribute.setEnabledForDebuggableBuild(true)
                AppCenter.start(app, appCenterKey, Distribute::class.java)

                // isEnabled answers asynchronously, so the toast shows only once the SDK resolves
                // the flag.
                Distribute.isEnabled().thenAccept { enabled ->
                    ELog.i("AppCenter enabled")
                    Toast.makeText(app, "AppCenter enabled: $enabled", Toast.LENGTH_LONG).show()
                }
            }
        }

        /**
         * Passes the same checks as register, then disables Distribute.
         */
        fun unregister(app: SharedApplication) {
            if (!isEnabled(app)) {
                return
            }

            val appCenterKey = app.getString(R.string.appcenter_secret).nullIfNullOrEmpty()
            if (appCenterKey != null && app.resources.getBoolean(R.bool.config_enable_appcenter)) {
                Distribute.setEnabled(false)
            }
        }

        /**
         * The checks run in order, and the first one that fails logs its reason and returns false.
         * For example, a version code of 10,000,000 skips AppCenter even when the secret and the
         * flag are set.
         */
        private fun isEnabled(app: SharedApplication): Boolean = when {
            TestUtils.isRunningTests -> {
                ELog.i("AppCenter skip in test mode")
                false
            }
            app.packageVersionCode >= 10_000_000L -> {
                ELog.i("AppCenter skip for local builds")
                false
            }
            app.getString(R.string.appcenter_secret).isNullOrEmpty() -> {
                ELog.i("AppCenter skip for null secret key")
                false
            }
            !app.resources.getBoolean(R.bool.config_enable_appcenter) -> {
                ELog.i("AppCenter skip for disabled configurations")
                false
            }
            else -> true
        }
    }
}
