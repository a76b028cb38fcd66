/*
 * Converts DestinationVenueDto to and from JSON. fromJson reads id and name as nullable strings
 * and reads address through the AddressVenueDto adapter obtained from moshi, skipping unknown
 * names. It builds the object only after endObject. toJson writes id, name and address in that
 * order; fullDisplayString is not written.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DestinationVenueDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DestinationVenueDto>() {
  private val options = JsonReader.Options.of(
    "id",
    "name",
    "address",
  )

  private val nullableStringAdapter = moshi.adapter<String>(
    String::class.java,
    emptySet(),
    "id",
  )

  private val addressVenueDtoAdapter = moshi.adapter<AddressVenueDto>(
    AddressVenueDto::class.java,
    emptySet(),
    "address",
  )

  override fun toString(): String = "GeneratedJsonAdapter(DestinationVenueDto)"

  override fun fromJson(reader: JsonReader): DestinationVenueDto {
    var id: String? = null
    var name: String? = null
    var address: AddressVenueDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        // address must be an object: a JSON null throws here, and an absent address throws
        // missingProperty at construction, while an absent id or name just stays null.
        2 -> address = addressVenueDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DestinationVenueDto(
        id = id,
        name = name,
        address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DestinationVenueDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("address")
    addressVenueDtoAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
