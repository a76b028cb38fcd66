/*
 * Reads and writes DateDto as a JSON object with three string keys. fromJson walks the object
 * once, dispatching each key by its position in the options table to one shared String adapter and
 * skipping unknown keys. It then builds DateDto only if all three keys were present and non-null.
 * toJson writes the three keys in a fixed order.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DateDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DateDto>() {

    /**
     * Position in this list is the number selectName returns: timezone 0, local 1, utc 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timezone",
            "local", "utc")


    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "timezone")


    override fun toString(): kotlin.String {
        return buildString (29) {
                append("GeneratedJsonAdapter(")
                append("DateDto")
                append(')')
            }

    }

    override fun fromJson(reader: JsonReader): DateDto {
    var timezone: String? = null
    var local: String? = null
    var utc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                // An explicit JSON null is rejected here, while an absent key is only caught after
                // endObject.
                timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone",
                        "timezone", reader)

                }

                1 -> {
                local = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("local",
                        "local", reader)

                }

                2 -> {
                utc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("utc", "utc",
                        reader)

                }

                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Arguments are checked in order, so with several keys absent the error names the first
        // missing one of timezone, local, utc.
        return DateDto(
                timezone = timezone ?: throw Util.missingProperty("timezone", "timezone",
                        reader),
                local = local ?: throw Util.missingProperty("local", "local", reader),
                utc = utc ?: throw Util.missingProperty("utc", "utc", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DateDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three fields are non-null, so the three keys are written every time.
        writer.beginObject()
        writer.name("timezone")
        stringAdapter.toJson(writer, value_.timezone)
        writer.name("local")
        stringAdapter.toJson(writer, value_.local)
        writer.name("utc")
        stringAdapter.toJson(writer, value_.utc)
        writer.endObject()
    }
  }
