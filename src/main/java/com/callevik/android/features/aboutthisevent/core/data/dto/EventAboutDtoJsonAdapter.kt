/*
 * Moshi adapter that reads and writes EventAboutDto as an object keyed by description. Reading
 * walks the object once and matches each key against a prebuilt option list. Unknown keys are
 * skipped, and a missing key leaves description null. Writing emits the description field through
 * the same nullable string adapter.
 */
package com.callevik.android.features.aboutthisevent.core.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EventAboutDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventAboutDto>() {

    /**
     * Position 0 in this option list is what the 0 branch in fromJson relies on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("description")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun toString(): String {
        return "GeneratedJsonAdapter(EventAboutDto)".length.let { StringBuilder(it).append("GeneratedJsonAdapter(EventAboutDto)").toString() }
    }

    override fun fromJson(reader: JsonReader): EventAboutDto {
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for description and -1 for any other key, and both skip calls are
            // needed so the reader moves past that pair.
            when (reader.selectName(options)) {
                0 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return EventAboutDto(description = description)
    }

    override fun toJson(writer: JsonWriter, value: EventAboutDto?) {
        // A null DTO is rejected, so callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
