/*
 * Enumerates analytics labels, each holding a fixed value string that often differs from the
 * constant name. A companion helper picks one of the four ticket labels from two flags.
 */
package com.callevik.legacy.common.analytics

enum class AnalyticsLabel(val value: String) {
    SUCCESS("Success"),
    FAILURE("failure"),
    FROM_TOP("FromTop"),
    FROM_BOTTOM("FromBottom"),
    FROM_ORGANIZER_PROFILE("FromOrganizerProfile"),
    FROM_FOLLOW_ORGANIZER_LIST("FromFollowOrganizerList"),
    FROM_CAROUSEL_FOLLOW_LIST("FromFollowOrganizerCarousel"),
    FROM_FOLLOW_TICKET("FromFollowOrganizerTicket"),
    FROM_FOLLOW_TICKET_TOAST("FromFollowOrganizerTicketToastMessage"),

    // Deeplink tracking
    DEEPLINK_NATIVE("FromNativeUrl"),
    /**
     * Deeplink values name the source of the link, such as FromHTTP, and not the constant name.
     */
    DEEPLINK_HTTP("FromHTTP"),
    DEEPLINK_BRANCH("FromBranchLink"),

    // Event labels for tickets
    ONLINE_FREE("OnlineFree"),
    ONLINE_PAID("OnlinePaid"),
    TICKET_IN_PERSON_FREE("InPersonFree"),
    TICKET_IN_PERSON_PAID("InPersonPaid"),
    /**
     * This value is lower case and contains a space, unlike the ticket labels above it.
     */
    TICKET_TYPE_UNKNOWN("unknown type"),
    REFUND_REQUEST_ALREADY_EXISTS("refund_request_alredy_exists"),
    REFUND_REQUEST_NOT_ALLOWED("refund_requests_not_allowed_for_event"),
    /**
     * The value is the generic unknown_error, unlike the refund-prefixed values of the two entries
     * above.
     */
    REFUND_REQUEST_UNKNOWN_ERROR("unknown_error"),
    EMBEDDED_CHECKOUT("EmbeddedCheckout"),
    EMBEDDED_CHECKOUT_REDIRECTION("EmbeddedCheckoutRedirection"),

    // Google Places tracking
    GOOGLE_PLACES_MATCHED("Matched"),
    GOOGLE_PLACES_NOT_MATCHED("NotMatched"),
    GOOGLE_PLACES_SEARCH("GooglePlaces"),

    // Callevik Places tracking
    EB_PLACES_SEARCH("CallevikPlaces"),

    /**
     * These four values match their constant names apart from case.
     */
    BOCA("Boca"),
    STAR("Star"),
    ZEBRA("Zebra"),
    JANAM("Janam"),

    // Refund Payment Method
    PAYMENT_METHOD("PaymentMethod"),
    CREDIT("Credit"),
    DONATION("Donation"),

    // Refund Reason
    CANNOT_ATTEND("CannotAttend"),
    CANCELED_EVENT("CanceledEvent"),
    POSTPONED("Postponed"),
    DISSATISFIED("Dissatisfied"),
    DUPLICATE_ORDER("DuplicateOrder"),
    COVID("Covid"),
    OTHER("Other"),

    // Refund ReAttend Event
    NEVER("Never"),
    /**
     * Duration values are short forms such as 1yr rather than the constant names.
     */
    ONE_YEAR("1yr"),
    TWO_YEARS("2yr"),
    THREE_YEARS("3yr"),

    FULL("Full"),
    PARTIAL("Partial"),

    // MORE LIKE THIS
    MORE_LIKE_THIS("More like this"),
    COLLECTION_EVENT("Collection Event"),

    // Password Less
    PASSWORDLESS_EMAIL_HIT_RATE_LIMIT("HitRateLimit");

    companion object {
        /**
         * The branches test each combination of the two flags in turn. Example: isOnlineEvent
         * false and isTicketFree true skips the first two branches and returns
         * TICKET_IN_PERSON_FREE, whose value is InPersonFree.
         */
        fun getTicketGALabel(isOnlineEvent: Boolean, isTicketFree: Boolean): AnalyticsLabel {
            return when {
                isOnlineEvent && isTicketFree -> ONLINE_FREE
                isOnlineEvent && !isTicketFree -> ONLINE_PAID
                !isOnlineEvent && isTicketFree -> TICKET_IN_PERSON_FREE
                !isOnlineEvent && !isTicketFree -> TICKET_IN_PERSON_PAID
                else -> TICKET_TYPE_UNKNOWN
            }
        }
    }
}
