package com.callevik.platform.agesignals.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.platform.agesignals.domain.AgeSignalsError
import com.callevik.platform.agesignals.domain.AgeSignalsVerificationStatus

import javax.inject.Inject

/**
 * Use case for determining if the Age Signals screen should be displayed.
 *
 * Checks the user's age signals status and returns true if the screen should be shown.
 * Users who are VERIFIED or SUPERVISED skip the age signals screen.
 * UNKNOWN and pending or denied supervised approvals show the screen; errors don't.
 */
class ShouldShowAgeSignalsScreenUseCase @Inject constructor(
    private val checkAgeSignalsUseCase: CheckAgeSignalsUseCase,
) {
    /**
     * Determines whether the Age Signals verification screen should be displayed.
     *
     * @return true if the screen should be shown, false if the user should skip it
     */
    suspend operator fun invoke(): Boolean {
        // The repository call happens on every invocation; nothing is cached, so each check may
        // reach the service again.
        return when (val result = checkAgeSignalsUseCase()) {
            is Either.Right -> {
                // The when is exhaustive over the enum, so adding a status fails to compile until
                // it is placed in one branch.
                when (result.value.userStatus) {
                    AgeSignalsVerificationStatus.UNKNOWN,
                    AgeSignalsVerificationStatus.SUPERVISED_APPROVAL_PENDING,
                    AgeSignalsVerificationStatus.SUPERVISED_APPROVAL_DENIED,
                    -> true
                    // Verified and supervised users are treated as already cleared and skip the
                    // screen.
                    AgeSignalsVerificationStatus.VERIFIED,
                    AgeSignalsVerificationStatus.SUPERVISED,
                    -> false
                }
            }
            is Either.Left -> {
                // On error, don't block the user with age verification.
                @Suppress("UNUSED_EXPRESSION")
                result.value
                // Any error, including network or missing Play services, returns false so
                // verification failures never block the user.
                false
            }
        }
    }
}
