/*
 * Converts EngagementRequestBody.Identity to and from a JSON object with two required keys,
 * user_id and locale, and three optional ones, tracking_code, device_latitude and
 * device_longitude. Required keys go through stringAdapter and fail when null or absent. Optional
 * keys go through nullableStringAdapter and clear their bit in mask0. After the object closes,
 * fromJson calls the constructor directly if every optional key was read. Otherwise it uses the
 * cached reflective constructor, so absent optional properties take their defaults.
 */
package com.callevik.platform.engagement.data.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EngagementRequestBody_IdentityJsonAdapter(moshi: Moshi) :
    JsonAdapter<EngagementRequestBody.Identity>() {
  @Volatile
  private var constructorRef: Constructor<EngagementRequestBody.Identity>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("user_id",
          "locale",
          "tracking_code",
          "device_latitude",
          "device_longitude")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "userId")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "trackingCode")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("EngagementRequestBody.Identity").append(')')
    }

  override fun fromJson(reader: JsonReader): EngagementRequestBody.Identity {
    var userId: String? = null
    var locale: String? = null
    var trackingCode: String? = null
    var deviceLatitude: String? = null
    var deviceLongitude: String? = null
    // A cleared bit marks an optional property that was read; unread ones take their default values.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null user_id or locale fails at once with an error, while an absent one fails only
        // after the loop.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)
        1 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale",
            reader)
        2 -> {
          trackingCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          deviceLatitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          deviceLongitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -29 is -1 minus 4, 8 and 16, so all three optional keys were read. A missing required key
    // still throws here, as it does on the other path.
    if (mask0 == -29) {
      return EngagementRequestBody.Identity(
          userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
          locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
          trackingCode = trackingCode,
          deviceLatitude = deviceLatitude,
          deviceLongitude = deviceLongitude
      )
    }
    val localConstructor: Constructor<EngagementRequestBody.Identity> =
        this.constructorRef ?: EngagementRequestBody.Identity::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // Required values are checked before the constructor runs, so a missing user_id is reported on
    // this path too. For example, reading only user_id, locale and tracking_code gives mask0 -5.
    return localConstructor.newInstance(
        userId ?: throw Util.missingProperty("userId", "user_id", reader),
        locale ?: throw Util.missingProperty("locale", "locale", reader),
        trackingCode,
        deviceLatitude,
        deviceLongitude,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: EngagementRequestBody.Identity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("locale")
    stringAdapter.toJson(writer, value.locale)
    writer.name("tracking_code")
    nullableStringAdapter.toJson(writer, value.trackingCode)
    writer.name("device_latitude")
    nullableStringAdapter.toJson(writer, value.deviceLatitude)
    writer.name("device_longitude")
    nullableStringAdapter.toJson(writer, value.deviceLongitude)
    writer.endObject()
  }
}
