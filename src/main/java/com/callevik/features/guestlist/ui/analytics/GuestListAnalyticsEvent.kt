/*
 * Models guest-list analytics events as values that implement the analytics Event contract, so a
 * caller picks a subtype and hands it to whatever consumes Event. Every subtype shares one
 * category, a null label and value, and an action whose name comes from the
 * GuestListAnalyticsAction entry passed to the sealed base constructor. Events without context are
 * data objects that keep the base's empty parameter list. Events that need context are data
 * classes that override eventParams with a getter. Nothing here holds mutable state: an event is
 * built, read through its properties and params(), and then dropped.
 */
package com.callevik.features.guestlist.ui.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param

/**
 * The action argument is only a constructor parameter, not a stored property, and only the
 * Event.Action wrapper below reads it. No subtype passes eventParams to this constructor. Data
 * classes override the property instead, so the default empty list is what the data objects
 * report.
 */
sealed class GuestListAnalyticsEvent(action: GuestListAnalyticsAction, open val eventParams: List<Param> = emptyList()) : Event {

    override val category: Analytics.Category
        get() = GuestListAnalyticsCategory
    /**
     * One wrapper is built per instance during construction. Its name getter reads the captured
     * constructor argument on each call, so the reported name is always that action entry's value.
     */
    override val action: Event.Action = object : Event.Action {
        override val name: String
            get() = action.value
    }
    /**
     * Label and value are fixed to null for every guest-list event. Any per-event detail travels
     * only through params().
     */
    override val label: String?
        get() = null
    override val value: Long?
        get() = null
    /**
     * Returns eventParams through virtual dispatch. A data class's overriding getter is used where
     * one exists, and the constructor's empty default is used otherwise.
     */
    override fun params(): List<Param> = eventParams

    /**
     * Data objects are singletons, so every log of this event uses the same instance and two uses
     * always compare equal.
     */
    data object GuestCheckinTabView : GuestListAnalyticsEvent(GuestListAnalyticsAction.GUEST_CHECKIN_TAB_VIEW)
    data object GuestCheckInTabClick : GuestListAnalyticsEvent(GuestListAnalyticsAction.GUEST_CHECKIN_TAB_CLICK)
    /**
     * Equality and hashing depend on both source and status, so two clicks with different statuses
     * are distinct values.
     */
    data class GuestCheckinCtaClick(private val source: GuestListSource, private val status: GuestListStatus) : GuestListAnalyticsEvent(
        GuestListAnalyticsAction.GUEST_CHECKIN_CTA_CLICK
    ) {
        /**
         * A new list is built on every read. For a click built with source s and status t,
         * params() returns two entries in this order: SOURCE with s.value, then STATUS with
         * t.value.
         */
        override val eventParams: List<Param>
            get() = listOf(
                Param(GuestListAnalyticsParamIds.SOURCE, source.value),
                Param(GuestListAnalyticsParamIds.STATUS, status.value)
            )
    }
    /**
     * Unlike the click event, this view event carries only the source, so params() holds a single
     * entry.
     */
    data class GuestCheckinCtaView(private val source: GuestListSource) : GuestListAnalyticsEvent(
        GuestListAnalyticsAction.GUEST_CHECKIN_CTA_VIEW
    ) {
        override val eventParams: List<Param>
            get() = listOf(Param(GuestListAnalyticsParamIds.SOURCE, source.value))
    }

    /**
     * These three search outcomes carry no parameters, so params() is empty and only the action
     * name tells them apart.
     */
    data object GuestlistListSearchQueriedSuccess : GuestListAnalyticsEvent(GuestListAnalyticsAction.GUESTLIST_LIST_SEARCH_QUERIED_SUCCESS)
    data object GuestlistListSearchQueriedFailed : GuestListAnalyticsEvent(GuestListAnalyticsAction.GUESTLIST_LIST_SEARCH_QUERIED_FAILED)
    data object GuestlistListSearchQueriedAttempts : GuestListAnalyticsEvent(GuestListAnalyticsAction.GUESTLIST_LIST_SEARCH_QUERIED_ATTEMPTS)
    data object GuestlistListView : GuestListAnalyticsEvent(GuestListAnalyticsAction.GUESTLIST_LIST_VIEW)
    data object GuestlistListItemClick : GuestListAnalyticsEvent(GuestListAnalyticsAction.GUESTLIST_LIST_ITEM_CLICK)

    /**
     * The add-guestlist and add-guest call-to-action events each report one SOURCE entry built
     * from source.value. The named arguments build the same Param as the positional form used
     * above.
     */
    data class AddGuestlistCtaClick(private val source: GuestListSource) : GuestListAnalyticsEvent(
        GuestListAnalyticsAction.ADD_GUESTLIST_CTA_CLICK
    ) {
        override val eventParams: List<Param>
            get() = listOf(Param(id = GuestListAnalyticsParamIds.SOURCE, value = source.value))
    }
    data class AddGuestlistCtaView(private val source: GuestListSource) : GuestListAnalyticsEvent(
        GuestListAnalyticsAction.ADD_GUESTLIST_CTA_VIEW
    ) {
        override val eventParams: List<Param>
            get() = listOf(Param(id = GuestListAnalyticsParamIds.SOURCE, value = source.value))
    }

    data class AddGuestCtaClick(private val source: GuestListSource) : GuestListAnalyticsEvent(
        GuestListAnalyticsAction.ADD_GUEST_CTA_CLICK
    ) {
        override val eventParams: List<Param>
            get() = listOf(Param(id = GuestListAnalyticsParamIds.SOURCE, value = source.value))
    }
    data class AddGuestCtaView(private val source: GuestListSource) : GuestListAnalyticsEvent(
        GuestListAnalyticsAction.ADD_GUEST_CTA_VIEW
    ) {
        override val eventParams: List<Param>
            get() = listOf(Param(id = GuestListAnalyticsParamIds.SOURCE, value = source.value))
    }

    data object GuestsInGuestlistView : GuestListAnalyticsEvent(GuestListAnalyticsAction.GUESTS_IN_GUESTLIST_VIEW)
    data object GuestsInGuestlistItemClick : GuestListAnalyticsEvent(GuestListAnalyticsAction.GUESTS_IN_GUESTLIST_ITEM_CLICK)

    /**
     * Every step of the guest-list name flow, from view and input through submit to the success
     * screen and its exit, tags only the source. The flow's events can therefore be grouped by
     * where it began.
     */
    data class EnterGuestlistNameView(private val source: GuestListSource) : GuestListAnalyticsEvent(
        GuestListAnalyticsAction.ENTER_GUESTLIST_NAME_VIEW
    ) {
        override val eventParams: List<Param>
            get() = listOf(Param(id = GuestListAnalyticsParamIds.SOURCE, value = source.value))
    }
    data class EnterGuestlistNameInput(private val source: GuestListSource) : GuestListAnalyticsEvent(
        GuestListAnalyticsAction.ENTER_GUESTLIST_NAME_INPUT
    ) {
        override val eventParams: List<Param>
            get() = listOf(Param(id = GuestListAnalyticsParamIds.SOURCE, value = source.value))
    }
    data class EnterGuestlistNameSubmit(private val source: GuestListSource) : GuestListAnalyticsEvent(
        GuestListAnalyticsAction.ENTER_GUESTLIST_NAME_SUBMIT
    ) {
        override val eventParams: List<Param>
            get() = listOf(Param(id = GuestListAnalyticsParamIds.SOURCE, value = source.value))
    }
    data class GuestlistAddedSuccessView(private val source: GuestListSource) : GuestListAnalyticsEvent(
        GuestListAnalyticsAction.GUESTLIST_ADDED_SUCCESS_VIEW
    ) {
        override val eventParams: List<Param>
            get() = listOf(Param(id = GuestListAnalyticsParamIds.SOURCE, value = source.value))
    }
    data class GuestlistAddedSuccessExit(private val source: GuestListSource) : GuestListAnalyticsEvent(
        GuestListAnalyticsAction.GUESTLIST_ADDED_SUCCESS_EXIT
    ) {
        override val eventParams: List<Param>
            get() = listOf(Param(id = GuestListAnalyticsParamIds.SOURCE, value = source.value))
    }

    /**
     * The guest-details field events take no parameters, so each entered field is identified only
     * by its action.
     */
    data object EnterGuestDetailsView : GuestListAnalyticsEvent(GuestListAnalyticsAction.ENTER_GUEST_DETAILS_VIEW)
    data object EnterGuestDetailsFirstNameEntered : GuestListAnalyticsEvent(GuestListAnalyticsAction.ENTER_GUEST_DETAILS_FIRST_NAME_ENTERED)
    data object EnterGuestDetailsLastNameEntered : GuestListAnalyticsEvent(GuestListAnalyticsAction.ENTER_GUEST_DETAILS_LAST_NAME_ENTERED)
    data object EnterGuestDetailsEmailEntered : GuestListAnalyticsEvent(GuestListAnalyticsAction.ENTER_GUEST_DETAILS_EMAIL_ENTERED)
    data object EnterGuestDetailsInvitedbyEntered : GuestListAnalyticsEvent(GuestListAnalyticsAction.ENTER_GUEST_DETAILS_INVITEDBY_ENTERED)
    data object EnterGuestDetailsTickettypeEntered : GuestListAnalyticsEvent(GuestListAnalyticsAction.ENTER_GUEST_DETAILS_TICKETTYPE_ENTERED)
    data object EnterGuestDetailsTicketcountEntered : GuestListAnalyticsEvent(GuestListAnalyticsAction.ENTER_GUEST_DETAILS_TICKETCOUNT_ENTERED)
    /**
     * This event and the two notification events below key their single entry by TYPE, filled from
     * a GuestListType value, rather than by SOURCE.
     */
    data class EnterGuestDetailsEmailCheckboxEnabled(private val type: GuestListType) : GuestListAnalyticsEvent(
        GuestListAnalyticsAction.ENTER_GUEST_DETAILS_EMAIL_CHECKBOX_ENABLED
    ) {
        override val eventParams: List<Param>
            get() = listOf(Param(id = GuestListAnalyticsParamIds.TYPE, value = type.value))
    }
    data object EnterGuestDetailsSubmit : GuestListAnalyticsEvent(GuestListAnalyticsAction.ENTER_GUEST_DETAILS_SUBMIT)
    data object EnterGuestDetailsNotificationPopView : GuestListAnalyticsEvent(GuestListAnalyticsAction.ENTER_GUEST_DETAILS_NOTIFICATION_POP_VIEW)
    /**
     * The toggle and the pop-up submit share the same TYPE parameter shape. Only the action name
     * separates a toggle from a submission.
     */
    data class EnterGuestDetailsNotificationToggleEnabled(private val type: GuestListType) : GuestListAnalyticsEvent(
        GuestListAnalyticsAction.ENTER_GUEST_DETAILS_NOTIFICATION_TOGGLE_ENABLED
    ) {
        override val eventParams: List<Param>
            get() = listOf(Param(id = GuestListAnalyticsParamIds.TYPE, value = type.value))
    }
    data class EnterGuestDetailsNotificationPopSubmit(private val type: GuestListType) : GuestListAnalyticsEvent(
        GuestListAnalyticsAction.ENTER_GUEST_DETAILS_NOTIFICATION_POP_SUBMIT
    ) {
        override val eventParams: List<Param>
            get() = listOf(Param(id = GuestListAnalyticsParamIds.TYPE, value = type.value))
    }

    /**
     * The guest-details print and email events, including email send success and failure, are
     * parameterless singletons. The outcome is carried by which object is logged, not by a
     * parameter.
     */
    data object GuestDetailsPrintCtaView : GuestListAnalyticsEvent(GuestListAnalyticsAction.GUEST_DETAILS_PRINT_CTA_VIEW)
    data object GuestDetailsPrintCtaClick : GuestListAnalyticsEvent(GuestListAnalyticsAction.GUEST_DETAILS_PRINT_CTA_CLICK)
    data object GuestDetailsEmailCtaView : GuestListAnalyticsEvent(GuestListAnalyticsAction.GUEST_DETAILS_EMAIL_CTA_VIEW)
    data object GuestDetailsEmailCtaClick : GuestListAnalyticsEvent(GuestListAnalyticsAction.GUEST_DETAILS_EMAIL_CTA_CLICK)
    data object GuestDetailsView : GuestListAnalyticsEvent(GuestListAnalyticsAction.GUEST_DETAILS_VIEW)
    data object GuestDetailsEmailSendFailure : GuestListAnalyticsEvent(GuestListAnalyticsAction.GUEST_DETAILS_EMAIL_SEND_FAILURE)
    data object GuestDetailsEmailSendSuccess : GuestListAnalyticsEvent(GuestListAnalyticsAction.GUEST_DETAILS_EMAIL_SEND_SUCCESS)
}
