package com.callevik.platform.agesignals.data

import com.callevik.android.language.core.Either
import com.callevik.platform.agesignals.domain.AgeSignalsError
import com.callevik.platform.agesignals.domain.AgeSignalsRepository
import com.callevik.platform.agesignals.domain.AgeSignalsResponse
import com.callevik.platform.agesignals.domain.AgeSignalsVerificationStatus
import com.google.android.play.agesignals.AgeSignalsException
import com.google.android.play.agesignals.model.AgeSignalsErrorCode
import kotlinx.coroutines.CancellationException
import javax.inject.Inject
import com.google.android.play.agesignals.model.AgeSignalsVerificationStatus as PlayStatus

/**
 * [AgeSignalsRepository] on the Play client: Play's status and error codes become the domain's.
 */
class AgeSignalsRepositoryImpl @Inject constructor(
    private val client: AgeSignalsClient,
) : AgeSignalsRepository {

    override suspend fun checkAgeSignals(): Either<AgeSignalsError, AgeSignalsResponse> =
        try {
            Either.Right(AgeSignalsResponse(userStatus = client.checkAgeSignals().userStatus().toStatus()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: AgeSignalsException) {
            Either.Left(e.errorCode.toError(e))
        } catch (e: Exception) {
            Either.Left(AgeSignalsError.Other(e.message ?: e.toString()))
        }

    private fun Int?.toStatus(): AgeSignalsVerificationStatus = when (this) {
        PlayStatus.VERIFIED -> AgeSignalsVerificationStatus.VERIFIED
        PlayStatus.SUPERVISED -> AgeSignalsVerificationStatus.SUPERVISED
        PlayStatus.SUPERVISED_APPROVAL_PENDING -> AgeSignalsVerificationStatus.SUPERVISED_APPROVAL_PENDING
        PlayStatus.SUPERVISED_APPROVAL_DENIED -> AgeSignalsVerificationStatus.SUPERVISED_APPROVAL_DENIED
        else -> AgeSignalsVerificationStatus.UNKNOWN
    }

    private fun Int.toError(e: AgeSignalsException): AgeSignalsError = when (this) {
        AgeSignalsErrorCode.API_NOT_AVAILABLE -> AgeSignalsError.ApiNotAvailable
        AgeSignalsErrorCode.PLAY_STORE_VERSION_OUTDATED -> AgeSignalsError.PlayStoreVersionOutdated
        AgeSignalsErrorCode.PLAY_STORE_NOT_FOUND -> AgeSignalsError.PlayStoreNotFound
        AgeSignalsErrorCode.NETWORK_ERROR -> AgeSignalsError.NetworkError
        AgeSignalsErrorCode.CANNOT_BIND_TO_SERVICE -> AgeSignalsError.CannotBindToService
        AgeSignalsErrorCode.PLAY_SERVICES_VERSION_OUTDATED -> AgeSignalsError.PlayServicesVersionOutdated
        AgeSignalsErrorCode.APP_NOT_OWNED -> AgeSignalsError.AppNotOwned
        AgeSignalsErrorCode.PLAY_SERVICES_NOT_FOUND -> AgeSignalsError.PlayServicesNotFound
        AgeSignalsErrorCode.INTERNAL_ERROR -> AgeSignalsError.InternalError
        AgeSignalsErrorCode.CLIENT_TRANSIENT_ERROR -> AgeSignalsError.ClientTransientError
        else -> AgeSignalsError.Other(e.message ?: "Age signals error $this")
    }
}
