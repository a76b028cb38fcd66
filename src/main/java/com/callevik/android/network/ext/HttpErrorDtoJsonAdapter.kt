/*
 * Moshi adapter that converts HttpErrorDto to and from a JSON object with the keys status_code and
 * error. Reading walks the object once and fills two nullable locals by key index, skipping
 * unknown keys. It then builds the DTO, throwing when either key is missing or null. Writing emits
 * both keys in a fixed order through the same Int and String adapters.
 */
package com.callevik.android.network.ext

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HttpErrorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HttpErrorDto>() {

  /**
   * Key order fixes the indices selectName returns: 0 for status_code, 1 for error, -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status_code", "error")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "statusCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "error")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("HttpErrorDto").append(')')
    }

  override fun fromJson(reader: JsonReader): HttpErrorDto {
    var statusCode: Int? = null
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> statusCode = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("statusCode", "status_code", reader)
        1 -> error = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("error", "error", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so a body lacking status_code fails here rather than
    // partway through reading.
    return HttpErrorDto(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HttpErrorDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status_code")
    intAdapter.toJson(writer, value_.statusCode)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
