/*
 * Describes the event-detail screen for analytics as a fixed list of string parameters, built from
 * an event id, an optional properties object and a new-listings flag. The screen id is constant,
 * and params() reads the constructor values each time it is called, so the list reflects whatever
 * properties object the instance holds. Only EventId and NewListingsPage come straight from the
 * constructor; every other entry is read from properties and falls back to a default when that is
 * null.
 */
package com.callevik.android.features.eventdetail.domain.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Param

/**
 * eventId and isNewListings are always reported as given. properties may be null, and then every
 * property-derived parameter still appears with a fallback value, so the list length never
 * changes.
 */
internal class EventDetailScreen(
    private val eventId: String,
    private val properties: AnalyticsProperties?,
    val isNewListings: Boolean,
) : Analytics.Screen {
    /**
     * Every instance reports the same screen id, whatever event it describes.
     */
    override val id: String = "Event"

    /**
     * Two fallbacks are mixed here. Entries using ?: "" send an empty string when properties or
     * the field is null. Entries using .toString() on a nullable use Kotlin's Any?.toString(),
     * which yields the text "null". For example, with properties null, IsFree becomes "null" while
     * Locale becomes "". EventStatus sends the status's name, or "" when it is absent.
     */
    override fun params(): List<Param> = listOf(
        Param(NetworkAnalyticsParamId.AcceptRefunds, properties?.acceptRefunds ?: ""),
        Param(NetworkAnalyticsParamId.AgeRestriction, properties?.ageRestriction ?: ""),
        Param(NetworkAnalyticsParamId.BogoDiscount, properties?.has2x1.toString()),
        Param(NetworkAnalyticsParamId.PromoCode, properties?.hasPromoCode.toString()),
        Param(
            NetworkAnalyticsParamId.EventCurrency,
            properties?.eventCurrency.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.EventDuration,
            properties?.eventDuration.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.EventEndDate,
            properties?.eventEndDate.toString(),
        ),
        Param(NetworkAnalyticsParamId.EventId, eventId),
        Param(
            NetworkAnalyticsParamId.EventIsOnlineEvent,
            properties?.eventIsOnlineEvent.toString(),
        ),
        Param(NetworkAnalyticsParamId.EventStartDate, properties?.eventStartDate ?: ""),
        Param(NetworkAnalyticsParamId.EventRegion, properties?.eventRegion ?: ""),
        Param(
            NetworkAnalyticsParamId.EventStatus,
            properties?.eventStatus?.name ?: "",
        ),
        Param(
            NetworkAnalyticsParamId.HasEarlyBirdDiscount,
            properties?.hasEarlyBirdDiscount.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.HasFewTicketsLeftUrgencySignal,
            properties?.hasFewTicketsLeftUrgencySignal.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.HasGoingFastUrgencySignal,
            properties?.hasGoingFastUrgencySignal.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.HasNewUrgencySignal,
            properties?.hasNewUrgencySignal.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.HasPopularUrgencySignal,
            properties?.hasPopularUrgencySignal.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.HasSalesEndSoonUrgencySignal,
            properties?.hasSalesEndSoonUrgencySignal.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.HasUrgencySignals,
            properties?.hasUrgencySignals.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.IsFree,
            properties?.isFree.toString(),
        ),

        Param(
            NetworkAnalyticsParamId.IsListed,
            properties?.isListed.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.IsLive,
            properties?.isLive.toString(),
        ),

        Param(
            NetworkAnalyticsParamId.IsPaid,
            properties?.isPaid.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.IsPrivate,
            properties?.isPrivate.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.IsRepeatingEvent,
            properties?.isRepeatingEvent.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.NewListingsPage,
            isNewListings.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.OpenDiscount,
            properties?.hasOpenDiscount.toString(),
        ),
        Param(NetworkAnalyticsParamId.OwnerId, properties?.ownerId ?: ""),
        Param(NetworkAnalyticsParamId.EventCategory, properties?.eventCategory ?: ""),
        Param(NetworkAnalyticsParamId.EventSubcategory, properties?.eventSubcategory ?: ""),
        Param(NetworkAnalyticsParamId.EventCategoryShown, properties?.eventCategoryShown.toString(),),
        Param(
            NetworkAnalyticsParamId.EventSubcategoryShown,
            properties?.eventSubcategoryShown.toString(),
        ),
        Param(NetworkAnalyticsParamId.Locale, properties?.locale ?: ""),
        Param(
            NetworkAnalyticsParamId.NumberOfFriends,
            properties?.numberOfFriends.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.HasAllInPrice,
            properties?.hasAllInPrice.toString(),
        ),
    )
}
