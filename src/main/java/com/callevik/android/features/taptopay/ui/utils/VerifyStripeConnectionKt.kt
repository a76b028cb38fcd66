/*
 * Routes the result of an attestation request. A failure opens the error screen with the mapped
 * connection-token code and the given retry callback. A success starts the reader connection with
 * a token, or with none when attestation was not needed.
 */
@file:JvmName("VerifyStripeConnectionKt")

package com.callevik.android.features.taptopay.ui.utils

import com.callevik.android.features.taptopay.ui.presentation.common.TTPErrorCode
import com.callevik.android.integrity.domain.model.Attestation
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.Failure
import kotlin.reflect.KFunction1

fun Either<Failure, Attestation>.verifyStripeConnection(
    callErrorScreen: (TTPErrorCode, () -> Unit) -> Unit,
    retryCallback: () -> Unit,
    initializeStripeSdkConnectReader: KFunction1<String?, Unit>
) {
    when (this) {
        is Either.Left -> {
            callErrorScreen(
                TTPErrorCode(
                    sdkErrorCode = TTPHelper.getConnectionErrorCode(value).name,
                    customErrorCode = "ERROR_ACCESS_TOKEN"
                ),
                retryCallback
            )
        }
        is Either.Right -> {
            // Any other Right value starts nothing.
            if (value == Attestation.NoNeeded) {
                initializeStripeSdkConnectReader(null)
            } else if (value is Attestation.Token) {
                initializeStripeSdkConnectReader(value.token)
            }
        }
    }
}
