/*
 * Carries one language's title and subtitle, each mapped by Gson from a JSON key of the same name.
 */
package com.callevik.models.pomotedContent

import com.google.gson.annotations.SerializedName

class Strings(
    @field:SerializedName("language") val language: String,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("subtitle") val subtitle: String
)
