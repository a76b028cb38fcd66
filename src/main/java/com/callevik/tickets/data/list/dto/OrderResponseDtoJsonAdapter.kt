/*
 * Converts between OrderResponseDto and a JSON object with the keys pagination and orders, passing
 * each value to an adapter obtained from the Moshi instance at construction. fromJson gathers both
 * values in one pass over the keys and then requires both. toJson writes them back in a fixed
 * order under the same names, so its output can be read by fromJson.
 */
package com.callevik.tickets.data.list.dto

import com.callevik.android.network.responses.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderResponseDto>() {
  /**
   * The order of names here fixes the indices selectName returns: 0 for pagination and 1 for
   * orders.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pagination",
      "orders")

  private val paginationAdapter: JsonAdapter<Pagination> =
      moshi.adapter(Pagination::class.java, emptySet(), "pagination")

  private val listOfOrderDtoAdapter: JsonAdapter<List<OrderDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderDto::class.java), emptySet(),
          "tickets")

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("OrderResponseDto").append(')')
  }

  override fun fromJson(reader: JsonReader): OrderResponseDto {
    var pagination: Pagination? = null
    var tickets: List<OrderDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null fails at once through unexpectedNull, while an absent key
        // fails only after the object ends, through missingProperty.
        0 -> {
          pagination = paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagination",
              "pagination", reader)
        }
        1 -> {
          // The JSON key orders fills the Kotlin property tickets, and a repeated key overwrites
          // the earlier list.
          tickets = listOfOrderDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tickets",
              "orders", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return OrderResponseDto(
        pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
        tickets = tickets ?: throw Util.missingProperty("tickets", "orders", reader)
    )
  }

  /**
   * Both keys are always written, and the nested adapters decide how each value is emitted.
   */
  override fun toJson(writer: JsonWriter, value_: OrderResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pagination")
    paginationAdapter.toJson(writer, value_.pagination)
    writer.name("orders")
    listOfOrderDtoAdapter.toJson(writer, value_.tickets)
    writer.endObject()
  }
}
