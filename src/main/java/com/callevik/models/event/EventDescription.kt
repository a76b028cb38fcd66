/*
 * An event's description, held either as HTML or as the first page of structured content.
 */
package com.callevik.models.event

import com.callevik.models.structuredcontent.Page
import com.google.gson.annotations.SerializedName

data class EventDescription(
    @SerializedName("html")
    var html: String?,

    @SerializedName("structured_content")
    var firstPageOfStructuredContent: Page?
)
