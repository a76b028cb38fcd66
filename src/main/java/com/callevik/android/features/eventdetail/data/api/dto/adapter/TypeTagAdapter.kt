/*
 * Decodes JSON strings into TagTypeDto, mapping unlisted names to UNKNOWN and reading JSON null as
 * null.
 */
package com.callevik.android.features.eventdetail.data.api.dto.adapter

import com.callevik.android.features.eventdetail.data.api.dto.TagTypeDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter

val TypeTagAdapter: JsonAdapter<TagTypeDto> = EnumJsonAdapter.create(
    TagTypeDto::class.java
).withUnknownFallback(TagTypeDto.UNKNOWN).nullSafe()
