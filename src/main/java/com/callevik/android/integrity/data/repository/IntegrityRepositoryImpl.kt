/*
 * Produces an attestation in two steps. It first fetches a nonce from the server through the
 * network data source, then hands that nonce to the Play Integrity wrapper. Network errors from
 * the first step are collapsed into attestation failures. A failure at either step ends the chain
 * and is returned to the caller. The order is fixed because the Play request needs the
 * server-issued nonce as its input.
 */
package com.callevik.android.integrity.data.repository

import com.callevik.android.integrity.data.datasource.IntegrityNetworkDataSource
import com.callevik.android.integrity.data.play.PlayIntegrityWrapper
import com.callevik.android.integrity.domain.model.Attestation
import com.callevik.android.integrity.domain.model.AttestationFailure
import com.callevik.android.integrity.domain.repository.IntegrityRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.ClientFailure
import com.callevik.android.language.core.errors.ConnectivityCompatibilityError
import com.callevik.android.language.core.errors.NoInternet
import com.callevik.android.language.core.errors.ServerFailure
import com.callevik.android.language.core.errors.Timeout
import com.callevik.android.language.core.errors.UnableToParse
import com.callevik.android.language.core.errors.Unknown
import com.callevik.platform.logger.Logger

internal class IntegrityRepositoryImpl(
    private val playIntegrityWrapper: PlayIntegrityWrapper,
    private val dataSource: IntegrityNetworkDataSource,
    private val logger: Logger,
) : IntegrityRepository {

    override suspend fun getAttestationToken(): Either<AttestationFailure, Attestation> {
        return when (
            val nonceFromServerEither = dataSource.getIntegrityNonce()
                .mapLeft {
                    // Transport and HTTP errors all become NetworkFailure, which carries no
                    // detail. Unknown and UnableToParse instead keep their message inside
                    // AttestationFailure.Unknown.
                    when (it) {
                        is ClientFailure.BadRequest,
                        is ClientFailure.Default,
                        is ConnectivityCompatibilityError,
                        is ClientFailure.ForbiddenAccess,
                        is NoInternet,
                        is ClientFailure.ResourceNotFound,
                        is ServerFailure,
                        is Timeout,
                        is ClientFailure.UnauthorizedAccess,
                        -> AttestationFailure.NetworkFailure
                        is Unknown,
                        is UnableToParse,
                        -> AttestationFailure.Unknown(message = it.message)
                    }
                }
        ) {
            is Either.Left -> {
                // A new Left is built around the already-mapped AttestationFailure, so the Play
                // wrapper is never called when fetching the nonce fails.
                Either.Left(nonceFromServerEither.value)
            }
            is Either.Right -> {
                val nonceFromServer = nonceFromServerEither.value
                // The nonce is logged at debug level before it is sent to the wrapper.
                logger.d(
                    TAG,
                    "getAttestationToken: $nonceFromServer",
                )
                // Both branches return the wrapper's result unchanged; the Right branch only adds
                // a debug log of the attestation.
                when (
                    val tokenFromPlayEither = playIntegrityWrapper.requestIntegrityToken(nonceFromServer)
                ) {
                    is Either.Left -> tokenFromPlayEither
                    is Either.Right -> {
                        val tokenFromPlay = tokenFromPlayEither.value
                        logger.d(
                            TAG,
                            "requestIntegrityToken: $tokenFromPlay",
                        )
                        tokenFromPlayEither
                    }
                }
            }
        }
    }

    private companion object {
        const val TAG = "Login.Integrity"
    }
}
