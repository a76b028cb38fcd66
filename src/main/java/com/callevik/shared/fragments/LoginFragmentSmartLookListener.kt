/*
 * Passes Smart Lock callbacks back into LoginFragment. Google API calls go through the fragment's
 * client helper, and a saved credential leads to the next screen. A found credential prefills the
 * form: with no password it keeps the email step, and with a password it switches to LOGIN. It
 * then logs in automatically only when the user explicitly picked that credential; otherwise it
 * just focuses the password field.
 */
package com.callevik.shared.fragments

import android.os.Handler
import android.text.TextUtils
import com.callevik.common.logs.ELog
import com.callevik.shared.utilities.SmartLockHelper
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.api.GoogleApiClient

class LoginFragmentSmartLookListener(private val fragment: LoginFragment) : SmartLockHelper.SmartLockListener {
    override fun makeGoogleApiCall(apiClientCall: (GoogleApiClient) -> Unit, failure: () -> Unit) {
        // When the fragment's helper is null, neither the call nor the failure callback runs.
        fragment.googleClientHelper?.makeGoogleApiCall(apiClientCall, failure)
    }

    override fun onSmartLockCredentialsSaved() {
        fragment.openNextScreen()
    }

    override fun onSmartLockCredentialsFound(credential: Credential?, wasExplicitlyChosen: Boolean) {
        val binding = fragment.binding ?: return
        val activity = fragment.activity ?: return

        ELog.i("onSmartLockCredential $credential")
        if (credential == null) {
            // No saved credentials: focus the e-mail field unless the skip option or root screen is shown
            if (!fragment.showSkip && !fragment.isRootFragment()) {
                // The 200 ms delay lets the view settle before focus is requested.
                binding.content.edittextVerifyEmail.postDelayed({
                    binding.content.edittextVerifyEmail.requestFocus()
                }, 200)
            }
        } else {
            if (TextUtils.isEmpty(credential.password)) {
                binding.content.edittextVerifyEmail.setText(credential.id)
                binding.content.edittextPassword.setText("")
                fragment.currentPhase = LoginFragment.Phase.EMAIL_VERIFICATION
                binding.content.edittextVerifyEmail.post {
                    fragment.showPassword()
                }
            } else {
                ELog.d("Logging in with: ${credential.id}")
                binding.content.edittextVerifyEmail.setText(credential.id)
                binding.content.edittextPassword.setText(credential.password)
                fragment.currentPhase = LoginFragment.Phase.LOGIN
                LoginFragment.logCurrentPhase(activity, fragment.currentPhase)
                fragment.redisplayView(binding)

                if (wasExplicitlyChosen) {
                    // Stored so that an ACCESS_DENIED result in loginFailed can delete this
                    // credential.
                    fragment.triedCredential = credential
                    Handler().postDelayed({
                        fragment.validateAndCheckLogin(true)
                    }, 200)
                } else {
                    binding.content.edittextVerifyEmail.postDelayed({
                        binding.content.edittextPassword.requestFocus()
                    }, 200)
                }
            }
        }
    }

}
