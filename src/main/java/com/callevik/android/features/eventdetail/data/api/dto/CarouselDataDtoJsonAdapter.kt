/*
 * Converts CarouselDataDto to and from JSON, requiring a non-null "slides" array whose elements go
 * through the CarouselImageDto adapter; unknown keys are skipped.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CarouselDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CarouselDataDto>() {

    /**
     * Types.newParameterizedType builds List<CarouselImageDto>, so Moshi returns a list adapter
     * that applies the element adapter to each slide instead of reading a raw list.
     */
    private val listOfCarouselImageDtoAdapter: com.squareup.moshi.JsonAdapter<List<CarouselImageDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CarouselImageDto::class.java),
            emptySet(),
            "slides"
        )

    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("slides")

    override fun toString(): String =
        "GeneratedJsonAdapter(CarouselDataDto)".replace("CarouselDataDto", "CarouselDataDto")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): CarouselDataDto {
        var slides: List<CarouselImageDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null fails here, but an empty array [] passes and yields a carousel with
                // zero slides.
                0 -> slides = this.listOfCarouselImageDtoAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("slides", "slides", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reaching the end without a slides key throws missingProperty, so an object such as {}
        // never produces a CarouselDataDto.
        return CarouselDataDto(
            slides = slides ?: throw com.squareup.moshi.internal.Util.missingProperty("slides", "slides", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: CarouselDataDto?) {
        // A null value is rejected rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slides")
        this.listOfCarouselImageDtoAdapter.toJson(writer, value_.slides)
        writer.endObject()
    }
}
