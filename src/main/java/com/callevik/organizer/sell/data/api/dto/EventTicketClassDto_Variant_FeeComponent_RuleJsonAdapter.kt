/*
 * Converts a fee rule between JSON and `EventTicketClassDto.Variant.FeeComponent.Rule` in the same
 * way as the component adapter. It reads six keys: a nested fee object, the integers fixed, min
 * and percent, a string id and a long max. Seen keys clear bits in a mask. A complete object goes
 * to the primary constructor, and a partial one goes to a cached defaults constructor found by
 * reflection.
 */
package com.callevik.organizer.sell.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class EventTicketClassDto_Variant_FeeComponent_RuleJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventTicketClassDto.Variant.FeeComponent.Rule>() {
  /**
   * Each name's index here is both its `when` branch and its mask bit; for example, "max" is index
   * 3 and clears bit value 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fee", "fixed", "id", "max", "min",
      "percent")

  private val feeAdapter: JsonAdapter<EventTicketClassDto.Variant.FeeComponent.Rule.Fee> =
      moshi.adapter(EventTicketClassDto.Variant.FeeComponent.Rule.Fee::class.java, emptySet(), "fee")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "fixed")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "max")

  @Volatile
  private var constructorRef: Constructor<EventTicketClassDto.Variant.FeeComponent.Rule>? = null

  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("EventTicketClassDto.Variant.FeeComponent.Rule").append(')') }

  public override fun fromJson(reader: JsonReader): EventTicketClassDto.Variant.FeeComponent.Rule {
    var mask0 = -1
    var fee: EventTicketClassDto.Variant.FeeComponent.Rule.Fee? = null
    // The numeric fields start at zero, not null, because the defaults constructor declares them
    // as primitives. When a key is absent, the zero is only a placeholder, and the mask makes the
    // constructor use the default instead.
    var fixed: Int? = 0
    var id: String? = null
    var max: Long? = 0L
    var min: Int? = 0
    var percent: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fee = feeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fee", "fee", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          fixed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fixed", "fixed", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          // `max` is read through the long adapter, while `fixed`, `min` and `percent` share the
          // int adapter, so a value beyond the Int range fails to parse for those three keys but
          // not for this one.
          max = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          percent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent", "percent",
              reader)
          mask0 = mask0 and (32.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped by both name and value, so extra fields in the payload do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This constant is -1 with the low six bits cleared. If "percent" (index 5, bit 32) is
    // missing, the mask is 0xFFFFFFE0 and the reflective path is taken.
    if (mask0 == 0b1111_1111_1111_1111_1111_1111_1100_0000.toInt()) {
      // All parameters are present
      @Suppress("UNCHECKED_CAST")
      return EventTicketClassDto.Variant.FeeComponent.Rule(
        fee!!,
        fixed!!,
        id!!,
        max!!,
        min!!,
        percent!!
      )
    } else {
      // The looked-up signature is the six property types in declaration order, then the Int mask
      // and the marker. The `also` block caches it, so later partial objects skip the reflection
      // lookup.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          EventTicketClassDto.Variant.FeeComponent.Rule::class.java.getDeclaredConstructor(
          EventTicketClassDto.Variant.FeeComponent.Rule.Fee::class.java,
          Int::class.javaPrimitiveType,
          String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, 
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
        it
      }
      return localConstructor.newInstance(
          fee,
          fixed,
          id,
          max,
          min,
          percent,
          mask0,
          null)
    }
  }

  /**
   * Null input throws instead of writing a JSON null. All six keys are always written, including
   * numbers that equal their defaults.
   */
  public override fun toJson(writer: JsonWriter,
      value_: EventTicketClassDto.Variant.FeeComponent.Rule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fee")
    feeAdapter.toJson(writer, value_.fee)
    writer.name("fixed")
    intAdapter.toJson(writer, value_.fixed)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("max")
    longAdapter.toJson(writer, value_.max)
    writer.name("min")
    intAdapter.toJson(writer, value_.min)
    writer.name("percent")
    intAdapter.toJson(writer, value_.percent)
    writer.endObject()
  }
}
