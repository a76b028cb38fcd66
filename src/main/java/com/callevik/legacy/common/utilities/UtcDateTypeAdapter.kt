package com.callevik.legacy.common.utilities

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads and writes [Date] as an ISO 8601 string in UTC, e.g. "2021-02-17T13:15:00Z".
 * Reading also takes fractional seconds and numeric offsets; JSON null stays null.
 */
class UtcDateTypeAdapter : TypeAdapter<Date>() {

    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(format(WRITE_PATTERN).format(value))
        }
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val text = reader.nextString()
        for (pattern in READ_PATTERNS) {
            try {
                return format(pattern).parse(text) ?: continue
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        throw JsonParseException("Can't parse UTC date $text")
    }

    private companion object {
        const val WRITE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        val READ_PATTERNS = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            WRITE_PATTERN,
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd",
        )

        // SimpleDateFormat is not thread-safe, so each call gets its own instance.
        fun format(pattern: String) = SimpleDateFormat(pattern, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
            isLenient = false
        }
    }
}
