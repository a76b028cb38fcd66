/*
 * Converts EngagementRequestBody.DisplayContext to and from a JSON object holding an optional
 * urgency_signals list of strings. fromJson records in a bit mask whether the key appeared. If it
 * did, fromJson calls the constructor directly. If it did not, fromJson calls the reflective
 * constructor that lets the property take its declared default; that constructor is looked up once
 * and cached in constructorRef.
 */
package com.callevik.platform.engagement.data.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EngagementRequestBody_DisplayContextJsonAdapter(moshi: Moshi) :
        JsonAdapter<EngagementRequestBody.DisplayContext>() {
  /**
   * Filled lazily on the first read that lacks urgency_signals; if two threads race, each stores
   * the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<EngagementRequestBody.DisplayContext>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("urgency_signals")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "urgencySignals")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("EngagementRequestBody.DisplayContext").append(')')
    }

  override fun fromJson(reader: JsonReader): EngagementRequestBody.DisplayContext {
    var urgencySignals: List<String>? = null
    // A cleared bit marks a property that was read; unread ones take their default values.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          urgencySignals = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means bit 0 was cleared, so the key was read. An explicit null then reaches the
    // constructor as null rather than as the default.
    if (mask0 == -2) {
      return EngagementRequestBody.DisplayContext(
          urgencySignals = urgencySignals
      )
    }
    val localConstructor: Constructor<EngagementRequestBody.DisplayContext> =
        this.constructorRef ?: EngagementRequestBody.DisplayContext::class.java.getDeclaredConstructor(
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // Here mask0 is still -1, so bit 0 is set and the constructor substitutes the default for
    // urgencySignals. The trailing null fills the marker parameter.
    return localConstructor.newInstance(urgencySignals, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: EngagementRequestBody.DisplayContext?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("urgency_signals")
    nullableListOfStringAdapter.toJson(writer, value.urgencySignals)
    writer.endObject()
  }
}
