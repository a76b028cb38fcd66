/*
 * Reads and writes the single-field Saves object with Moshi's streaming API. fromJson scans every
 * key, keeps saved_by_you and skips the rest, then requires that the flag was found. toJson writes
 * the flag back as a one-key object.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [Saves].
 */
public class SavesJsonAdapter(moshi: Moshi) : JsonAdapter<Saves>() {
    private val options: JsonReader.Options = JsonReader.Options.of("saved_by_you")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "savedByYou")

    /**
     * 27 is the exact length of the built text: 21 + 5 + 1 characters.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Saves").append(')')
    }

    override fun fromJson(reader: JsonReader): Saves {
        var savedByYou: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, and a repeated key keeps its last value.
                0 -> savedByYou = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("savedByYou", "saved_by_you", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If saved_by_you never appeared, the flag is still null and missingProperty throws, so an
        // empty object fails.
        return Saves(
            savedByYou = savedByYou ?: throw Util.missingProperty("savedByYou", "saved_by_you",
                reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Saves?) {
        // Null input throws here; callers that need a JSON null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("saved_by_you")
        booleanAdapter.toJson(writer, value_.savedByYou)
        writer.endObject()
    }
}
