package com.callevik.legacy.models.event

import com.callevik.legacy.models.structuredcontent.Page
import com.google.gson.annotations.SerializedName

/**
 * A class representing the event description.
 */
data class EventDescription(
    @SerializedName("html")
    var html: String?,

    @SerializedName("structured_content")
    var firstPageOfStructuredContent: Page?
)
