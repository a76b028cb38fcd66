package com.callevik.network.event

import com.google.gson.annotations.SerializedName

/**
 * PointOfSale refers to where a request was made from.
 *
 * A distinction is made on the physical location the
 * transaction should take place, on whether it can be completed online or by an
 * event creator.
 *
 */
enum class PointOfSale {
    /**
     * These serialized names are the values sent to the server, so renaming them changes the
     * requests.
     */
    @SerializedName("online")
    ONLINE,
    @SerializedName("atd")
    ATD
}
