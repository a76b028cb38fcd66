/*
 * Turns a JSON string into a Date with parseIso8601.
 */
package com.callevik.legacy.network.utilities.retrofit

import com.callevik.common.utilities.parseIso8601
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.util.Date

/**
 * Parses ISO 8601 api dates into [java.util.Date].
 */
class JavaDateDeserializer : JsonDeserializer<Date> {

    @Throws(JsonParseException::class)
    override fun deserialize(je: JsonElement, type: Type, jdc: JsonDeserializationContext): Date {
        // Any failure is rethrown as JsonParseException, e.g. for text that is not ISO 8601 or an
        // element with no string value.
        return try {
            je.asString.parseIso8601()
        } catch (e: Exception) {
            throw JsonParseException(e)
        }
    }
}
