/*
 * Turns a Play Integrity token Task into a suspending call. The coroutine pauses until the Task
 * succeeds, is cancelled or fails. Each outcome resumes it once as an Either, with the token on
 * the right and an AttestationFailure on the left, so callers get a value instead of a thrown
 * exception.
 */
package com.callevik.android.integrity.domain.repository

import com.callevik.android.integrity.domain.model.Attestation
import com.callevik.android.integrity.domain.model.AttestationFailure
import com.callevik.android.integrity.domain.model.mapException
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.left
import com.callevik.android.language.core.right
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityServiceException
import com.google.android.play.core.integrity.IntegrityTokenResponse
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun Task<IntegrityTokenResponse>.awaitResponse() =
    suspendCancellableCoroutine<Either<AttestationFailure, Attestation>> { continuation ->
        addOnSuccessListener { response ->
            continuation.resume(
                Attestation.Token(response.token()).right(),
                null,
            )
        }
        // A cancelled Task is not thrown as an error; it resumes the coroutine with Unknown.
        addOnCanceledListener {
            continuation.resume(
                AttestationFailure.Unknown(
                    "addOnCanceledListener",
                ).left(),
                null,
            )
        }
        addOnFailureListener {
            // Play Integrity errors are mapped by error code through mapException, so -4 becomes
            // PlayStoreSignInNeeded. Any other throwable becomes Unknown, with its text in the
            // message.
            val error = when (it) {
                is IntegrityServiceException -> mapException(it.errorCode)
                else -> AttestationFailure.Unknown(
                    "Error is not IntegrityServiceException. Is $it",
                )
            }

            continuation.resume(error.left(), null)
        }
    }
