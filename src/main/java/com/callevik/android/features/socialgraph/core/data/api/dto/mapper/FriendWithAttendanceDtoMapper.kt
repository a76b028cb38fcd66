/*
 * Groups friends by the events they attend, producing one social graph per event id that lists
 * every friend attending it.
 */
package com.callevik.android.features.socialgraph.core.data.api.dto.mapper

import com.callevik.android.features.socialgraph.core.data.api.dto.FriendWithAttendanceDto
import com.callevik.android.features.socialgraph.core.domain.model.SocialFriend
import com.callevik.android.features.socialgraph.core.domain.model.SocialGraph

internal fun List<FriendWithAttendanceDto>.toDomain(): Map<String, SocialGraph> {
    // distinct also collapses an id repeated inside one friend's list, so each event key appears
    // once.
    val uniqueEventIds = this
        .flatMap { it.attendingEventIds }
        .distinct()

    // Every id came from some friend's list, so the filter here is never empty. For example,
    // A[e1,e2] and B[e2] give e1→[A] with total 1 and e2→[A,B] with total 2.
    return uniqueEventIds.associateWith { id ->
        filter { it.attendingEventIds.contains(id) }.toSocialGraph()
    }
}

private fun List<FriendWithAttendanceDto>.toSocialGraph(): SocialGraph =
    if (isEmpty()) {
        SocialGraph.NoSocialGraph(askToConnect = false)
    } else {
        SocialGraph.HasSocialGraph(
            friends = map {
                SocialFriend(
                    name = it.name,
                    profilePhotoUrl = it.pictureUrl.orEmpty()
                )
            },
            total = size
        )
    }
