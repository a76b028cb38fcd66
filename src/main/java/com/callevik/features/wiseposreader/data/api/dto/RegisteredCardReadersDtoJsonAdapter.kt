/*
 * Converts RegisteredCardReadersDto to and from JSON objects with Moshi's streaming reader and
 * writer. fromJson gathers each known key into a nullable local and builds the DTO only after the
 * object ends and every field has been seen. toJson writes the five fields back in a fixed order.
 * Both paths share one String adapter taken from the Moshi instance at construction.
 */
package com.callevik.features.wiseposreader.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisteredCardReadersDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RegisteredCardReadersDto>() {
  /**
   * The when branches in fromJson depend on option indices 0–4 following this key order, so
   * reordering the list would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "deviceType", "label",
      "createdAt", "serialNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(RegisteredCardReadersDto)"

  override fun fromJson(reader: JsonReader): RegisteredCardReadersDto {
    // Each field starts as null so that a key absent from the input is caught after the loop
    // instead of taking a default.
    var id: String? = null
    var deviceType: String? = null
    var label: String? = null
    var createdAt: String? = null
    var serialNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for a known key throws at once, while a missing key throws only
      // after the whole object has been read.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType",
            "deviceType", reader)
        2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        3 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        4 -> serialNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serialNumber",
            "serialNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value wins; a key that never appeared throws, naming that
    // property.
    return RegisteredCardReadersDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        deviceType = deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        serialNumber = serialNumber ?: throw Util.missingProperty("serialNumber", "serialNumber",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegisteredCardReadersDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("deviceType")
    stringAdapter.toJson(writer, value_.deviceType)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("serialNumber")
    stringAdapter.toJson(writer, value_.serialNumber)
    writer.endObject()
  }
}
