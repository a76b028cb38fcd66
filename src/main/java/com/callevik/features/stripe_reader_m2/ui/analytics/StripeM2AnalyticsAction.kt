/*
 * Defines each action the Stripe M2 analytics can report, each constant carrying a lowercase
 * snake_case string value. The groups are toggle and enable/disable actions, activation progress
 * and failure pages, and connection-token, discover and connect error pages. Then come payment
 * failure pages for the collect, confirm and backend stages, ready-to-use and onboarding pages,
 * and payment, tap-success and general error pages. View and click pairs share a prefix and differ
 * only in the pageview or pageclick suffix.
 */
package com.callevik.features.stripe_reader_m2.ui.analytics

/**
 * All value strings are distinct, so a value maps back to exactly one constant. Code matching on
 * value depends on that staying true.
 */
enum class StripeM2AnalyticsAction(val value: String) {

    TOGGLE_CLICK("stripe_m2_toggle_click"),

    ACTIVATE_STRIPE_M2_IN_PROGRESS_PAGE_VIEW("activate_stripe_m2_in_progress_pageview"),

    /**
     * The value leaves out the IN found in the constant name, as the page-click constant below
     * does too.
     */
    ACTIVATE_STRIPE_M2_IN_FAILED_PAGE_VIEW("activate_stripe_m2_failed_pageview"),

    ACTIVATE_STRIPE_M2_IN_FAILED_PAGE_CLICK("activate_stripe_m2_failed_pageclick"),

    /**
     * Connection-token, discover and connect error pages each come as a view and click pair.
     */
    CONNECTION_TOKEN_ERROR_PAGEVIEW("connection_token_error_pageview"),

    CONNECTION_TOKEN_ERROR_PAGECLICK("connection_token_error_pageclick"),

    DISCOVER_ERROR_PAGEVIEW("discover_error_pageview"),

    DISCOVER_ERROR_PAGECLICK("discover_error_pageclick"),

    CONNECT_ERROR_PAGEVIEW("connect_error_pageview"),

    CONNECT_ERROR_PAGECLICK("connect_error_pageclick"),

    /**
     * Enable and disable are separate actions from TOGGLE_CLICK above.
     */
    STRIPE_M2_ENABLE("enable_stripe_m2"),

    STRIPE_M2_DISABLE("disable_stripe_m2"),

    /**
     * Payment failure has one view and click pair for each stage: collect, confirm and backend.
     */
    STRIPE_M2_COLLECT_PAYMENT_FAILURE_PAGE_VIEW("stripe_m2_collect_payment_failure_pageview"),

    STRIPE_M2_COLLECT_PAYMENT_FAILURE_PAGE_CLICK("stripe_m2_collect_payment_failure_pageclick"),

    STRIPE_M2_CONFIRM_PAYMENT_FAILURE_PAGE_VIEW("stripe_m2_confirm_payment_failure_pageview"),

    STRIPE_M2_CONFIRM_PAYMENT_FAILURE_PAGE_CLICK("stripe_m2_confirm_payment_failure_pageclick"),

    STRIPE_M2_BACKEND_PAYMENT_FAILURE_PAGE_VIEW("stripe_m2_backend_payment_failure_pageview"),

    STRIPE_M2_BACKEND_PAYMENT_FAILURE_PAGE_CLICK("stripe_m2_backend_payment_failure_pageclick"),

    STRIPE_M2_READY_TO_USE_PAGE_VIEW("stripe_m2_ready_to_use_pageview"),

    STRIPE_M2_READY_TO_USE_PAGE_CLICK("stripe_m2_ready_to_use_pageclick"),

    /**
     * Onboarding actions cover view, click, swipe, close, skip and complete. The onboarding error
     * page then has its own click, retry, close, skip and complete actions.
     */
    STRIPE_M2_ONBOARDING_PAGE_VIEW("stripe_m2_onboarding_pageview"),

    STRIPE_M2_ONBOARDING_PAGE_CLICK("stripe_m2_onboarding_pageclick"),

    STRIPE_M2_ONBOARDING_PAGE_SWIPE("stripe_m2_onboarding_pageswipe"),

    STRIPE_M2_ONBOARDING_PAGE_CLOSE("stripe_m2_onboarding_pageclose"),

    STRIPE_M2_ONBOARDING_PAGE_SKIP("stripe_m2_onboarding_pageskip"),

    STRIPE_M2_ONBOARDING_PAGE_COMPLETE("stripe_m2_onboarding_pagecomplete"),

    STRIPE_M2_ONBOARDING_PAGE_ERROR("stripe_m2_onboarding_pageerror"),

    STRIPE_M2_ONBOARDING_PAGE_ERROR_CLICK("stripe_m2_onboarding_pageerrorclick"),

    STRIPE_M2_ONBOARDING_PAGE_ERROR_RETRY("stripe_m2_onboarding_pageerrorretry"),

    STRIPE_M2_ONBOARDING_PAGE_ERROR_CLOSE("stripe_m2_onboarding_pageerrorclose"),

    STRIPE_M2_ONBOARDING_PAGE_ERROR_SKIP("stripe_m2_onboarding_pageerrorskip"),

    STRIPE_M2_ONBOARDING_PAGE_ERROR_COMPLETE("stripe_m2_onboarding_pageerrorcomplete"),

    /**
     * Each onboarding error button has a success and a failure outcome action. Their values join
     * the words with no separators, for example pageerrorretryclicksuccess.
     */
    STRIPE_M2_ONBOARDING_PAGE_ERROR_RETRY_CLICK_SUCCESS(
        "stripe_m2_onboarding_pageerrorretryclicksuccess"
    ),

    STRIPE_M2_ONBOARDING_PAGE_ERROR_RETRY_CLICK_FAILURE(
        "stripe_m2_onboarding_pageerrorretryclickfailure"
    ),

    STRIPE_M2_ONBOARDING_PAGE_ERROR_CLOSE_CLICK_SUCCESS(
        "stripe_m2_onboarding_pageerrorcloseclicksuccess"
    ),

    STRIPE_M2_ONBOARDING_PAGE_ERROR_CLOSE_CLICK_FAILURE(
        "stripe_m2_onboarding_pageerrorcloseclickfailure"
    ),

    STRIPE_M2_ONBOARDING_PAGE_ERROR_SKIP_CLICK_SUCCESS(
        "stripe_m2_onboarding_pageerrorskipclicksuccess"
    ),

    STRIPE_M2_ONBOARDING_PAGE_ERROR_SKIP_CLICK_FAILURE(
        "stripe_m2_onboarding_pageerrorskipclickfailure"
    ),

    STRIPE_M2_ONBOARDING_PAGE_ERROR_COMPLETE_CLICK_SUCCESS(
        "stripe_m2_onboarding_pageerrorcompleteclicksuccess"
    ),

    STRIPE_M2_ONBOARDING_PAGE_ERROR_COMPLETE_CLICK_FAILURE(
        "stripe_m2_onboarding_pageerrorcompleteclickfailure"
    ),

    /**
     * General payment-screen actions: the payment page, tap success, and an error page view and
     * click pair.
     */
    STRIPE_M2_PAYMENT_PAGE_VIEW("stripe_m2_payment_pageview"),

    STRIPE_M2_TAP_SUCCESS_PAGE_VIEW("stripe_m2_tap_success_pageview"),

    STRIPE_M2_ERROR_PAGE_VIEW("stripe_m2_error_pageview"),

    STRIPE_M2_ERROR_PAGE_CLICK("stripe_m2_error_pageclick")
}
