/*
 * Reads and writes PriceBeforeDiscount as a JSON object with Moshi, using one delegate adapter for
 * the three string fields and one for the Int field. fromJson loops over the keys, sends each to a
 * branch by its position in options, and skips unknown names along with their values. Only after
 * endObject does it check that all four fields were seen, and then it constructs the object.
 * toJson writes the keys in declaration order.
 */
package com.callevik.android.features.taptopay.ui.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PriceBeforeDiscountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PriceBeforeDiscount>() {
  /**
   * These positions map to the fromJson branches: currency is 0, display 1, major_value 2 and
   * value 3, and selectName returns -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "display",
      "major_value", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  /**
   * This adapter is requested for the primitive int type, so the value key must hold a JSON number
   * that fits in an Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "value")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PriceBeforeDiscount").append(')') }

  override fun fromJson(reader: JsonReader): PriceBeforeDiscount {
    var currency: String? = null
    var display: String? = null
    var majorValue: String? = null
    var value_: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
          // Both calls are needed, because skipping only the name would leave the reader at the
          // value instead of at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so if both display and value are absent, the error names
    // display.
    return PriceBeforeDiscount(
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        display = display ?: throw Util.missingProperty("display", "display", reader),
        majorValue = majorValue ?: throw Util.missingProperty("majorValue", "major_value", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PriceBeforeDiscount?) {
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
