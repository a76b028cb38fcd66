package com.callevik.legacy.network.event

import com.google.gson.annotations.SerializedName

/**
 * When querying ticket-class, you can specify the point of sale channel to get ticket-classes that are valid for sale
 */
enum class PointOfSale {
    /**
     * Serialized values are what the API receives; the "pos" query defaults to ATD.
     */
    @SerializedName("online")
    ONLINE,

    @SerializedName("atd")
    ATD,
}
