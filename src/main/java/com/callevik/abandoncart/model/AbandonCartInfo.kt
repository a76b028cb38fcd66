package com.callevik.abandoncart.model

/**
 * The cart a user left for an event, as saved when the ticket selection opens. The cart's product
 * is the event itself: its id is the destination event id and its name and image are the event's,
 * so [productId] and [productName] read those fields. Every field defaults to an empty string, so
 * the no-argument instance carries no cart data (it clears the tag when sent).
 */
data class AbandonCartInfo(
    val timeStamp: String = "",
    val eventName: String = "",
    val eventImageUrl: String = "",
    val destinationEventId: String = "",
    val locale: String = "",
    val utcTimestamp: String = ""
) {
    val productId: String get() = destinationEventId
    val productName: String get() = eventName
}
