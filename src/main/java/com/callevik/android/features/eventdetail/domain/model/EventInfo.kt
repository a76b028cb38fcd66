/*
 * Holds one event's detail data; both update methods return altered copies and leave the receiver
 * unchanged, so callers must keep the returned value.
 */
package com.callevik.android.features.eventdetail.domain.model

import com.callevik.android.features.aboutthisevent.core.domain.models.EventAbout
import com.callevik.platform.models.domain.ImageResource
import kotlin.time.Duration

data class EventInfo(
    val id: String,
    val title: String,
    val summary: String,
    val url: String,
    var liked: Boolean,
    val online: Boolean,
    val protected: Boolean,
    val status: EventLiveStatus,
    val images: List<ImageResource>,
    val videos: List<String>,
    val ageRestriction: AgeRestriction,
    val acceptRefunds: Boolean,
    val duration: Duration,
    val listed: Boolean,
    val ownerId: String,
    val description: EventAbout = EventAbout(summary),
    val category: String,
    val subcategory: String,
    val goodToKnow: GoodToKnow,
    val agenda: Agenda,
    val placeId: String?,
    val numberOfFriends: Int? = null
) {
    /**
     * Copies every other field as is, so a caller holding the old instance still sees the previous
     * like state.
     */
    fun updateLikeStatus(liked: Boolean): EventInfo = copy(liked = liked)

    /**
     * numberOfFriends stays null until a count is set through this copy.
     */
    fun updateNumberFriends(numberOfFriends: Int): EventInfo = copy(numberOfFriends = numberOfFriends)
}
