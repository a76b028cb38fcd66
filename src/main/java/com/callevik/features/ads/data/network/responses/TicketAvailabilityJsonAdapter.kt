/*
 * Converts TicketAvailability values to and from a JSON object with eighteen snake_case keys
 * through Moshi. Delegate adapters are fetched from the Moshi instance once, at construction, and
 * both directions reuse them. fromJson matches each incoming key against a fixed options table and
 * decodes its value into a nullable local. Once the object closes, it checks that every key was
 * present before building the result. toJson writes the same eighteen keys in the table's order,
 * so its output lists keys in the order fromJson's table uses.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only inside the property initializers below, to look up delegates. It
 * is not stored as a field.
 */
class TicketAvailabilityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TicketAvailability>() {
    /**
     * selectName returns a key's position in this list, and fromJson's when branches depend on
     * those positions: "end_sales_date" is index 8 and is handled by branch 8. Reordering or
     * inserting a key here without renumbering the branches would decode values into the wrong
     * locals. Options pre-encodes the names, so selectName can match a key without building a
     * String for it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "num_ticket_classes",
        "remaining_capacity",
        "quantity_sold_add_on",
        "has_available_tickets",
        "has_available_hidden_tickets",
        "minimum_ticket_price",
        "quantity_sold",
        "waitlist_available",
        "end_sales_date",
        "waitlist_enabled",
        "is_free",
        "quantity_sold_free",
        "maximum_ticket_price",
        "is_sold_out",
        "minimum_ticket_price_rounded",
        "quantity_sold_paid",
        "maximum_ticket_price_rounded",
        "is_hold_unavailable"
    )

    /**
     * One Int delegate decodes and encodes all six integer fields. The field name passed here
     * belongs to the first of them only.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "numTicketClasses")

    /**
     * Shared in the same way by all seven Boolean fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasAvailableTickets")

    /**
     * Each of the five nested price and date types gets its own delegate, so the JSON shape of
     * those values is set by whatever adapter Moshi resolves for that class.
     */
    private val minimumTicketPriceAdapter: JsonAdapter<MinimumTicketPrice> =
        moshi.adapter(MinimumTicketPrice::class.java, emptySet(), "minimumTicketPrice")

    private val endSalesDateAdapter: JsonAdapter<EndSalesDate> =
        moshi.adapter(EndSalesDate::class.java, emptySet(), "endSalesDate")

    private val maximumTicketPriceAdapter: JsonAdapter<MaximumTicketPrice> =
        moshi.adapter(MaximumTicketPrice::class.java, emptySet(), "maximumTicketPrice")

    private val minimumTicketPriceRoundedAdapter: JsonAdapter<MinimumTicketPriceRounded> =
        moshi.adapter(MinimumTicketPriceRounded::class.java, emptySet(), "minimumTicketPriceRounded")

    private val maximumTicketPriceRoundedAdapter: JsonAdapter<MaximumTicketPriceRounded> =
        moshi.adapter(MaximumTicketPriceRounded::class.java, emptySet(), "maximumTicketPriceRounded")
    /**
     * Reads exactly one JSON object from the reader. Keys may arrive in any order. If a key
     * appears twice, the later value overwrites the earlier one, because each branch simply
     * reassigns its local. Each failure is thrown as the exception built by Moshi's Util helpers,
     * which are given the reader so they can report its position.
     */
    override fun fromJson(reader: JsonReader): TicketAvailability {
        // Every local starts null so that, once the loop ends, null means the key never appeared.
        // Values that are present but null are already rejected inside the loop.
        var numticketclasses: Int? = null
        var remainingcapacity: Int? = null
        var quantitysoldaddon: Int? = null
        var hasavailabletickets: Boolean? = null
        var hasavailablehiddentickets: Boolean? = null
        var quantitysold: Int? = null
        var waitlistavailable: Boolean? = null
        var waitlistenabled: Boolean? = null
        var isfree: Boolean? = null
        var quantitysoldfree: Int? = null
        var isSoldOut: Boolean? = null
        var quantitySoldPaid: Int? = null
        var isHoldUnavailable: Boolean? = null
        var minimumTicketPrice: MinimumTicketPrice? = null
        var endSalesDate: EndSalesDate? = null
        var maximumTicketPrice: MaximumTicketPrice? = null
        var minimumTicketPriceRounded: MinimumTicketPriceRounded? = null
        var maximumTicketPriceRounded: MaximumTicketPriceRounded? = null
        reader.beginObject()
        // Loops until the object's closing brace. Keys not found in options come back as -1 and
        // fall through to the skip branch.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    numticketclasses = intAdapter.fromJson(reader)
                    // A JSON null for a required key fails here immediately, naming both the
                    // Kotlin property and the JSON key. It is not left to surface later as a
                    // missing property.
                    if (numticketclasses == null) {
                        throw Util.unexpectedNull("numTicketClasses", "num_ticket_classes", reader)
                    }
                }
                1 -> {
                    remainingcapacity = intAdapter.fromJson(reader)
                    if (remainingcapacity == null) {
                        throw Util.unexpectedNull("remainingCapacity", "remaining_capacity", reader)
                    }
                }
                2 -> {
                    quantitysoldaddon = intAdapter.fromJson(reader)
                    if (quantitysoldaddon == null) {
                        throw Util.unexpectedNull("quantitySoldAddOn", "quantity_sold_add_on", reader)
                    }
                }
                3 -> {
                    hasavailabletickets = booleanAdapter.fromJson(reader)
                    if (hasavailabletickets == null) {
                        throw Util.unexpectedNull("hasAvailableTickets", "has_available_tickets", reader)
                    }
                }
                4 -> {
                    hasavailablehiddentickets = booleanAdapter.fromJson(reader)
                    if (hasavailablehiddentickets == null) {
                        throw Util.unexpectedNull(
                            "hasAvailableHiddenTickets",
                            "has_available_hidden_tickets",
                            reader,
                        )
                    }
                }
                5 -> {
                    // A nested value is decoded whole by its delegate, which consumes the complete
                    // value, inner braces included, before the loop reads the next name.
                    minimumTicketPrice = minimumTicketPriceAdapter.fromJson(reader)
                    if (minimumTicketPrice == null) {
                        throw Util.unexpectedNull("minimumTicketPrice", "minimum_ticket_price", reader)
                    }
                }
                6 -> {
                    quantitysold = intAdapter.fromJson(reader)
                    if (quantitysold == null) {
                        throw Util.unexpectedNull("quantitySold", "quantity_sold", reader)
                    }
                }
                7 -> {
                    waitlistavailable = booleanAdapter.fromJson(reader)
                    if (waitlistavailable == null) {
                        throw Util.unexpectedNull("waitlistAvailable", "waitlist_available", reader)
                    }
                }
                8 -> {
                    endSalesDate = endSalesDateAdapter.fromJson(reader)
                    if (endSalesDate == null) {
                        throw Util.unexpectedNull("endSalesDate", "end_sales_date", reader)
                    }
                }
                9 -> {
                    waitlistenabled = booleanAdapter.fromJson(reader)
                    if (waitlistenabled == null) {
                        throw Util.unexpectedNull("waitlistEnabled", "waitlist_enabled", reader)
                    }
                }
                10 -> {
                    isfree = booleanAdapter.fromJson(reader)
                    if (isfree == null) {
                        throw Util.unexpectedNull("isFree", "is_free", reader)
                    }
                }
                11 -> {
                    quantitysoldfree = intAdapter.fromJson(reader)
                    if (quantitysoldfree == null) {
                        throw Util.unexpectedNull("quantitySoldFree", "quantity_sold_free", reader)
                    }
                }
                12 -> {
                    maximumTicketPrice = maximumTicketPriceAdapter.fromJson(reader)
                    if (maximumTicketPrice == null) {
                        throw Util.unexpectedNull(
                            "maximumTicketPrice",
                            "maximum_ticket_price",
                            reader,
                        )
                    }
                }
                13 -> {
                    isSoldOut = booleanAdapter.fromJson(reader)
                    if (isSoldOut == null) {
                        throw Util.unexpectedNull("isSoldOut", "is_sold_out", reader)
                    }
                }
                14 -> {
                    // The rounded prices are separate keys with their own types and delegates.
                    // Nothing here compares them with minimum_ticket_price or
                    // maximum_ticket_price.
                    minimumTicketPriceRounded = minimumTicketPriceRoundedAdapter.fromJson(reader)
                    if (minimumTicketPriceRounded == null) {
                        throw Util.unexpectedNull(
                            "minimumTicketPriceRounded",
                            "minimum_ticket_price_rounded",
                            reader,
                        )
                    }
                }
                15 -> {
                    quantitySoldPaid = intAdapter.fromJson(reader)
                    if (quantitySoldPaid == null) {
                        throw Util.unexpectedNull("quantitySoldPaid", "quantity_sold_paid", reader)
                    }
                }
                16 -> {
                    maximumTicketPriceRounded = maximumTicketPriceRoundedAdapter.fromJson(reader)
                    if (maximumTicketPriceRounded == null) {
                        throw Util.unexpectedNull(
                            "maximumTicketPriceRounded",
                            "maximum_ticket_price_rounded",
                            reader,
                        )
                    }
                }
                17 -> {
                    isHoldUnavailable = booleanAdapter.fromJson(reader)
                    if (isHoldUnavailable == null) {
                        throw Util.unexpectedNull("isHoldUnavailable", "is_hold_unavailable", reader)
                    }
                }
                -1 -> {
                    // An unrecognised key and its value must both be consumed so the reader lands
                    // on the next name. For example, an extra "tracking_id": 5 entry leaves every
                    // local untouched and the parse continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The presence checks run only after the closing brace is consumed. A missingProperty
        // error is therefore raised with the reader positioned at the end of this object, not
        // partway through it.
        reader.endObject()
        // Required keys are checked in this fixed order, and only the first absent one is
        // reported. An object lacking both "is_free" and "is_sold_out" fails on "is_free", because
        // that check comes earlier.
        if (numticketclasses == null) {
            throw Util.missingProperty("numTicketClasses", "num_ticket_classes", reader)
        }
        if (remainingcapacity == null) {
            throw Util.missingProperty("remainingCapacity", "remaining_capacity", reader)
        }
        if (quantitysoldaddon == null) {
            throw Util.missingProperty("quantitySoldAddOn", "quantity_sold_add_on", reader)
        }
        if (hasavailabletickets == null) {
            throw Util.missingProperty("hasAvailableTickets", "has_available_tickets", reader)
        }
        if (hasavailablehiddentickets == null) {
            throw Util.missingProperty(
                "hasAvailableHiddenTickets",
                "has_available_hidden_tickets",
                reader,
            )
        }
        if (minimumTicketPrice == null) {
            throw Util.missingProperty("minimumTicketPrice", "minimum_ticket_price", reader)
        }
        if (quantitysold == null) {
            throw Util.missingProperty("quantitySold", "quantity_sold", reader)
        }
        if (waitlistavailable == null) {
            throw Util.missingProperty("waitlistAvailable", "waitlist_available", reader)
        }
        if (endSalesDate == null) {
            throw Util.missingProperty("endSalesDate", "end_sales_date", reader)
        }
        if (waitlistenabled == null) {
            throw Util.missingProperty("waitlistEnabled", "waitlist_enabled", reader)
        }
        if (isfree == null) {
            throw Util.missingProperty("isFree", "is_free", reader)
        }
        if (quantitysoldfree == null) {
            throw Util.missingProperty("quantitySoldFree", "quantity_sold_free", reader)
        }
        if (maximumTicketPrice == null) {
            throw Util.missingProperty("maximumTicketPrice", "maximum_ticket_price", reader)
        }
        if (isSoldOut == null) {
            throw Util.missingProperty("isSoldOut", "is_sold_out", reader)
        }
        if (minimumTicketPriceRounded == null) {
            throw Util.missingProperty(
                "minimumTicketPriceRounded",
                "minimum_ticket_price_rounded",
                reader,
            )
        }
        if (quantitySoldPaid == null) {
            throw Util.missingProperty("quantitySoldPaid", "quantity_sold_paid", reader)
        }
        if (maximumTicketPriceRounded == null) {
            throw Util.missingProperty(
                "maximumTicketPriceRounded",
                "maximum_ticket_price_rounded",
                reader,
            )
        }
        if (isHoldUnavailable == null) {
            throw Util.missingProperty("isHoldUnavailable", "is_hold_unavailable", reader)
        }
        // By this point every local has been smart-cast to non-null. The arguments are positional,
        // so their order must follow TicketAvailability's constructor parameters rather than the
        // options table.
        return TicketAvailability(
            numticketclasses,
            remainingcapacity,
            quantitysoldaddon,
            hasavailabletickets,
            hasavailablehiddentickets,
            minimumTicketPrice,
            quantitysold,
            waitlistavailable,
            endSalesDate,
            waitlistenabled,
            isfree,
            quantitysoldfree,
            maximumTicketPrice,
            isSoldOut,
            minimumTicketPriceRounded,
            quantitySoldPaid,
            maximumTicketPriceRounded,
            isHoldUnavailable,
        )
    }

    /**
     * Writes every one of the eighteen keys, in the same order as the options table, each through
     * the same delegate fromJson uses. A null value is refused with a NullPointerException;
     * callers that need to write null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TicketAvailability?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("num_ticket_classes")
        intAdapter.toJson(writer, value_.numTicketClasses)
        writer.name("remaining_capacity")
        intAdapter.toJson(writer, value_.remainingCapacity)
        writer.name("quantity_sold_add_on")
        intAdapter.toJson(writer, value_.quantitySoldAddOn)
        writer.name("has_available_tickets")
        booleanAdapter.toJson(writer, value_.hasAvailableTickets)
        writer.name("has_available_hidden_tickets")
        booleanAdapter.toJson(writer, value_.hasAvailableHiddenTickets)
        writer.name("minimum_ticket_price")
        // Nested values are written by their own delegates, so the inner keys of these objects
        // come from those adapters, not from this class.
        minimumTicketPriceAdapter.toJson(writer, value_.minimumTicketPrice)
        writer.name("quantity_sold")
        intAdapter.toJson(writer, value_.quantitySold)
        writer.name("waitlist_available")
        booleanAdapter.toJson(writer, value_.waitlistAvailable)
        writer.name("end_sales_date")
        endSalesDateAdapter.toJson(writer, value_.endSalesDate)
        writer.name("waitlist_enabled")
        booleanAdapter.toJson(writer, value_.waitlistEnabled)
        writer.name("is_free")
        booleanAdapter.toJson(writer, value_.isFree)
        writer.name("quantity_sold_free")
        intAdapter.toJson(writer, value_.quantitySoldFree)
        writer.name("maximum_ticket_price")
        maximumTicketPriceAdapter.toJson(writer, value_.maximumTicketPrice)
        writer.name("is_sold_out")
        booleanAdapter.toJson(writer, value_.isSoldOut)
        writer.name("minimum_ticket_price_rounded")
        minimumTicketPriceRoundedAdapter.toJson(writer, value_.minimumTicketPriceRounded)
        writer.name("quantity_sold_paid")
        intAdapter.toJson(writer, value_.quantitySoldPaid)
        writer.name("maximum_ticket_price_rounded")
        maximumTicketPriceRoundedAdapter.toJson(writer, value_.maximumTicketPriceRounded)
        writer.name("is_hold_unavailable")
        booleanAdapter.toJson(writer, value_.isHoldUnavailable)
        writer.endObject()
    }

    /**
     * Label shown when the adapter itself is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TicketAvailability)"
}
