/*
 * Decodes JSON strings into MessageTypeDto, falling back to UNKNOWN for unlisted names and passing
 * JSON null through unchanged.
 */
package com.callevik.android.features.eventdetail.data.api.dto.adapter

import com.callevik.android.features.eventdetail.data.api.dto.MessageTypeDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter

val MessageTypeAdapter: JsonAdapter<MessageTypeDto> = EnumJsonAdapter.create(
    MessageTypeDto::class.java
).withUnknownFallback(MessageTypeDto.UNKNOWN).nullSafe()
