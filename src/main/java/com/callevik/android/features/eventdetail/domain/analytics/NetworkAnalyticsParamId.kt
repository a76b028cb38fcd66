/*
 * Holds one ParamId for each analytics parameter key, kept as companion-object constants so that
 * event classes can refer to a key by its Kotlin name instead of repeating the string. Event
 * classes in this package, such as VideoListingEvent and ViewRelatedEventAnalyticsEvent, pair
 * these ids with string values inside Param objects and return them from params(). The class is
 * internal, so the constants can be reached only from inside this module.
 */
package com.callevik.android.features.eventdetail.domain.analytics

import com.callevik.android.analytics.analytics.ParamId

/**
 * Turns off a lint rule named MaxLineLength for the whole class and has no effect at runtime.
 */
@Suppress("MaxLineLength")
internal class NetworkAnalyticsParamId {

    companion object {
        val AcceptRefunds = ParamId("eventRefundPolicy")
        val AgeRestriction = ParamId("eventAgeRestriction")
        val BogoDiscount = ParamId("has2x1")
        val PromoCode = ParamId("promocode")
        val EventBucketLabel = ParamId("eventBucketLabel")
        val EventCategory = ParamId("eventCategory")
        val EventCategoryShown = ParamId("eventCategoryShown")
        val EventCurrency = ParamId("eventCurrency")
        val EventDuration = ParamId("eventDurationSeconds")
        val EventEndDate = ParamId("eventEndDate")
        val EventId = ParamId("eventId")
        val EventIsOnlineEvent = ParamId("eventIsOnlineEvent")
        val EventRegion = ParamId("eventRegion")
        val EventStartDate = ParamId("eventStartDate")
        val EventStatus = ParamId("eventStatus")
        val EventSubcategory = ParamId("eventSubcategory")
        val EventSubcategoryShown = ParamId("eventSubcategoryShown")
        val Locale = ParamId("locale")
        val AnyFriendsGoing = ParamId("anyFriendsGoing")
        /**
         * This key is written with underscores, while most keys here are camelCase, so any code
         * that matches keys must use this exact spelling.
         */
        val NumberOfFriends = ParamId("number_friends_going")
        val HasBack = ParamId("hasBack")
        val HasEarlyBirdDiscount = ParamId("hasEarlyBirdDiscount")
        val HasFewTicketsLeftUrgencySignal = ParamId("hasFewTicketsLeftUrgencySignal")
        val HasGoingFastUrgencySignal = ParamId("hasGoingFastUrgencySignal")
        val HasNewUrgencySignal = ParamId("hasNewUrgencySignal")
        val HasPopularUrgencySignal = ParamId("hasPopularUrgencySignal")
        val HasSalesEndSoonUrgencySignal = ParamId("hasSalesEndSoonUrgencySignal")
        val HasUrgencySignals = ParamId("hasUrgencySignals")
        val HasAllInPrice = ParamId("hasAllInPrice")
        val IsFree = ParamId("isFree")
        val IsListed = ParamId("isListed")
        val IsLive = ParamId("isLive")
        val IsPaid = ParamId("isPaid")
        val IsPrivate = ParamId("isPrivate")
        val IsRepeatingEvent = ParamId("isRepeatingEvent")
        val NewListingsPage = ParamId("newListingsPage")
        /**
         * This key has spaces and capital letters, and they are kept as written in every Param
         * built from it.
         */
        val NumberOfElements = ParamId("Number Of Elements")
        val OpenDiscount = ParamId("hasOpenDiscount")
        val OwnerId = ParamId("eventOwnerId")
        val Screen = ParamId("Screen")
        /**
         * VideoListingEvent uses this key and the next one, and gives both values as whole-number
         * text.
         */
        val VideoSecondsDuration = ParamId("videoSecondsDuration")
        val PercVideoPlayed = ParamId("percVideoPlayed")
        val BadgeType = ParamId("badgeType")
    }
}
