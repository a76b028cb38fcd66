/*
 * Folds the attestation result. On success, it starts the reader setup function with the
 * attestation token, or with null when no attestation is needed. On failure, it maps the failure
 * to a connection error name and pairs it with the custom code "ERROR_ACCESS_TOKEN". It then hands
 * that code and the retry callback to the error screen.
 */
package com.callevik.features.stripe_reader_m2.ui.utils

import com.callevik.android.integrity.domain.model.Attestation
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.Failure
import com.callevik.features.stripe_reader_m2.ui.contract.common.model.StripeM2ErrorCode
import kotlin.reflect.KFunction

/**
 * Extension function that handles the result of the attestation validation
 */
internal fun Either<Failure, Attestation>.verifyStripeConnection(
    callErrorScreen: (StripeM2ErrorCode, () -> Unit) -> Unit,
    retryCallback: () -> Unit,
    initializeStripeSdkConnectReader: KFunction<Unit>
) =
    fold(
        right = { integrityAttestation: Attestation ->
            when (integrityAttestation) {
                // The given function reference must accept exactly one String? argument, because
                // it is invoked through this cast to (String?) -> Unit, both here and for the
                // Token case.
                Attestation.NoNeeded -> (initializeStripeSdkConnectReader as (String?) -> Unit)(null)

                is Attestation.Token -> (initializeStripeSdkConnectReader as (String?) -> Unit)(
                    integrityAttestation.token
                )
            }
        },
        left = { failure: Failure ->
            val stripeM2ErrorCode = StripeM2ErrorCode(
                sdkErrorCode = StripeM2Helper
                    .getConnectionErrorCode(failure)
                    .name,
                customErrorCode = "ERROR_ACCESS_TOKEN"
            )
            callErrorScreen(stripeM2ErrorCode, retryCallback)
        }
    )
