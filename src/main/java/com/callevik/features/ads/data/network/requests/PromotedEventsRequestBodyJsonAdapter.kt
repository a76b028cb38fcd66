/*
 * Reads and writes PromotedEventsRequestBody as JSON using Moshi. fromJson walks the object's
 * keys, matches each one by index against options and hands its value to a per-type adapter. In
 * mask0 it records which of the defaulted parameters (app, search, personalized_options) actually
 * appeared. If all three appeared it calls the constructor directly. Otherwise it passes the mask
 * to the Kotlin defaults constructor, which is looked up by reflection once and then cached.
 * toJson writes all six keys in a fixed order.
 */
package com.callevik.features.ads.data.network.requests

import com.callevik.features.ads.data.network.requests.PromotedEventsRequestBody.PersonalizedOptions
import com.callevik.features.ads.data.network.requests.PromotedEventsRequestBody.SearchBody
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PromotedEventsRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromotedEventsRequestBody>() {


  /**
   * selectName returns a position in this list, and the when branches in fromJson match on that
   * position. The order here must stay in step with branches 0 to 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slots", "page", "interface",
      "app", "search", "personalized_options")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "slots")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "screen")

  private val nullableSearchBodyAdapter: JsonAdapter<SearchBody?> =
      moshi.adapter<SearchBody?>(SearchBody::class.java, emptySet(), "search")

  private val nullablePersonalizedOptionsAdapter: JsonAdapter<PersonalizedOptions?> =
      moshi.adapter<PersonalizedOptions?>(PersonalizedOptions::class.java, emptySet(),
      "personalizedOptions")

  /**
   * Marked volatile so that a constructor stored by one thread is visible to the others. Two
   * threads may each look it up and store it, but both store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PromotedEventsRequestBody>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(PromotedEventsRequestBody)"

  public override fun fromJson(reader: JsonReader): PromotedEventsRequestBody {
    // These locals stay null until their key is read, so a required key that is absent can still
    // be detected after the loop.
    var slots: Int? = null
    var page: Int? = null
    var screen: String? = null
    var app: String? = null
    var search: SearchBody? = null
    var personalizedOptions: PersonalizedOptions? = null
    // Bits of parameters with defaults are cleared when the value is present
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with an explicit JSON null throws unexpectedNull here. A key that
        // is absent is caught later by missingProperty.
        0 -> slots = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slots", "slots",
            reader)

        1 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)

        2 -> screen = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screen",
            "interface", reader)

        3 -> {
          app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app", reader)
          // Bit 3 is app's parameter position, after slots (0), page (1) and screen (2). Clearing
          // the bit marks app as supplied, so its default is not used.
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          search = nullableSearchBodyAdapter.fromJson(reader)
          // Clearing bit 4 marks search as supplied even when its JSON value is null. An explicit
          // null then overrides the default.
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          personalizedOptions = nullablePersonalizedOptionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc7 is -1 with bits 3, 4 and 5 cleared, which means all three defaulted keys were
    // present. For example, a body with only slots, page, interface and app leaves mask0 at
    // 0xffffffe7. That takes the reflective path, where search and personalizedOptions get their
    // null defaults.
    if (mask0 == 0xffffffc7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PromotedEventsRequestBody(
          slots = slots ?: throw Util.missingProperty("slots", "slots", reader),
          page = page ?: throw Util.missingProperty("page", "page", reader),
          screen = screen ?: throw Util.missingProperty("screen", "interface", reader),
          app = app as String,
          search = search,
          personalizedOptions = personalizedOptions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PromotedEventsRequestBody> = this.constructorRef
          ?: PromotedEventsRequestBody::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
              String::class.java, SearchBody::class.java, PersonalizedOptions::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Bits still set in mask0 tell the defaults constructor which parameters take their default
      // values. Whatever is passed in those positions, here null, is ignored.
      return localConstructor.newInstance(
          slots ?: throw Util.missingProperty("slots", "slots", reader),
          page ?: throw Util.missingProperty("page", "page", reader),
          screen ?: throw Util.missingProperty("screen", "interface", reader),
          app,
          search,
          personalizedOptions,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null top-level value is rejected. Callers that need to write null must use the nullSafe
   * wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: PromotedEventsRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, nullable ones included, and screen is written
    // under "interface".
    writer.beginObject()
    writer.name("slots")
    intAdapter.toJson(writer, value_.slots)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("interface")
    stringAdapter.toJson(writer, value_.screen)
    writer.name("app")
    stringAdapter.toJson(writer, value_.app)
    writer.name("search")
    nullableSearchBodyAdapter.toJson(writer, value_.search)
    writer.name("personalized_options")
    nullablePersonalizedOptionsAdapter.toJson(writer, value_.personalizedOptions)
    writer.endObject()
  }
}
