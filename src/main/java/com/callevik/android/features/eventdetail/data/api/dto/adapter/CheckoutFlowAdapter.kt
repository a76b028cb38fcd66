/*
 * Decodes JSON strings into CheckoutFlowDto; unlisted names become OTHER rather than failing, and
 * JSON null stays null.
 */
package com.callevik.android.features.eventdetail.data.api.dto.adapter

import com.callevik.android.features.eventdetail.data.api.dto.CheckoutFlowDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter

val CheckoutFlowAdapter: JsonAdapter<CheckoutFlowDto> = EnumJsonAdapter.create(
    CheckoutFlowDto::class.java
).withUnknownFallback(CheckoutFlowDto.OTHER).nullSafe()
