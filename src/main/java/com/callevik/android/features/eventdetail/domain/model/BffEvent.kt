/*
 * Holds an event's detail data split into sections and derives a single EventInfo from them.
 * eventInfo takes identity and status fields from basicInfo and media from gallery, and passes
 * goodToKnow and agenda through whole. The update functions never mutate; each returns a copy with
 * one section replaced by that section's own updated value.
 */
package com.callevik.android.features.eventdetail.domain.model

import com.callevik.android.features.eventsignals.model.EventSignal

data class BffEvent(
    val basicInfo: BasicInfo,
    val discounts: EventDiscount,
    val gallery: Gallery,
    val goodToKnow: GoodToKnow,
    val agenda: Agenda,
    val organizer: Organizer,
    val overview: Overview,
    val checkoutFlow: CheckoutFlow,
    val venue: Venue,
    val pricing: Pricing,
    val availability: Availability,
    val ticketing: Ticketing,
    val eventSignal: EventSignal,

    val isPromoCode: Boolean,
    val lineup: PartialLineup,
) {

    /**
     * Read once when the object is built; copy builds a new object, so each copy takes it from its
     * own goodToKnow.
     */
    val locationType: LocationType = goodToKnow.locationType
    /**
     * A getter, so each read builds a fresh EventInfo from the current sections.
     */
    val eventInfo: EventInfo
        get() =
            with(basicInfo) {
                // acceptRefunds is true for any HasPolicy, even when isRefundAllowed is false.
                // protected comes from basicInfo.protected, not from the policy.
                EventInfo(
                    id = id,
                    title = title,
                    summary = summary,
                    url = url,
                    liked = liked,
                    online = online,
                    protected = protected,
                    status = status,
                    images = gallery.images,
                    videos = gallery.videos,
                    ageRestriction = ageRestriction,
                    goodToKnow = goodToKnow,
                    agenda = agenda,
                    acceptRefunds = refundPolicy is BffRefundPolicy.HasPolicy,
                    duration = duration,
                    listed = listed,
                    ownerId = ownerId,
                    category = category,
                    subcategory = subcategory,
                    placeId = placeId,
                )
            }

    /**
     * The original event stays unchanged; only basicInfo differs in the returned copy.
     */
    fun updateLikeStatus(liked: Boolean) = copy(basicInfo = basicInfo.updateLikeStatus(liked))
    fun updateFollowStatus(status: Boolean) =
        copy(organizer = organizer.updateFollowStatus(status))
}
