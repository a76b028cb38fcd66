/*
 * Models event-detail widgets as a closed hierarchy: the agenda, carousel and FAQ variants each
 * pair a typed "data" payload with a "resource_url" object, and each has a Moshi-generated
 * adapter, while the sealed base has no adapter annotation.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class WidgetsDto {

    /**
     * Holds no fields, so one shared instance serves every use.
     */
    object Unknown: WidgetsDto()

    @JsonClass(generateAdapter = true)
    class AgendaDto(
        @Json(name = "data")
        val data: AgendaDataDto,
        @Json(name = "resource_url")
        val urls: ResourceUrlDto,
    ): WidgetsDto()

    @JsonClass(generateAdapter = true)
    class CarouselDto(
        @Json(name = "data")
        val data: CarouselDataDto,
        @Json(name = "resource_url")
        val urls: ResourceUrlDto,
    ): WidgetsDto()

    @JsonClass(generateAdapter = true)
    class FaqsDto(
        @Json(name = "data")
        val data: FaqsDataDto,
        @Json(name = "resource_url")
        val urls: ResourceUrlDto,
    ): WidgetsDto()

}
