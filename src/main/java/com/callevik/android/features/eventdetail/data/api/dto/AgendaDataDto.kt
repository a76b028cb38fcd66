package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonClass

/**
 * Data of the event agenda; currently carries no fields.
 */
@JsonClass(generateAdapter = true)
class AgendaDataDto
