/*
 * Holds two stateless helpers for the reader flow. One maps an attestation failure to a
 * connection-token error enum, and the other reads the result map of a permission request.
 */
package com.callevik.features.wiseposreader.ui.utils

import com.callevik.android.integrity.domain.model.AttestationFailure
import com.callevik.android.language.core.errors.Failure
import com.callevik.features.wiseposreader.domain.model.WisePosConnectionTokenError

object WiseposHelper {
    /**
     * Each fixed AttestationFailure case maps to its own WisePosConnectionTokenError. Any Unknown
     * instance, and every other Failure type, both give UNKNOWN_ERROR.
     */
    fun getConnectionErrorCode(failure: Failure) = if (failure is AttestationFailure) {
        when (failure) {
            AttestationFailure.PlayStoreInstallOrUpdateNeeded -> WisePosConnectionTokenError.PLAYSTORE_INSTALL_OR_UPDATE_NEEDED
            AttestationFailure.PlayStoreSignInNeeded -> WisePosConnectionTokenError.PLAYSTORE_SIGNIN_NEEDED
            AttestationFailure.NetworkFailure -> WisePosConnectionTokenError.NETWORK_ERROR
            AttestationFailure.PlayServicesUpdateNeeded -> WisePosConnectionTokenError.PLAY_SERVICES_UPDATE_NEEDED
            AttestationFailure.Retryable -> WisePosConnectionTokenError.RETRYABLE_PLAY_INTEGRITY
            is AttestationFailure.Unknown -> WisePosConnectionTokenError.UNKNOWN_ERROR
        }
    } else {
        WisePosConnectionTokenError.UNKNOWN_ERROR
    }

    /**
     * A permission counts as denied only when it is present in results with false. Absent
     * permissions are skipped, so an empty map returns true. Example: results {A=true} with
     * permissions A and B returns true.
     */
    fun isPermissionGranted(results: Map<String, Boolean>, vararg permissions: String ): Boolean {
        permissions.forEach {
            if (results.containsKey(it)) {
                if (results[it] == false) {
                    return false
                }
            }
        }
        return true
    }
}
