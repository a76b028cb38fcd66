/*
 * Lists the action names for tap-to-pay analytics; each constant carries the string that is
 * reported, and logEvent sends that value rather than the constant name, so editing a value
 * renames the event downstream while renaming a constant does not.
 */
package com.callevik.android.features.taptopay.ui.analytics

enum class TTPAnalyticsAction(val value: String) {

    /**
     * Error steps come in pairs sharing a prefix, one value ending in _pageview and one in
     * _pageclick.
     */
    CONNECTION_TOKEN_ERROR_PAGEVIEW("connection_token_error_pageview"),
    CONNECTION_TOKEN_ERROR_PAGECLICK("connection_token_error_pageclick"),

    REGISTER_ERROR_PAGEVIEW("register_error_pageview"),
    REGISTER_ERROR_PAGECLICK("register_error_pageclick"),

    DISCOVER_ERROR_PAGEVIEW("discover_error_pageview"),
    DISCOVER_ERROR_PAGECLICK("discover_error_pageclick"),

    CONNECT_ERROR_PAGEVIEW("connect_error_pageview"),
    CONNECT_ERROR_PAGECLICK("connect_error_pageclick"),

    /**
     * Unlike the rest, these two values are upper case and differ in wording from their constant
     * names; they are sent exactly as written.
     */
    TAPTOPAY_PAYMENT_CLICKED("TAPTOPAY_PAYMENT"),
    TAPTOPAY_ENABLE_DISABLE_ACTION("ENABLE_DISABLE_TAPTOPAY"),
    ACTIVATE_CONNECT_READER("connect_tap_to_pay_reader"),

    TAP_TO_PAY_BANNER_VIEW("tap_to_pay_banner_view"),
    TAP_TO_PAY_BANNER_CLICK("tap_to_pay_banner_click"),

    TAP_TO_PAY_TOGGLE_VIEW("tap_to_pay_toggle_view"),
    TAP_TO_PAY_TOGGLE_CLICK("tap_to_pay_toggle_click"),

    TAP_TO_PAY_INTRO_PAGE_VIEW("tap_to_pay_intro_pageview"),
    TAP_TO_PAY_INTRO_PAGE_CLICK("tap_to_pay_intro_pageclick"),

    ACTIVATE_TAP_TO_PAY_IN_PROGRESS_PAGE_VIEW("activate_tap_to_pay_in_progress_pageview"),

    /**
     * The value strings here contain no "in" although the constant names do.
     */
    ACTIVATE_TAP_TO_PAY_IN_FAILED_PAGE_VIEW("activate_tap_to_pay_failed_pageview"),
    ACTIVATE_TAP_TO_PAY_IN_FAILED_PAGE_CLICK("activate_tap_to_pay_failed_pageclick"),

    ACTIVATE_TAP_TO_PAY_IN_SUCCESS_PAGE_VIEW("activate_tap_to_pay_success_pageview"),
    ACTIVATE_TAP_TO_PAY_IN_SUCCESS_PAGE_CLICK("activate_tap_to_pay_success_pageclick"),

    PAYMENT_METHOD_VIEW("payment_method_view"),
    PAYMENT_METHOD_SELECT("payment_method_select"),

    TAP_TO_PAY_PAGE_VIEW("tap_to_pay_tap_pageview"),

    TAP_TO_PAY_TAP_SUCCESS_PAGE_VIEW("tap_to_pay_tap_success_pageview"),

    TAP_TO_PAY_TAP_ERROR_PAGE_VIEW("tap_to_pay_tap_error_pageview"),
    TAP_TO_PAY_TAP_ERROR_PAGE_CLICK("tap_to_pay_tap_error_pageclick"),

    TAP_TO_PAY_PAYMENT_PROCESSING_VIEW("tap_to_pay_payment_processing_view"),

    ORDER_CONFIRMATION("order_confirmation"),
}
