/*
 * Receives broadcast intents that choose an operation for HceService and, for configure and
 * authenticate, passes it a parcelable payload read from the intent. For those two actions
 * onReceive sets the operation first, then reads the extra stored under GATE_PAYLOAD_KEY. The
 * payload is forwarded only if it is present; otherwise the receiver logs an error. Diagnose
 * changes only the operation. A null intent or an unknown action is only logged.
 */
package com.callevik.gatehceservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.callevik.gatehceservice.model.GateAuthentication
import com.callevik.gatehceservice.model.GateConfiguration

class GateEventReceiver : BroadcastReceiver() {
    companion object {
        private const val TAG = "GateEventReceiver"

        //Keys
        const val GATE_PAYLOAD_KEY = "gate_payload_key"

        //Signals for Android -> Gate broadcasting
        const val GATE_OPERATION_DIAGNOSE = "com.callevik.gate.action.DIAGNOSE"
        const val GATE_OPERATION_CONFIGURE = "com.callevik.gate.action.CONFIGURE"
        const val GATE_OPERATION_AUTHENTICATE = "com.callevik.gate.action.AUTHENTICATE"

        //Signals for Gate -> Android broadcasting
        const val GATE_SENT_CONFIG = "com.callevik.gate.action.SENT_CONFIG"
        const val GATE_SENT_AUTH = "com.callevik.gate.action.SENT_AUTH"
        const val GATE_RECEIVE_DIAGNOSE = "com.callevik.gate.action.RECEIVE_DIAGNOSE"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        Log.i(TAG, "Intent Action: ${intent?.action}")
        when (intent?.action) {
            GATE_OPERATION_CONFIGURE -> {
                // The operation is set before the payload is read, so it changes even when the
                // extra turns out to be missing.
                HceService.setOperation(HceService.Operation.CONFIG)
               setSafePayload(getConfigPayload(intent))
            }
            GATE_OPERATION_AUTHENTICATE -> {
                HceService.setOperation(HceService.Operation.AUTH)
                setSafePayload(getAuthPayload(intent))
            }
            GATE_OPERATION_DIAGNOSE -> {
                // Diagnose reads no extra and calls no setPayload.
                HceService.setOperation(HceService.Operation.DIAG)
            }
        }
    }

    // Verify payload is not null before broadcasting
    private fun setSafePayload(payload: GateAuthentication?) = payload?.also {
        HceService.setPayload(it)
    } ?: Log.e(TAG, "null auth payload")

    /**
     * Kotlin picks between the two overloads by the payload's static type. The expression gives
     * back either the payload or Log.e's Int, and onReceive ignores it.
     */
    private fun setSafePayload(payload: GateConfiguration?) = payload?.also {
        HceService.setPayload(it)
    } ?: Log.e(TAG, "null config payload")

    /**
     * When the extra is absent this logs once here and again in setSafePayload.
     */
    private fun getAuthPayload(intent: Intent?): GateAuthentication?  = intent?.getParcelableExtra<GateAuthentication>(GATE_PAYLOAD_KEY)
        .also { it ?: Log.e(TAG, "No Auth Payload") }

    private fun getConfigPayload(intent: Intent?): GateConfiguration? = intent?.getParcelableExtra<GateConfiguration>(GATE_PAYLOAD_KEY)
        .also { it ?: Log.e(TAG, "No config Payload") }
}
