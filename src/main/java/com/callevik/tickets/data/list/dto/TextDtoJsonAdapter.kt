/*
 * Reads and writes TextDto as a JSON object holding a single required text string. Unknown keys
 * are skipped. A null value and an absent key fail at different points: a null fails while
 * scanning, and an absent key fails when the object is built after endObject.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TextDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TextDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "text")

    override fun fromJson(reader: JsonReader): TextDto {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For {"text": null} this throws at once, and a repeated key overwrites the
                // earlier text.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)
            }
        }
        reader.endObject()
        // text is still null here only when the key never appeared, for example for {} or
        // {"other": 1}.
        return TextDto(
                text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null, so nullable handling must wrap
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, value: TextDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("TextDto").append(')')
    }
}
