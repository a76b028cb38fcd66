package com.callevik.android.features.eventdetail.domain.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Param

/**
 * Screen analytics for an event detail view. Every param is always emitted, even when properties
 * is null, so the param list has a fixed shape.
 */
internal class EventDetailScreen(
    private val eventId: String,
    private val properties: AnalyticsProperties?,
    val isNewListings: Boolean,
) : Analytics.Screen {
    /**
     * Screen identifier reported for this view, independent of the event shown.
     */
    override val id: String = "Event"

    /**
     * Null handling differs by field: String fields fall back to "" via ?:, while Boolean and
     * other fields use toString() on a nullable, which yields the text "null" when properties or
     * the field is null. Keep each field's style as is, since changing it changes the reported
     * value.
     */
    override fun params(): List<Param> = listOf(
        Param(NetworkAnalyticsParamId.acceptRefunds, properties?.acceptRefunds ?: ""),
        Param(NetworkAnalyticsParamId.ageRestriction, properties?.ageRestriction ?: ""),
        Param(NetworkAnalyticsParamId.bogoDiscount, properties?.has2x1.toString()),
        Param(NetworkAnalyticsParamId.promoCode, properties?.hasPromoCode.toString()),
        Param(
            NetworkAnalyticsParamId.eventCurrency,
            properties?.eventCurrency.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.eventDuration,
            properties?.eventDuration.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.eventEndDate,
            properties?.eventEndDate.toString(),
        ),
        Param(NetworkAnalyticsParamId.eventId, eventId),
        Param(
            NetworkAnalyticsParamId.eventIsOnlineEvent,
            properties?.eventIsOnlineEvent.toString(),
        ),
        Param(NetworkAnalyticsParamId.eventStartDate, properties?.eventStartDate ?: ""),
        Param(NetworkAnalyticsParamId.eventRegion, properties?.eventRegion ?: ""),
        Param(
            NetworkAnalyticsParamId.eventStatus,
            properties?.eventStatus?.name ?: "",
        ),
        Param(
            NetworkAnalyticsParamId.hasEarlyBirdDiscount,
            properties?.hasEarlyBirdDiscount.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.hasFewTicketsLeftUrgencySignal,
            properties?.hasFewTicketsLeftUrgencySignal.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.hasGoingFastUrgencySignal,
            properties?.hasGoingFastUrgencySignal.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.hasNewUrgencySignal,
            properties?.hasNewUrgencySignal.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.hasPopularUrgencySignal,
            properties?.hasPopularUrgencySignal.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.hasSalesEndSoonUrgencySignal,
            properties?.hasSalesEndSoonUrgencySignal.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.hasUrgencySignals,
            properties?.hasUrgencySignals.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.isFree,
            properties?.isFree.toString(),
        ),

        Param(
            NetworkAnalyticsParamId.isListed,
            properties?.isListed.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.isLive,
            properties?.isLive.toString(),
        ),

        Param(
            NetworkAnalyticsParamId.isPaid,
            properties?.isPaid.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.isPrivate,
            properties?.isPrivate.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.isRepeatingEvent,
            properties?.isRepeatingEvent.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.newListingsPage,
            isNewListings.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.openDiscount,
            properties?.hasOpenDiscount.toString(),
        ),
        Param(NetworkAnalyticsParamId.ownerId, properties?.ownerId ?: ""),
        Param(NetworkAnalyticsParamId.eventCategory, properties?.eventCategory ?: ""),
        Param(NetworkAnalyticsParamId.eventSubcategory, properties?.eventSubcategory ?: ""),
        Param(NetworkAnalyticsParamId.eventCategoryShown, properties?.eventCategoryShown.toString(),),
        Param(
            NetworkAnalyticsParamId.eventSubcategoryShown,
            properties?.eventSubcategoryShown.toString(),
        ),
        Param(NetworkAnalyticsParamId.locale, properties?.locale ?: ""),
        Param(
            NetworkAnalyticsParamId.numberOfFriends,
            properties?.numberOfFriends.toString(),
        ),
        Param(
            NetworkAnalyticsParamId.hasAllInPrice,
            properties?.hasAllInPrice.toString(),
        ),
    )
}
