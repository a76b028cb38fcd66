/*
 * Converts the discounts JSON object to and from DiscountsResponse with Moshi. The nested adapters
 * are resolved once from the Moshi instance at construction, and both fromJson and toJson reuse
 * them. fromJson matches each name against a fixed options table and keeps the values in local
 * variables. It builds the object only after the whole JSON object is read, so it checks the two
 * required flags at the end.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscountsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscountsResponse>() {
    /**
     * The order of these names sets the indexes that selectName returns, so the branches in
     * fromJson must follow the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "hasBogoTickets", "hasEarlyBirdTickets",
            "openDiscount",
        )

    /**
     * Resolved for the primitive boolean type and shared by both flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType, emptySet(),
            "hasBogoTickets",
        )

    private val nullableOpenDiscountResponseAdapter: JsonAdapter<OpenDiscountResponse?> =
        moshi.adapter(
            OpenDiscountResponse::class.java,
            emptySet(), "openDiscount",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"DiscountsResponse"})"

    override fun fromJson(reader: JsonReader): DiscountsResponse {
        // Null here means the key has not been seen yet; a repeated key overwrites the earlier
        // value.
        var hasBogoTickets: Boolean? = null
        var hasEarlyBirdTickets: Boolean? = null
        var openDiscount: OpenDiscountResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required flag fails at once with unexpectedNull, which names
                // the property and its JSON key.
                0 ->
                    hasBogoTickets =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hasBogoTickets",
                            "hasBogoTickets", reader,
                        )

                1 ->
                    hasEarlyBirdTickets =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hasEarlyBirdTickets",
                            "hasEarlyBirdTickets", reader,
                        )

                // openDiscount may be absent or JSON null, and either case leaves it null.
                2 -> openDiscount = nullableOpenDiscountResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name, so the name and its value
                    // must both be skipped to reach the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A flag that never appeared throws missingProperty here. For example, {"hasBogoTickets":
        // true} fails on hasEarlyBirdTickets, while a missing openDiscount is accepted.
        return DiscountsResponse(
            hasBogoTickets = hasBogoTickets
                ?: throw Util.missingProperty(
                    "hasBogoTickets",
                    "hasBogoTickets", reader,
                ),
            hasEarlyBirdTickets = hasEarlyBirdTickets
                ?: throw Util.missingProperty(
                    "hasEarlyBirdTickets", "hasEarlyBirdTickets",
                    reader,
                ),
            openDiscount = openDiscount,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DiscountsResponse?,
    ) {
        // Null is rejected, so callers must wrap this adapter with nullSafe to write a null value.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Writes all three names in this fixed order, and passes openDiscount to its nested
        // adapter even when it is null.
        writer.beginObject()
        writer.name("hasBogoTickets")
        booleanAdapter.toJson(writer, value_.hasBogoTickets)
        writer.name("hasEarlyBirdTickets")
        booleanAdapter.toJson(writer, value_.hasEarlyBirdTickets)
        writer.name("openDiscount")
        nullableOpenDiscountResponseAdapter.toJson(writer, value_.openDiscount)
        writer.endObject()
    }
}
