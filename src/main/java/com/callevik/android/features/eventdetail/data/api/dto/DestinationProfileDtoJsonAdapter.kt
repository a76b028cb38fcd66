/*
 * Reads and writes DestinationProfileDto JSON, one field per constructor parameter. fromJson
 * matches names by index against options and keeps each value in a local. A bit mask records which
 * of the five defaulted parameters appeared: url, profileType, numSaves, numFollowers and
 * isFollowedByYou. If all five appeared, it calls the constructor directly. Otherwise it calls
 * Kotlin's defaults constructor through reflection and passes the mask, so absent ones take their
 * declared defaults; that constructor is cached in constructorRef. toJson emits the twelve
 * properties in options order.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.callevik.platform.models.dto.ImageResourceDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DestinationProfileDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DestinationProfileDto>() {
  /**
   * The index in this list is what selectName returns and what the when cases in fromJson match,
   * so inserting a name shifts every case after it.
   */
  private val options = JsonReader.Options.of(
    "id",
    "url",
    "profile_type",
    "image",
    "name",
    "summary",
    "twitter",
    "facebook",
    "website_url",
    "num_saves",
    "num_followers",
    "followed_by_you",
  )

  private val stringAdapter = moshi.adapter<String>(
    String::class.java,
    emptySet(),
    "id",
  )

  /**
   * Built for the same String type as stringAdapter; the difference is in how fromJson treats a
   * null result: a null from stringAdapter throws, while a null from this one is kept.
   */
  private val nullableStringAdapter = moshi.adapter<String>(
    String::class.java,
    emptySet(),
    "url",
  )

  private val nullableImageResourceDtoAdapter = moshi.adapter<ImageResourceDto>(
    ImageResourceDto::class.java,
    emptySet(),
    "image",
  )

  private val nullableIntAdapter = moshi.adapter<Int>(
    Int::class.javaObjectType,
    emptySet(),
    "numSaves",
  )

  private val nullableBooleanAdapter = moshi.adapter<Boolean>(
    Boolean::class.javaObjectType,
    emptySet(),
    "isFollowedByYou",
  )

  @Volatile
  private var constructorRef: Constructor<DestinationProfileDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DestinationProfileDto)"

  override fun fromJson(reader: JsonReader): DestinationProfileDto {
    var id: String? = null
    var url: String? = null
    var profileType: String? = null
    var image: ImageResourceDto? = null
    var name: String? = null
    var summary: String? = null
    var twitter: String? = null
    var facebook: String? = null
    var websiteUrl: String? = null
    var numSaves: Int? = null
    var numFollowers: Int? = null
    var isFollowedByYou: Boolean? = null
    // Starts with every bit set. Bit i stands for constructor parameter i, and a set bit tells the
    // defaults constructor to use that parameter's default. Reading a defaulted field clears its
    // bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            // id is required: a JSON null throws here, and an absent id throws missingProperty
            // when the object is built.
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          // $mask is 0 (inv to -1) because url could be null
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          profileType = nullableStringAdapter.fromJson(reader)
          // $mask is 0 (inv to -1) because profileType could be null
          mask = mask and 0xfffffffb.toInt()
        }
        // image through websiteUrl have no default, so they have no bit: if absent they stay null
        // and are passed as null on either path.
        3 -> image = nullableImageResourceDtoAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> summary = nullableStringAdapter.fromJson(reader)
        6 -> twitter = nullableStringAdapter.fromJson(reader)
        7 -> facebook = nullableStringAdapter.fromJson(reader)
        8 -> websiteUrl = nullableStringAdapter.fromJson(reader)
        9 -> {
          numSaves = nullableIntAdapter.fromJson(reader)
          // Clears bit 9. A JSON null still counts as present, so the bit is cleared and the
          // property is null rather than its default.
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          numFollowers = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          isFollowedByYou = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff1f9 is -1 with bits 1, 2, 9, 10 and 11 cleared, meaning all five defaulted fields
    // were read. Example: JSON lacking only num_saves leaves bit 9 set, so mask is 0xfffff3f9 and
    // the reflective branch runs.
    return if (mask == 0xfffff1f9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DestinationProfileDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          url = url,
          profileType = profileType,
          image = image,
          name = name,
          summary = summary,
          twitter = twitter,
          facebook = facebook,
          websiteUrl = websiteUrl,
          numSaves = numSaves,
          numFollowers = numFollowers,
          isFollowedByYou = isFollowedByYou
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: DestinationProfileDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, ImageResourceDto::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow the declared parameter order, then the mask for the Int slot and null for
      // the DefaultConstructorMarker slot in the signature looked up above. Changing the DTO's
      // parameters means changing both lists.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          url,
          profileType,
          image,
          name,
          summary,
          twitter,
          facebook,
          websiteUrl,
          numSaves,
          numFollowers,
          isFollowedByYou,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DestinationProfileDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // isUser is not written; reading the output back rebuilds it from profile_type.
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
    writer.name("twitter")
    nullableStringAdapter.toJson(writer, value_.twitter)
    writer.name("facebook")
    nullableStringAdapter.toJson(writer, value_.facebook)
    writer.name("website_url")
    nullableStringAdapter.toJson(writer, value_.websiteUrl)
    writer.name("num_saves")
    nullableIntAdapter.toJson(writer, value_.numSaves)
    writer.name("num_followers")
    nullableIntAdapter.toJson(writer, value_.numFollowers)
    writer.name("followed_by_you")
    nullableBooleanAdapter.toJson(writer, value_.isFollowedByYou)
    writer.endObject()
  }
}
