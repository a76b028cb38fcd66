/*
 * Converts delivery-method JSON to and from EventDeliveryMethodDto, mapping the keys id, countries
 * and cutoff_date onto the id, countries and cutoffDate properties. Reading and writing both pass
 * each value to one of three element adapters, which are fetched from Moshi once, when the adapter
 * is built, and reused on every call.
 */
package com.callevik.organizer.sell.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.ZonedDateTime

public class EventDeliveryMethodDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventDeliveryMethodDto>() {
  /**
   * selectName returns a key's position in this list, so this order must match the branch numbers
   * in fromJson; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "countries", "cutoff_date")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "countries")

  /**
   * Moshi has no built-in ZonedDateTime support, so the Moshi passed in must supply an adapter for
   * it, or this lookup throws when the adapter is built.
   */
  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "cutoffDate")

  public override fun toString(): String = "GeneratedJsonAdapter(${"EventDeliveryMethodDto"})"

  public override fun fromJson(reader: JsonReader): EventDeliveryMethodDto {
    var id: String? = null
    var countries: List<String>? = null
    var cutoffDate: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> countries = nullableListOfStringAdapter.fromJson(reader)
        2 -> cutoffDate = nullableZonedDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is nullable, so a missing key and an explicit JSON null both leave null; an
    // empty object gives a DTO with all three null, and a repeated key keeps its last value.
    return EventDeliveryMethodDto(
        id = id,
        countries = countries,
        cutoffDate = cutoffDate
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EventDeliveryMethodDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("countries")
    nullableListOfStringAdapter.toJson(writer, value_.countries)
    writer.name("cutoff_date")
    nullableZonedDateTimeAdapter.toJson(writer, value_.cutoffDate)
    writer.endObject()
  }
}
