/*
 * Registers the device's push token with the push service, no more than once per PUSH_TOKEN
 * refresh timeout unless forced. updatePushToken uses the given token or fetches one from
 * Firebase, registerNewToken applies the timeout check, and syncInBackground runs the request in a
 * standalone coroutine. The refresh is marked completed after every attempt that passes the test
 * check, including one that failed with a ConnectionException.
 */
package com.callevik.shared.sync

import android.content.Context

import com.callevik.common.logs.ELog
import com.callevik.common.utilities.RefreshUtils
import com.callevik.common.utilities.TestUtils
import com.callevik.network.push.PushService
import com.callevik.network.utilities.networking.StandaloneCoroutineScope
import com.callevik.network.utilities.networking.suspendingNetworkCall
import com.callevik.network.utilities.networking.synchronizeInBackground
import com.callevik.network.utilities.transport.ArgumentsException
import com.callevik.network.utilities.transport.ConnectionException
import com.google.firebase.iid.FirebaseInstanceId

import java.util.TimeZone

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PushTokenSync {
    companion object {
        fun updatePushToken(
            context: Context,
            pushService: PushService,
            token: String?,
            force: Boolean,
            status: String = PushTokenStatus.ACTIVE.value
        ) {
            // With no token supplied, the current one comes from Firebase; only a success listener
            // is attached, so a failed lookup registers nothing.
            if (token.isNullOrEmpty()) {
                FirebaseInstanceId.getInstance().instanceId
                    .addOnSuccessListener { instanceIdResult ->
                        val validatedToken: String = instanceIdResult.token
                        registerNewToken(
                            context,
                            force,
                            pushService,
                            validatedToken,
                            status
                        )
                    }
            } else {
                registerNewToken(context, force, pushService, token, status)
            }
        }

        private fun registerNewToken(
            context: Context,
            force: Boolean,
            pushService: PushService,
            validatedToken: String,
            status: String
        ) {
            val needsRefresh =
                RefreshUtils.needsRefresh(context, RefreshUtils.Timeout.PUSH_TOKEN)
            // force bypasses the timeout entirely; without it, registration runs only when
            // RefreshUtils reports PUSH_TOKEN as due.
            if (force || needsRefresh)
                syncInBackground(
                    context.applicationContext,
                    pushService,
                    validatedToken,
                    status
                )
        }

        private fun syncInBackground(
            context: Context,
            pushService: PushService,
            token: String,
            status: String
        ): Job {
            return StandaloneCoroutineScope().launch {
                synchronizeInBackground("PushTokenSync.syncInBackground") {
                    if (TestUtils.isRunningTests) {
                        ELog.i("in tests")
                        return@synchronizeInBackground
                    }
                    try {
                        // A null request from registerPushToken means nothing is sent, yet the
                        // refresh below is still marked completed.
                        pushService.registerPushToken(token, status)
                            ?.let { suspendingNetworkCall { it.execute() } }
                    } catch (error: ConnectionException) {
                        // A rejected registration timezone is logged as an error with the device's
                        // zone id; any other connection failure is only a warning.
                        if (error is ArgumentsException &&
                            error.isInvalid("registration.timezone")
                        ) {
                            ELog.e("Failed to push invalid timezone " + TimeZone.getDefault().id, error)
                        } else {
                            ELog.w("error pushing token", error)
                        }
                    }

                    RefreshUtils.markRefreshCompleted(context, RefreshUtils.Timeout.PUSH_TOKEN)
                }
            }
        }
    }
}
