/*
 * Names ticket sales states as singletons that each hold a fixed string in value. Unlike
 * EventSignal, it includes OnSale and Unavailable.
 */
package com.callevik.android.features.eventsignals.model

sealed class SalesStatus(val value: String) {
    object NotYetOnSale : SalesStatus(value = "not_yet_on_sale")
    object OnSale : SalesStatus(value = "on_sale")
    object SalesEnded : SalesStatus(value = "sales_ended")
    object SoldOut : SalesStatus(value = "sold_out")
    object Unavailable : SalesStatus(value = "unavailable")
}
