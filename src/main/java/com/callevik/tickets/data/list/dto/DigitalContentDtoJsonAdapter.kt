/*
 * Reads and writes DigitalContentDto as a JSON object with one optional string key. Unlike the
 * other adapters here, a null or absent key is accepted and simply yields a null url. fromJson
 * therefore never throws for a missing field, and unknown keys are skipped.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DigitalContentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DigitalContentDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("digital_content_url")


    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "url")


    override fun toString(): kotlin.String {
        return buildString (39) {
                append("GeneratedJsonAdapter(")
                append("DigitalContentDto")
                append(')')
            }

    }

    override fun fromJson(reader: JsonReader): DigitalContentDto {
    var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                // A JSON null is stored as is, and a repeated key keeps its last value.
                url = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }

            }
        }
        reader.endObject()
        // No missingProperty check is made, so an empty object produces a DigitalContentDto with a
        // null url.
        return DigitalContentDto(
                url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: DigitalContentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("digital_content_url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
  }
