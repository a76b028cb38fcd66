/*
 * Loads the social graph for an id, but only when a user is logged in.
 */
package com.callevik.android.features.socialgraph.core.domain.usecase

import com.callevik.android.features.socialgraph.core.domain.model.SocialGraph
import com.callevik.android.features.socialgraph.core.domain.repository.SocialGraphRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.right
import com.callevik.auth.IsUserLogged
import javax.inject.Inject

class GetFriends @Inject constructor(
    private val isUserLogged: IsUserLogged,
    private val repository: SocialGraphRepository,
) {
    /**
     * When logged out, no request is made and the result is a successful SocialGraph.NotLoggedIn.
     * Callers therefore see that state on the right side, never as a NetworkFailure.
     */
    suspend fun fetch(id: String): Either<NetworkFailure, SocialGraph> = if (isUserLogged.logged()) {
        repository.getFriends(id)
    } else {
        SocialGraph.NotLoggedIn.right()
    }
}
