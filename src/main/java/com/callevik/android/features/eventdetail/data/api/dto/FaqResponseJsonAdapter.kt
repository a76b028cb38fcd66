/*
 * Converts between JSON objects with question and answer keys and FaqResponse, and requires both
 * values to be non-null strings. fromJson reads the keys in any order into local variables, skips
 * unknown keys, and builds the object only after the closing brace. toJson writes both keys in a
 * fixed order. One String adapter, taken from the supplied Moshi at construction, serves both
 * fields.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FaqResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FaqResponse>() {
    /**
     * The index of each name here is what selectName returns, so the when branches below must keep
     * the same order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("question", "answer")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "question")

    override fun fromJson(reader: JsonReader): FaqResponse {
        reader.beginObject()
        var question: String? = null
        var answer: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> question = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("question", "question", reader)
                1 -> answer = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("answer", "answer", reader)
                -1 -> {
                    // selectName returns -1 for an unknown key, and both its name and value are
                    // skipped so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its variable null and fails here. A repeated key keeps its last
        // value, so {"question":"a","question":"b","answer":"c"} gives question b.
        return FaqResponse(
            question = question ?: throw Util.missingProperty("question", "question", reader),
            answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FaqResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question")
        stringAdapter.toJson(writer, value.question)
        writer.name("answer")
        stringAdapter.toJson(writer, value.answer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FaqResponse)"
}
