/*
 * Forwards a user id to SocialGraphRepository.sendFollowRequest and returns its Either result
 * unchanged, with no checks of its own.
 */
package com.callevik.android.features.socialgraph.core.domain.usecase

import com.callevik.android.features.socialgraph.core.domain.repository.SocialGraphRepository
import javax.inject.Inject

class SendFollowRequest @Inject constructor(
    private val socialGraphRepository: SocialGraphRepository,
) {
    suspend operator fun invoke(userId: String) = socialGraphRepository.sendFollowRequest(userId)
}
