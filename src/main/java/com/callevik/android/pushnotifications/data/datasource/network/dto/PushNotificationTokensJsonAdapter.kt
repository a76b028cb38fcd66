/*
 * Reads and writes PushNotificationTokens as a JSON object whose three string keys are all
 * required and non-null. fromJson fills nullable locals from the matching keys and skips any
 * others. It builds the object only once the reader has closed it, and toJson writes native,
 * one_signal and braze in that order.
 */
package com.callevik.android.pushnotifications.data.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushNotificationTokensJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PushNotificationTokens>() {
  /**
   * These are the JSON names, not the Kotlin names, so index 1 maps one_signal to oneSignal.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "native",
      "one_signal",
      "braze",
  )

  /**
   * One string adapter serves all three fields, since none of them may be null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "native")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PushNotificationTokens").append(')') }

  override fun fromJson(reader: JsonReader): PushNotificationTokens {
    var native: String? = null
    var oneSignal: String? = null
    var braze: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> native = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("native",
            "native", reader)
        // The error takes both the property name and the JSON name, for example oneSignal and
        // one_signal.
        1 -> oneSignal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oneSignal",
            "one_signal", reader)
        2 -> braze = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("braze",
            "braze", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is absent from the input, as opposed to present with null, is reported here.
    return PushNotificationTokens(
        native = native ?: throw Util.missingProperty("native", "native", reader),
        oneSignal = oneSignal ?: throw Util.missingProperty("oneSignal", "one_signal", reader),
        braze = braze ?: throw Util.missingProperty("braze", "braze", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PushNotificationTokens?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("native")
    stringAdapter.toJson(writer, value_.native)
    writer.name("one_signal")
    stringAdapter.toJson(writer, value_.oneSignal)
    writer.name("braze")
    stringAdapter.toJson(writer, value_.braze)
    writer.endObject()
  }
}
