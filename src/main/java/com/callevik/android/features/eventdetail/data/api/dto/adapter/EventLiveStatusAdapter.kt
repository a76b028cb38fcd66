/*
 * Decodes JSON strings into EventLiveStatusDto, so an unlisted status becomes UNKNOWN instead of
 * an error, and null stays null.
 */
package com.callevik.android.features.eventdetail.data.api.dto.adapter

import com.callevik.android.features.eventdetail.data.api.dto.EventLiveStatusDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter

val EventLiveStatusAdapter: JsonAdapter<EventLiveStatusDto> = EnumJsonAdapter.create(
    EventLiveStatusDto::class.java
).withUnknownFallback(EventLiveStatusDto.UNKNOWN).nullSafe()
