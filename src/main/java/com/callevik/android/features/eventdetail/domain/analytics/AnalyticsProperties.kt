/*
 * Carries the event attributes reported with event detail analytics, as an immutable set of
 * constructor properties. It is a plain class, not a data class, so it has no generated equals,
 * copy or toString, and two instances holding identical values compare unequal.
 */
package com.callevik.android.features.eventdetail.domain.analytics

import com.callevik.android.features.eventdetail.domain.model.EventLiveStatus

/**
 * Only eventCurrency, eventEndDate and eventDuration are nullable. Every other field must be
 * supplied, and refund and age-restriction details arrive as strings rather than flags.
 */
class AnalyticsProperties(
    val isPaid: Boolean,
    val isFree: Boolean,
    val eventIsOnlineEvent: Boolean,
    val isListed: Boolean,
    val isLive: Boolean,
    val isPrivate: Boolean,
    val isRepeatingEvent: Boolean,
    val eventStatus: EventLiveStatus,
    val eventCurrency: String?,
    val eventStartDate: String,
    val eventEndDate: String?,
    val hasUrgencySignals: Boolean,
    val hasEarlyBirdDiscount: Boolean,
    val hasNewUrgencySignal: Boolean,
    val hasPopularUrgencySignal: Boolean,
    val hasFewTicketsLeftUrgencySignal: Boolean,
    val hasSalesEndSoonUrgencySignal: Boolean,
    val hasGoingFastUrgencySignal: Boolean,
    val acceptRefunds: String,
    val ageRestriction: String,
    val eventDuration: Long?,
    val eventRegion: String,
    val hasOpenDiscount: Boolean,
    val has2x1: Boolean,
    val hasPromoCode: Boolean,
    val ownerId: String,
    val eventCategory: String,
    val eventSubcategory: String,
    val eventCategoryShown: Boolean,
    val eventSubcategoryShown: Boolean,
    val hasVideo: Boolean,
    val by: String,
    val numOfImages: Int,
    val locale: String,
    val numberOfFriends: Int,
    val hasAllInPrice: Boolean,
)
