/*
 * Defines a fixed set of analytics label constants, each pairing an enum name with the exact text
 * it carries in value.
 */
package com.callevik.common.analytics

/**
 * The value strings follow no single casing or spelling scheme, so code matching labels must use
 * value exactly as written rather than derive it from the constant name.
 */
enum class GALabel(val value: String) {

    SUCCESS("Success"),
    FAILURE("failure"),
    FROM_TOP("FromTop"),
    FROM_BOTTOM("FromBottom"),
    FROM_ORGANIZER_PROFILE("FromOrganizerProfile"),
    FROM_FOLLOW_ORGANIZER_LIST("FromFollowOrganizerList"),
    FROM_CAROUSEL_FOLLOW_LIST("FromFollowOrganizerCarousel"),
    DEEPLINK_NATIVE("FromNativeUrl"),
    DEEPLINK_HTTP("FromHTTP"),
    ONLINE_EVENTS("OnlineEvents"),
    CURRENT_LOCATION("CurrentLocation"),
    SELECTED_LOCATION("SelectedLocation"),
    DEFAULT_ONLINE("DefaultOnline"),
    /**
     * These three carry lowercase snake_case text, unlike most entries, which use PascalCase.
     */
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
    /**
     * These values contain spaces, so anything consuming label text must accept whitespace.
     */
    MORE_LIKE_THIS("More like this"),
    COLLECTION_EVENT("Collection Event"),
    FINISH_COLLECTIONS("FollowCollections")


}
