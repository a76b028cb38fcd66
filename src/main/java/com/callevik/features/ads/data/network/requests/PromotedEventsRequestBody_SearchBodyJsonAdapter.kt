/*
 * Converts the search part of a promoted events request between JSON and SearchBody, handing the
 * place and related_event objects to the PlaceBody and RelatedEvent adapters obtained from Moshi.
 * fromJson collects each key into locals and records in a bit mask which defaulted parameters were
 * supplied. It then picks either the plain constructor or a reflected defaults constructor cached
 * in constructorRef. toJson writes all four keys in a fixed order.
 */
package com.callevik.features.ads.data.network.requests

import com.callevik.features.ads.data.network.requests.PromotedEventsRequestBody.PlaceBody
import com.callevik.features.ads.data.network.requests.PromotedEventsRequestBody.RelatedEvent
import com.callevik.features.ads.data.network.requests.PromotedEventsRequestBody.SearchBody
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotedEventsRequestBody_SearchBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchBody>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("client_timezone", "dates", "place", "related_event")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "clientTimezone")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "dates")

  private val placeBodyAdapter: JsonAdapter<PlaceBody> =
      moshi.adapter(PlaceBody::class.java, emptySet(), "place")

  private val nullableRelatedEventAdapter: JsonAdapter<RelatedEvent?> =
      moshi.adapter(RelatedEvent::class.java, emptySet(), "relatedEvent")

  /**
   * Volatile makes a constructor stored by one thread visible to the others, and concurrent first
   * calls at worst look it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<SearchBody>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PromotedEventsRequestBody.SearchBody)"

  override fun fromJson(reader: JsonReader): SearchBody {
    var clientTimezone: String? = null
    var dates: List<String>? = null
    var place: PlaceBody? = null
    var relatedEvent: RelatedEvent? = null
    // Bits cleared here mark defaulted parameters that were present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientTimezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientTimezone",
              "client_timezone", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          dates = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dates",
              "dates", reader)
          // Clearing bit 0 and then bit 1 takes the mask from -1 to -2 to -4, which is the value
          // tested after the loop.
          mask0 = mask0 and 2.inv()
        }
        // place has no default bit, so both construction paths require it, and a missing key
        // throws missingProperty.
        2 -> place = placeBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("place",
            "place", reader)
        3 -> relatedEvent = nullableRelatedEventAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a body with only client_timezone and place leaves mask0 at -2, so the defaults
    // constructor runs and supplies dates.
    if (mask0 == -4) {
      // All defaulted parameters were present, so the primary constructor can be used.
      return SearchBody(
          clientTimezone = clientTimezone as String,
          dates = dates as List<String>,
          place = place ?: throw Util.missingProperty("place", "place", reader),
          relatedEvent = relatedEvent
      )
    } else {
      // Use the synthetic defaults constructor so missing values get their defaults.
      val localConstructor: Constructor<SearchBody> = this.constructorRef
          ?: SearchBody::class.java.getDeclaredConstructor(String::class.java, List::class.java,
              PlaceBody::class.java, RelatedEvent::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and the mask tells the constructor which of
      // the first two arguments to replace with their defaults, so a null passed for an absent key
      // is not kept.
      return localConstructor.newInstance(
          clientTimezone,
          dates,
          place ?: throw Util.missingProperty("place", "place", reader),
          relatedEvent,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_timezone")
    stringAdapter.toJson(writer, value_.clientTimezone)
    writer.name("dates")
    listOfStringAdapter.toJson(writer, value_.dates)
    writer.name("place")
    placeBodyAdapter.toJson(writer, value_.place)
    writer.name("related_event")
    nullableRelatedEventAdapter.toJson(writer, value_.relatedEvent)
    writer.endObject()
  }
}
