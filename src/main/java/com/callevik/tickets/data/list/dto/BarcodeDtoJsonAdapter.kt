/*
 * Reads and writes the barcode objects that make up an attendee's barcodes list. fromJson walks
 * the object once, matching keys by their index in options, skipping unknown ones and storing
 * values in nullable locals, then builds the BarcodeDto after endObject. The status value is
 * decoded by the adapter Moshi supplies for BarcodeStatusDto, and barcode is the only nullable
 * field.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BarcodeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BarcodeDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "barcode", "created",
      "changed", "is_printed")

  private val barcodeStatusDtoAdapter: JsonAdapter<BarcodeStatusDto> =
      moshi.adapter(BarcodeStatusDto::class.java, emptySet(), "status")

  /**
   * This is kept apart from stringAdapter so that a null barcode is accepted instead of raising an
   * unexpected-null error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "barcode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "created")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "printed")

  override fun toString(): String = "GeneratedJsonAdapter(BarcodeDto)"

  override fun fromJson(reader: JsonReader): BarcodeDto {
    var status: BarcodeStatusDto? = null
    var barcode: String? = null
    var created: String? = null
    var changed: String? = null
    var printed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> status = barcodeStatusDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        // There is no null check here: a JSON null and an absent barcode key both yield null.
        1 -> barcode = nullableStringAdapter.fromJson(reader)
        2 -> created = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
            "created", reader)
        3 -> changed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changed",
            "changed", reader)
        // The JSON key is is_printed while the property is printed, so the error names both.
        4 -> printed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("printed",
            "is_printed", reader)
      }
    }
    reader.endObject()
    // status, created, changed and printed are required; any that is still null here was absent
    // from the object and throws a missing-property error.
    return BarcodeDto(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        barcode = barcode,
        created = created ?: throw Util.missingProperty("created", "created", reader),
        changed = changed ?: throw Util.missingProperty("changed", "changed", reader),
        printed = printed ?: throw Util.missingProperty("printed", "is_printed", reader)
    )
  }

  /**
   * Writes the five keys in options order; barcode goes through the nullable adapter, so a null
   * value is passed on to the writer.
   */
  override fun toJson(writer: JsonWriter, value_: BarcodeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    barcodeStatusDtoAdapter.toJson(writer, value_.status)
    writer.name("barcode")
    nullableStringAdapter.toJson(writer, value_.barcode)
    writer.name("created")
    stringAdapter.toJson(writer, value_.created)
    writer.name("changed")
    stringAdapter.toJson(writer, value_.changed)
    writer.name("is_printed")
    booleanAdapter.toJson(writer, value_.printed)
    writer.endObject()
  }
}
