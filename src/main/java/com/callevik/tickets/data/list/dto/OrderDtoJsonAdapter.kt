/*
 * Moshi adapter that reads and writes OrderDto by hand. fromJson walks the object's keys once,
 * sending each to a per-type child adapter built in the constructor, and keeps each value in a
 * local. Once the object ends, it checks the required fields, then builds the order. If the
 * attendees key was present it calls the plain constructor. Otherwise it calls Kotlin's synthetic
 * defaults constructor, found by reflection and cached, so attendees gets its default. toJson
 * writes all fourteen keys back in a fixed order.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<OrderDto>() {
    /**
     * Indexes in this list are the numbers matched in fromJson's when, so reordering or inserting
     * a name here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "costs", "name", "created",
            "changed", "first_name", "last_name", "email", "status", "is_pending_order_form",
            "event_id", "attendees", "event", "refund_requests")

    /**
     * Shared by every required String field; its results are checked for null by the callers, not
     * by the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val chargeDtoAdapter: JsonAdapter<ChargeDto> = moshi.adapter(ChargeDto::class.java,
            emptySet(), "charges")

    /**
     * Same String type as stringAdapter, but used where a JSON null is a legal value and is kept
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "updated")

    private val orderStatusDtoAdapter: JsonAdapter<OrderStatusDto> =
            moshi.adapter(OrderStatusDto::class.java, emptySet(), "status")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "pendingAnswers")

    private val nullableListOfAttendeeDtoAdapter: JsonAdapter<List<AttendeeDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AttendeeDto::class.java),
                    emptySet(), "attendees")

    private val eventDtoAdapter: JsonAdapter<EventDto> = moshi.adapter(EventDto::class.java,
            emptySet(), "event")

    private val nullableRefundRequestDtoAdapter: JsonAdapter<RefundRequestDto?> =
            moshi.adapter(RefundRequestDto::class.java, emptySet(), "refund")

    /**
     * Lazily filled with the defaults constructor; two threads racing here both look up the same
     * constructor, so either write may stand.
     */
    @Volatile
    private var constructorRef: Constructor<OrderDto>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("OrderDto").append(')')
    }

    /**
     * Unknown keys are skipped, a repeated key overwrites the earlier value, an explicit null on a
     * required field throws unexpectedNull at once, and a required key that never appears throws
     * missingProperty after the object closes.
     */
    override fun fromJson(reader: JsonReader): OrderDto {
        var id: String? = null
        var charges: ChargeDto? = null
        var name: String? = null
        var created: String? = null
        var updated: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var status: OrderStatusDto? = null
        var pendingAnswers: Boolean? = null
        var eventId: String? = null
        var attendees: List<AttendeeDto>? = null
        var event: EventDto? = null
        var refund: RefundRequestDto? = null
        // One bit per constructor parameter, all set at first; a set bit tells the defaults
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the reader would be left
                    // mid-entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> charges = chargeDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("charges", "costs", reader)
                2 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> created = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("created", "created", reader)
                // No null check here: a JSON null or a missing key both leave updated null.
                4 -> updated = nullableStringAdapter.fromJson(reader)
                5 -> firstName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("firstName", "first_name", reader)
                6 -> lastName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastName", "last_name", reader)
                7 -> email = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                8 -> status = orderStatusDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                9 -> pendingAnswers = nullableBooleanAdapter.fromJson(reader)
                10 -> eventId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventId", "event_id", reader)
                11 -> {
                    attendees = nullableListOfAttendeeDtoAdapter.fromJson(reader)
                    // Clears bit 11 (0x800), the attendees parameter's slot, because the key was
                    // seen; an explicit "attendees": null therefore stays null instead of becoming
                    // an empty list.
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> event = eventDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("event", "event", reader)
                13 -> refund = nullableRefundRequestDtoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Equal only when bit 11 was cleared, i.e. attendees came from the JSON; with the key
        // absent mask0 stays -1 and the else branch runs.
        if (mask0 == 0xFFFFF7FF.toInt()) {
            return OrderDto(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    charges = charges ?: throw Util.missingProperty("charges", "costs", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    created = created ?: throw Util.missingProperty("created", "created", reader),
                    updated = updated,
                    firstName = firstName ?: throw Util.missingProperty("firstName", "first_name",
                            reader),
                    lastName = lastName ?: throw Util.missingProperty("lastName", "last_name",
                            reader),
                    email = email ?: throw Util.missingProperty("email", "email", reader),
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    pendingAnswers = pendingAnswers,
                    eventId = eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
                    attendees = attendees,
                    event = event ?: throw Util.missingProperty("event", "event", reader),
                    refund = refund
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Kotlin's defaults constructor takes the fourteen declared parameters, then the
                // Int mask, then a DefaultConstructorMarker slot.
                localConstructor = OrderDto::class.java.getDeclaredConstructor(
                        String::class.java, ChargeDto::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, OrderStatusDto::class.java,
                        Boolean::class.javaObjectType, String::class.java, List::class.java,
                        EventDto::class.java, RefundRequestDto::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Passing mask0 = -1 makes attendees use emptyList(), while the null passed for it is
            // ignored; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    charges ?: throw Util.missingProperty("charges", "costs", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    created ?: throw Util.missingProperty("created", "created", reader),
                    updated,
                    firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
                    lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
                    email ?: throw Util.missingProperty("email", "email", reader),
                    status ?: throw Util.missingProperty("status", "status", reader),
                    pendingAnswers,
                    eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
                    attendees,
                    event ?: throw Util.missingProperty("event", "event", reader),
                    refund,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderDto?) {
        // Only non-null orders are written; callers wanting null support must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under their JSON names, so reading this output back with fromJson
        // yields the same field values.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("costs")
        chargeDtoAdapter.toJson(writer, value_.charges)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("created")
        stringAdapter.toJson(writer, value_.created)

        writer.name("changed")
        nullableStringAdapter.toJson(writer, value_.updated)

        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)

        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)

        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.name("status")
        orderStatusDtoAdapter.toJson(writer, value_.status)

        writer.name("is_pending_order_form")
        nullableBooleanAdapter.toJson(writer, value_.pendingAnswers)

        writer.name("event_id")
        stringAdapter.toJson(writer, value_.eventId)

        writer.name("attendees")
        nullableListOfAttendeeDtoAdapter.toJson(writer, value_.attendees)

        writer.name("event")
        eventDtoAdapter.toJson(writer, value_.event)

        writer.name("refund_requests")
        nullableRefundRequestDtoAdapter.toJson(writer, value_.refund)

        writer.endObject()
    }
}
