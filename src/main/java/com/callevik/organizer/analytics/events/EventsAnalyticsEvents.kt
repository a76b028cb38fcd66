/*
 * Builds the analytics events for the organizer's events screens, each a subtype of a sealed class
 * that fixes the EVENTS category and takes its own action. Each subtype builds its parameter list
 * in the eventParams getter: required params go into a mutable list first, and the nullable ones
 * are then passed to addNotNull. The card view and card click events share the Event-to-params
 * mapping. The session selection and global session events build shorter lists from a parent event
 * id and an optional name.
 */
package com.callevik.organizer.analytics.events

import com.callevik.android.analytics.analytics.Param
import com.callevik.android.language.core.time.getLongMonthName
import com.callevik.android.language.core.time.getYear
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.analytics.OrganizerAnalyticsAction
import com.callevik.organizer.analytics.OrganizerAnalyticsCategory
import com.callevik.organizer.analytics.OrganizerAnalyticsEvent
import com.callevik.organizer.analytics.OrganizerAnalyticsParamId
import com.callevik.organizer.analytics.addNotNull
import com.callevik.organizer.session.ui.contract.NavigationSource

/**
 * Only the action varies between subtypes; the category is always EVENTS.
 */
sealed class EventsAnalyticsEvents(action: OrganizerAnalyticsAction) : OrganizerAnalyticsEvent(
    OrganizerAnalyticsCategory.EVENTS,
    action
) {
    /**
     * This is a member extension, so only the subtypes can call it. It emits seven fixed params,
     * always in the same order, with booleans and counts converted through toString; for example,
     * isSeries true is sent as "true". The ticket quantity comes from maxSales and the number sold
     * from totalSales. The month and year both come from start.
     */
    internal fun Event.toAnalyticsParams(isLive: Boolean): List<Param> =
        mutableListOf(
            Param(OrganizerAnalyticsParamId.EVENT_ID, eventId),
            Param(OrganizerAnalyticsParamId.IS_REPEATING, isSeries.toString()),
            Param(OrganizerAnalyticsParamId.IS_LIVE, isLive.toString()),
            Param(OrganizerAnalyticsParamId.TICKET_QUANTITY, maxSales.toString()),
            Param(OrganizerAnalyticsParamId.TICKET_SOLD, totalSales.toString()),
            Param(OrganizerAnalyticsParamId.EVENT_MONTH, start.getLongMonthName()),
            Param(OrganizerAnalyticsParamId.EVENT_YEAR, start.getYear())
        ).apply {
            // The safe-call chain yields null when either venue or address is absent, so the
            // country is handed to addNotNull rather than put in the fixed list.
            addNotNull(
                OrganizerAnalyticsParamId.EVENT_COUNTRY,
                venue?.address?.country
            )
            addNotNull(OrganizerAnalyticsParamId.EVENT_NAME, textName)
        }

    /**
     * isLive comes from the caller and is not read from the Event itself.
     */
    data class EventCardView(val event: Event, val isLive: Boolean) : EventsAnalyticsEvents(
        action = OrganizerAnalyticsAction.EVENT_CARD_VIEW
    ) {
        /**
         * Because this is a getter, a new list is built from event on every read.
         */
        override val eventParams: List<Param>
            get() = event.toAnalyticsParams(isLive)
    }

    data class EventCardClick(val event: Event, val isLive: Boolean) : EventsAnalyticsEvents(
        action = OrganizerAnalyticsAction.EVENT_CARD_CLICK
    ) {
        override val eventParams: List<Param>
            get() = event.toAnalyticsParams(isLive)
    }

    /**
     * The list view carries a navigation source, which the calendar view does not.
     */
    data class SessionSelectionListView(
        val parentEventId: String,
        val parentEventName: String?,
        val source: NavigationSource
    ) : EventsAnalyticsEvents(
        action = OrganizerAnalyticsAction.SESSION_SELECTION_LIST_VIEW
    ) {
        /**
         * The source is sent as its enum constant name in lowercase, so a constant named FOO_BAR
         * would be sent as foo_bar.
         */
        override val eventParams: List<Param>
            get() = mutableListOf(
                Param(OrganizerAnalyticsParamId.EVENT_ID, parentEventId),
                Param(OrganizerAnalyticsParamId.SOURCE, source.name.lowercase())
            ).apply {
                addNotNull(OrganizerAnalyticsParamId.EVENT_NAME, parentEventName)
            }
    }

    data class SessionSelectionCalendarView(
        val parentEventId: String,
        val parentEventName: String?
    ) : EventsAnalyticsEvents(
        action = OrganizerAnalyticsAction.SESSION_SELECTION_CALENDAR_VIEW
    ) {
        /**
         * The event id is always sent; the name is left to addNotNull.
         */
        override val eventParams: List<Param>
            get() = mutableListOf(Param(OrganizerAnalyticsParamId.EVENT_ID, parentEventId)).apply {
                addNotNull(OrganizerAnalyticsParamId.EVENT_NAME, parentEventName)
            }
    }

    data class SessionSelectionConfirmClick(
        val parentEventId: String,
        val parentEventName: String?,
        val sessionDate: String,
        val sessionTime: String,
        val source: NavigationSource,
    ) : EventsAnalyticsEvents(
        action = OrganizerAnalyticsAction.SESSION_SELECTION_CONFIRM_CLICK
    ) {
        /**
         * The session date and time are passed through as the caller formatted them; this code
         * does no parsing here.
         */
        override val eventParams: List<Param>
            get() = mutableListOf(
                Param(OrganizerAnalyticsParamId.EVENT_ID, parentEventId),
                Param(OrganizerAnalyticsParamId.SESSION_DATE, sessionDate),
                Param(OrganizerAnalyticsParamId.SESSION_TIME, sessionTime),
                Param(OrganizerAnalyticsParamId.SOURCE, source.name.lowercase())
            ).apply {
                addNotNull(OrganizerAnalyticsParamId.EVENT_NAME, parentEventName)
            }
    }

    /**
     * Unlike SessionSelectionConfirmClick, this event sends neither a session time nor a source.
     */
    data class SessionSelectionCalendarConfirmClick(
        val parentEventId: String,
        val parentEventName: String?,
        val sessionDate: String
    ) : EventsAnalyticsEvents(
        action = OrganizerAnalyticsAction.SESSION_SELECTION_CALENDAR_CONFIRM_CLICK
    ) {
        override val eventParams: List<Param>
            get() = mutableListOf(
                Param(OrganizerAnalyticsParamId.EVENT_ID, parentEventId),
                Param(OrganizerAnalyticsParamId.SESSION_DATE, sessionDate)
            ).apply {
                addNotNull(OrganizerAnalyticsParamId.EVENT_NAME, parentEventName)
            }
    }

    data class SessionSelectionChangeDateClick(
        val parentEventId: String,
        val parentEventName: String?
    ) : EventsAnalyticsEvents(
        action = OrganizerAnalyticsAction.SESSION_SELECTION_CHANGE_DATE_CLICK
    ) {
        /**
         * This builds the same shape of list as the calendar view, differing only in its action.
         */
        override val eventParams: List<Param>
            get() = mutableListOf(Param(OrganizerAnalyticsParamId.EVENT_ID, parentEventId)).apply {
                addNotNull(OrganizerAnalyticsParamId.EVENT_NAME, parentEventName)
            }
    }

    data class GlobalSessionClick(val parentEventId: String, val parentEventName: String?) :
        EventsAnalyticsEvents(
            action = OrganizerAnalyticsAction.GLOBAL_SESSION_CLICK
        ) {
        /**
         * This event also sends just the parent id plus the optional name; its action alone
         * distinguishes it from the change-date click.
         */
        override val eventParams: List<Param>
            get() = mutableListOf(Param(OrganizerAnalyticsParamId.EVENT_ID, parentEventId)).apply {
                addNotNull(OrganizerAnalyticsParamId.EVENT_NAME, parentEventName)
            }
    }
}
