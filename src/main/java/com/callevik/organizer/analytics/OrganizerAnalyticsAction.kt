/*
 * Lists the actions organizer screens report. Each constant carries the exact string that
 * OrganizerAnalyticsEvent turns into the action name sent to analytics. Constants are grouped by
 * screen or flow. The strings are mostly lower snake case, but not uniformly: some join words and
 * one uses camel case. The string value, not the constant name, is what gets sent.
 */
package com.callevik.organizer.analytics

enum class OrganizerAnalyticsAction(val value: String) {
    PAYSWIPE_SUNSET_BANNER_VIEW("payswipe_sunset_banner_view"),
    SETTINGS_PAYMENT_METHOD_VIEW("settings_payment_method_view"),
    SETTINGS_PAYMENT_METHOD_CLICK("settings_payment_method_click"),
    CARD_READER_TOGGLE_VIEW("card_reader_toggle_view"),
    CARD_READER_TOGGLE_CLICK("card_reader_toggle_click"),

    /**
     * The sent strings read your_device, singular, even though these constants say DEVICES.
     * Renaming a constant leaves the reported action unchanged.
     */
    YOUR_DEVICES_ITEM_VIEW("your_device_item_view"),
    YOUR_DEVICES_ITEM_CLICK("your_device_item_click"),
    YOUR_DEVICES_ITEM_MENU_VIEW("your_device_item_menu_view"),
    YOUR_DEVICES_ITEM_MENU_CLICK("your_device_item_menu_click"),
    SHOP_ICON_CLICK("shop_icon_click"),
    /**
     * ctaclick and the pageview and deviceview suffixes below are run together, unlike the
     * underscored view and click suffixes elsewhere.
     */
    CONNECT_DEVICE_CTA_CLICK("connect_device_ctaclick"),

    // Your Devices
    LIST_OF_DEVICE_PAGE_VIEW("list_of_device_pageview"),
    LIST_OF_DEVICE_DEVICE_VIEW("list_of_device_deviceview"),
    LIST_OF_DEVICE_DEVICE_CLICK("list_of_device_deviceclick"),

    /**
     * This is the only value in camel case, and it is sent exactly as written.
     */
    OPTIONS_SAVED("OptionsSaved"),

    // Dashboard events list
    EVENT_CARD_VIEW("event_card_view"),
    EVENT_CARD_CLICK("event_card_click"),

    // Session selection screen
    SESSION_SELECTION_LIST_VIEW("session_selection_list_view"),
    SESSION_SELECTION_CONFIRM_CLICK("session_selection_confirm_click"),
    /**
     * The calendar actions drop the selection part that appears in their constant names.
     */
    SESSION_SELECTION_CALENDAR_VIEW("session_calendar_view"),
    SESSION_SELECTION_CALENDAR_CONFIRM_CLICK("session_calendar_confirm_click"),
    SESSION_SELECTION_CHANGE_DATE_CLICK("session_change_date_click"),
    GLOBAL_SESSION_CLICK("global_session_click"),

    // Main bottom navigation
    DASHBOARD_BOTTOM_NAVIGATION_CLICK("dashboard_bottomnav_click"),
    SELL_BOTTOM_NAVIGATION_CLICK("sell_bottomnav_click"),
    CHECKIN_BOTTOM_NAVIGATION_CLICK("checkin_bottomnav_click"),
    ORDERS_BOTTOM_NAVIGATION_CLICK("orders_bottomnav_click"),

    // Guest List bottom navigation
    GUEST_LIST_BOTTOM_NAVIGATION_VIEW("guestlist_bottomnav_view"),
    GUEST_LIST_BOTTOM_NAVIGATION_CLICK("guestlist_bottomnav_click"),

    // Guest List Screens
    ATTENDEE_CARD_VIEW("attendee_card_view"),
    ATTENDEE_CARD_CLICK("attendee_card_click"),
    ATTENDEE_CTA_CLICK("attendee_cta_click"),
    SCAN_QR_VIEW("scan_qr_view"),
    SCAN_QR_CLICK("scan_qr_click"),
    SCAN_CAMERA_PERMISSION_REQUESTED("scan_camera_permission_requested"),
    SCAN_CAMERA_PERMISSION_GRANTED("scan_camera_permission_granted"),
    SCAN_CAMERA_PERMISSION_DENIED("scan_camera_permission_denied"),
    SCAN_CAMERA_VIEW("scan_camera_view"),
    SCAN_CAMERA_VIEW_ERROR("scan_camera_view_error"),
    SCAN_QR_SUCCESS("scan_qr_success"),
    CHECKIN_ERROR("checkin_error"),

    // Quick Sale
    ADD_TO_CART_PAGE_VIEW("add_to_cart_page_view"),
    ADD_TO_CART_PAGE_SUBMIT("add_to_cart_page_submit"),
    PAYMENT_METHOD_PAGE_VIEW("payment_method_page_view"),
    PAYMENT_METHOD_PAGE_SELECT("payment_method_page_select"),
    PAYMENT_METHOD_PAGE_SUBMIT("payment_method_page_submit"),
    PRICE_AND_FEE_BREAKDOWN_PAGE_VIEW("price_and_fee_breakdown_page_view");
}
