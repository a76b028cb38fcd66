/*
 * Reads and writes AgendaResponse, whose only property is the nullable tabs list, as a JSON object
 * through Moshi's streaming API. The list and each TabResponse in it are handled by an adapter
 * that Moshi resolves for List<TabResponse> at construction, and any other key in the object is
 * skipped.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class AgendaResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgendaResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tabs")

    private val nullableListOfTabResponseAdapter: JsonAdapter<List<TabResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TabResponse::class.java),
        emptySet(), "tabs")

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AgendaResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): AgendaResponse {
        var tabs: List<TabResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tabs = nullableListOfTabResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the tabs key is absent or null, tabs stays null, while an empty JSON array gives an
        // empty list instead.
        return AgendaResponse(
            tabs = tabs
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AgendaResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tabs")
        nullableListOfTabResponseAdapter.toJson(writer, value_.tabs)
        writer.endObject()
    }
}
