/*
 * Gson target for the formats endpoint; formats stays null when the response has no formats key.
 */
package com.callevik.network.system

import com.callevik.models.common.EventFormat
import com.google.gson.annotations.SerializedName

/**
 * Container for the formats response
 */
class FormatsResponse {
    @SerializedName("formats")
    var formats: List<EventFormat>? = null
}
