/*
 * Gson deserializer that parses a JSON string as an ISO 8601 date.
 */
package com.callevik.network.utilities.retrofit

import com.callevik.common.utilities.parseIso8601
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.util.Date

class JavaDateDeserializer : JsonDeserializer<Date> {
    override fun deserialize(je: JsonElement, type: Type, jdc: JsonDeserializationContext): Date? {
        return try {
            // Any failure, such as a non-string element or unparseable text, becomes a
            // JsonParseException. When read through parseObject, that turns into a permanent
            // ConnectionException.
            val dateStr = je.asString
            dateStr.parseIso8601()
        } catch (ex: Exception) {
            throw JsonParseException(ex)
        }
    }
}
