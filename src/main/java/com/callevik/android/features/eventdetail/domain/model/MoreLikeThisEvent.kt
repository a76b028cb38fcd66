/*
 * Models one recommended event card with its organizer, pricing, schedule, venue, optional ads
 * data and friends graph. As a plain class it has no copy() and no custom equals, so instances
 * compare by identity; its update methods rebuild every field and alter one. MoreLikeThisEvents
 * applies these methods to single items of its list.
 */
package com.callevik.android.features.eventdetail.domain.model

import com.callevik.android.features.socialgraph.core.domain.model.SocialGraph
import com.callevik.android.language.core.time.DateTimeRange
import com.callevik.features.ads.domain_models.AdsMetadata
import com.callevik.platform.models.domain.ImageResource

class MoreLikeThisEvent(
    val id: String,
    val images: List<ImageResource>,
    val online: Boolean,
    val title: String,
    val url: String,
    var liked: Boolean,
    val organizerName: String,
    val organizerFollowers: Int,
    val category: String,
    val subcategory: String,
    val pricing: Pricing,
    val schedule: DateTimeRange,
    val venue: Venue,
    val adsMetadata: AdsMetadata? = null,
    val friends: SocialGraph = SocialGraph.NotLoaded
) {

    /**
     * Returns a new instance with only liked changed. Friends is carried over as it is.
     */
    fun updateLikeStatus(status: Boolean): MoreLikeThisEvent {
        // Every other field, lists included, is passed by reference, so the new instance shares
        // them with this one.
        return MoreLikeThisEvent(
            id = id,
            images = images,
            online = online,
            title = title,
            url = url,
            liked = status,
            organizerName = organizerName,
            organizerFollowers = organizerFollowers,
            category = category,
            subcategory = subcategory,
            pricing = pricing,
            schedule = schedule,
            venue = venue,
            adsMetadata = adsMetadata,
            friends = friends,
        )
    }

    fun updateFriends(
        friends: SocialGraph
    ): MoreLikeThisEvent {
        // Same rebuild as updateLikeStatus, changing only friends and keeping the current liked
        // value.
        return MoreLikeThisEvent(
            id = id,
            images = images,
            online = online,
            title = title,
            url = url,
            liked = liked,
            organizerName = organizerName,
            organizerFollowers = organizerFollowers,
            category = category,
            subcategory = subcategory,
            pricing = pricing,
            schedule = schedule,
            venue = venue,
            adsMetadata = adsMetadata,
            friends = friends
        )
    }

    /**
     * Zero while friends is NotLoaded or in any state other than HasSocialGraph; otherwise its
     * total.
     */
    val numberOfFriends: Int
        get() = (friends as? SocialGraph.HasSocialGraph)?.total ?: 0

    /**
     * Always yields null, so MoreLikeThisEvents.removeAdsStatus leaves a null in that event's
     * slot.
     */
    fun removeAdsStatus(): MoreLikeThisEvent? {
        return null
    }
}
