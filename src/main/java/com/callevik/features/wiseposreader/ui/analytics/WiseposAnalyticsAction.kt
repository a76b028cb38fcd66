/*
 * Lists the analytics actions of the WisePOS reader flow and pairs each constant with a fixed
 * string in value. The strings end in a suffix for the kind of action: pageview or page_view when
 * a screen is shown, pageclick or click for a tap, and success for a finished step. Lowercasing a
 * constant name does not always give its string: NO_ACTIVE_CONNECTION_PAGE_VIEW maps to
 * no_active_connection_pageview, and WISE_POS_ maps to wisepos_.
 */
package com.callevik.features.wiseposreader.ui.analytics

/**
 * value holds the event string for each constant, and it is the only data an entry carries.
 */
enum class WiseposAnalyticsAction(val value: String) {
    NO_ACTIVE_CONNECTION_PAGE_VIEW("no_active_connection_pageview"),
    NO_ACTIVE_CONNECTION_PAGE_CLICK("no_active_connection_pageclick"),
    CARD_READER_IN_PROGRESS_PAGE_VIEW("card_reader_in_progress_pageview"),
    /**
     * Payment runs in three stages: collect, confirm and backend. Each stage has a success action
     * here and a failure page view and click pair below.
     */
    WISE_POS_COLLECT_PAYMENT_SUCCESS("wisepos_collect_payment_success"),
    WISE_POS_CONFIRM_PAYMENT_SUCCESS("wisepos_confirm_payment_success"),
    WISE_POS_PAYMENT_INPROGRESS_PAGEVIEW("wisepos_payment_inprogress_pageview"),
    WISE_POS_BACKEND_PAYMENT_SUCCESS("wisepos_backend_payment_success"),
    ORDER_CONFIRMATION_PAGE_VIEW("order_confirmation_pageview"),
    ORDER_CONFIRMATION_PAGE_CLICK("order_confirmation_pageclick"),
    WISE_POS_COLLECT_PAYMENT_FAILURE_PAGE_VIEW("wisepos_collect_payment_failure_pageview"),
    WISE_POS_COLLECT_PAYMENT_FAILURE_PAGE_CLICK("wisepos_collect_payment_failure_pageclick"),
    WISE_POS_CONFIRM_PAYMENT_FAILURE_PAGE_VIEW("wisepos_confirm_payment_failure_pageview"),
    WISE_POS_CONFIRM_PAYMENT_FAILURE_PAGE_CLICK("wisepos_confirm_payment_failure_pageclick"),
    WISE_POS_BACKEND_PAYMENT_FAILURE_PAGE_VIEW("wisepos_backend_payment_failure_pageview"),
    WISE_POS_BACKEND_PAYMENT_FAILURE_PAGE_CLICK("wisepos_backend_payment_failure_pageclick"),
    /**
     * The actions from here on cover reader setup: connection token, device setup, pairing, and
     * the error screens that follow them.
     */
    CONNECTION_TOKEN_PAGEVIEW("connection_token_pageview"),
    CONNECTION_TOKEN_PAGESUCCESS("connection_token_pagesuccess"),
    DEVICE_SETUP_PAGEVIEW("device_setup_pageview"),
    DEVICE_SETUP_PAGECLICK("device_setup_pageclick"),
    /**
     * Pairing-code actions use view and click without the page suffix. The howto screen has both a
     * CTA click and a plain click.
     */
    PAIRING_CODE_HOWTO_PAGE_VIEW("pairing_code_howto_page_view"),
    PAIRING_CODE_HOWTO_CTA_CLICK("pairing_code_howto_cta_click"),
    PAIRING_CODE_INPUT_VIEW("pairing_code_input_view"),
    PAIRING_CODE_INPUT_CLICK("pairing_code_input_click"),
    PAIRING_CODE_HOWTO_CLICK("pairing_code_howto_click"),
    PAIRING_IN_PROGRESS_PAGEVIEW("pairing_in_progress_pageview"),
    PAIRING_SUCCESS_PAGEVIEW("pairing_success_pageview"),
    PAIRING_SUCCESS_PAGECLICK("pairing_success_pageclick"),
    /**
     * Each error screen has one pageview and pageclick pair, one for each failed step: connection
     * token, register, discover and connect.
     */
    CONNECTION_TOKEN_ERROR_PAGEVIEW("connection_token_error_pageview"),
    CONNECTION_TOKEN_ERROR_PAGECLICK("connection_token_error_pageclick"),
    REGISTER_ERROR_PAGEVIEW("register_error_pageview"),
    REGISTER_ERROR_PAGECLICK("register_error_pageclick"),
    DISCOVER_ERROR_PAGEVIEW("discover_error_pageview"),
    DISCOVER_ERROR_PAGECLICK("discover_error_pageclick"),
    CONNECT_ERROR_PAGEVIEW("connect_error_pageview"),
    CONNECT_ERROR_PAGECLICK("connect_error_pageclick")
}
