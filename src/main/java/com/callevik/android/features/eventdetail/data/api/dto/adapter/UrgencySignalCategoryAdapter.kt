/*
 * Decodes JSON strings into UrgencySignalCategoryDto, so a category name with no matching constant
 * becomes UNKNOWN, and JSON null stays null.
 */
package com.callevik.android.features.eventdetail.data.api.dto.adapter

import com.callevik.android.features.eventdetail.data.api.dto.UrgencySignalCategoryDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter

val UrgencySignalCategoryAdapter: JsonAdapter<UrgencySignalCategoryDto> = EnumJsonAdapter.create(
    UrgencySignalCategoryDto::class.java
).withUnknownFallback(UrgencySignalCategoryDto.UNKNOWN).nullSafe()
