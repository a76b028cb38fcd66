/*
 * Decodes JSON strings into SalesStatusDto, turning unlisted names into UNKNOWN instead of failing
 * and keeping JSON null.
 */
package com.callevik.android.features.eventdetail.data.api.dto.adapter

import com.callevik.android.features.eventdetail.data.api.dto.SalesStatusDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter

val SalesStatusAdapter: JsonAdapter<SalesStatusDto> = EnumJsonAdapter.create(
    SalesStatusDto::class.java
).withUnknownFallback(SalesStatusDto.UNKNOWN).nullSafe()
