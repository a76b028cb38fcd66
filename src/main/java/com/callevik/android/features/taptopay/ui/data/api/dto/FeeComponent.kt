/*
 * Describes one fee component under the JSON field names given by @Json. Only discount is
 * nullable; typed Any?, it takes whatever JSON Moshi finds there, such as a map, list, string,
 * number or boolean.
 */
package com.callevik.android.features.taptopay.ui.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeeComponent(
    @Json(name = "base") val base: String,
    @Json(name = "bucket") val bucket: String,
    @Json(name = "discount") val discount: Any?,
    @Json(name = "group_name") val groupName: String,
    @Json(name = "intermediate") val intermediate: Boolean,
    @Json(name = "internal_name") val internalName: String,
    @Json(name = "name") val name: String,
    @Json(name = "payer") val payer: String,
    @Json(name = "recipient") val recipient: String,
    @Json(name = "rule") val rule: Rule,
    @Json(name = "value") val value: Int
)
