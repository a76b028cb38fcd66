/*
 * Converts EventTagDto to and from JSON, where "tag" and "display_name" are required strings and
 * "prefix" and "localized" are optional nested objects read through their own adapters. fromJson
 * collects values in nullable locals, then builds the DTO, failing if a required key was absent or
 * null; toJson writes the four keys in a fixed order.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventTagDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EventTagDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tag", "prefix",
            "display_name", "localized")

    /**
     * One string adapter serves both required fields, tag and displayName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "tag")

    private val nullableTagTypeDtoAdapter: JsonAdapter<TagTypeDto?> =
            moshi.adapter(TagTypeDto::class.java, emptySet(), "prefix")


    private val nullableLocalizedDisplayNameDtoAdapter: JsonAdapter<LocalizedDisplayNameDto?> =
            moshi.adapter(LocalizedDisplayNameDto::class.java, emptySet(), "localized")

    override fun toString(): String {
        val sb = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(").append("EventTagDto").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): EventTagDto {
        var tag: String? = null
        var prefix: TagTypeDto? = null
        var displayName: String? = null
        var localized: LocalizedDisplayNameDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails here with unexpectedNull; for
                // example {"tag":null} stops at this branch.
                0 ->
                    tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag",
                            reader)
                // Optional: a null or absent prefix stays null without any error.
                1 -> prefix = nullableTagTypeDtoAdapter.fromJson(reader)
                2 -> displayName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("displayName", "display_name", reader)
                3 -> localized = nullableLocalizedDisplayNameDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is read, because keys may come in any
        // order; for example {"display_name":"x"} gets here with tag still null and throws
        // missingProperty for tag.
        return EventTagDto(
                tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
                prefix = prefix,
                displayName = displayName ?: throw Util.missingProperty("displayName",
                        "display_name", reader),
        localized = localized
        )
    }

    /**
     * Writes the keys in the fixed order tag, prefix, display_name, localized, whatever order they
     * were read in.
     */
    override fun toJson(writer: JsonWriter, value: EventTagDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)
        writer.name("prefix")
        nullableTagTypeDtoAdapter.toJson(writer, value.prefix)
        writer.name("display_name")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("localized")
        nullableLocalizedDisplayNameDtoAdapter.toJson(writer, value.localized)
        writer.endObject()
    }
}
