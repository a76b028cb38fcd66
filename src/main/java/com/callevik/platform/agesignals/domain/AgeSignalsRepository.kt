package com.callevik.platform.agesignals.domain

import com.callevik.android.language.core.Either

/**
 * Repository interface for fetching age signals verification status.
 */
public interface AgeSignalsRepository {

    /**
     * Checks the user's age signals verification status.
     *
     * @return Either an [AgeSignalsError] containing the error details,
     *         or an [AgeSignalsResponse] containing the verification status.
     */
    public suspend fun checkAgeSignals(): Either<AgeSignalsError, AgeSignalsResponse>
}
