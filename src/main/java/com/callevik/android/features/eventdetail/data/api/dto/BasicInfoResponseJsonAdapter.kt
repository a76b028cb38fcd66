/*
 * Converts BasicInfoResponse to and from a JSON object with Moshi. fromJson walks the object's
 * keys, matches each against options by index, hands the value to the delegate adapter for that
 * property's type, and then builds the response, requiring id and name. toJson writes the
 * properties back in the same order as options, using the same delegate adapters. The adapters are
 * resolved once from the supplied Moshi in the constructor and reused on every call.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BasicInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BasicInfoResponse>() {
    /**
     * The position of each name here is the branch number in fromJson's when, so "status" at index
     * 10 lands in the status branch; inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "summary",
        "description", "ticketsBy", "isListed", "isOnline", "isProtectedEvent",
        "isTicketSelectorEnabled", "isFree", "status", "url", "ticketsUrl", "seriesId",
        "ageRestriction", "refundPolicy", "hideStartDate", "hideEndDate", "startDate", "endDate",
        "urgencySignals", "created", "changed", "eventSalesStatus",
        "eventSalesStatusMessageCode")

    /**
     * Reads and writes both id and name, the only non-null properties; the last argument only
     * labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * One instance serves all eight optional strings (summary, description, ticketsBy, url,
     * ticketsUrl, seriesId, created, changed), not just summary.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "summary")

    /**
     * Shared by the seven optional booleans, from isListed through isFree plus hideStartDate and
     * hideEndDate.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.java, emptySet(), "isListed")

    private val nullableEventLiveStatusDtoAdapter: JsonAdapter<EventLiveStatusDto?> =
        moshi.adapter(EventLiveStatusDto::class.java, emptySet(), "status")

    private val nullableAgeRestrictionDtoAdapter: JsonAdapter<AgeRestrictionDto?> =
        moshi.adapter(AgeRestrictionDto::class.java, emptySet(), "ageRestriction")

    private val nullableRefundPolicyResponseAdapter: JsonAdapter<RefundPolicyResponse?> =
        moshi.adapter(RefundPolicyResponse::class.java, emptySet(), "refundPolicy")

    /**
     * Also serves endDate, since both dates have the same type.
     */
    private val nullableDateResponseAdapter: JsonAdapter<DateResponse?> =
        moshi.adapter(DateResponse::class.java, emptySet(), "startDate")

    private val nullableUrgencySignalsDtoAdapter: JsonAdapter<UrgencySignalsDto?> =
        moshi.adapter(UrgencySignalsDto::class.java, emptySet(), "urgencySignals")

    private val nullableSalesStatusDtoAdapter: JsonAdapter<SalesStatusDto?> =
        moshi.adapter(SalesStatusDto::class.java, emptySet(), "eventSalesStatus")

    private val nullableMessageCodeDtoAdapter: JsonAdapter<MessageCodeDto?> =
        moshi.adapter(MessageCodeDto::class.java, emptySet(), "eventSalesStatusMessageCode")

    /**
     * Capacity 39 is exactly the text length: "GeneratedJsonAdapter" (20) + "(" (1) +
     * "BasicInfoResponse" (17) + ")" (1).
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BasicInfoResponse").append(')')
    }

    /**
     * Each property is gathered in a nullable local. A key that appears twice is read twice, and
     * the last value wins. A JSON null for id or name fails during the read, while a missing id or
     * name fails only after the object is closed.
     */
    override fun fromJson(reader: JsonReader): BasicInfoResponse {
        var id: String? = null
        var name: String? = null
        var summary: String? = null
        var description: String? = null
        var ticketsBy: String? = null
        var isListed: Boolean? = null
        var isOnline: Boolean? = null
        var isProtectedEvent: Boolean? = null
        var isTicketSelectorEnabled: Boolean? = null
        var isFree: Boolean? = null
        var status: EventLiveStatusDto? = null
        var url: String? = null
        var ticketsUrl: String? = null
        var seriesId: String? = null
        var ageRestriction: AgeRestrictionDto? = null
        var refundPolicy: RefundPolicyResponse? = null
        var hideStartDate: Boolean? = null
        var hideEndDate: Boolean? = null
        var startDate: DateResponse? = null
        var endDate: DateResponse? = null
        var urgencySignals: UrgencySignalsDto? = null
        var created: String? = null
        var changed: String? = null
        var eventSalesStatus: SalesStatusDto? = null
        var eventSalesStatusMessageCode: MessageCodeDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null here throws unexpectedNull at once, unlike an absent key, which
                // reaches missingProperty below.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                // For the optional properties, a JSON null and an absent key both leave the local
                // null.
                2 -> summary = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> ticketsBy = nullableStringAdapter.fromJson(reader)
                5 -> isListed = nullableBooleanAdapter.fromJson(reader)
                6 -> isOnline = nullableBooleanAdapter.fromJson(reader)
                7 -> isProtectedEvent = nullableBooleanAdapter.fromJson(reader)
                8 -> isTicketSelectorEnabled = nullableBooleanAdapter.fromJson(reader)
                9 -> isFree = nullableBooleanAdapter.fromJson(reader)
                10 -> status = nullableEventLiveStatusDtoAdapter.fromJson(reader)
                11 -> url = nullableStringAdapter.fromJson(reader)
                12 -> ticketsUrl = nullableStringAdapter.fromJson(reader)
                13 -> seriesId = nullableStringAdapter.fromJson(reader)
                14 -> ageRestriction = nullableAgeRestrictionDtoAdapter.fromJson(reader)
                15 -> refundPolicy = nullableRefundPolicyResponseAdapter.fromJson(reader)
                16 -> hideStartDate = nullableBooleanAdapter.fromJson(reader)
                17 -> hideEndDate = nullableBooleanAdapter.fromJson(reader)
                18 -> startDate = nullableDateResponseAdapter.fromJson(reader)
                19 -> endDate = nullableDateResponseAdapter.fromJson(reader)
                20 -> urgencySignals = nullableUrgencySignalsDtoAdapter.fromJson(reader)
                21 -> created = nullableStringAdapter.fromJson(reader)
                22 -> changed = nullableStringAdapter.fromJson(reader)
                23 -> eventSalesStatus = nullableSalesStatusDtoAdapter.fromJson(reader)
                24 -> eventSalesStatusMessageCode = nullableMessageCodeDtoAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object for any enclosing
        // parser.
        reader.endObject()
        // The required checks run here: for example, {"name":"x"} throws missingProperty for id,
        // and name is never checked in that case.
        return BasicInfoResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            summary = summary,
            description = description,
            ticketsBy = ticketsBy,
            isListed = isListed,
            isOnline = isOnline,
            isProtectedEvent = isProtectedEvent,
            isTicketSelectorEnabled = isTicketSelectorEnabled,
            isFree = isFree,
            status = status,
            url = url,
            ticketsUrl = ticketsUrl,
            seriesId = seriesId,
            ageRestriction = ageRestriction,
            refundPolicy = refundPolicy,
            hideStartDate = hideStartDate,
            hideEndDate = hideEndDate,
            startDate = startDate,
            endDate = endDate,
            urgencySignals = urgencySignals,
            created = created,
            changed = changed,
            eventSalesStatus = eventSalesStatus,
            eventSalesStatusMessageCode = eventSalesStatusMessageCode
        )
    }

    /**
     * Only a non-null value can be written; a nullable position needs this adapter wrapped with
     * nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: BasicInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, even when its value is null; whether a null pair actually appears
        // is decided by the writer's serializeNulls setting.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value_.summary)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("ticketsBy")
        nullableStringAdapter.toJson(writer, value_.ticketsBy)
        writer.name("isListed")
        nullableBooleanAdapter.toJson(writer, value_.isListed)
        writer.name("isOnline")
        nullableBooleanAdapter.toJson(writer, value_.isOnline)
        writer.name("isProtectedEvent")
        nullableBooleanAdapter.toJson(writer, value_.isProtectedEvent)
        writer.name("isTicketSelectorEnabled")
        nullableBooleanAdapter.toJson(writer, value_.isTicketSelectorEnabled)
        writer.name("isFree")
        nullableBooleanAdapter.toJson(writer, value_.isFree)
        writer.name("status")
        nullableEventLiveStatusDtoAdapter.toJson(writer, value_.status)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("ticketsUrl")
        nullableStringAdapter.toJson(writer, value_.ticketsUrl)
        writer.name("seriesId")
        nullableStringAdapter.toJson(writer, value_.seriesId)
        writer.name("ageRestriction")
        nullableAgeRestrictionDtoAdapter.toJson(writer, value_.ageRestriction)
        writer.name("refundPolicy")
        nullableRefundPolicyResponseAdapter.toJson(writer, value_.refundPolicy)
        writer.name("hideStartDate")
        nullableBooleanAdapter.toJson(writer, value_.hideStartDate)
        writer.name("hideEndDate")
        nullableBooleanAdapter.toJson(writer, value_.hideEndDate)
        writer.name("startDate")
        nullableDateResponseAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        nullableDateResponseAdapter.toJson(writer, value_.endDate)
        writer.name("urgencySignals")
        nullableUrgencySignalsDtoAdapter.toJson(writer, value_.urgencySignals)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.name("changed")
        nullableStringAdapter.toJson(writer, value_.changed)
        writer.name("eventSalesStatus")
        nullableSalesStatusDtoAdapter.toJson(writer, value_.eventSalesStatus)
        writer.name("eventSalesStatusMessageCode")
        nullableMessageCodeDtoAdapter.toJson(writer, value_.eventSalesStatusMessageCode)
        // Closes the object opened above, so the output is one complete JSON object.
        writer.endObject()
    }
}
