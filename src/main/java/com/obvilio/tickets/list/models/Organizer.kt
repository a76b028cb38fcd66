/*
 * Represents an event's organizer as either absent or profile info with follower count and follow
 * state.
 */
package com.obvilio.tickets.list.models

import androidx.compose.runtime.Immutable
import com.callevik.platform.models.domain.ImageResource

sealed class Organizer {

    /**
     * Each type carries a string value, e.g. ORGANIZATION maps to "organizer".
     */
    enum class Type(val value: String) {
        USER("user"), ORGANIZATION("organizer")
    }

    data object NoOrganizer: Organizer()

    @Immutable
    class Info(
        val id: String,
        val name: String,
        val image: ImageResource?,
        val followers: Int,
        val isShowingFollowers: Boolean,
        val following: Boolean
    ): Organizer()

}
