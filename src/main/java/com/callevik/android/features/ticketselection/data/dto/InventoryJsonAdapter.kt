/*
 * Reads and writes Inventory as a JSON object with five snake_case boolean keys. fromJson matches
 * each key against a prebuilt option table and stores the values in nullable locals. It builds
 * Inventory only once every key has been seen. toJson writes the same five keys in the same order,
 * and all values go through one Boolean adapter obtained from Moshi at construction.
 */
package com.callevik.android.features.ticketselection.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InventoryJsonAdapter(moshi: Moshi) : JsonAdapter<Inventory>() {
    /**
     * Each name's position is the index selectName returns, so branches 0 to 4 below depend on
     * this order; reordering here without changing them would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "has_inventory_tiers",
        "has_add_ons",
        "has_donations",
        "has_reserved_seating_holds",
        "has_discounts"
    )

    /**
     * One adapter serves all five fields because they share a type; the last argument is only the
     * name Moshi uses in its messages if the lookup fails.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "hasInventoryTiers"
    )

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Inventory").append(')')
    }

    override fun fromJson(reader: JsonReader): Inventory {
        // Nullable locals record whether a key has appeared: null at the end means missing,
        // because false is a valid value.
        var hasInventoryTiers: Boolean? = null
        var hasAddOns: Boolean? = null
        var hasDonations: Boolean? = null
        var hasReservedSeatingHolds: Boolean? = null
        var hasDiscounts: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // A JSON null for a present key throws at once instead of being reported later as
                // missing.
                0 -> hasInventoryTiers = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasInventoryTiers",
                    "has_inventory_tiers",
                    reader
                )
                1 -> hasAddOns = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasAddOns",
                    "has_add_ons",
                    reader
                )
                2 -> hasDonations = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasDonations",
                    "has_donations",
                    reader
                )
                3 -> hasReservedSeatingHolds = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasReservedSeatingHolds",
                    "has_reserved_seating_holds",
                    reader
                )
                4 -> hasDiscounts = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasDiscounts",
                    "has_discounts",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, or the reader would try to read it as the
                    // next name.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Any key absent from the object throws here, naming both the property and the JSON key;
        // for example, a body with only four keys fails on the fifth.
        return Inventory(
            hasInventoryTiers = hasInventoryTiers
                ?: throw Util.missingProperty("hasInventoryTiers", "has_inventory_tiers", reader),
            hasAddOns = hasAddOns ?: throw Util.missingProperty("hasAddOns", "has_add_ons", reader),
            hasDonations = hasDonations
                ?: throw Util.missingProperty("hasDonations", "has_donations", reader),
            hasReservedSeatingHolds = hasReservedSeatingHolds
                ?: throw Util.missingProperty("hasReservedSeatingHolds", "has_reserved_seating_holds", reader),
            hasDiscounts = hasDiscounts
                ?: throw Util.missingProperty("hasDiscounts", "has_discounts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Inventory?) {
        // A null Inventory cannot be written as JSON null by this adapter; it needs the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Only the five constructor fields are written, and compliant is derived, so reading this
        // output back rebuilds an equal value.
        writer.beginObject()
        writer.name("has_inventory_tiers")
        booleanAdapter.toJson(writer, value_.hasInventoryTiers)
        writer.name("has_add_ons")
        booleanAdapter.toJson(writer, value_.hasAddOns)
        writer.name("has_donations")
        booleanAdapter.toJson(writer, value_.hasDonations)
        writer.name("has_reserved_seating_holds")
        booleanAdapter.toJson(writer, value_.hasReservedSeatingHolds)
        writer.name("has_discounts")
        booleanAdapter.toJson(writer, value_.hasDiscounts)
        writer.endObject()
    }
}
