/*
 * Converts ticket-class JSON objects to EventTicketClassDto and back with Moshi. Each snake_case
 * key in options maps to one constructor property. fromJson reads keys in any order into local
 * variables through delegate adapters that are resolved once from the Moshi instance. For every
 * defaulted property it sees, it clears one bit. If every defaulted property was present it calls
 * the primary constructor; otherwise it calls the Kotlin defaults constructor with the two masks,
 * so absent properties take their declared defaults. toJson names all 39 keys in the same order as
 * options, so written output can be read back by fromJson.
 */
package com.callevik.organizer.sell.data.api.dto

import com.callevik.legacy.models.ticketclass.OnSaleStatus
import com.callevik.organizer.sell.data.api.dto.EventTicketClassDto.Concierge
import com.callevik.organizer.sell.data.api.dto.EventTicketClassDto.Price
import com.callevik.organizer.sell.data.api.dto.EventTicketClassDto.ReservedSeating
import com.callevik.organizer.sell.data.api.dto.EventTicketClassDto.Variant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

/**
 * The Moshi instance is used only to resolve the delegate adapters once, when this adapter is
 * built. fromJson keeps all per-read state in local variables. The only shared mutable field is
 * the cached reflective constructor.
 */
class EventTicketClassDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventTicketClassDto>() {
    /**
     * The position of each name here is the case number returned by selectName in fromJson. It
     * also fixes the mask bit for that key: index i below 32 uses bit i of mask0, and index i from
     * 32 on uses bit i-32 of mask1. For example, "variants" is index 32, so it clears bit 0 of
     * mask1. Reordering or inserting names shifts both the cases and the bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "concierge",
        "cost",
        "delivery_methods",
        "description",
        "display_name",
        "donation",
        "event_id",
        "quantity_total",
        "quantity_sold",
        "fee",
        "free",
        "has_pdf_ticket",
        "id",
        "image_id",
        "include_fee",
        "maximum_quantity",
        "maximum_quantity_per_order",
        "maximum_quantity_per_order_without_pending",
        "minimum_quantity",
        "name",
        "on_sale_status",
        "hide_description",
        "resource_uri",
        "sales_channels",
        "sales_end",
        "sales_start",
        "sales_start_after",
        "secondary_assignment_enabled",
        "sorting",
        "tax",
        "variant_id",
        "variant_input_type",
        "variants",
        "hidden",
        "auto_hide",
        "auto_hide_before",
        "auto_hide_after",
        "reserved_seating",
        "category",
    )

    /**
     * A JSON null for concierge is accepted and stored as null. It also clears the property's bit,
     * so an explicit null overrides any declared default.
     */
    private val nullableConciergeAdapter: JsonAdapter<EventTicketClassDto.Concierge?> =
        moshi.adapter(Concierge::class.java, emptySet(), "concierge")

    /**
     * Used only for cost, which may be null. The fee and tax keys use the non-null priceAdapter,
     * which resolves the same Price type.
     */
    private val nullablePriceAdapter: JsonAdapter<EventTicketClassDto.Price?> =
        moshi.adapter(Price::class.java, emptySet(), "cost")

    /**
     * Shared by read and write of delivery_methods. A JSON null for the whole set is rejected in
     * case 2 with unexpectedNull rather than stored.
     */
    private val mutableSetOfNullableStringAdapter: JsonAdapter<Set<String>> =
        moshi.adapter(
            Types.newParameterizedType(MutableSet::class.java, String::class.java),
            emptySet(),
            "deliveryMethods",
        )

    /**
     * Shared by description, id, sales_start_after and category. All four accept a JSON null as a
     * value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Shared by display_name, event_id, name, resource_uri, variant_id and variant_input_type.
     * Each of those cases throws unexpectedNull when the JSON value is null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    /**
     * Shared by every Boolean property: donation, free, include_fee, hide_description,
     * secondary_assignment_enabled, hidden and auto_hide. Each read throws on null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "donation")

    /**
     * Shared by the five Int properties: quantity_total, quantity_sold, maximum_quantity,
     * maximum_quantity_per_order(_without_pending) and minimum_quantity.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "quantity")

    private val priceAdapter: JsonAdapter<EventTicketClassDto.Price> =
        moshi.adapter(Price::class.java, emptySet(), "fee")

    /**
     * Reads has_pdf_ticket, image_id and sorting as untyped values. With Moshi's Object adapter a
     * JSON object becomes a Map, an array becomes a List, and a number becomes a Double. Those
     * same shapes are written back out by toJson.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "hasPdfTicket")

    /**
     * A null or absent on_sale_status leaves onSaleStatus null or defaulted. How unknown enum
     * strings are handled depends on the adapter registered for OnSaleStatus.
     */
    private val nullableOnSaleStatusAdapter: JsonAdapter<OnSaleStatus?> =
        moshi.adapter(OnSaleStatus::class.java, emptySet(), "onSaleStatus")

    /**
     * Reads sales_channels. The list itself may be null, and it is stored as read.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "salesChannels",
        )

    /**
     * Resolved from the Moshi instance in the constructor, so a missing ZonedDateTime adapter
     * fails when this adapter is built, not on the first read. Only sales_end goes through this
     * non-null reference.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "salesEnd")

    /**
     * Same lookup as zonedDateTimeAdapter. It is used where null is allowed: sales_start,
     * auto_hide_before and auto_hide_after.
     */
    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "salesStart")

    /**
     * Reads the variants list. A null list is stored as null, and its key still clears bit 0 of
     * mask1.
     */
    private val nullableListOfVariantAdapter: JsonAdapter<List<EventTicketClassDto.Variant>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Variant::class.java),
            emptySet(),
            "variants",
        )

    /**
     * Reads reserved_seating, which may be null. Its key is index 37, so it clears bit 5 of mask1.
     */
    private val nullableReservedSeatingAdapter: JsonAdapter<EventTicketClassDto.ReservedSeating?> =
        moshi.adapter(
            ReservedSeating::class.java,
            emptySet(),
            "reservedSeating",
        )

    /**
     * Caches the reflective defaults constructor after the first slow-path read. Volatile makes a
     * stored reference visible to other threads. A race between two first reads only repeats the
     * lookup, and both threads store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<EventTicketClassDto>? = null

    /**
     * Fixed label returned when the adapter is printed. It has no effect on reading or writing.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(EventTicketClassDto)"

    /**
     * Reads exactly one JSON object. The reader must be positioned at a BEGIN_OBJECT token, and on
     * return it sits just past the matching END_OBJECT.
     */
    override fun fromJson(reader: JsonReader): EventTicketClassDto {
        // Reference-typed locals start as null even when the property is non-null. This lets an
        // absent key be told apart from a read value; the masks, not these nulls, decide which
        // defaults apply.
        var opt_concierge: EventTicketClassDto.Concierge? = null
        var opt_cost: EventTicketClassDto.Price? = null
        var opt_deliveryMethods: Set<String>? = null
        var opt_description: String? = null
        var opt_displayName: String? = null
        // Primitive locals start at false or 0 only as placeholders. If the key is absent its bit
        // stays set, and the defaults constructor ignores the placeholder.
        var opt_donation = false
        var opt_eventId: String? = null
        // Filled from the quantity_total key, not from a key named quantity. toJson writes it back
        // under quantity_total.
        var opt_quantity = 0
        var opt_quantitySold = 0
        var opt_fee: EventTicketClassDto.Price? = null
        var opt_free = false
        var opt_hasPdfTicket: Any? = null
        var opt_id: String? = null
        var opt_imageId: Any? = null
        var opt_includeFee = false
        var opt_maximumQuantity = 0
        var opt_maximumQuantityPerOrder = 0
        var opt_maximumQuantityPerOrderWithoutPending = 0
        var opt_minimumQuantity = 0
        var opt_name: String? = null
        var opt_onSaleStatus: OnSaleStatus? = null
        var opt_isHideDescription = false
        var opt_resourceUri: String? = null
        var opt_salesChannels: List<String?>? = null
        var opt_salesEnd: ZonedDateTime? = null
        var opt_salesStart: ZonedDateTime? = null
        var opt_salesStartAfter: String? = null
        var opt_secondaryAssignmentEnabled = false
        var opt_sorting: Any? = null
        var opt_tax: EventTicketClassDto.Price? = null
        var opt_variantId: String? = null
        var opt_variantInputType: String? = null
        var opt_variants: List<EventTicketClassDto.Variant>? = null
        var opt_isHidden = false
        var opt_isAutoHide = false
        var opt_autoHideBefore: ZonedDateTime? = null
        var opt_autoHideAfter: ZonedDateTime? = null
        var opt_reservedSeating: EventTicketClassDto.ReservedSeating? = null
        var opt_categoryInternal: String? = null

        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        // Covers indices 32 to 38 (variants through category) in bits 0 to 6. Higher bits are
        // never cleared.
        var mask1 = -1

        // beginObject throws if the next token is not an object, so a top-level array or literal
        // fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for an
            // unknown key. A duplicate key runs its case again, and the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields in
                    // the JSON do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    opt_concierge = nullableConciergeAdapter.fromJson(reader)
                    // Index 0 clears bit 0: mask0 = -1 and 0xfffffffe leaves 0xfffffffe. The hex
                    // literals exceed Int range, so Kotlin types them as Long; toInt keeps the
                    // same 32 bits as a negative Int.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    opt_cost = nullablePriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // Absence of delivery_methods is allowed and leaves its bit set. A present
                    // JSON null is not allowed.
                    opt_deliveryMethods = mutableSetOfNullableStringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "deliveryMethods",
                            "delivery_methods",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    opt_description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    opt_displayName = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "displayName",
                            "display_name",
                            reader,
                        )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    opt_donation = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "donation",
                            "donation",
                            reader,
                        )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    opt_eventId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "eventId",
                            "event_id",
                            reader,
                        )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    opt_quantity = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "quantity",
                            "quantity_total",
                            reader,
                        )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    opt_quantitySold = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "quantitySold",
                            "quantity_sold",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    opt_fee = priceAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "fee",
                            "fee",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    opt_free = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "free",
                            "free",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    opt_hasPdfTicket = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    opt_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    opt_imageId = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    opt_includeFee = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "includeFee",
                            "include_fee",
                            reader,
                        )
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    opt_maximumQuantity = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "maximumQuantity",
                            "maximum_quantity",
                            reader,
                        )
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    opt_maximumQuantityPerOrder = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "maximumQuantityPerOrder",
                            "maximum_quantity_per_order",
                            reader,
                        )
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    opt_maximumQuantityPerOrderWithoutPending = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "maximumQuantityPerOrderWithoutPending",
                            "maximum_quantity_per_order_without_pending",
                            reader,
                        )
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    opt_minimumQuantity = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "minimumQuantity",
                            "minimum_quantity",
                            reader,
                        )
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    opt_name = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    opt_onSaleStatus = nullableOnSaleStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    opt_isHideDescription = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "isHideDescription",
                            "hide_description",
                            reader,
                        )
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    opt_resourceUri = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "resourceUri",
                            "resource_uri",
                            reader,
                        )
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    opt_salesChannels = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    // sales_end clears no mask bit. A JSON null throws here, and an absent key is
                    // caught after the loop with missingProperty, so a value is required in both
                    // senses.
                    opt_salesEnd = zonedDateTimeAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "salesEnd",
                            "sales_end",
                            reader,
                        )
                }
                25 -> {
                    // sales_start clears no mask bit either, so absence simply leaves null.
                    // Indices 24 and 25 are therefore the only bits of mask0 that the loop never
                    // clears.
                    opt_salesStart = nullableZonedDateTimeAdapter.fromJson(reader)
                }
                26 -> {
                    opt_salesStartAfter = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    opt_secondaryAssignmentEnabled = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "secondaryAssignmentEnabled",
                            "secondary_assignment_enabled",
                            reader,
                        )
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    opt_sorting = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    opt_tax = priceAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "tax",
                            "tax",
                            reader,
                        )
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    opt_variantId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "variantId",
                            "variant_id",
                            reader,
                        )
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    opt_variantInputType = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "variantInputType",
                            "variant_input_type",
                            reader,
                        )
                    // 0x7fffffff already fits in an Int, so it needs no toInt. It clears bit 31,
                    // the sign bit, for index 31.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    opt_variants = nullableListOfVariantAdapter.fromJson(reader)
                    // From index 32 on, bits are taken from mask1, starting again at bit 0.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    opt_isHidden = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "isHidden",
                            "hidden",
                            reader,
                        )
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    opt_isAutoHide = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "isAutoHide",
                            "auto_hide",
                            reader,
                        )
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    opt_autoHideBefore = nullableZonedDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    opt_autoHideAfter = nullableZonedDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    opt_reservedSeating = nullableReservedSeatingAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    opt_categoryInternal = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // This test passes only when every defaulted key was seen. mask0 keeps only the
        // never-cleared bits 24 and 25 (0x03000000), and mask1 has bits 0 to 6 cleared, leaving
        // 0xFFFFFF80, which equals -0x80. For example, JSON lacking only category leaves bit 6 of
        // mask1 set, so mask1 is 0xFFFFFFC0 and the slow path runs.
        if (mask0 == 0x03000000 && mask1 == -0x80) {
            // All properties are explicit here, so no reflection is needed. The as casts hold
            // because every non-null case either stored a value or threw. salesEnd is still
            // checked, since its absence does not show in the masks.
            return EventTicketClassDto(
                concierge = opt_concierge,
                cost = opt_cost,
                deliveryMethods = opt_deliveryMethods as Set<String>,
                description = opt_description,
                displayName = opt_displayName as String,
                donation = opt_donation,
                eventId = opt_eventId as String,
                quantity = opt_quantity,
                quantitySold = opt_quantitySold,
                fee = opt_fee as Price,
                free = opt_free,
                hasPdfTicket = opt_hasPdfTicket,
                id = opt_id,
                imageId = opt_imageId,
                includeFee = opt_includeFee,
                maximumQuantity = opt_maximumQuantity,
                maximumQuantityPerOrder = opt_maximumQuantityPerOrder,
                maximumQuantityPerOrderWithoutPending = opt_maximumQuantityPerOrderWithoutPending,
                minimumQuantity = opt_minimumQuantity,
                name = opt_name as String,
                onSaleStatus = opt_onSaleStatus,
                isHideDescription = opt_isHideDescription,
                resourceUri = opt_resourceUri as String,
                salesChannels = opt_salesChannels as List<String>?,
                salesEnd = opt_salesEnd ?: throw missingProperty("salesEnd", "sales_end", reader),
                salesStart = opt_salesStart,
                salesStartAfter = opt_salesStartAfter,
                secondaryAssignmentEnabled = opt_secondaryAssignmentEnabled,
                sorting = opt_sorting,
                tax = opt_tax as Price,
                variantId = opt_variantId as String,
                variantInputType = opt_variantInputType as String,
                variants = opt_variants,
                isHidden = opt_isHidden,
                isAutoHide = opt_isAutoHide,
                autoHideBefore = opt_autoHideBefore,
                autoHideAfter = opt_autoHideAfter,
                reservedSeating = opt_reservedSeating,
                categoryInternal = opt_categoryInternal,
            )
        } else {
            // Parameter types must match the class's primary constructor in order: the 39 property
            // types, then two Int masks, then the defaults marker. Primitive classes stand for
            // non-null Int and Boolean parameters. Adding a property means updating options, the
            // locals, a case, both constructor calls, the mask test and toJson together.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?: EventTicketClassDto::class.java.getDeclaredConstructor(
                    Concierge::class.java,
                    Price::class.java,
                    Set::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Price::class.java,
                    Boolean::class.javaPrimitiveType,
                    Any::class.java,
                    String::class.java,
                    Any::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    OnSaleStatus::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    ZonedDateTime::class.java,
                    ZonedDateTime::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Any::class.java,
                    Price::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    ZonedDateTime::class.java,
                    ZonedDateTime::class.java,
                    ReservedSeating::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Passes the read values, the two masks, and null for the marker parameter. A set bit
            // tells the defaults constructor to use that parameter's declared default instead of
            // the passed placeholder. A missing sales_end throws while the arguments are
            // evaluated, before any instance is created.
            return localConstructor.newInstance(
                opt_concierge,
                opt_cost,
                opt_deliveryMethods,
                opt_description,
                opt_displayName,
                opt_donation,
                opt_eventId,
                opt_quantity,
                opt_quantitySold,
                opt_fee,
                opt_free,
                opt_hasPdfTicket,
                opt_id,
                opt_imageId,
                opt_includeFee,
                opt_maximumQuantity,
                opt_maximumQuantityPerOrder,
                opt_maximumQuantityPerOrderWithoutPending,
                opt_minimumQuantity,
                opt_name,
                opt_onSaleStatus,
                opt_isHideDescription,
                opt_resourceUri,
                opt_salesChannels,
                opt_salesEnd ?: throw missingProperty("salesEnd", "sales_end", reader),
                opt_salesStart,
                opt_salesStartAfter,
                opt_secondaryAssignmentEnabled,
                opt_sorting,
                opt_tax,
                opt_variantId,
                opt_variantInputType,
                opt_variants,
                opt_isHidden,
                opt_isAutoHide,
                opt_autoHideBefore,
                opt_autoHideAfter,
                opt_reservedSeating,
                opt_categoryInternal,
                mask0,
                mask1,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EventTicketClassDto?,
    ) {
        // Only non-null values are written here. Writing a nullable value needs the wrapper named
        // in the message.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are named in the same order and with the same spelling as options, so output from
        // here is read back by fromJson without unknown keys.
        writer.beginObject()
        writer.name("concierge")
        nullableConciergeAdapter.toJson(writer, value_.concierge)
        writer.name("cost")
        nullablePriceAdapter.toJson(writer, value_.cost)
        writer.name("delivery_methods")
        mutableSetOfNullableStringAdapter.toJson(writer, value_.deliveryMethods)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("donation")
        booleanAdapter.toJson(writer, value_.donation)
        writer.name("event_id")
        stringAdapter.toJson(writer, value_.eventId)
        writer.name("quantity_total")
        // The quantity property is written under quantity_total, the key that fromJson reads into
        // it.
        intAdapter.toJson(writer, value_.quantity)
        writer.name("quantity_sold")
        intAdapter.toJson(writer, value_.quantitySold)
        writer.name("fee")
        priceAdapter.toJson(writer, value_.fee)
        writer.name("free")
        booleanAdapter.toJson(writer, value_.free)
        writer.name("has_pdf_ticket")
        nullableAnyAdapter.toJson(writer, value_.hasPdfTicket)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("image_id")
        nullableAnyAdapter.toJson(writer, value_.imageId)
        writer.name("include_fee")
        booleanAdapter.toJson(writer, value_.includeFee)
        writer.name("maximum_quantity")
        intAdapter.toJson(writer, value_.maximumQuantity)
        writer.name("maximum_quantity_per_order")
        intAdapter.toJson(writer, value_.maximumQuantityPerOrder)
        writer.name("maximum_quantity_per_order_without_pending")
        intAdapter.toJson(writer, value_.maximumQuantityPerOrderWithoutPending)
        writer.name("minimum_quantity")
        intAdapter.toJson(writer, value_.minimumQuantity)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("on_sale_status")
        nullableOnSaleStatusAdapter.toJson(writer, value_.onSaleStatus)
        writer.name("hide_description")
        booleanAdapter.toJson(writer, value_.isHideDescription)
        writer.name("resource_uri")
        stringAdapter.toJson(writer, value_.resourceUri)
        writer.name("sales_channels")
        // The nullable list adapter passes a null salesChannels to the writer as a null value
        // rather than throwing.
        nullableListOfNullableStringAdapter.toJson(writer, value_.salesChannels)
        writer.name("sales_end")
        zonedDateTimeAdapter.toJson(writer, value_.salesEnd)
        writer.name("sales_start")
        nullableZonedDateTimeAdapter.toJson(writer, value_.salesStart)
        writer.name("sales_start_after")
        nullableStringAdapter.toJson(writer, value_.salesStartAfter)
        writer.name("secondary_assignment_enabled")
        booleanAdapter.toJson(writer, value_.secondaryAssignmentEnabled)
        writer.name("sorting")
        nullableAnyAdapter.toJson(writer, value_.sorting)
        writer.name("tax")
        priceAdapter.toJson(writer, value_.tax)
        writer.name("variant_id")
        stringAdapter.toJson(writer, value_.variantId)
        writer.name("variant_input_type")
        stringAdapter.toJson(writer, value_.variantInputType)
        writer.name("variants")
        // variants may be null and goes through the nullable list adapter. Each element uses the
        // adapter Moshi resolved for Variant.
        nullableListOfVariantAdapter.toJson(writer, value_.variants)
        writer.name("hidden")
        booleanAdapter.toJson(writer, value_.isHidden)
        writer.name("auto_hide")
        booleanAdapter.toJson(writer, value_.isAutoHide)
        writer.name("auto_hide_before")
        nullableZonedDateTimeAdapter.toJson(writer, value_.autoHideBefore)
        writer.name("auto_hide_after")
        nullableZonedDateTimeAdapter.toJson(writer, value_.autoHideAfter)
        writer.name("reserved_seating")
        nullableReservedSeatingAdapter.toJson(writer, value_.reservedSeating)
        writer.name("category")
        // category is filled from categoryInternal, matching index 38 on read, so a round trip
        // keeps the value.
        nullableStringAdapter.toJson(writer, value_.categoryInternal)
        writer.endObject()
    }
}
