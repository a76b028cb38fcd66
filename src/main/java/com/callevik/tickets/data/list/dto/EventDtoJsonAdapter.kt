/*
 * Converts between a JSON event object and EventDto with Moshi, mapping thirteen JSON keys to
 * properties, several under different names (is_free to free, logo to image, start to startDate,
 * end to endDate, online_event to online, refund_policy to refundPolicy, has_digital_content to
 * digitalContent). The constructor fetches one delegate adapter per property type from the given
 * Moshi instance, and both directions pass each value through its delegate. fromJson gathers
 * values in local variables as keys arrive in any order and builds the EventDto only after the
 * object closes, so required keys are checked once all have been seen.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventDto>() {
  /**
   * selectName returns a name's position in this list, so the when branches in fromJson are tied
   * to this order; reordering names without renumbering the branches would send values to the
   * wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "name",
      "url",
      "summary",
      "is_free",
      "logo",
      "start",
      "end",
      "online_event",
      "organizer",
      "venue",
      "refund_policy",
      "has_digital_content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val textDtoAdapter: JsonAdapter<TextDto> = moshi.adapter(TextDto::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "summary")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "free")

  private val nullableImageDtoAdapter: JsonAdapter<ImageDto?> = moshi.adapter(ImageDto::class.java,
      emptySet(), "image")

  private val dateDtoAdapter: JsonAdapter<DateDto> = moshi.adapter(DateDto::class.java,
      emptySet(), "startDate")

  private val nullableDateDtoAdapter: JsonAdapter<DateDto?> = moshi.adapter(DateDto::class.java,
      emptySet(), "endDate")

  /**
   * Kotlin's Boolean::class.java is the primitive boolean type, as used for is_free above; asking
   * for java.lang.Boolean instead gives a boxed type whose adapter lets JSON null through for
   * online.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(java.lang.Boolean::class.java,
      emptySet(), "online")

  private val nullableOrganizerDtoAdapter: JsonAdapter<OrganizerDto?> =
      moshi.adapter(OrganizerDto::class.java, emptySet(), "organizer")

  private val nullableVenueDtoAdapter: JsonAdapter<VenueDto?> = moshi.adapter(VenueDto::class.java,
      emptySet(), "venue")

  private val refundPolicyDtoAdapter: JsonAdapter<RefundPolicyDto> =
      moshi.adapter(RefundPolicyDto::class.java, emptySet(), "refundPolicy")

  private val digitalContentDtoAdapter: JsonAdapter<DigitalContentDto> =
      moshi.adapter(DigitalContentDto::class.java, emptySet(), "digitalContent")

  /**
   * Capacity 30 matches the result's length: 21 characters of prefix, 8 of EventDto and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("EventDto").append(')') }

  override fun fromJson(reader: JsonReader): EventDto {
    var id: String? = null
    var name: TextDto? = null
    var url: String? = null
    var summary: String? = null
    var free: Boolean? = null
    var image: ImageDto? = null
    var startDate: DateDto? = null
    var endDate: DateDto? = null
    var online: Boolean? = null
    var organizer: OrganizerDto? = null
    var venue: VenueDto? = null
    var refundPolicy: RefundPolicyDto? = null
    var digitalContent: DigitalContentDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required properties reject an explicit JSON null at once with a JsonDataException naming
        // both the Kotlin and JSON names; optional ones just store null, and a repeated key
        // overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = textDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        3 -> summary = nullableStringAdapter.fromJson(reader)
        4 -> free = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("free", "is_free",
            reader)
        5 -> image = nullableImageDtoAdapter.fromJson(reader)
        6 -> startDate = dateDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "start", reader)
        7 -> endDate = nullableDateDtoAdapter.fromJson(reader)
        8 -> online = nullableBooleanAdapter.fromJson(reader)
        9 -> organizer = nullableOrganizerDtoAdapter.fromJson(reader)
        10 -> venue = nullableVenueDtoAdapter.fromJson(reader)
        11 -> refundPolicy = refundPolicyDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "refundPolicy", "refund_policy", reader)
        12 -> digitalContent = digitalContentDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "digitalContent", "has_digital_content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Paired with the skipName above, this drops an unmatched key and its whole value,
          // nested objects or arrays included, so extra keys in the input are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws via missingProperty, e.g. an event without
    // refund_policy fails here even if all else is valid, whereas a missing venue or end just
    // gives venue = null or endDate = null.
    return EventDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        summary = summary,
        free = free ?: throw Util.missingProperty("free", "is_free", reader),
        image = image,
        startDate = startDate ?: throw Util.missingProperty("startDate", "start", reader),
        endDate = endDate,
        online = online,
        organizer = organizer,
        venue = venue,
        refundPolicy = refundPolicy ?: throw Util.missingProperty("refundPolicy", "refund_policy",
            reader),
        digitalContent = digitalContent ?: throw Util.missingProperty("digitalContent",
            "has_digital_content", reader)
    )
  }

  /**
   * Writes every property name in the same order as the options list; for null optional values,
   * whether the pair reaches the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: EventDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    textDtoAdapter.toJson(writer, value_.name)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value_.summary)
    writer.name("is_free")
    booleanAdapter.toJson(writer, value_.free)
    writer.name("logo")
    nullableImageDtoAdapter.toJson(writer, value_.image)
    writer.name("start")
    dateDtoAdapter.toJson(writer, value_.startDate)
    writer.name("end")
    nullableDateDtoAdapter.toJson(writer, value_.endDate)
    writer.name("online_event")
    nullableBooleanAdapter.toJson(writer, value_.online)
    writer.name("organizer")
    nullableOrganizerDtoAdapter.toJson(writer, value_.organizer)
    writer.name("venue")
    nullableVenueDtoAdapter.toJson(writer, value_.venue)
    writer.name("refund_policy")
    refundPolicyDtoAdapter.toJson(writer, value_.refundPolicy)
    writer.name("has_digital_content")
    digitalContentDtoAdapter.toJson(writer, value_.digitalContent)
    writer.endObject()
  }
}
