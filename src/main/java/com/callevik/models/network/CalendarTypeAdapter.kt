package com.callevik.models.network

import com.callevik.common.utilities.parseIso8601
import com.callevik.common.utilities.toIso8601
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Calendar
import java.util.TimeZone

private const val TIMEZONE_PROPERTY_NAME = "timezone"

private const val UTC_PROPERTY_NAME = "utc"

/**
 * [com.google.gson.Gson] adapter for serializing and deserialized the [Calendar]
 * object from a nested object.
 *
 * Deserializes the following:
 * <pre class="code"><code class="java">
 * "start": {
 *      "timezone": "US/Eastern",
 *      "utc": "2016-08-10T18:00:00Z"
 *      }
 * </code></pre>
 *
 * Serializes the following:
 * <pre class="code"><code class="java">
 * "calendar": {
 *      "timezone": "US/Eastern",
 *      "utc": "2016-08-10T18:00:00Z"
 *      }
 * </code></pre>
 */
internal class CalendarTypeAdapter : JsonDeserializer<Calendar>, JsonSerializer<Calendar>
{
    override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): Calendar?
    {
        // Anything other than a JSON object, including JSON null, deserializes to null instead of
        // failing.
        val jsonObject = json as? JsonObject
        return jsonObject?.let { safeJsonObject ->
            val utcTime = safeJsonObject.getAsJsonPrimitive(UTC_PROPERTY_NAME).asString
            val timezone = safeJsonObject
                    .getAsJsonPrimitive(TIMEZONE_PROPERTY_NAME)
                    .asString
            // use getCalendar to get a new instance of the Calendar, since you can't instantiate one
            return getCalendar(timezone, utcTime)
        }
    }

    override fun serialize(
            calendar: Calendar,
            type: Type?,
            jsonSerializationContext: JsonSerializationContext?
    ): JsonElement
    {
        val resultObject = JsonObject()
        // The zone ID is written next to the instant so getCalendar can rebuild a Calendar in the
        // same zone; the utc string alone fixes only the instant.
        resultObject.add(
                TIMEZONE_PROPERTY_NAME,
                JsonPrimitive(calendar.timeZone.id),
        )

        resultObject.add(
                UTC_PROPERTY_NAME,
                JsonPrimitive(
                        calendar.time.toIso8601(),
                )
        )

        return resultObject
    }

    companion object
    {
        /**
         * Returns a [Calendar] object in the given timezone, set to the given UTC
         * instant.
         */
        fun getCalendar(timezone: String, utc: String): Calendar
        {
            // TimeZone.getTimeZone falls back to GMT for an unknown ID instead of throwing, so
            // only the utc value can fail here.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone(timezone))
            try
            {
                calendar.time = utc.parseIso8601()
            }
            catch (e: Exception)
            {
                // Every parse failure surfaces as IllegalArgumentException carrying the offending
                // text.
                throw IllegalArgumentException("Can't parse datetime $utc", e)
            }
            return calendar
        }
    }
}
