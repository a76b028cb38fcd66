/*
 * Decodes JSON strings into UrgencySignalMessageDto; names with no matching constant become
 * UNKNOWN, and JSON null reads as null.
 */
package com.callevik.android.features.eventdetail.data.api.dto.adapter

import com.callevik.android.features.eventdetail.data.api.dto.UrgencySignalMessageDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter

val UrgencySignalMessageAdapter: JsonAdapter<UrgencySignalMessageDto> = EnumJsonAdapter.create(
    UrgencySignalMessageDto::class.java
).withUnknownFallback(UrgencySignalMessageDto.UNKNOWN).nullSafe()
