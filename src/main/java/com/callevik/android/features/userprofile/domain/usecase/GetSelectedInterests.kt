/*
 * Declares a suspending, invokable contract whose result is either an interests error on the left
 * or the list of interests on the right.
 */
package com.callevik.android.features.userprofile.domain.usecase

import com.callevik.android.features.userprofile.domain.model.UserInterest
import com.callevik.android.features.userprofile.domain.model.UserInterestsError
import com.callevik.android.language.core.Either

interface GetSelectedInterests {
    suspend operator fun invoke(): Either<UserInterestsError, List<UserInterest>>
}
