package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The sections and tabs data for the agenda, speakers and exhibitor UI
 * @param tabs This list contains the tabs response for agenda screen
 */

@JsonClass(generateAdapter = true)
data class AgendaResponse(@Json(name = "tabs") val tabs: List<TabResponse>?)
