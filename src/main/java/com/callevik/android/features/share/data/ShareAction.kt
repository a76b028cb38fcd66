/*
 * Defines share-tracking actions for events, organizers and collections, each split into an
 * Attempt and a Success whose name is the action string that gets reported.
 */
package com.callevik.android.features.share.data

import com.callevik.android.analytics.analytics.Event

sealed class ShareAction(
    override val name: String,
) : Event.Action {
    sealed class EventAction(override val name: String) : ShareAction(name) {
        /**
         * Event actions take a suggested flag, so one class reports a different name for suggested
         * events, while organizer and collection actions are fixed objects.
         */
        class Attempt(suggested: Boolean) :
            EventAction(if (suggested) "ShareSuggestedEventButtonClick" else "ShareEventButtonClick")
        class Success(suggested: Boolean) :
            EventAction(if (suggested) "ShareSuggestedEventMethodButtonClicked" else "ShareEventMethodButtonClicked")
    }

    sealed class OrganizerAction(override val name: String) : ShareAction(name) {
        object Attempt : OrganizerAction("ShareOrganizerButtonClick")
        object Success : OrganizerAction("ShareOrganizerMethodButtonClicked")
    }

    sealed class CollectionAction(override val name: String) : ShareAction(name) {
        object Attempt : CollectionAction("ShareCollectionButtonClick")
        object Success : CollectionAction("ShareCollectionMethodButtonClicked")
    }
}
