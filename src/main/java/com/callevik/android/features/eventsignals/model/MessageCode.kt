/*
 * Names event and ticket message codes as singleton objects. Each carries its fixed string in
 * value, so code can match a raw code by comparing it with value.
 */
package com.callevik.android.features.eventsignals.model

sealed class MessageCode(val value: String) {
    object Cancelled : MessageCode(value = "event_cancelled")
    object Postponed : MessageCode(value = "event_postponed")
    object NotYetOnSale : MessageCode(value = "tickets_not_yet_on_sale")
    object SalesEnded : MessageCode(value = "tickets_with_sales_ended")
    object SoldOut : MessageCode(value = "tickets_sold_out")
    object Unavailable : MessageCode(value = "tickets_unavailable")
    object AtTheDoor : MessageCode(value = "tickets_at_the_door")
}
