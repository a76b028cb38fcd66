/*
 * Declares an empty class with no properties, annotated as a Moshi JsonClass.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FaqsDataDto
