/*
 * Converts the event detail response between JSON and BffResponse with Moshi, using one nested
 * adapter per field. The constructor asks the given Moshi for each child adapter once, so every
 * read and write reuses them. fromJson walks the object key by key, matches names through the
 * options table, and builds BffResponse only after the closing brace. toJson writes the same
 * twelve keys back in a fixed order. Only basicInfo can make a read fail: an explicit null or an
 * absent key both throw, while any other key may be null, absent or unknown.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * A JSON adapter for [BffResponse]: "basicInfo" is required, all other fields are nullable.
 */
class BffResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BffResponse>() {

    /**
     * Reads and writes the required block; "info" is the Kotlin property name, which Moshi puts in
     * its error if no adapter fits BasicInfoResponse.
     */
    private val basicInfoResponseAdapter: com.squareup.moshi.JsonAdapter<com.callevik.android.features.eventdetail.data.api.dto.BasicInfoResponse> =
        moshi.adapter(BasicInfoResponse::class.java, kotlin.collections.emptySet(), "info")

    private val nullableDiscountsResponseAdapter: com.squareup.moshi.JsonAdapter<com.callevik.android.features.eventdetail.data.api.dto.DiscountsResponse?> =
        moshi.adapter(DiscountsResponse::class.java, kotlin.collections.emptySet(), "discounts")

    private val nullableGalleryResponseAdapter: com.squareup.moshi.JsonAdapter<com.callevik.android.features.eventdetail.data.api.dto.GalleryResponse?> =
        moshi.adapter(GalleryResponse::class.java, kotlin.collections.emptySet(), "gallery")

    private val nullableGoodToKnowResponseAdapter: com.squareup.moshi.JsonAdapter<com.callevik.android.features.eventdetail.data.api.dto.GoodToKnowResponse?> =
        moshi.adapter(GoodToKnowResponse::class.java, kotlin.collections.emptySet(), "goodToKnow")

    private val nullableAgendaResponseAdapter: com.squareup.moshi.JsonAdapter<com.callevik.android.features.eventdetail.data.api.dto.AgendaResponse?> =
        moshi.adapter(AgendaResponse::class.java, kotlin.collections.emptySet(), "agenda")

    private val nullableOrganizerDtoAdapter: com.squareup.moshi.JsonAdapter<com.callevik.android.features.eventdetail.data.api.dto.OrganizerDto?> =
        moshi.adapter(OrganizerDto::class.java, kotlin.collections.emptySet(), "organizer")

    private val nullableVenueResponseAdapter: com.squareup.moshi.JsonAdapter<com.callevik.android.features.eventdetail.data.api.dto.VenueResponse?> =
        moshi.adapter(VenueResponse::class.java, kotlin.collections.emptySet(), "venue")

    private val nullableOverviewResponseAdapter: com.squareup.moshi.JsonAdapter<com.callevik.android.features.eventdetail.data.api.dto.OverviewResponse?> =
        moshi.adapter(OverviewResponse::class.java, kotlin.collections.emptySet(), "overview")

    /**
     * checkoutFlow is kept as plain text rather than CheckoutFlowDto, so any string the server
     * sends, including ones other than "widget" and "external", passes through unchanged.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "checkoutFlow")

    private val nullableTicketAvailabilityResponseAdapter: com.squareup.moshi.JsonAdapter<com.callevik.android.features.eventdetail.data.api.dto.TicketAvailabilityResponse?> =
        moshi.adapter(TicketAvailabilityResponse::class.java, kotlin.collections.emptySet(), "ticketAvailability")

    private val nullableAvailabilityResponseAdapter: com.squareup.moshi.JsonAdapter<com.callevik.android.features.eventdetail.data.api.dto.AvailabilityResponse?> =
        moshi.adapter(AvailabilityResponse::class.java, kotlin.collections.emptySet(), "responseAvailability")

    private val nullableLineupPartialResponseAdapter: com.squareup.moshi.JsonAdapter<LineupPartialResponse?> =
        moshi.adapter(LineupPartialResponse::class.java, kotlin.collections.emptySet(), "lineup")

    /**
     * Order matters: selectName returns a name's position here, and fromJson maps positions 0 to
     * 11 onto fields, so inserting or moving a name shifts every later branch. These are JSON
     * keys, so basicInfo here differs from the Kotlin property info.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
        "basicInfo",
        "discounts",
        "gallery",
        "goodToKnow",
        "agenda",
        "organizer",
        "venue",
        "overview",
        "checkoutFlow",
        "ticketAvailability",
        "responseAvailability",
        "lineup"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(BffResponse)"
    }

    /**
     * Every field starts as null, but only basicInfo treats absence as an error; for the nullable
     * fields an absent key and an explicit JSON null both end as null. If a key appears twice, the
     * later value replaces the earlier one, so two "venue" entries keep the second.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): BffResponse {
        var basicInfo: com.callevik.android.features.eventdetail.data.api.dto.BasicInfoResponse? = null
        var discounts: com.callevik.android.features.eventdetail.data.api.dto.DiscountsResponse? = null
        var gallery: com.callevik.android.features.eventdetail.data.api.dto.GalleryResponse? = null
        var goodToKnow: com.callevik.android.features.eventdetail.data.api.dto.GoodToKnowResponse? = null
        var agenda: com.callevik.android.features.eventdetail.data.api.dto.AgendaResponse? = null
        var organizer: com.callevik.android.features.eventdetail.data.api.dto.OrganizerDto? = null
        var venue: com.callevik.android.features.eventdetail.data.api.dto.VenueResponse? = null
        var overview: com.callevik.android.features.eventdetail.data.api.dto.OverviewResponse? = null
        var checkoutFlow: kotlin.String? = null
        var ticketAvailability: com.callevik.android.features.eventdetail.data.api.dto.TicketAvailabilityResponse? = null
        var responseAvailability: com.callevik.android.features.eventdetail.data.api.dto.AvailabilityResponse? = null
        var lineup: LineupPartialResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit "basicInfo": null fails here at once with unexpectedNull, naming
                // both the property info and the JSON key basicInfo, before the rest of the object
                // is read.
                0 -> basicInfo = this.basicInfoResponseAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("info", "basicInfo", reader)
                1 -> discounts = this.nullableDiscountsResponseAdapter.fromJson(reader)
                2 -> gallery = this.nullableGalleryResponseAdapter.fromJson(reader)
                3 -> goodToKnow = this.nullableGoodToKnowResponseAdapter.fromJson(reader)
                4 -> agenda = this.nullableAgendaResponseAdapter.fromJson(reader)
                5 -> organizer = this.nullableOrganizerDtoAdapter.fromJson(reader)
                6 -> venue = this.nullableVenueResponseAdapter.fromJson(reader)
                7 -> overview = this.nullableOverviewResponseAdapter.fromJson(reader)
                8 -> checkoutFlow = this.nullableStringAdapter.fromJson(reader)
                9 -> ticketAvailability = this.nullableTicketAvailabilityResponseAdapter.fromJson(reader)
                10 -> responseAvailability = this.nullableAvailabilityResponseAdapter.fromJson(reader)
                11 -> lineup = this.nullableLineupPartialResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so a caller reading an enclosing array or object resumes at
        // the right token.
        reader.endObject()

        // A missing basicInfo key is only caught here, after the whole object has been read, and
        // reports missingProperty rather than unexpectedNull.
        return BffResponse(
            info = basicInfo ?: throw com.squareup.moshi.internal.Util.missingProperty("info", "basicInfo", reader),
            discounts = discounts,
            gallery = gallery,
            goodToKnow = goodToKnow,
            agenda = agenda,
            organizer = organizer,
            venue = venue,
            overview = overview,
            checkoutFlow = checkoutFlow,
            ticketAvailability = ticketAvailability,
            responseAvailability = responseAvailability,
            lineup = lineup
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: BffResponse?) {
        // A null BffResponse is rejected rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys go out in the same order and under the same JSON names that fromJson matches, so
        // the output reads back through this adapter; info is written under basicInfo.
        writer.name("basicInfo")
        this.basicInfoResponseAdapter.toJson(writer, value_.info)
        writer.name("discounts")
        this.nullableDiscountsResponseAdapter.toJson(writer, value_.discounts)
        writer.name("gallery")
        this.nullableGalleryResponseAdapter.toJson(writer, value_.gallery)
        writer.name("goodToKnow")
        this.nullableGoodToKnowResponseAdapter.toJson(writer, value_.goodToKnow)
        writer.name("agenda")
        this.nullableAgendaResponseAdapter.toJson(writer, value_.agenda)
        writer.name("organizer")
        this.nullableOrganizerDtoAdapter.toJson(writer, value_.organizer)
        writer.name("venue")
        this.nullableVenueResponseAdapter.toJson(writer, value_.venue)
        writer.name("overview")
        this.nullableOverviewResponseAdapter.toJson(writer, value_.overview)
        writer.name("checkoutFlow")
        this.nullableStringAdapter.toJson(writer, value_.checkoutFlow)
        writer.name("ticketAvailability")
        this.nullableTicketAvailabilityResponseAdapter.toJson(writer, value_.ticketAvailability)
        writer.name("responseAvailability")
        this.nullableAvailabilityResponseAdapter.toJson(writer, value_.responseAvailability)
        writer.name("lineup")
        this.nullableLineupPartialResponseAdapter.toJson(writer, value_.lineup)
        writer.endObject()
    }

}
