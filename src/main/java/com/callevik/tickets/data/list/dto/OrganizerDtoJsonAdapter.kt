/*
 * Reads and writes OrganizerDto as a JSON object, passing each value to an adapter from Moshi.
 * fromJson makes one pass over the keys and records in mask0 which of the four defaulted
 * constructor parameters were present. If all four were seen, it calls the constructor directly.
 * Otherwise it reflectively calls the constructor variant that takes a bit mask plus a marker
 * argument, which applies the declared defaults for the set bits. toJson writes all eight keys in
 * declaration order.
 */
package com.callevik.tickets.data.list.dto

import com.callevik.platform.models.dto.ImageResourceDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrganizerDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrganizerDto>() {
  /**
   * selectName returns indices in this order, and they match both the branches in fromJson and the
   * constructor parameter positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "url",
      "profile_type",
      "image",
      "name",
      "summary",
      "num_followers",
      "followed_by_you")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * A single nullable String adapter serves url, profile_type, name and summary.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  private val nullableImageResourceDtoAdapter: JsonAdapter<ImageResourceDto?> =
      moshi.adapter(ImageResourceDto::class.java, emptySet(), "image")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "numFollowers")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowedByYou")

  @Volatile
  private var constructorRef: Constructor<OrganizerDto>? = null

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("OrganizerDto").append(')')
  }

  override fun fromJson(reader: JsonReader): OrganizerDto {
    var id: String? = null
    var url: String? = null
    var profileType: String? = null
    var image: ImageResourceDto? = null
    var name: String? = null
    var summary: String? = null
    var numFollowers: Int? = null
    var isFollowedByYou: Boolean? = null
    // Starts with every bit set, and a cleared bit at a parameter's position marks that parameter
    // as read. Only positions 1, 2, 6 and 7 (url, profileType, numFollowers, isFollowedByYou) have
    // defaults, so only those bits are tracked.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An id present as JSON null fails here, while a missing id fails later in whichever
          // constructor path runs.
          id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          // Clears bit 1 even when the value is JSON null, so an explicit null is passed instead
          // of the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          profileType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // image, name and summary have no defaults, so an absent key simply leaves null and no
          // bit is tracked.
          image = nullableImageResourceDtoAdapter.fromJson(reader)
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          summary = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          numFollowers = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isFollowedByYou = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff39 is the value with exactly bits 1, 2, 6 and 7 cleared. For example, a payload
    // without url leaves bit 1 set, which gives 0xffffff3b and sends control to the reflective
    // path.
    if (mask0 == 0xffffff39.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrganizerDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          url = url,
          profileType = profileType,
          image = image,
          name = name,
          summary = summary,
          numFollowers = numFollowers,
          isFollowedByYou = isFollowedByYou
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OrganizerDto> = this.constructorRef ?:
          OrganizerDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, ImageResourceDto::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters to replace with their declared defaults,
      // and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          url,
          profileType,
          image,
          name,
          summary,
          numFollowers,
          isFollowedByYou,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every key, including those with null values, and hands each null to the writer, whose
   * serializeNulls setting decides whether it appears.
   */
  override fun toJson(writer: JsonWriter, value_: OrganizerDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("profile_type")
    nullableStringAdapter.toJson(writer, value_.profileType)
    writer.name("image")
    nullableImageResourceDtoAdapter.toJson(writer, value_.image)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value_.summary)
    writer.name("num_followers")
    nullableIntAdapter.toJson(writer, value_.numFollowers)
    writer.name("followed_by_you")
    nullableBooleanAdapter.toJson(writer, value_.isFollowedByYou)
    writer.endObject()
  }
}
