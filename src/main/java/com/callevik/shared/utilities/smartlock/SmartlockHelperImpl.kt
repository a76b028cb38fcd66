/*
 * Wraps the Play services credentials client so an activity can request, save and delete stored
 * sign-in credentials, and reports each outcome through the three callbacks given at construction.
 * Outside test runs, request and save share one atomic busy flag: a call made while the flag is
 * set returns without invoking any callback. When the API answers with a resolvable error, a
 * chooser or save prompt is started for a result. The activity must then forward onActivityResult
 * here so that the outcome reaches the callbacks. Observing the lifecycle serves only to dismiss
 * the loading dialog on destroy.
 */
package com.callevik.shared.utilities.smartlock

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.shared.R
import com.callevik.shared.Result
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.DialogUtils
import com.callevik.shared.utilities.RequestCode
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import java.util.concurrent.atomic.AtomicBoolean

class SmartlockHelperImpl(
    private val activity: AppCompatActivity,
    private val onCredentialsFound: (Result<SmartlockCredentials, Exception?>) -> Unit,
    private val onCredentialsSaved: (Result<Unit, Exception?>) -> Unit,
    private val onCredentialsDeleted: (Result<Unit, Exception?>) -> Unit,
    private val googleClient: CredentialsClient = Credentials.getClient(activity)
) : SmartlockHelper, LifecycleObserver {
    /**
     * Spinner shown only while a credential request is pending; set back to null on completion,
     * cancellation or destroy.
     */
    private var dialog: Dialog? = null
    /**
     * Set while a request or save is in flight; while true, further request and save calls are
     * dropped silently.
     */
    private val isCurrentlyRequesting = AtomicBoolean(false)

    init {
        // Registration lets onDestroy dismiss a spinner that is still showing when the activity
        // goes away.
        activity.lifecycle.addObserver(this)
    }

    override fun requestSmartLockCredentials(showChooser: Boolean) {
        // Under tests no Play services call is made and the busy flag is untouched; an empty
        // result is reported at once.
        if (TestUtils.isRunningTests) {
            onCredentialsFound(Result.Ok(SmartlockCredentials(null, false)))
            return
        }

        // Compare and Set here performs the compare, + set in one step, so no other threads can read while set is happening
        if (!isCurrentlyRequesting.compareAndSet(false, true)) return

        // When showChooser is false nothing is requested; the flag is cleared and an empty result
        // is reported.
        if (showChooser) {
            // The spinner is not cancelable, so it stays until the task completes, is cancelled or
            // the activity is destroyed.
            dialog = DialogUtils.makeSpinnerDialog(activity, R.string.loading_please_wait)
            dialog?.setCancelable(false)
            dialog?.show()

            // Only password-based credentials are requested.
            val request = CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .build()

            // The complete listener handles both success and failure; the cancel listener handles
            // a cancelled task separately.
            googleClient.request(request)
                .addOnCompleteListener { task ->
                    dialog?.dismiss()
                    // Nulling the field keeps onDestroy from dismissing a dialog that is already
                    // gone.
                    dialog = null
                    if (task.isSuccessful) {
                        val result = task.result
                        // onCredentialsRequestResult clears the busy flag before reporting, so the
                        // callback may start a new request.
                        onCredentialsRequestResult(result)
                    } else {
                        // Task was unsuccessful, the exception will be non-null if there was an actual error however if it was null
                        // then there were no saved credentials on the device
                        val exception = task.exception
                        if (exception == null) {
                            onCredentialsFound(Result.Error(null))
                        } else {
                            // showChooser is always true on this branch, so a resolvable exception
                            // here always starts the chooser.
                            onCredentialsRequestException(exception, showChooser)
                        }
                    }
                }.addOnCanceledListener {
                    dialog?.dismiss()
                    dialog = null
                    onCredentialsFound(Result.Ok(SmartlockCredentials(null, false)))
                    // Unlike the other paths, the flag is cleared only after the callback has run,
                    // so a new request started from inside it is dropped.
                    isCurrentlyRequesting.set(false)
                }
        } else {
            isCurrentlyRequesting.set(false)
            onCredentialsFound(Result.Ok(SmartlockCredentials(null, false)))
        }
    }

    override fun saveCredentialsWithSmartLock(email: String, password: String) {
        if (TestUtils.isRunningTests) {
            onCredentialsSaved(Result.Ok(Unit))
            return
        }

        // If a request or save is already pending, this save is dropped with no callback.
        if (!isCurrentlyRequesting.compareAndSet(false, true)) return

        val credential = Credential.Builder(email)
            .setPassword(password)
            .build()

        // The flag is cleared before the outcome is dispatched, so the callback can start another
        // operation.
        googleClient.save(credential).addOnCompleteListener { task ->
            isCurrentlyRequesting.set(false)
            if (task.isSuccessful) {
                onCredentialsSaved(Result.Ok(Unit))
            } else {
                // Only a resolvable exception leads further; any other failure, null included,
                // ends in onSaveCredentialsError with no callback.
                onSaveCredentialsError(task.exception)
            }
        }
    }

    /**
     * Attempts to resolve a failed credentials save
     */
    private fun onSaveCredentialsError(e: Exception?) {
        // The safe cast yields null for both a null and a non-resolvable exception, and the method
        // returns.
        val exception = e as? ResolvableApiException ?: return
        // Try to resolve the save request. This will potentially show the UI of the smartlock chooser to allow for
        // the user to select the user to save the new password too, if there is more than one option
        try {
            // The user's answer arrives later through onActivityResult under AUTH_SIGNUP_RESOLVE.
            exception.startResolutionForResult(activity, RequestCode.AUTH_SIGNUP_RESOLVE.intCode)
        } catch (e: Exception) {
            ELog.e("SmartLock failed launching save intent", e)
            onCredentialsSaved(Result.Error(e))
        }
    }

    /**
     * Delete does not use the busy flag, so it can run alongside a request or save; a failure
     * passes its exception through as is, possibly null.
     */
    override fun deleteCredential(credential: Credential) {
        googleClient.delete(credential).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                onCredentialsDeleted(Result.Ok(Unit))
            } else {
                onCredentialsDeleted(Result.Error(task.exception))
            }
        }
    }

    /**
     * Dismissing here keeps the spinner from outliving its activity's window.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Only the two resolve codes are handled; any other request code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (RequestCode.fromInt(requestCode)) {
            RequestCode.AUTH_LOGIN_RESOLVE -> {
                // The chosen credential comes back in the EXTRA_KEY extra; if that extra is
                // missing, whatever the result code, Error(null) is reported.
                val credential = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                if (credential != null) {
                    // The second argument is true only here, for credentials returned through the
                    // chooser; every other path passes false.
                    onCredentialsFound(Result.Ok(SmartlockCredentials(credential, true)))
                } else {
                    onCredentialsFound(Result.Error(null))
                }
            }
            RequestCode.AUTH_SIGNUP_RESOLVE -> {
                // Any result code other than RESULT_OK, cancellation included, is reported as
                // Error(null).
                if (resultCode == Activity.RESULT_OK) {
                    onCredentialsSaved(Result.Ok(Unit))
                } else {
                    onCredentialsSaved(Result.Error(null))
                }
            }
            else -> {}
        }
    }

    private fun onCredentialsRequestResult(credentialsResponse: CredentialRequestResponse) {
        isCurrentlyRequesting.set(false)
        val credentials = credentialsResponse.credential
        onCredentialsFound(Result.Ok(SmartlockCredentials(credentials, false)))
    }

    /**
     * A resolvable error either opens the chooser or yields an empty result; any other error is
     * logged, clears the flag and is passed to the callback.
     */
    private fun onCredentialsRequestException(e: Exception, showChooser: Boolean) {
        when (e) {
            is ResolvableApiException -> {
                when (showChooser) {
                    true -> launchChooserActivity(e)
                    false -> onCredentialsFound(Result.Ok(SmartlockCredentials(null, false)))
                }
            }
            is ApiException -> {
                // The status code and message are logged before the error is reported.
                ELog.e("Smartlock api exception :  code ${e.statusCode} , status : ${e.status.statusMessage}", e)
                isCurrentlyRequesting.set(false)
                onCredentialsFound(Result.Error(e))
            }
            else -> {
                ELog.e("Smartlock unexpected error", e)
                isCurrentlyRequesting.set(false)
                onCredentialsFound(Result.Error(e))
            }
        }
    }

    private fun launchChooserActivity(resolvable: ResolvableApiException) {
        // The analytics event is logged before the launch, so it is recorded even if starting the
        // chooser throws.
        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.LOGIN, AnalyticsAction.SMART_LOCK_PRESENTED)
        try {
            // The selected credential is delivered later through onActivityResult under
            // AUTH_LOGIN_RESOLVE.
            resolvable.startResolutionForResult(activity, RequestCode.AUTH_LOGIN_RESOLVE.intCode)
        } catch (e: Exception) {
            ELog.e("Cant send SmartLock intent", e)
            onCredentialsFound(Result.Error(e))
        } finally {
            // The flag is cleared whether or not the launch threw, so a new request can start
            // while the chooser is still open.
            isCurrentlyRequesting.set(false)
        }
    }
}
