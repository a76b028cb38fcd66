/*
 * Exposes a Moshi adapter that reads and writes MessageStatusDto by its constant names; an
 * unrecognised string fails parsing.
 */
package com.callevik.android.features.userprofile.data.api.dto.adapter

import com.callevik.android.features.userprofile.data.api.dto.MessageStatusDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter

internal val MessageStatusAdapter: JsonAdapter<MessageStatusDto> =
    EnumJsonAdapter.create(MessageStatusDto::class.java)
