/*
 * Converts CarouselImageDto to and from JSON by handing the single "image" key to the
 * ImageResourceDto adapter obtained from the given Moshi.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.callevik.platform.models.dto.ImageResourceDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class CarouselImageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CarouselImageDto>() {

    /**
     * Fetched once at construction; "image" is passed so Moshi can name the field if no adapter
     * for ImageResourceDto exists.
     */
    private val imageResourceDtoAdapter: com.squareup.moshi.JsonAdapter<ImageResourceDto> =
        moshi.adapter(ImageResourceDto::class.java, emptySet(), "image")

    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("image")

    override fun toString(): String =
        "GeneratedJsonAdapter(CarouselImageDto)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): CarouselImageDto {
        var image: ImageResourceDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit "image": null throws unexpectedNull straight away, while any other
                // key is skipped without error.
                0 -> image = this.imageResourceDtoAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("image", "image", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If no image key appeared, missingProperty is thrown here, after the closing brace has
        // been consumed.
        return CarouselImageDto(
            image = image ?: throw com.squareup.moshi.internal.Util.missingProperty("image", "image", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: CarouselImageDto?) {
        // Null input throws, which matches the non-null result of fromJson.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        this.imageResourceDtoAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
