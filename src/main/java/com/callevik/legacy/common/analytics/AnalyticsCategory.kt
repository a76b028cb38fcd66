/*
 * Enumerates analytics categories, each carrying a fixed string in value. That string differs from
 * the constant name in case and often in wording, so code that needs the category text must read
 * value rather than name.
 */
package com.callevik.legacy.common.analytics

enum class AnalyticsCategory(val value: String) {
    LOGIN("login"),
    SETTINGS("settings"),
    /**
     * DEFAULT's value is capitalized, unlike most of its neighbours. Each value keeps the case and
     * separator it was given, so renaming or normalizing one changes the string every user of that
     * category receives.
     */
    DEFAULT("Default"),
    RESET_PASSWORD("reset-password"),
    MAGIC_LINK_OPENED("magic-link-opened"),
    SETTING_PUSH("setting-push"),
    EMAIL_SENT_CONFIRMATION("email-sent-confirmation"),
    HOME_FEED("home-feed"),
    GUIDES("guides"),
    SAVED_EVENTS("saved-events"),
    /**
     * The value shares no wording with the constant name and uses an underscore instead of a
     * hyphen.
     */
    REBRANDED_BOTTOM_NAV("tab_navigation"),
    LISTING("listing"),
    LISTING_HERO_CONTENT("listing-hero-content"),
    LISTING_ORGANIZER_PANEL("listing-organizer-panel"),
    SEARCH("search"),
    ONBOARDING("onboarding"),
    PROFILE("profile"),
    TICKETS("tickets"),
    SOCIAL_GRAPH("social-graph"),
    /**
     * MORE holds more-tab, and LINK_ACCOUNT below holds profile-login-options, so searching the
     * code for a value will not find the constant name.
     */
    MORE("more-tab"),
    ORGANIZER_PROFILE("org-profile"),
    ORGANIZATION_PROFILE("organization-profile"),
    NOTIFICATION("notification"),
    TICKET_DETAILS("ticket-details"),
    CLIENT_NOTIFICATION("client-notification"),
    ORDER_CONFIRMATION("OrderConfirmation"),
    ORGANIZATION("organization"),
    CHECKOUT("checkout"),
    LINK_ACCOUNT("profile-login-options"),
    MAGIC_LINK_SENT("magic-link-sent"),
    HANDLERBRANCH("HandlerBranch"),
    CREATOR_COLLECTION("creator-collection"),
    FOLLOW_REMINDER("follow-reminder"),
    LOGOUT("Logout"),
    KILL_SWITCH_DIALOG("kill-switch-dialog"),
    EDIT_EVENT("edit-event"),
    EVENT_MENU("event-menu"),
    EVENT_SELECTOR("event-selector"),
    DASHBOARD("dashboard"),
    CHECKIN("checkin"),
    ORDERS("orders"),
    SELL("sell"),
    ORDER_CONF("order-conf"),
    EVENT_SETTINGS("event-settings"),
    SHARE("share"),
    PACKAGE("package"),
    GUEST_LIST("guest-list"),
    GOAL("goal"),
    ADMIN("admin"),
    ALL_ORDERS("all-orders"),
    URL_MANAGER("url-manager"),
    BROKEN("broken"),
    TEST("test"),
    HARDWARE("hardware"),
    REFUND_FLOW("refund-flow"),
    PASSWORDLESS_SET_PASSWORD("set-password"),
    PASSWORDLESS_EMAIL_FAIL("passwordless-email-failed"),
    /**
     * This entry and the ones after it use underscores, while most earlier values use hyphens.
     */
    TAP_TO_PAY("tap_to_pay"),
    FEEDBACK_SERVICE("feedback-service"),
    STRIPE_WISEPOS("stripe_wisepos"),
    STRIPE_M2("stripe_m2"),
    AGE_SIGNALS("age_signals")
}
