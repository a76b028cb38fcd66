/*
 * Converts between JSON objects holding images and videos arrays and GalleryResponse. Both list
 * adapters are built once at construction from the supplied Moshi using parameterized List types,
 * so each element goes through whatever adapter Moshi holds for ImageResponse or VideoResponse.
 * fromJson accepts the keys in any order, skips unknown ones, and requires both arrays to be
 * present and non-null. toJson writes images, then videos.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GalleryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GalleryResponse>() {
    /**
     * selectName returns 0 for images and 1 for videos, and the when branches rely on these
     * indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("images", "videos")
    private val listOfImageResponseAdapter: JsonAdapter<List<ImageResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ImageResponse::class.java),
            emptySet(), "images"
        )
    private val listOfNullableVideoResponseAdapter: JsonAdapter<List<VideoResponse?>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                VideoResponse::class.java
            ),
            emptySet(),
            "videos"
        )

    override fun fromJson(reader: JsonReader): GalleryResponse {
        reader.beginObject()
        var images: List<ImageResponse>? = null
        var videos: List<VideoResponse?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list. Only a JSON null for the key
                // fails here.
                0 -> images = listOfImageResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("images", "images", reader)
                1 -> videos = listOfNullableVideoResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("videos", "videos", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"videos":[],"images":[]} passes both checks and gives two empty lists, while
        // {"images":[]} alone fails on videos.
        return GalleryResponse(
            images = images ?: throw Util.missingProperty("images", "images", reader),
            videos = videos ?: throw Util.missingProperty("videos", "videos", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GalleryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("images")
        listOfImageResponseAdapter.toJson(writer, value.images)
        writer.name("videos")
        listOfNullableVideoResponseAdapter.toJson(writer, value.videos)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GalleryResponse)"
}
