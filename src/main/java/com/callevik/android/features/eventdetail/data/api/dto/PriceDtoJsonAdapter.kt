/*
 * Reads and writes PriceDto as a JSON object with the keys "currency", "value" and
 * "actualCurrency". The primary constructor has default values for currency and value, so fromJson
 * records in a bit mask which of the two were present. It then either calls that constructor
 * directly or uses a reflectively found constructor that applies the defaults for the flagged
 * parameters. actualCurrency is not a constructor parameter, so it is assigned after construction,
 * and its setter also replaces internalCurrency.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PriceDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PriceDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "value",
      "actualCurrency")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "internalCurrency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "internalValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "actualCurrency")

  @Volatile
  private var constructorRef: Constructor<PriceDto>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PriceDto").append(')') }

  override fun fromJson(reader: JsonReader): PriceDto {
    reader.beginObject()
    var internalCurrency: String? = null
    var internalValue: Int? = 0
    var actualCurrency: String? = null
    // Starts with all bits set; bit 0 is cleared when currency is read and bit 1 when value is
    // read, so set bits mark parameters to default. For example, {"value":500} leaves 0xfffffffd,
    // which is not 0xfffffffc, so the reflective path defaults currency to null.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          internalCurrency = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xfffffffe.toInt())
        }
        1 -> {
          internalValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("internalValue",
              "value", reader)
          mask = mask and (0xfffffffd.toInt())
        }
        2 -> {
          actualCurrency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "actualCurrency", "actualCurrency", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: PriceDto
    if (mask == 0xfffffffc.toInt()) {
      // Both defaulted parameters are present, invoke the constructor directly
      result = PriceDto(internalCurrency, internalValue as Int)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PriceDto>? = constructorRef
      if (localConstructor == null) {
        // arguments: internalCurrency, internalValue, mask, null
        val constructor = PriceDto::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = constructor
        result = constructor.newInstance(internalCurrency, internalValue, mask, null)
      } else {
        result = localConstructor.newInstance(internalCurrency, internalValue, mask, null)
      }
    }
    // Runs after construction, so a JSON actualCurrency overrides both currency fields. When that
    // key is absent, the existing value is reassigned, and through the setter this turns a null
    // internalCurrency into an empty string.
    result.actualCurrency = actualCurrency ?: result.actualCurrency
    return result
  }

  override fun toJson(writer: JsonWriter, value: PriceDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value.internalCurrency)
    writer.name("value")
    intAdapter.toJson(writer, value.internalValue)
    writer.name("actualCurrency")
    stringAdapter.toJson(writer, value.actualCurrency)
    writer.endObject()
  }
}
