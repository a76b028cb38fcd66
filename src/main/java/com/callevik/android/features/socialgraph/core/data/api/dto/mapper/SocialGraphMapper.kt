/*
 * Converts the server's social graph response into the domain SocialGraph, separating an empty
 * graph from one with friends.
 */
package com.callevik.android.features.socialgraph.core.data.api.dto.mapper

import com.callevik.android.features.socialgraph.core.data.api.dto.SocialGraphResponse
import com.callevik.android.features.socialgraph.core.domain.model.SocialFriend
import com.callevik.android.features.socialgraph.core.domain.model.SocialGraph

internal fun SocialGraphResponse.toDomain(hasContacts: Boolean?): SocialGraph =
    if (total == 0) {
        val noSocialGraphBecauseTheyAreNotAuthorized =
            hasContacts == false

        SocialGraph.NoSocialGraph(
            askToConnect = noSocialGraphBecauseTheyAreNotAuthorized
        )
    } else {
        // total comes from the server total and may exceed the friends listed; missing
        // friends become an empty list.
        SocialGraph.HasSocialGraph(
            friends = friends
                ?.map {
                    // A null profileUrl becomes an empty string.
                    SocialFriend(
                        name = it.name,
                        profilePhotoUrl = it.profileUrl.orEmpty()
                    )
                }
                ?: emptyList(),
            total = total
        )
    }
