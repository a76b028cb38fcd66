/*
 * Converts PaymentFee to and from a JSON object through Moshi. fromJson reads the object's keys
 * once, matches each against options and hands the value to the shared String or Int adapter. It
 * builds PaymentFee only after endObject, so it checks that every field is present at the end
 * rather than as the keys arrive. toJson writes the four keys in a fixed order through the same
 * two adapters.
 */
package com.callevik.android.features.taptopay.ui.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PaymentFeeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentFee>() {
  /**
   * The index order here sets the when branches in fromJson: currency is 0, display 1, major_value
   * 2 and value 3, and any key not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "display",
      "major_value", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "value")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PaymentFee").append(')') }

  override fun fromJson(reader: JsonReader): PaymentFee {
    var currency: String? = null
    var display: String? = null
    var majorValue: String? = null
    // These stay nullable so a field that never appeared can be told apart from one that was read,
    // and a repeated key overwrites the earlier value.
    var value_: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a key that is present fails here with unexpectedNull, while a key that
        // is missing fails later with missingProperty.
        0 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        1 -> display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
            "display", reader)
        2 -> majorValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("majorValue",
            "major_value", reader)
        3 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"currency":"EUR","value":150} reads without error but throws at display,
    // because that key never appeared.
    return PaymentFee(
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        display = display ?: throw Util.missingProperty("display", "display", reader),
        majorValue = majorValue ?: throw Util.missingProperty("majorValue", "major_value", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentFee?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("display")
    stringAdapter.toJson(writer, value_.display)
    writer.name("major_value")
    stringAdapter.toJson(writer, value_.majorValue)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
