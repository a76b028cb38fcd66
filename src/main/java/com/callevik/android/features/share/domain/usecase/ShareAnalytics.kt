/*
 * Reports share attempts and successful shares to Analytics, turning the share source string into
 * the analytics category for each event. trackShareAttempt picks the event from the Shareable's
 * subtype and takes the id and suggested flag from the object itself. trackOnShare works only from
 * an id and an OnShareIntentType, so its suggested flag comes from whether the type is
 * SUGGESTED_EVENT. Only event reports carry withSharingUserId; collection and organizer reports
 * drop it.
 */
package com.callevik.android.features.share.domain.usecase

import com.callevik.android.analytics.Analytics
import com.callevik.android.features.share.data.ShareAction
import com.callevik.android.features.share.data.analytics.ShareAnalyticsEvent
import com.callevik.android.features.share.domain.model.Shareable
import com.callevik.android.features.share.presentation.model.OnShareIntentType

import javax.inject.Inject

class ShareAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    /**
     * EVENT and SUGGESTED_EVENT build the same event class and differ only in the flag given to
     * Success. For example, SUGGESTED_EVENT with id "42" becomes ShareEventAnalyticsEvent with
     * Success(true) and eventId "42".
     */
    internal fun trackOnShare(shareSource: String, shareableId: String, shareType: OnShareIntentType, withSharingUserId: Boolean) {
        shareSource.toAnalyticsCategory().let { analyticsCategory ->
            analytics.trackEvent(
                when (shareType) {
                    OnShareIntentType.COLLECTION -> getShareCollectionSuccessEvent(analyticsCategory, shareableId)
                    OnShareIntentType.ORGANIZER -> getShareOrganizerSuccessEvent(analyticsCategory, shareableId)
                    OnShareIntentType.EVENT -> getShareEventSuccessEvent(analyticsCategory, shareableId, withSharingUserId, isSuggested = false)
                    OnShareIntentType.SUGGESTED_EVENT -> getShareEventSuccessEvent(analyticsCategory, shareableId, withSharingUserId, isSuggested = true)
                },
            )
        }
    }

    /**
     * The collection id is taken from the caller as given, with no Shareable to read it from. The
     * same holds for the organizer id in getShareOrganizerSuccessEvent below.
     */
    private fun getShareCollectionSuccessEvent(
        category: Analytics.Category,
        collectionId: String,
    ) = ShareAnalyticsEvent.ShareCollectionAnalyticsEvent(
        action = ShareAction.CollectionAction.Success,
        category = category,
        collectionId = collectionId,
    )

    private fun getShareOrganizerSuccessEvent(category: Analytics.Category, organizerId: String) =
        ShareAnalyticsEvent.ShareOrganizerAnalyticsEvent(
            ShareAction.OrganizerAction.Success,
            category = category,
            organizerId = organizerId,
        )

    /**
     * withSharingUserId mirrors whether a sharing user id was present, not the chosen app.
     */
    private fun getShareEventSuccessEvent(
        category: Analytics.Category,
        eventId: String,
        withSharingUserId: Boolean,
        isSuggested: Boolean,
    ) = ShareAnalyticsEvent.ShareEventAnalyticsEvent(
        action = ShareAction.EventAction.Success(isSuggested),
        category = category,
        eventId = eventId,
        withSharingUserId = withSharingUserId,
    )

    /**
     * The when is exhaustive over the sealed Shareable, so adding a new subtype stops compilation
     * until a branch is added here.
     */
    internal fun trackShareAttempt(shareable: Shareable, withSharingUserId: Boolean) {
        shareable.shareSource.toAnalyticsCategory().let { analyticsCategory ->
            analytics.trackEvent(
                when (shareable) {
                    is Shareable.Collection -> getShareCollectionAttemptEvent(analyticsCategory, shareable)
                    is Shareable.Organizer -> getShareOrganizerAttemptEvent(analyticsCategory, shareable)
                    is Shareable.Event -> getShareEventAttemptEvent(analyticsCategory, shareable, withSharingUserId)
                },
            )
        }
    }

    /**
     * Reads the id from the Collection itself, unlike the success path, which receives a bare id.
     * The organizer attempt below does the same.
     */
    private fun getShareCollectionAttemptEvent(
        category: Analytics.Category,
        shareableCollection: Shareable.Collection,
    ) = ShareAnalyticsEvent.ShareCollectionAnalyticsEvent(
        action = ShareAction.CollectionAction.Attempt,
        category = category,
        collectionId = shareableCollection.id,
    )

    private fun getShareOrganizerAttemptEvent(
        category: Analytics.Category,
        shareableOrganizer: Shareable.Organizer,
    ) =
        ShareAnalyticsEvent.ShareOrganizerAnalyticsEvent(
            ShareAction.OrganizerAction.Attempt,
            category = category,
            organizerId = shareableOrganizer.id,
        )

    /**
     * The suggested flag is read from the event object here, while on success it is inferred from
     * the intent type.
     */
    private fun getShareEventAttemptEvent(
        category: Analytics.Category,
        shareableEvent: Shareable.Event,
        withSharingUserId: Boolean,
    ) =
        ShareAnalyticsEvent.ShareEventAnalyticsEvent(
            action = ShareAction.EventAction.Attempt(shareableEvent.isSuggested),
            category = category,
            eventId = shareableEvent.id,
            withSharingUserId = withSharingUserId,
        )

    /**
     * Wraps the raw string in a new anonymous Analytics.Category on each call.
     * this@toAnalyticsCategory names the receiver string, because a plain this inside the object
     * expression would refer to the object.
     */
    private fun String.toAnalyticsCategory() = object : Analytics.Category {
        override val name = this@toAnalyticsCategory
    }
}
