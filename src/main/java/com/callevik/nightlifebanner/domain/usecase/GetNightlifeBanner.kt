/*
 * Returns a Right holding a banner with the default deep link for any location id, so callers
 * never receive a Left from it.
 */
package com.callevik.nightlifebanner.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.nightlifebanner.domain.model.NightlifeBanner
import javax.inject.Inject

class GetNightlifeBanner @Inject constructor() {
    fun invoke(callevikLocationId: String): Either<NetworkFailure, NightlifeBanner> =
        Either.Right(NightlifeBanner())
}
