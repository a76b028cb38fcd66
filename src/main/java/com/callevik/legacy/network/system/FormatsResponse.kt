/*
 * Gson model wrapping the event format list under the "formats" JSON key.
 */
package com.callevik.legacy.network.system

import com.callevik.legacy.models.common.EventFormat
import com.google.gson.annotations.SerializedName

class FormatsResponse {
    @SerializedName("formats")
    var formats: List<EventFormat>? = null
}
