/*
 * Holds the fixed strings sent as analytics labels for listing events. The string sent is value,
 * not the constant name, and the two often differ in case, spacing or form: FAILURE is "failure",
 * ONE_YEAR is "1yr" and MORE_LIKE_THIS is "More like this". The companion picks one of the
 * ticket-type labels from an event's online and free flags.
 */
package com.callevik.android.features.eventdetail.domain.analytics

enum class ListingAnalyticsLabel(
    val value: String,
) {
    SUCCESS("Success"),
    FAILURE("failure"),
    FROM_TOP("FromTop"),
    FROM_BOTTOM("FromBottom"),
    FROM_ORGANIZER_PROFILE("FromOrganizerProfile"),
    FROM_FOLLOW_ORGANIZER_LIST("FromFollowOrganizerList"),
    FROM_CAROUSEL_FOLLOW_LIST("FromFollowOrganizerCarousel"),
    FROM_FOLLOW_TICKET("FromFollowOrganizerTicket"),
    FROM_FOLLOW_TICKET_TOAST("FromFollowOrganizerTicketToastMessage"),
    DEEPLINK_NATIVE("FromNativeUrl"),
    DEEPLINK_HTTP("FromHTTP"),
    DEEPLINK_BRANCH("FromBranchLink"),
    ONLINE_FREE("OnlineFree"),
    ONLINE_PAID("OnlinePaid"),
    TICKET_IN_PERSON_FREE("InPersonFree"),
    TICKET_IN_PERSON_PAID("InPersonPaid"),
    TICKET_TYPE_UNKNOWN("unknown type"),
    REFUND_REQUEST_ALREADY_EXISTS("refund_request_alredy_exists"),
    REFUND_REQUEST_NOT_ALLOWED("refund_requests_not_allowed_for_event"),
    REFUND_REQUEST_UNKNOWN_ERROR("unknown_error"),
    EMBEDDED_CHECKOUT("EmbeddedCheckout"),
    EMBEDDED_CHECKOUT_REDIRECTION("EmbeddedCheckoutRedirection"),
    GOOGLE_PLACES_MATCHED("Matched"),
    GOOGLE_PLACES_NOT_MATCHED("NotMatched"),
    GOOGLE_PLACES_SEARCH("GooglePlaces"),
    EB_PLACES_SEARCH("CallevikPlaces"),
    BOCA("Boca"),
    STAR("Star"),
    ZEBRA("Zebra"),
    JANAM("Janam"),
    PAYMENT_METHOD("PaymentMethod"),
    CREDIT("Credit"),
    DONATION("Donation"),
    CANNOT_ATTEND("CannotAttend"),
    CANCELED_EVENT("CanceledEvent"),
    POSTPONED("Postponed"),
    DISSATISFIED("Dissatisfied"),
    DUPLICATE_ORDER("DuplicateOrder"),
    COVID("Covid"),
    OTHER("Other"),
    NEVER("Never"),
    ONE_YEAR("1yr"),
    TWO_YEARS("2yr"),
    THREE_YEARS("3yr"),
    FULL("Full"),
    PARTIAL("Partial"),
    MORE_LIKE_THIS("More like this"),
    COLLECTION_EVENT("Collection Event"),
    PASSWORDLESS_EMAIL_HIT_RATE_LIMIT("HitRateLimit"),
    /**
     * This semicolon closes the entry list, and Kotlin requires it because the enum goes on to
     * declare a companion object.
     */
    ;


    companion object {
        /**
         * Checks the two flags branch by branch and returns the first match, so each combination
         * maps to one ticket type. For example, an in-person free ticket (false, true) fails both
         * online branches and returns TICKET_IN_PERSON_FREE, whose value is "InPersonFree".
         */
        fun getTicketGALabel(isOnlineEvent: Boolean, isTicketFree: Boolean): ListingAnalyticsLabel {
            return when {
                isOnlineEvent && isTicketFree -> ONLINE_FREE
                isOnlineEvent && !isTicketFree -> ONLINE_PAID
                isOnlineEvent.not() && isTicketFree -> TICKET_IN_PERSON_FREE
                isOnlineEvent.not() && isTicketFree.not() -> TICKET_IN_PERSON_PAID
                else -> TICKET_TYPE_UNKNOWN
            }
        }
    }
}
