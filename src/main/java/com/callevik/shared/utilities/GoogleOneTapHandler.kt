/*
 * Starts the One Tap sign-in flow, then reads the credential the user picked from the result
 * Intent. beginOneTapSignIn builds a request that allows both saved passwords and Google ID tokens
 * and asks the Identity sign-in client for a pending intent. It launches that intent from the
 * activity under the GOOGLE_ONE_TAP_LOGIN request code and reports every failure only through
 * onError. The returned Intent must later be passed to getCredentials, which wraps either the
 * credential or the ApiException in a Result.
 */
package com.callevik.shared.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import androidx.core.app.ActivityCompat
import com.callevik.legacy.common.logs.ELog
import com.callevik.shared.R
import com.callevik.shared.Result
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.common.api.ApiException

/**
 * GoogleOneTapHandler
 *
 * Handles Google One Tap sign-in/sign-up
 */
class GoogleOneTapHandler {

    fun beginOneTapSignIn(
        activity: Activity,
        onError: (Exception) -> Unit,
    ) {
        // Server client ID that the requested Google ID token is issued for; GoogleUtils.init
        // reads the same resource, so both sign-in paths target one backend client.
        val webClientId = activity.getString(R.string.google_oauth_client_id)

        val oneTapClient = Identity.getSignInClient(activity)
        val signInRequest = BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build()
            )
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(webClientId)
                    // Show all accounts on the device, not only previously authorized ones.
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .build()

        // Runs once Google has produced a pending intent; the user's choice is delivered later to
        // the activity's onActivityResult, not to this callback.
        val onSuccess: (BeginSignInResult) -> Unit = { result ->
            try {
                ActivityCompat.startIntentSenderForResult(
                    activity,
                    result.pendingIntent.intentSender,
                    RequestCode.GOOGLE_ONE_TAP_LOGIN.intCode,
                    null,
                    0,
                    0,
                    0,
                    null
                )
            } catch (e: IntentSender.SendIntentException) {
                ELog.e("Couldn't start One Tap UI", e)
                onError(e)
            }
        }

        // Failures of the beginSignIn task itself are logged and forwarded, so callers receive
        // both request and launch failures through the single onError.
        val onFailure: (Exception) -> Unit = { e ->
            ELog.e("onFailure starting One Tap UI", e)
            onError(e)
        }

        // Asynchronous: the method returns at once, and one of the two listeners runs when the
        // task completes.
        oneTapClient
            .beginSignIn(signInRequest)
            .addOnSuccessListener(onSuccess)
            .addOnFailureListener(onFailure)
    }

    /**
     * Returns credentials from Google once the user selects a user + One Tap login
     *
     * @param data Data received from Google's private callback
     */
    fun getCredentials(
        data: Intent,
        context: Context,
    ): Result<SignInCredential, ApiException> = try {
        // Throws ApiException when the Intent carries no credential, for example after the user
        // dismissed the UI; the catch turns that into Result.Error.
        val credential = Identity
            .getSignInClient(context)
            .getSignInCredentialFromIntent(data)

        Result.Ok(credential)
    } catch (e: ApiException) {
        Result.Error(e)
    }
}
