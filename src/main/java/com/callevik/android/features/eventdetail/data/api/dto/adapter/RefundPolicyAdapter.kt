/*
 * Decodes JSON strings into RefundPolicyDto; an unlisted policy name becomes UNKNOWN and JSON null
 * reads as null.
 */
package com.callevik.android.features.eventdetail.data.api.dto.adapter

import com.callevik.android.features.eventdetail.data.api.dto.RefundPolicyDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter

val RefundPolicyAdapter: JsonAdapter<RefundPolicyDto> = EnumJsonAdapter.create(
    RefundPolicyDto::class.java
).withUnknownFallback(RefundPolicyDto.UNKNOWN).nullSafe()
