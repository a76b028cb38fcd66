/*
 * Lists tag prefixes. Gson matches the SerializedName strings, while OTHER has none, so it matches
 * only the text OTHER.
 */
package com.callevik.legacy.models.eventTag

import com.google.gson.annotations.SerializedName

enum class TagType {
    @SerializedName("OrganizerTag")
    ORGANIZER_TAG,
    @SerializedName("CallevikFormat")
    EB_FORMAT,
    @SerializedName("CallevikCategory")
    EB_CATEGORY,
    @SerializedName("CallevikSubCategory")
    EB_SUBCATEGORY,
    OTHER
}
