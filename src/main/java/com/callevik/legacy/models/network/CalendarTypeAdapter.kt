/*
 * Converts java.util.Calendar values to and from Gson JSON objects. Serialization writes the zone
 * id under "timezone" and the instant as an ISO-8601 string under "utc". Deserialization prefers
 * "utc" with "timezone", falls back to separate year, month, day and time fields, and otherwise
 * yields a calendar at epoch 0. Any exception while reading is logged and also becomes epoch 0
 * rather than propagating; input that is not a JSON object gives null.
 */
package com.callevik.legacy.models.network

import com.callevik.common.utilities.parseIso8601
import com.callevik.common.utilities.toIso8601
import com.callevik.legacy.common.logs.ELog
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Calendar
import java.util.TimeZone

/**
 * This adapter is used to deserialize/serialize calendar in order to recreate a
 * calendar object having in the correct time zone
 */
class CalendarTypeAdapter : JsonDeserializer<Calendar>, JsonSerializer<Calendar> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Calendar? {
        // Primitives, arrays and JsonNull all return null here instead of throwing.
        val jsonObject = json as? JsonObject ?: return null
        return try {
            val utcDateTime: String? = jsonObject.getAsJsonPrimitive("utc")?.asString
            // Without a "timezone" member, the device's default zone id is used.
            val timezone =
                jsonObject.getAsJsonPrimitive("timezone")?.asString ?: TimeZone.getDefault().id
            when {
                // When both forms are present, "utc" wins and the component fields are ignored.
                utcDateTime != null -> getCalendar(timezone, utcDateTime)
                jsonObject.has("year") -> {
                    Calendar.getInstance().apply {
                        // Each component is read with get(...).asInt, so one missing member throws
                        // and lands in the catch below. Month goes straight to Calendar.set, which
                        // counts months from zero.
                        val year = jsonObject.get("year").asInt
                        val month = jsonObject.get("month").asInt
                        val day = jsonObject.get("dayOfMonth").asInt
                        val hour = jsonObject.get("hourOfDay").asInt
                        val min = jsonObject.get("minute").asInt
                        val sec = jsonObject.get("second").asInt
                        set(year, month, day, hour, min, sec)
                        set(Calendar.MILLISECOND, 0)
                        timeZone = TimeZone.getTimeZone(timezone)
                    }
                }
                else -> Calendar.getInstance().apply { timeInMillis = 0 }
            }
        } catch (e: Exception) {
            // This also catches the IllegalArgumentException that getCalendar throws for an
            // unparsable "utc" string.
            ELog.e("CalendarTypeAdapter: failed to deserialize $jsonObject", e)
            Calendar.getInstance().apply { timeInMillis = 0 }
        }
    }

    override fun serialize(
        calendar: Calendar,
        type: Type?,
        jsonSerializationContext: JsonSerializationContext?
    ): JsonElement {
        val jsonObject = JsonObject()
        // Zone and instant are stored separately, so deserialize takes the "utc" branch and
        // restores both.
        val timeZone = calendar.timeZone.id
        jsonObject.add("timezone", JsonPrimitive(timeZone))
        val time = calendar.time.toIso8601()
        jsonObject.add("utc", JsonPrimitive(time))
        return jsonObject
    }

    companion object {
        fun getCalendar(timezone: String, utc: String): Calendar {
            // TimeZone.getTimeZone falls back to GMT for an unknown id, so a bad zone does not
            // fail here.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone(timezone))
            try {
                calendar.time = utc.parseIso8601()
            } catch (e: Exception) {
                // The parse failure is rethrown with the offending text, and deserialize turns it
                // into epoch 0.
                throw IllegalArgumentException("Can't parse datetime $utc", e)
            }
            return calendar
        }
    }
}
