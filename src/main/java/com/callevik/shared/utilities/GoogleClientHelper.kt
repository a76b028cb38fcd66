package com.callevik.shared.utilities

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.os.Bundle
import android.os.Handler
import com.callevik.legacy.common.logs.ELog
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import java.util.ArrayList

/**
 * Helper class to handle connecting and making calls to Google Play services.
 *
 * Calls can be made via `makeGoogleApiCall` and auth/location services will be initialized on play
 * services availability and connection.
 */
// TODO: Rewrite so that it doesn't use deprecated Google APIs.
@Deprecated("Needs refactoring to use GoogleApi")
class GoogleClientHelper(
    private val activity: Activity,
) : GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    // The helper maintains a GoogleApiClient that can make calls to Google Play services, queueing
    // these calls if the client currently isn't ready, and creating it when first needed.
    @Deprecated("Use GoogleApi instead")
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Set while a resolution activity is showing so further failures don't launch a second one;
     * cleared in onActivityResult.
     */
    private var resolvingGoogleError = false
    /**
     * Calls and failure callbacks are queued in parallel while disconnected; both queues are
     * always cleared together once the connection succeeds or fails.
     */
    private val googleApiCalls: MutableList<(GoogleApiClient) -> Unit> = ArrayList()
    private val googleApiFailures: MutableList<() -> Unit> = ArrayList()

    /*
    Lifecycle Events
     */
    fun onDestroy() {
        // Queued callbacks hold references to the activity's work, so they are dropped before
        // disconnecting.
        googleApiCalls.clear()
        googleApiFailures.clear()
        if (googleApiClient != null && googleApiClient?.isConnected == true) {
            googleApiClient?.disconnect()
        }
    }

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
    ) {
        when (RequestCode.fromInt(requestCode)) {
            RequestCode.RESOLVE_GOOGLE_ERROR -> {
                resolvingGoogleError = false
                if (resultCode == Activity.RESULT_OK) {
                    // Only reconnect after a successful resolution and if no connection attempt is
                    // already running.
                    if (googleApiClient != null && !googleApiClient!!.isConnecting && !googleApiClient!!.isConnected) {
                        googleApiClient?.connect()
                    }
                }
            }
            else -> {}
        }
    }

    /*
    Google API Callbacks
     */
    override fun onConnected(connectionHint: Bundle?) {
        ELog.i("google API connected")
        if (googleApiClient != null && googleApiClient?.isConnected == true) {
            // Runs the queued calls in insertion order; failure callbacks are discarded because
            // they no longer apply.
            for (call in googleApiCalls) {
                call(googleApiClient!!)
            }
            googleApiCalls.clear()
            googleApiFailures.clear()
        }
    }

    override fun onConnectionSuspended(cause: Int) {
        ELog.i("google API connection suspended")
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        if (resolvingGoogleError) {
            return
        }
        // Queues are cleared on every path, so calls queued before a resolution are lost and must
        // be made again.
        if (result.hasResolution()) {
            try {
                resolvingGoogleError = true
                result.startResolutionForResult(activity, RequestCode.RESOLVE_GOOGLE_ERROR.intCode)
            } catch (ex: IntentSender.SendIntentException) {
                // If the resolution intent can't be sent, a plain reconnect is tried instead.
                googleApiClient?.connect()
            }
        } else {
            ELog.e("Google Play Services connection failed", Exception())
            // Without a resolution, only the failure callbacks run; the queued calls never run.
            for (failedCall in googleApiFailures) {
                failedCall()
            }
        }
        googleApiCalls.clear()
        googleApiFailures.clear()
    }

    /*
    Google API Helpers
     */
    /**
     * Makes a call to the Google API Client so that calls can be made to the proper Google Play
     * services. Calls are queued while the client is connecting.
     *
     * @param call - When connected, this is the lambda that will run
     * @param failure - If a callback has something the current Activity needs to handle (such as
     * Location Services and the loading indicator), it can put it here
     */
    fun makeGoogleApiCall(
        call: (GoogleApiClient) -> Unit,
        failure: (() -> Unit)? = null,
    ) {
        if (!hasGooglePlayServices(activity)) {
            ELog.w("Google Play Services not available, skipping API call")
            failure?.let {
                // Posted rather than called directly so the failure runs after the caller returns,
                // ahead of other queued messages.
                Handler().postAtFrontOfQueue { it() }
            }
            return
        }
        if (googleApiClient == null) {
            makeGoogleClient()
        }
        if (googleApiClient == null || !googleApiClient!!.isConnected) {
            googleApiCalls.add(call)
            failure?.let {
                googleApiFailures.add(it)
            }
            // The client is created lazily on first use, then connected only if it isn't already
            // connecting; further calls just join the queue.
            if (googleApiClient != null && !googleApiClient!!.isConnecting) {
                googleApiClient?.connect()
            }
        } else {
            // Already connected, so the call runs synchronously on the caller's thread.
            call(googleApiClient!!)
        }
    }

    private fun makeGoogleClient() {
        val options =
            CredentialsOptions.Builder()
                .forceEnableSaveDialog()
                .build()
        // One client carries both the credentials and location APIs, so a failure of either blocks
        // all queued calls.
        googleApiClient =
            GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(
                    Auth.CREDENTIALS_API,
                    options,
                ).addApi(LocationServices.API)
                .build()
    }

    companion object {
        // The availability check can throw; that is treated as unavailable.
        @JvmStatic
        fun hasGooglePlayServices(context: Context): Boolean {
            return try {
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) ==
                    ConnectionResult.SUCCESS
            } catch (ex: RuntimeException) {
                false
            }
        }
    }
}
