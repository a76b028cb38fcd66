/*
 * Injectable use case whose suspending invoke passes through the stochastic repository's
 * isUserInvited result without adding any logic.
 */
package com.callevik.android.configuration.rebranding.domain

import com.callevik.android.platform.storage.domain.rebranding.UserStochasticRepository

import javax.inject.Inject

class IsUserInvited @Inject constructor(
    private val userStochasticRepository: UserStochasticRepository,
) {
    suspend operator fun invoke() =
        userStochasticRepository.isUserInvited()
}
