/*
 * Passes both ids to SocialGraphRepository.fetchConnectableUser unchanged, but demands a non-null
 * userId although the repository accepts null.
 */
package com.callevik.android.features.socialgraph.core.domain.usecase

import com.callevik.android.features.socialgraph.core.domain.repository.SocialGraphRepository
import javax.inject.Inject

class FetchConnectableUser @Inject constructor(
    private val socialGraphRepository: SocialGraphRepository,
) {
    suspend operator fun invoke(connectableUserId: String, userId: String) =
        socialGraphRepository.fetchConnectableUser(connectableUserId, userId)
}
