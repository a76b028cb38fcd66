package com.callevik.abandoncart.model

import com.google.gson.Gson

private val gson = Gson()

/**
 * The Braze "cart_abandoned" event model of a saved cart: the event is the cart's product; the
 * timestamps are in seconds, except cartUpdate, which keeps the milliseconds of the last save.
 */
fun toCartAbandoned(abandonCartInfo: AbandonCartInfo): CartAbandonedInfo = CartAbandonedInfo(
    event_id = abandonCartInfo.destinationEventId,
    event_title = abandonCartInfo.eventName,
    timestamp = abandonCartInfo.utcTimestamp,
    event_image = abandonCartInfo.eventImageUrl,
    locale = abandonCartInfo.locale,
    cartUpdate = abandonCartInfo.timeStamp,
    productName = abandonCartInfo.productName,
    productImage = abandonCartInfo.eventImageUrl,
    productId = abandonCartInfo.productId,
    cartUpdateTimestamp = abandonCartInfo.utcTimestamp
)

/** JSON object of the fields under their own names, e.g. {"timeStamp":"1700000000123",...}. */
fun AbandonCartInfo.toJson(): String = gson.toJson(this)

/** JSON object of the fields under their own names, e.g. {"event_id":"123",...}. */
fun CartAbandonedInfo.toJson(): String = gson.toJson(this)

/** JSON object of the fields under their own names, e.g. {"order_id":"456",...}. */
fun PurchaseCompletedInfo.toJson(): String = gson.toJson(this)
