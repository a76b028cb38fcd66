/*
 * Names each network call in the sell flow, tagging NetworkEvent progress and results.
 */
package com.callevik.organizer.sell.model

enum class NetworkOperation {
    INITIALIZATION,
    ADD_PAYMENT_INSTRUMENT,
    ADD_CARD_SIGNATURE,
    ATTENDEE_SYNC,
    UPLOAD_SURVEY,
    PLACE_ORDER,
    DELETE_DISCOUNT_CODE,
    FETCH_DISCOUNT_CODE,
    WILL_LOOCK,
    FETCH_ORDER_COST_DETAILS
}
