/*
 * Names the guest list user actions. Each entry carries its string form in value, so renaming an
 * entry does not change its value. Entries are grouped by flow: browsing the list, adding a guest
 * list, entering guest details, searching, viewing guest details and the check-in tab.
 */
package com.callevik.features.guestlist.ui.analytics

public enum class GuestListAnalyticsAction(public val value: String) {
    /**
     * Actions on the main guest list screen.
     */
    GUESTLIST_LIST_VIEW(value = "guestlist_list_view"),
    GUESTLIST_LIST_ITEM_CLICK(value = "guestlist_list_item_click"),
    ADD_GUESTLIST_CTA_VIEW(value = "add_guestlist_cta_view"),
    /**
     * Actions for creating a new guest list, from its call-to-action through to the success
     * screen.
     */
    ADD_GUESTLIST_CTA_CLICK(value = "add_guestlist_cta_click"),
    ENTER_GUESTLIST_NAME_VIEW(value = "enter_guestlist_name_view"),
    ENTER_GUESTLIST_NAME_INPUT(value = "enter_guestlist_name_input"),
    ENTER_GUESTLIST_NAME_SUBMIT(value = "enter_guestlist_name_submit"),
    GUESTLIST_ADDED_SUCCESS_VIEW(value = "guestlist_added_success_view"),
    GUESTLIST_ADDED_SUCCESS_EXIT(value = "guestlist_added_success_exit"),
    /**
     * Actions for adding a single guest.
     */
    ADD_GUEST_CTA_VIEW(value = "add_guest_cta_view"),
    ADD_GUEST_CTA_CLICK(value = "add_guest_cta_click"),
    ENTER_GUEST_DETAILS_VIEW(value = "enter_guest_details_view"),
    /**
     * One action for each form field, matching the fields checked by GuestListValidator.
     */
    ENTER_GUEST_DETAILS_FIRST_NAME_ENTERED(value = "enter_guest_details_first_name_entered"),
    ENTER_GUEST_DETAILS_LAST_NAME_ENTERED(value = "enter_guest_details_last_name_entered"),
    ENTER_GUEST_DETAILS_EMAIL_ENTERED(value = "enter_guest_details_email_entered"),
    ENTER_GUEST_DETAILS_TICKETCOUNT_ENTERED(value = "enter_guest_details__ticketcount_entered"),
    ENTER_GUEST_DETAILS_TICKETTYPE_ENTERED(value = "enter_guest_details_tickettype_entered"),
    ENTER_GUEST_DETAILS_INVITEDBY_ENTERED(value = "enter_guest_details_invitedby_entered"),
    /**
     * Actions for the email checkbox and the notification toggle, together with its popup view and
     * submit.
     */
    ENTER_GUEST_DETAILS_EMAIL_CHECKBOX_ENABLED(value = "enter_guest_details_email_checkbox_enabled"),
    ENTER_GUEST_DETAILS_NOTIFICATION_TOGGLE_ENABLED(value = "enter_guest_details_notification_toggle_enabled"),
    ENTER_GUEST_DETAILS_NOTIFICATION_POP_VIEW(value = "enter_guest_details_notification_pop_view"),
    ENTER_GUEST_DETAILS_NOTIFICATION_POP_SUBMIT(value = "enter_guest_details_notification_pop_submit"),
    ENTER_GUEST_DETAILS_SUBMIT(value = "enter_guest_details_submit"),
    /**
     * Search outcomes: attempts, successes and failures are separate actions.
     */
    GUESTLIST_LIST_SEARCH_QUERIED_ATTEMPTS(value = "guestlist_list_search_queried_attempts"),
    GUESTLIST_LIST_SEARCH_QUERIED_SUCCESS(value = "guestlist_list_search_queried_success"),
    GUESTLIST_LIST_SEARCH_QUERIED_FAILED(value = "guestlist_list_search_queried_failed"),
    GUESTS_IN_GUESTLIST_VIEW(value = "guests_in_guestlist_view"),
    GUESTS_IN_GUESTLIST_ITEM_CLICK(value = "guests_in_guestlist_item_click"),
    /**
     * Actions on a single guest's detail screen: check-in, emailing and printing.
     */
    GUEST_DETAILS_VIEW(value = "guest_details_view"),
    GUEST_CHECKIN_CTA_VIEW(value = "guest_checkin_cta_view"),
    GUEST_CHECKIN_CTA_CLICK(value = "guest_checkin_cta_click"),
    GUEST_DETAILS_EMAIL_CTA_VIEW(value = "guest_details_email_cta_view"),
    GUEST_DETAILS_EMAIL_CTA_CLICK(value = "guest_details_email_cta_click"),
    GUEST_DETAILS_EMAIL_SEND_SUCCESS(value = "guest_details_email_send_success"),
    GUEST_DETAILS_EMAIL_SEND_FAILURE(value = "guest_details_email_send_failure"),
    GUEST_DETAILS_PRINT_CTA_VIEW(value = "guest_details_print_cta_view"),
    GUEST_DETAILS_PRINT_CTA_CLICK(value = "guest_details_print_cta_click"),
    /**
     * Actions for the check-in tab.
     */
    GUEST_CHECKIN_TAB_VIEW(value = "guest_checkin_tab_view"),
    GUEST_CHECKIN_TAB_CLICK(value = "guest_checkin_tab_click")
}
