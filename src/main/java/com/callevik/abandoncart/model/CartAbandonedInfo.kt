/*
 * Holds abandoned-cart event and product details as strings; every field defaults to empty, so a
 * no-argument instance is valid.
 */
package com.callevik.abandoncart.model

data class CartAbandonedInfo(
    val event_id: String = "",
    val event_title: String = "",
    val timestamp: String = "",
    val event_image: String = "",
    val locale: String = "",
    val cartUpdate: String = "",
    val productName: String = "",
    val productImage: String = "",
    val productId: String = "",
    val cartUpdateTimestamp: String = ""
)
