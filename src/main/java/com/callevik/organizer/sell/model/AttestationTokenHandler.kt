package com.callevik.organizer.sell.model

import android.app.Activity
import com.callevik.organizer.R
import com.callevik.shared.sync.UserProfileSync
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import java.security.MessageDigest

/**
 * Requests a SafetyNet attestation whose nonce is built from the given token and the current
 * organizer's ID.
 */
internal class AttestationTokenHandler(
        private val activity: Activity,
        private val onSuccess: (SafetyNetApi.AttestationResponse) -> Unit,
        private val onFailure: () -> Unit
) : (String) -> Unit {

    /**
     * Throws if there is no current profile, because of the non-null assertion.
     */
    override fun invoke(token: String) {
        // The current organizer ID is embedded as part of the nonce.
        val organizerId = UserProfileSync.currentProfile(activity)!!.id

        // nonce is a byte array, use SHA256 algorithm to hash this value.
        val nonce = MessageDigest
                .getInstance("SHA-256")
                .digest("$token|$organizerId".toByteArray())

        // The listeners are bound to the activity, so they are removed when it stops, and neither
        // callback runs after that.
        SafetyNet
                .getClient(activity)
                .attest(nonce, activity.getString( /* resId */ R.string.google_android_device_verification_key))
                .addOnSuccessListener(activity, AttestationSuccessCallback(onSuccess))
                .addOnFailureListener(activity) { onFailure() }
    }
}
