/*
 * Maps each checkout outcome to the string name it is serialised as.
 */
package com.callevik.integrations.checkout

enum class CheckoutResult(val serializedName: String) {
    PLACED("OrderStatusPlaced"),
    CANCELLED("OrderStatusCanceled"),
    PENDING("Pending"),
    PAGE_LOADED("initialPageFullyLoaded"),
    UNKNOWN("Unknown")
}
