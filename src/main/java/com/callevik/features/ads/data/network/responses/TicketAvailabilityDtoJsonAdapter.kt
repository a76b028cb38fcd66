/*
 * Converts TicketAvailabilityDto to and from JSON with Moshi. The constructor fetches one adapter
 * per field type, and both fromJson and toJson reuse it for every field of that type. fromJson
 * walks the object's keys and matches each against options to pick a local slot. It builds the DTO
 * only after the closing brace, and fails on any required key that was missing or null. toJson
 * writes all twenty keys back in one fixed order, so output from toJson can be read again by
 * fromJson.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketAvailabilityDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketAvailabilityDto>() {
    /**
     * selectName returns a key's position in this list, so start_sales_date is 0 and quantity_sold
     * is 19. The when branches in fromJson are numbered to match, so inserting or reordering a
     * name without renumbering them would route values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start_sales_date",
        "quantity_sold_add_on", "minimum_ticket_price_rounded", "quantity_sold_paid",
        "remaining_capacity", "end_sales_date", "num_ticket_classes",
        "has_available_hidden_tickets", "maximum_ticket_price", "minimum_ticket_price", "is_free",
        "maximum_ticket_price_rounded", "is_hold_unavailable", "waitlist_available",
        "has_available_tickets", "common_sale_end_date", "waitlist_enabled", "is_sold_out",
        "quantity_sold_free", "quantity_sold")

    private val nullableTicketSalesDateDtoAdapter: JsonAdapter<TicketSalesDateDto?> =
        moshi.adapter(TicketSalesDateDto::class.java, emptySet(), "startSalesDate")

    /**
     * One Int adapter serves all six integer fields, even though it is registered under
     * quantitySoldAddOn's name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "quantitySoldAddOn")

    /**
     * Shared by the four price fields: minimum and maximum, plain and rounded.
     */
    private val nullableTicketPriceDtoAdapter: JsonAdapter<TicketPriceDto?> =
        moshi.adapter(TicketPriceDto::class.java, emptySet(), "minimumTicketPriceRounded")

    private val nullableEndSalesDateDtoAdapter: JsonAdapter<EndSalesDateDto?> =
        moshi.adapter(EndSalesDateDto::class.java, emptySet(), "endSalesDate")

    /**
     * Shared by all seven Boolean fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "hasAvailableHiddenTickets")

    /**
     * commonSaleEndDate is kept as the raw string; no date parsing happens in this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "commonSaleEndDate")

    /**
     * Capacity 43 is the exact result length: "GeneratedJsonAdapter(" is 21 characters,
     * "TicketAvailabilityDto" is 21, and the closing parenthesis is 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TicketAvailabilityDto").append(')') }

    override fun fromJson(reader: JsonReader): TicketAvailabilityDto {
        // Every slot starts null, meaning the key has not been seen yet. For the required fields,
        // the boxed nullable Int? and Boolean? types let the final constructor call tell a missing
        // key apart from a real value such as 0 or false.
        var startSalesDate: TicketSalesDateDto? = null
        var quantitySoldAddOn: Int? = null
        var minimumTicketPriceRounded: TicketPriceDto? = null
        var quantitySoldPaid: Int? = null
        var remainingCapacity: Int? = null
        var endSalesDate: EndSalesDateDto? = null
        var numTicketClasses: Int? = null
        var hasAvailableHiddenTickets: Boolean? = null
        var maximumTicketPrice: TicketPriceDto? = null
        var minimumTicketPrice: TicketPriceDto? = null
        var isFree: Boolean? = null
        var maximumTicketPriceRounded: TicketPriceDto? = null
        var isHoldUnavailable: Boolean? = null
        var waitlistAvailable: Boolean? = null
        var hasAvailableTickets: Boolean? = null
        var commonSaleEndDate: String? = null
        var waitlistEnabled: Boolean? = null
        var isSoldOut: Boolean? = null
        var quantitySoldFree: Int? = null
        var quantitySold: Int? = null
        reader.beginObject()
        // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
        // one, because each branch just assigns.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName gives -1 for a key not in options and does not consume it, so
                    // both the name and its whole value must be skipped. Otherwise the next
                    // selectName would land on the value. For example, an extra "venue": {…} entry
                    // is dropped entirely, nested object included.
                    reader.skipName()
                    reader.skipValue()
                }

                // A nullable field takes whatever its adapter returns, so an explicit JSON null
                // and an absent key both leave startSalesDate null.
                0 -> { startSalesDate = nullableTicketSalesDateDtoAdapter.fromJson(reader) }

                1 -> {
                    // A JSON null for a required Int is rejected at once with unexpectedNull,
                    // which names both the Kotlin property and the JSON key. It is not stored as
                    // null and later reported as missing.
                    quantitySoldAddOn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantitySoldAddOn", "quantity_sold_add_on", reader) }

                2 -> { minimumTicketPriceRounded =
                    nullableTicketPriceDtoAdapter.fromJson(reader) }

                3 -> {
                    quantitySoldPaid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantitySoldPaid", "quantity_sold_paid", reader) }

                4 -> {
                    remainingCapacity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "remainingCapacity", "remaining_capacity", reader) }

                5 -> { endSalesDate = nullableEndSalesDateDtoAdapter.fromJson(reader) }

                6 -> {
                    numTicketClasses = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numTicketClasses", "num_ticket_classes", reader) }

                // The same null rejection applies to every Boolean key below.
                7 -> { hasAvailableHiddenTickets =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasAvailableHiddenTickets", "has_available_hidden_tickets", reader) }

                8 -> { maximumTicketPrice = nullableTicketPriceDtoAdapter.fromJson(reader) }

                9 -> { minimumTicketPrice = nullableTicketPriceDtoAdapter.fromJson(reader) }

                10 -> { isFree = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isFree", "is_free", reader) }

                11 -> { maximumTicketPriceRounded = nullableTicketPriceDtoAdapter.fromJson(reader) }

                12 -> { isHoldUnavailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isHoldUnavailable", "is_hold_unavailable", reader) }

                13 -> { waitlistAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "waitlistAvailable", "waitlist_available", reader) }

                14 -> { hasAvailableTickets = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasAvailableTickets", "has_available_tickets", reader) }

                15 -> { commonSaleEndDate = nullableStringAdapter.fromJson(reader) }

                16 -> { waitlistEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "waitlistEnabled", "waitlist_enabled", reader) }

                17 -> { isSoldOut = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isSoldOut", "is_sold_out", reader) }

                18 -> { quantitySoldFree = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "quantitySoldFree", "quantity_sold_free", reader) }

                19 -> { quantitySold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "quantitySold", "quantity_sold", reader) }

                else -> { }
            }
        }
        // endObject consumes the closing brace before the DTO is built, so a caller reading an
        // enclosing array or object continues from the next token.
        reader.endObject()
        // A required slot that is still null here was never present in the object, and
        // missingProperty raises an error naming it. For example, an object that has every key
        // except is_free passes the loop and then fails at isFree. Nullable fields are passed
        // through as they are.
        return TicketAvailabilityDto(
            startSalesDate = startSalesDate,
            quantitySoldAddOn = quantitySoldAddOn ?: throw Util.missingProperty("quantitySoldAddOn",
                "quantity_sold_add_on", reader),
            minimumTicketPriceRounded = minimumTicketPriceRounded,
            quantitySoldPaid = quantitySoldPaid ?: throw Util.missingProperty("quantitySoldPaid",
                "quantity_sold_paid", reader),
            remainingCapacity = remainingCapacity ?: throw Util.missingProperty(
                "remainingCapacity", "remaining_capacity", reader),
            endSalesDate = endSalesDate,
            numTicketClasses = numTicketClasses ?: throw Util.missingProperty(
                "numTicketClasses", "num_ticket_classes", reader),
            hasAvailableHiddenTickets = hasAvailableHiddenTickets ?: throw Util.missingProperty(
                "hasAvailableHiddenTickets", "has_available_hidden_tickets", reader),
            maximumTicketPrice = maximumTicketPrice,
            minimumTicketPrice = minimumTicketPrice,
            isFree = isFree ?: throw Util.missingProperty("isFree", "is_free", reader),
            maximumTicketPriceRounded = maximumTicketPriceRounded,
            isHoldUnavailable = isHoldUnavailable ?: throw Util.missingProperty("isHoldUnavailable",
                "is_hold_unavailable", reader),
            waitlistAvailable = waitlistAvailable ?: throw Util.missingProperty("waitlistAvailable",
                "waitlist_available", reader),
            hasAvailableTickets = hasAvailableTickets ?: throw Util.missingProperty(
                "hasAvailableTickets", "has_available_tickets", reader),
            commonSaleEndDate = commonSaleEndDate,
            waitlistEnabled = waitlistEnabled ?: throw Util.missingProperty("waitlistEnabled",
                "waitlist_enabled", reader),
            isSoldOut = isSoldOut ?: throw Util.missingProperty("isSoldOut", "is_sold_out", reader),
            quantitySoldFree = quantitySoldFree ?: throw Util.missingProperty("quantitySoldFree",
                "quantity_sold_free", reader),
            quantitySold = quantitySold ?: throw Util.missingProperty("quantitySold", "quantity_sold", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketAvailabilityDto?) {
        // A null DTO is refused. A caller who needs to write null wraps this adapter with
        // nullSafe(), which handles the null before this method is reached.
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        // Keys are written in the same order as options, and all twenty every time. For a null
        // nullable field the nested adapter writes a null value. Whether that name and null pair
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("start_sales_date")
        nullableTicketSalesDateDtoAdapter.toJson(writer, value_.startSalesDate)
        writer.name("quantity_sold_add_on")
        intAdapter.toJson(writer, value_.quantitySoldAddOn)
        writer.name("minimum_ticket_price_rounded")
        nullableTicketPriceDtoAdapter.toJson(writer, value_.minimumTicketPriceRounded)
        writer.name("quantity_sold_paid")
        intAdapter.toJson(writer, value_.quantitySoldPaid)
        writer.name("remaining_capacity")
        intAdapter.toJson(writer, value_.remainingCapacity)
        writer.name("end_sales_date")
        nullableEndSalesDateDtoAdapter.toJson(writer, value_.endSalesDate)
        writer.name("num_ticket_classes")
        intAdapter.toJson(writer, value_.numTicketClasses)
        writer.name("has_available_hidden_tickets")
        booleanAdapter.toJson(writer, value_.hasAvailableHiddenTickets)
        writer.name("maximum_ticket_price")
        nullableTicketPriceDtoAdapter.toJson(writer, value_.maximumTicketPrice)
        writer.name("minimum_ticket_price")
        nullableTicketPriceDtoAdapter.toJson(writer, value_.minimumTicketPrice)
        writer.name("is_free")
        booleanAdapter.toJson(writer, value_.isFree)
        writer.name("maximum_ticket_price_rounded")
        nullableTicketPriceDtoAdapter.toJson(writer, value_.maximumTicketPriceRounded)
        writer.name("is_hold_unavailable")
        booleanAdapter.toJson(writer, value_.isHoldUnavailable)
        writer.name("waitlist_available")
        booleanAdapter.toJson(writer, value_.waitlistAvailable)
        writer.name("has_available_tickets")
        booleanAdapter.toJson(writer, value_.hasAvailableTickets)
        writer.name("common_sale_end_date")
        nullableStringAdapter.toJson(writer, value_.commonSaleEndDate)
        writer.name("waitlist_enabled")
        booleanAdapter.toJson(writer, value_.waitlistEnabled)
        writer.name("is_sold_out")
        booleanAdapter.toJson(writer, value_.isSoldOut)
        writer.name("quantity_sold_free")
        intAdapter.toJson(writer, value_.quantitySoldFree)
        writer.name("quantity_sold")
        // Every required key is always written, so reading this object back with fromJson never
        // hits missingProperty.
        intAdapter.toJson(writer, value_.quantitySold)
        writer.endObject()
    }
}
