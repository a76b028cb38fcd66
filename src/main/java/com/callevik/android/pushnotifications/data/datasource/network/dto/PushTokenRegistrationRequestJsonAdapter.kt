/*
 * Converts PushTokenRegistrationRequest to and from a JSON object whose single registration key
 * holds a nested registration object. The nested value is read and written by the
 * PushTokenRegistration adapter obtained from Moshi, so that adapter's required-property rules
 * apply inside the wrapper.
 */
package com.callevik.android.pushnotifications.data.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class PushTokenRegistrationRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PushTokenRegistrationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("registration")

    private val pushTokenRegistrationAdapter: JsonAdapter<PushTokenRegistration> =
            moshi.adapter(PushTokenRegistration::class.java, emptySet(), "registration")

    /**
     * Capacity 50 matches the result length: 21 for the prefix, 28 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PushTokenRegistrationRequest").
                append(')')
    }

    override fun fromJson(reader: JsonReader): PushTokenRegistrationRequest {
        var registration: PushTokenRegistration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under registration fails here at once, while an absent key fails
                // later, when the request is built.
                0 -> registration = pushTokenRegistrationAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("registration", "registration", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PushTokenRegistrationRequest(
                registration = registration ?: throw Util.missingProperty("registration",
                        "registration", reader)
        )
    }

    /**
     * Output is always an object with exactly one key, registration; a null value must go through
     * nullSafe instead.
     */
    override fun toJson(writer: JsonWriter, value_: PushTokenRegistrationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        writer.beginObject()
        writer.name("registration")
        pushTokenRegistrationAdapter.toJson(writer, value_.registration)
        writer.endObject()
    }
}
