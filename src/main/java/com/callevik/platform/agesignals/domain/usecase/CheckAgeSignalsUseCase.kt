package com.callevik.platform.agesignals.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.platform.agesignals.domain.AgeSignalsError
import com.callevik.platform.agesignals.domain.AgeSignalsRepository
import com.callevik.platform.agesignals.domain.AgeSignalsResponse

import javax.inject.Inject

/**
 * Use case for checking the user's age signals verification status.
 */
public class CheckAgeSignalsUseCase @Inject constructor(
    private val repository: AgeSignalsRepository,
) {
    /**
     * Checks the user's age signals verification status.
     *
     * @return Either an [AgeSignalsError] or an [AgeSignalsResponse].
     */
    public suspend operator fun invoke(): Either<AgeSignalsError, AgeSignalsResponse> =
        repository.checkAgeSignals()
}
