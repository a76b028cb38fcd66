package com.callevik.android.pushnotifications.data.adapter

import com.callevik.android.pushnotifications.data.datasource.network.dto.UpdatePushChannelPreferenceRequest
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * The preference request is one flat object: "application" beside one boolean field per channel id,
 * e.g. {"application": "organizer", "reminders": true, "news": false}. A repeated id keeps the last
 * value.
 */
class UpdatePushChannelPreferenceRequestAdapter {

    @ToJson
    fun toJson(writer: JsonWriter, request: UpdatePushChannelPreferenceRequest) {
        writer.beginObject()
        writer.name(APPLICATION).value(request.application)
        request.preferences.toMap().forEach { (id, enabled) ->
            writer.name(id).value(enabled)
        }
        writer.endObject()
    }

    @FromJson
    fun fromJson(reader: JsonReader): UpdatePushChannelPreferenceRequest {
        var application = ""
        val preferences = mutableListOf<Pair<String, Boolean>>()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            if (name == APPLICATION) {
                application = reader.nextString()
            } else {
                preferences.add(name to reader.nextBoolean())
            }
        }
        reader.endObject()
        return UpdatePushChannelPreferenceRequest(application, preferences)
    }

    private companion object {
        const val APPLICATION = "application"
    }
}
