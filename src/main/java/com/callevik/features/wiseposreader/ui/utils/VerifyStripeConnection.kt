/*
 * Routes the result of an attestation request. A failure opens an error screen with a retry
 * action, while a success starts the Stripe reader connection with the attestation token, or with
 * null when no attestation is needed.
 */
package com.callevik.features.wiseposreader.ui.utils

import com.callevik.android.integrity.domain.model.Attestation
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.Failure
import com.callevik.features.wiseposreader.ui.contract.common.WiseposErrorCode
import com.callevik.features.wiseposreader.ui.contract.common.WiseposTrackableErrors

fun Either<Failure, Attestation>.verifyStripeConnection(
    callErrorScreen: (errorCode: WiseposErrorCode, errorType: WiseposTrackableErrors, onClick: () -> Unit) -> Unit,
    initializeStripeSdkConnectReader: (attestationToken: String?) -> Unit,
    retryCallback: () -> Unit
) {
    // On failure, the first part of the error code is the enum name from
    // WiseposHelper.getConnectionErrorCode, so a failure that is not an AttestationFailure shows
    // UNKNOWN_ERROR; clicking on the screen runs retryCallback.
    fold(
        left = { failure ->
            callErrorScreen(WiseposErrorCode(WiseposHelper.getConnectionErrorCode(failure).name, "ERROR_ACCESS_TOKEN"), WiseposTrackableErrors.CONNECTION_TOKEN_ERROR) { retryCallback() }
        },
        right = { attestation ->
            when (attestation) {
                // NoNeeded passes null, so the connection starts without any token.
                Attestation.NoNeeded -> initializeStripeSdkConnectReader(null)
                is Attestation.Token -> initializeStripeSdkConnectReader(attestation.token)
            }
        }
    )
}
