/*
 * Wraps Google's Smart Lock credentials API so that a login or signup screen can fetch a saved
 * email/password credential or store a new one. The host activity owns the helper and must forward
 * onCreate, onSaveInstanceState, onDestroy and onActivityResult to it. Every Play Services call
 * goes through the listener's makeGoogleApiCall, so the helper never holds a GoogleApiClient
 * itself. Results come back through the listener, either straight from the API callback or later,
 * after a Smart Lock resolution screen returns through onActivityResult. A saved-state flag allows
 * only one credential request per activity session, and that limit survives recreation.
 */
package com.callevik.shared.utilities

import com.callevik.common.analytics.GAAction
import com.callevik.common.analytics.GACategory
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle

import com.callevik.common.logs.ELog
import com.callevik.common.utilities.TestUtils
import com.callevik.shared.R
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.sync.UserProfileSync
import com.callevik.shared.ui.SnackbarTools
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResult
import com.google.android.gms.common.api.GoogleApiClient

/**
 * Bundle key under which the request-once flag is saved and restored across activity recreation.
 */
private const val STATE_REQUESTED_SMART_LOCK = "STATE_REQUESTED_SMART_LOCK"

/**
 * A helper class for requesting and saving user credentials with Google's Smart Lock.
 */

class SmartLockHelper(val activity: Activity, val listener: SmartLockListener) {
    // keeps track if we've requested credentials for this activity session
    private var hasRequestedSmartLockCredentials: Boolean = false
    /**
     * Spinner shown only while a request with showChooser is pending; it is dismissed when the
     * result arrives or in onDestroy.
     */
    private var dialog: Dialog? = null

    /**
     * The host supplies the Google API connection and receives results; a failed connection calls
     * the failure lambda instead of apiClientCall.
     */
    interface SmartLockListener {
        fun makeGoogleApiCall(
                apiClientCall: (GoogleApiClient) -> Unit,
                failure: () -> Unit)

        /**
         * wasExplicitlyChosen is true only for results from the resolution screen in
         * onActivityResult, and false for direct API results.
         */
        fun onSmartLockCredentialsFound(
                credential: Credential?,
                wasExplicitlyChosen: Boolean)

        fun onSmartLockCredentialsSaved()
    }

    fun onCreate(savedInstanceState: Bundle?) {
        // Restoring the flag stops a recreated activity, for example after rotation, from
        // requesting again; a null bundle means a fresh session, so it is false.
        hasRequestedSmartLockCredentials = savedInstanceState?.getBoolean(STATE_REQUESTED_SMART_LOCK, false) ?: false
    }

    fun onDestroy() {
        // Dismissing here keeps the spinner from outliving the activity window.
        dialog?.dismiss()
        dialog = null
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(STATE_REQUESTED_SMART_LOCK, hasRequestedSmartLockCredentials)
    }

    /**
     * Requests Smart Lock credentials.  Credentials may be null.
     *
     * @param showChooser If True, shows a spinner and starts the chooser if the credential needs a resolution.
     *                    If False, no chooser is started.
     */
    fun requestSmartLockCredentials(showChooser: Boolean) {
        // A repeated call returns without any listener callback, so callers cannot use it to retry
        // within a session.
        if (hasRequestedSmartLockCredentials) {
            return
        }
        hasRequestedSmartLockCredentials = true

        // During tests Play Services is skipped and the flow behaves as if no credential exists.
        if (TestUtils.isRunningTests) {
            ELog.i("smart lock is disabled")
            smartLockCredentialsResult(null, showChooser)
            return
        }

        if (showChooser) {
            // The spinner cannot be cancelled, so it blocks input until smartLockCredentialsResult
            // dismisses it.
            dialog = DialogUtils.makeSpinnerDialog(activity, R.string.loading_please_wait)
            dialog?.setCancelable(false)
            dialog?.show()
        }

        listener.makeGoogleApiCall({ client ->
            val mCredentialRequest = CredentialRequest.Builder()
                    .setPasswordLoginSupported(true)
                    .build()
            Auth.CredentialsApi.request(client, mCredentialRequest).setResultCallback { credentialRequestResult ->
                smartLockCredentialsResult(credentialRequestResult, showChooser)
            }
        }, {
            ELog.i("Google play services request failed, faking null credential")
            smartLockCredentialsResult(null, showChooser)
        })
    }

    /**
     * A null result stands for both the test path and a Play Services failure, and both report a
     * null, not-chosen credential.
     */
    internal fun smartLockCredentialsResult(credentialRequestResult: CredentialRequestResult?, showChooser: Boolean) {
        // The dialog is dismissed before branching because every outcome ends the waiting state.
        dialog?.dismiss()

        // Smart Lock is disabled or Google Play Services failed
        if (credentialRequestResult == null) {
            ELog.i("smartLockCredentialResult null")
            listener.onSmartLockCredentialsFound(null, false)
            return
        }

        val status = credentialRequestResult.status
        val credential = credentialRequestResult.credential

        when {
            // A returned credential is used as it is, without checking status, and is reported as
            // not explicitly chosen.
            credential != null -> {
                // exactly one credential for the user
                Analytics.logGAEvent(activity, GACategory.LOGIN, GAAction.SMART_LOCK_PREFILLED)
                ELog.i("exactly one credential offered")
                listener.onSmartLockCredentialsFound(credential, false)
            }
            // If the status has no resolution and no credential came back, the fallback branch
            // reports a null credential, so the caller still gets a result for this request.
            status.hasResolution() -> {
                // can't determine which credential, present a dialog if requested
                Analytics.logGAEvent(activity, GACategory.LOGIN, GAAction.SMART_LOCK_PRESENTED)
                if (showChooser) {
                    try {
                        // The chooser's outcome reaches onActivityResult under AUTH_LOGIN_RESOLVE,
                        // provided the host forwards it.
                        status.startResolutionForResult(activity, RequestCode.AUTH_LOGIN_RESOLVE.intCode)
                    } catch (e: IntentSender.SendIntentException) {
                        ELog.e("Could not start resolution for save result.", e)
                    }
                }
            }
            else -> {
                ELog.i("no smart lock credential available")
                listener.onSmartLockCredentialsFound(null, false)
            }
        }
    }

    fun saveCredentialsWithSmartLock(email: String, password: String) {
        // Saving is skipped when either field is empty, and no listener callback is made in that
        // case.
        if (email.isEmpty() || password.isEmpty()) {
            ELog.w("Invalid credentials to save in Smart Lock")
            return
        }

        if (TestUtils.isRunningTests) {
            listener.onSmartLockCredentialsSaved()
            return
        }

        listener.makeGoogleApiCall({ client ->
            val profile = UserProfileSync.currentProfile(activity)
            val avatarUri = profile?.image?.url?.let { Uri.parse(it) }
            val displayName = profile?.displayNameOrEmail

            val credential = Credential.Builder(email)
                    .setPassword(password)
                    .apply { if (avatarUri != null) setProfilePictureUri(avatarUri) }
                    .apply { if (displayName != null) setName(displayName) }
                    .build()

            // A failed save that has a resolution opens the confirmation screen, and its result
            // comes back through AUTH_SIGNUP_RESOLVE. Success, or a failure without a resolution,
            // reports saved at once.
            Auth.CredentialsApi.save(client, credential).setResultCallback { status ->
                if (!status.isSuccess && status.hasResolution()) {
                    try {
                        ELog.i("resolving")
                        status.startResolutionForResult(activity, RequestCode.AUTH_SIGNUP_RESOLVE.intCode)
                    } catch (e: IntentSender.SendIntentException) {
                        ELog.e("Could not start resolution for save result.", e)
                    }

                } else {
                    listener.onSmartLockCredentialsSaved()
                }
            }
        }, {
            // A Play Services connection failure still reports saved, so the caller's flow
            // continues as it would after a real save.
            listener.onSmartLockCredentialsSaved()
        })
    }


    /**
     * Request codes the helper did not start fall through to the empty branch and are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val code = RequestCode.fromInt(requestCode)
        when (code) {
            RequestCode.AUTH_LOGIN_RESOLVE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val credential = data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)

                    // A credential missing from an OK result shows a snackbar, and the request is
                    // still completed with a null credential.
                    if (credential == null) {
                        ELog.i("error retrieving smart lock credential")
                        val wrapperActivity = SimpleWrapperActivity.from(activity)
                        val msg = activity.getString(R.string.smart_lock_failed)
                        SnackbarTools.newInstance(wrapperActivity, msg).show()
                        listener.onSmartLockCredentialsFound(null, true)
                    } else {
                        ELog.i("user explictly chose smart lock credential")
                        Analytics.logGAEvent(activity, GACategory.LOGIN, GAAction.SMART_LOCK_CHOSEN)
                        listener.onSmartLockCredentialsFound(credential, true)
                    }

                } else {
                    ELog.i("smart lock activity response was not OK")
                    listener.onSmartLockCredentialsFound(null, true)
                }
            }
            RequestCode.AUTH_SIGNUP_RESOLVE -> {
                // Saved is reported whatever the result code, whether the user confirmed or
                // declined the save.
                listener.onSmartLockCredentialsSaved()
            }
            else -> {}
        }
    }
}
