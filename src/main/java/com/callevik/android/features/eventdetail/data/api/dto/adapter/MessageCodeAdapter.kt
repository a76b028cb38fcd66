/*
 * Decodes JSON strings into MessageCodeDto; any name not matching a constant becomes UNKNOWN, and
 * JSON null reads as null.
 */
package com.callevik.android.features.eventdetail.data.api.dto.adapter

import com.callevik.android.features.eventdetail.data.api.dto.MessageCodeDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter

val MessageCodeAdapter: JsonAdapter<MessageCodeDto> = EnumJsonAdapter.create(
    MessageCodeDto::class.java
).withUnknownFallback(MessageCodeDto.UNKNOWN).nullSafe()
