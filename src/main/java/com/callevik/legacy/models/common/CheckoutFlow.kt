/*
 * Checkout flows read by Gson; OTHER alone lacks a serialized name.
 */
package com.callevik.legacy.models.common

import com.google.gson.annotations.SerializedName

enum class CheckoutFlow {
    @SerializedName("widget")
    WIDGET,
    @SerializedName("external")
    EXTERNAL,
    OTHER,
}
