/*
 * Lists where an external location comes from; OTHER serializes as its constant name.
 */
package com.callevik.legacy.models.search

import com.google.gson.annotations.SerializedName

enum class ExternalSource {
    @SerializedName("google_place")
    GOOGLE_PLACE,
    OTHER
}
