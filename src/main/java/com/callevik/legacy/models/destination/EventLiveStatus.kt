/*
 * Maps event status strings from JSON to constants through Gson's SerializedName.
 */
package com.callevik.legacy.models.destination

import com.google.gson.annotations.SerializedName

enum class EventLiveStatus {
    @SerializedName("canceled")
    CANCELED,

    @SerializedName("completed")
    COMPLETED,

    @SerializedName("deleted")
    DELETED,

    @SerializedName("ended")
    ENDED,

    /**
     * The wire value draft maps to INCOMPLETE, so this constant's name differs from its JSON
     * value.
     */
    @SerializedName("draft")
    INCOMPLETE,

    @SerializedName("live")
    LIVE,

    @SerializedName("started")
    STARTED,

    @SerializedName("unsaved")
    UNSAVED,
}
