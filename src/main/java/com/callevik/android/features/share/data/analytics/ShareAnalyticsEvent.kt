/*
 * Defines the analytics events sent for share actions, with one subtype each for events,
 * organizers and collections. Each subtype accepts only its matching ShareAction variant and
 * builds its parameter list once, in its constructor, from an id plus any flags. params() then
 * returns that stored list to whatever consumes the Event interface.
 */
package com.callevik.android.features.share.data.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param
import com.callevik.android.features.share.data.ShareAction

/**
 * List of share analytics events.
 */
internal sealed class ShareAnalyticsEvent : Event {

    /**
     * Typed as ShareAction so that each subtype can narrow it further to its own action variant.
     */
    abstract override val action: ShareAction
    abstract override val label: String?
    abstract override val value: Long?
    abstract override val category: Analytics.Category
    abstract val params: List<Param>

    /**
     * Returns the list the subtype built at construction, without rebuilding it.
     */
    override fun params(): List<Param> = params

    class ShareEventAnalyticsEvent(
        override val action: ShareAction.EventAction,
        override val label: String? = null,
        override val value: Long? = null,
        override val category: Analytics.Category,
        eventId: String,
        withSharingUserId: Boolean = false
    ) : ShareAnalyticsEvent() {

        /**
         * Both params are always sent, and the flag is written as the text "true" or "false", so a
         * call that relies on the default sends withSharingUserId=false.
         */
        override val params: List<Param> = listOf(
            Param(
                id = ShareAnalyticsParamId.EventId,
                value = eventId
            ),
            Param(
                id = ShareAnalyticsParamId.WithSharingUserId,
                value = "$withSharingUserId"
            )
        )
    }

    class ShareOrganizerAnalyticsEvent(
        override val action: ShareAction.OrganizerAction,
        override val label: String? = null,
        override val value: Long? = null,
        override val category: Analytics.Category,
        organizerId: String
    ) : ShareAnalyticsEvent() {

        override val params: List<Param> = listOf(
            Param(
                id = ShareAnalyticsParamId.OrganizerId,
                value = organizerId
            )
        )
    }

    class ShareCollectionAnalyticsEvent(
        override val action: ShareAction.CollectionAction,
        override val label: String? = null,
        override val value: Long? = null,
        override val category: Analytics.Category,
        collectionId: String
    ) : ShareAnalyticsEvent() {

        override val params: List<Param> = listOf(
            Param(
                id = ShareAnalyticsParamId.CollectionId,
                value = collectionId
            )
        )
    }
}
