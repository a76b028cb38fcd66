/*
 * Converts a fee component between a JSON object and an `EventTicketClassDto.Variant.FeeComponent`
 * using Moshi. At construction it takes the string, boolean, rule and price adapters from the
 * given Moshi instance. `fromJson` uses them to read up to eleven keys in any order, and it clears
 * one bit of a mask for each key it sees. If all eleven keys are seen, it calls the primary
 * constructor directly. Otherwise it passes the mask to the Kotlin defaults constructor, found
 * once by reflection and cached in `constructorRef`, so that the missing properties get their
 * declared defaults. `toJson` writes all eleven keys back in one fixed order.
 */
package com.callevik.organizer.sell.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class EventTicketClassDto_Variant_FeeComponentJsonAdapter(moshi: Moshi) : JsonAdapter<EventTicketClassDto.Variant.FeeComponent>() {
  /**
   * The order of the names matters: `selectName` returns the index in this list, and that index
   * picks both the `when` branch and the mask bit. For example, "group_name" is index 2 and clears
   * bit value 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "bucket", "group_name",
      "intermediate", "internal_name", "name", "payer", "recipient", "rule", "title", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "base")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "intermediate")

  private val ruleAdapter: JsonAdapter<EventTicketClassDto.Variant.FeeComponent.Rule> =
      moshi.adapter(EventTicketClassDto.Variant.FeeComponent.Rule::class.java, emptySet(), "rule")

  private val priceAdapter: JsonAdapter<EventTicketClassDto.Price> =
      moshi.adapter(EventTicketClassDto.Price::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<EventTicketClassDto.Variant.FeeComponent>? = null

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("EventTicketClassDto.Variant.FeeComponent").append(')') }

  public override fun fromJson(reader: JsonReader): EventTicketClassDto.Variant.FeeComponent {
    // All 32 bits start set. Reading the key at option index i clears bit i, so after the loop the
    // low 11 bits still set are exactly the keys that were absent.
    var mask0 = -1
    var base: String? = null
    var bucket: String? = null
    var groupName: String? = null
    // This starts as false rather than null because the defaults constructor takes a primitive
    // boolean here, and a null argument could not be passed to it when the key is absent.
    var intermediate: Boolean? = false
    var internalName: String? = null
    var name: String? = null
    var payer: String? = null
    var recipient: String? = null
    var rule: EventTicketClassDto.Variant.FeeComponent.Rule? = null
    var title: String? = null
    var value_: EventTicketClassDto.Price? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a key is rejected with the exception from `Util.unexpectedNull`, which
          // names both the Kotlin property and the JSON key, rather than being stored.
          base = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base", "base",
              reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          bucket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bucket", "bucket",
              reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          groupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupName",
              "group_name", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          intermediate = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("intermediate", "intermediate", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          internalName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("internalName", "internal_name", reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          payer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payer", "payer",
              reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          recipient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipient",
              "recipient", reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          rule = ruleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rule", "rule", reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          value_ = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask0 = mask0 and (1024.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // `selectName` returns -1 for names that are not in `options`. Both the name and its
          // value are skipped so that the reader stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This constant is -1 with the low 11 bits cleared, meaning every key was read. If only
    // "bucket" is missing, bit 2 stays set, the mask is 0xFFFFF802, and the else branch runs
    // instead.
    if (mask0 == 0b1111_1111_1111_1111_1111_1000_0000_0000.toInt()) {
      // All parameters are present
      @Suppress("UNCHECKED_CAST")
      return EventTicketClassDto.Variant.FeeComponent(
        base = base!!,
        bucket = bucket!!,
        groupName = groupName!!,
        intermediate = intermediate!!,
        internalName = internalName!!,
        name = name!!,
        payer = payer!!,
        recipient = recipient!!,
        rule = rule!!,
        title = title!!,
        value = value_!!,
      )
    } else {
      // Absent properties are still null here, or false for `intermediate`. The mask tells the
      // constructor which arguments to replace with their defaults, and the final null fills the
      // `DEFAULT_CONSTRUCTOR_MARKER` parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          EventTicketClassDto.Variant.FeeComponent::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, 
          String::class.java, String::class.java, String::class.java, String::class.java, 
          EventTicketClassDto.Variant.FeeComponent.Rule::class.java, String::class.java,
          EventTicketClassDto.Price::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          base,
          bucket,
          groupName,
          intermediate,
          internalName,
          name,
          payer,
          recipient,
          rule,
          title,
          value_,
          mask0,
          null)
    }
  }

  /**
   * Null is refused here; callers that need null written must use `nullSafe()`. Every key is
   * written, in the order below, whatever order the input had.
   */
  public override fun toJson(writer: JsonWriter, value_: EventTicketClassDto.Variant.FeeComponent?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    stringAdapter.toJson(writer, value_.base)
    writer.name("bucket")
    stringAdapter.toJson(writer, value_.bucket)
    writer.name("group_name")
    stringAdapter.toJson(writer, value_.groupName)
    writer.name("intermediate")
    booleanAdapter.toJson(writer, value_.intermediate)
    writer.name("internal_name")
    stringAdapter.toJson(writer, value_.internalName)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("payer")
    stringAdapter.toJson(writer, value_.payer)
    writer.name("recipient")
    stringAdapter.toJson(writer, value_.recipient)
    writer.name("rule")
    ruleAdapter.toJson(writer, value_.rule)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("value")
    priceAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
