/*
 * Converts a MerchantPaymentInfoDto to and from a JSON object with four required keys, using
 * Moshi. fromJson reads keys in any order into nullable locals and builds the object only after
 * the whole object has been consumed. toJson always writes all four keys. Three fields share one
 * string adapter, and the fourth uses the boolean adapter.
 */
package com.callevik.android.integrations.stripe.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class MerchantPaymentInfoDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantPaymentInfoDto>() {
  /**
   * selectName returns each name's position in this list, so the when branches 0 to 3 must follow
   * this order; for example, "acceptCallevik" maps to 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country", "currency",
      "acceptCallevik", "stripeAccountLocation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "acceptCallevik")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MerchantPaymentInfoDto").append(')') }

  @Throws(IOException::class, JsonDataException::class)
  override fun fromJson(reader: JsonReader): MerchantPaymentInfoDto {
    // These locals stay null until their key is read, which is how the constructor step later
    // tells a missing key from a present one.
    var country: String? = null
    var currency: String? = null
    var acceptCallevik: Boolean? = null
    var stripeAccountLocation: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the second value overwrites the first, so the last value wins.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, rather than being reported later as a missing
        // property.
        0 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        2 -> acceptCallevik = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "acceptCallevik", "acceptCallevik", reader)
        3 -> stripeAccountLocation = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("stripeAccountLocation", "stripeAccountLocation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before the presence checks, so a missing-key error is raised only after
    // every key has been read.
    reader.endObject()
    return MerchantPaymentInfoDto(
        country = country ?: throw Util.missingProperty("country", "country", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        acceptCallevik =
        acceptCallevik ?: throw Util.missingProperty("acceptCallevik", "acceptCallevik",
            reader),
        stripeAccountLocation = stripeAccountLocation ?: throw
        Util.missingProperty("stripeAccountLocation", "stripeAccountLocation", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: MerchantPaymentInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("acceptCallevik")
    booleanAdapter.toJson(writer, value_.acceptCallevik)
    writer.name("stripeAccountLocation")
    stringAdapter.toJson(writer, value_.stripeAccountLocation)
    writer.endObject()
  }
}
