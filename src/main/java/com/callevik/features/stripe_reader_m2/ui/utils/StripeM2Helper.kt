/*
 * Converts failures into connection-token error codes and evaluates permission request results.
 * Each AttestationFailure case maps to its own StripeM2ConnectionTokenError. Any failure of
 * another type maps to UNKNOWN_ERROR.
 */
package com.callevik.features.stripe_reader_m2.ui.utils

import com.callevik.android.integrity.domain.model.AttestationFailure
import com.callevik.android.language.core.errors.Failure
import com.callevik.features.stripe_reader_m2.domain.model.StripeM2ConnectionTokenError

internal object StripeM2Helper {

    /**
     * The inner when has no else branch, so it must cover every AttestationFailure case. A newly
     * added case needs its own branch here before this compiles.
     */
    fun getConnectionErrorCode(failure: Failure) =
        when (failure) {
            is AttestationFailure ->
                when (val failureException = failure) {
                    AttestationFailure.PlayServicesUpdateNeeded ->
                        StripeM2ConnectionTokenError.PLAY_SERVICES_UPDATE_NEEDED
                    AttestationFailure.PlayStoreInstallOrUpdateNeeded ->
                        StripeM2ConnectionTokenError.PLAYSTORE_INSTALL_OR_UPDATE_NEEDED
                    AttestationFailure.PlayStoreSignInNeeded ->
                       StripeM2ConnectionTokenError.PLAYSTORE_SIGNIN_NEEDED
                    AttestationFailure.NetworkFailure ->
                        StripeM2ConnectionTokenError.NETWORK_ERROR
                    AttestationFailure.Retryable ->
                        StripeM2ConnectionTokenError.RETRYABLE_PLAY_INTEGRITY
                    is AttestationFailure.Unknown ->
                        StripeM2ConnectionTokenError.UNKNOWN_ERROR
                }

            else ->
                StripeM2ConnectionTokenError.UNKNOWN_ERROR
        }

    /**
     * Helper function to verify if the permission is granted or not.
     * Permissions missing from the results are treated as granted.
     */
    fun isPermissionGranted(results: Map<String, Boolean>, vararg permissions: String): Boolean {
        // For example, with results {A=true, B=false}, checking A and B returns false, while
        // checking A and C returns true because C is absent. Passing no permissions also returns
        // true.
        permissions.forEach { permission ->
            if (results.containsKey(permission) && results[permission] == false) {
                return false
            }
        }
        return true
    }
}
