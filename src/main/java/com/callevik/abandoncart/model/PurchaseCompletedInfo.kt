/*
 * Carries a finished purchase's order id, event, time and locale as strings.
 */
package com.callevik.abandoncart.model

data class PurchaseCompletedInfo(
    val order_id: String = "",
    val event_id: String = "",
    val event_title: String = "",
    val timestamp: String = "",
    val locale: String = ""
)
