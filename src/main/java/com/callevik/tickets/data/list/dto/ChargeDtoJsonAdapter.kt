/*
 * Converts ChargeDto to and from a JSON object whose five keys each hold an amount. Reading
 * matches each key against a prebuilt options table and hands the value to one shared AmountDto
 * adapter. Only after the closing brace does it check that all five fields arrived. Writing emits
 * the five keys in a fixed order through the same adapter.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargeDto>() {

    /**
     * The position of each name here is the number selectName returns in fromJson, so this order
     * must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "base_price", "callevik_fee", "gross", "payment_fee", "tax")


    /**
     * One adapter serves all five fields because they share a type; the field name passed here
     * only labels errors.
     */
    private val amountDtoAdapter: JsonAdapter<AmountDto> =
            moshi.adapter(AmountDto::class.java, emptySet(), "base")


    override fun toString(): kotlin.String {
        return buildString (31) {
                append("GeneratedJsonAdapter(")
                append("ChargeDto")
                append(')')
            }

    }

    override fun fromJson(reader: JsonReader): ChargeDto {
    var base: AmountDto? = null
    var callevikFee: AmountDto? = null
    var gross: AmountDto? = null
    var paymentFee: AmountDto? = null
    var tax: AmountDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                // A JSON null raises an error naming both the Kotlin property and its JSON key,
                // rather than leaving the field unset.
                base = amountDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base",
                        "base_price", reader)
                
                }

                1 -> {
                callevikFee = amountDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("callevikFee", "callevik_fee",
                        reader)

                }

                2 -> {
                gross = amountDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gross", "gross", reader)

                }

                3 -> {
                paymentFee = amountDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("paymentFee", "payment_fee", reader)

                }

                4 -> {
                tax = amountDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tax",
                        "tax", reader)

                }

                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }

            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so construction throws missingProperty
        // for it; a key seen twice keeps its last value.
        return ChargeDto(
                base = base ?: throw Util.missingProperty("base", "base_price", reader),
                callevikFee = callevikFee ?: throw Util.missingProperty("callevikFee",
                        "callevik_fee", reader),
                gross = gross ?: throw Util.missingProperty("gross", "gross", reader),
                paymentFee = paymentFee ?: throw Util.missingProperty("paymentFee",
                        "payment_fee", reader),
                tax = tax ?: throw Util.missingProperty("tax", "tax", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChargeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options-table order, whatever order they were read in.
        writer.beginObject()
        writer.name("base_price")
        amountDtoAdapter.toJson(writer, value_.base)
        writer.name("callevik_fee")
        amountDtoAdapter.toJson(writer, value_.callevikFee)
        writer.name("gross")
        amountDtoAdapter.toJson(writer, value_.gross)
        writer.name("payment_fee")
        amountDtoAdapter.toJson(writer, value_.paymentFee)
        writer.name("tax")
        amountDtoAdapter.toJson(writer, value_.tax)
        writer.endObject()
    }
  }
