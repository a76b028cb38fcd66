/*
 * Converts between JSON objects and PromotedEventDto using Moshi, in both directions. Each field's
 * value is handed to a per-type adapter fetched from the supplied Moshi once at construction,
 * while this class handles only the object structure and the key-to-property mapping. fromJson
 * reads keys in any order into local variables through the shared options table, then checks that
 * all 29 required values are present before building the DTO; toJson writes all 34 keys in the
 * same order as that table. The options list, the when-branch indices in fromJson and the key
 * names in toJson must stay aligned when a field is added or renamed.
 */
package com.callevik.features.ads.data.network.responses

import com.callevik.features.ads.data_models.network.responses.AdsMetadataDto
import com.callevik.platform.models.dto.ImageResourceDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * The only state is the key table and the delegate adapters, all fixed at construction, so each
 * fromJson or toJson call works on its own local variables.
 */
class PromotedEventDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotedEventDto>() {
    /**
     * selectName returns the position of the matched key in this list, so index 0 is "end_date"
     * and 33 is "image_id". The when branches in fromJson match on those positions, so inserting
     * or reordering a key here shifts every later branch onto the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "end_date", "end_time", "eid", "logo_id", "timezone", "tickets_url",
        "callevik_event_id", "language", "checkout_flow", "saves",
        "primary_organizer", "is_protected_event", "organizer_id", "id",
        "ticket_availability", "venue_id", "start_date", "summary", "image",
        "primary_venue", "_type", "event_sales_status", "published",
        "privacy_setting", "url", "series_id", "hide_end_date", "start_time",
        "promoted_listing_metadata", "is_online_event", "tickets_by", "name",
        "hide_start_date", "image_id"
    )
    /**
     * Each lookup below runs once, when this adapter is built; the third argument only names the
     * property in Moshi's error messages. Construction fails if the Moshi instance cannot supply
     * an adapter for a type such as LocalDate, LocalTime or ZoneId, which Moshi does not handle
     * without an added adapter. This date adapter is shared by end_date and start_date, and the
     * time adapter below by end_time and start_time.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "endDate")
    private val localTimeAdapter: JsonAdapter<LocalTime> =
        moshi.adapter(LocalTime::class.java, emptySet(), "endTime")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "eid")
    /**
     * Resolved with the same String type as stringAdapter; the difference is only the Kotlin type.
     * Whether a null is accepted is decided in fromJson by the presence or absence of an elvis
     * throw, not by the adapter itself.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "logoId")
    private val zoneIdAdapter: JsonAdapter<ZoneId> =
        moshi.adapter(ZoneId::class.java, emptySet(), "timezone")
    private val savesDtoAdapter: JsonAdapter<SavesDto> =
        moshi.adapter(SavesDto::class.java, emptySet(), "saves")
    private val primaryOrganizerDtoAdapter: JsonAdapter<PrimaryOrganizerDto> =
        moshi.adapter(PrimaryOrganizerDto::class.java, emptySet(), "primaryOrganizer")
    /**
     * Looked up with the primitive boolean type and shared by is_protected_event, hide_end_date,
     * is_online_event and hide_start_date.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isProtectedEvent")
    private val ticketAvailabilityDtoAdapter: JsonAdapter<TicketAvailabilityDto> =
        moshi.adapter(TicketAvailabilityDto::class.java, emptySet(), "ticketAvailability")
    private val imageResourceDtoAdapter: JsonAdapter<ImageResourceDto> =
        moshi.adapter(ImageResourceDto::class.java, emptySet(), "image")
    /**
     * primary_venue is the only object-valued key treated as nullable; every other DTO adapter is
     * paired with a throw on null in fromJson.
     */
    private val nullablePrimaryVenueDtoAdapter: JsonAdapter<PrimaryVenueDto?> =
        moshi.adapter(PrimaryVenueDto::class.java, emptySet(), "primaryVenue")
    private val eventSalesStatusDtoAdapter: JsonAdapter<EventSalesStatusDto> =
        moshi.adapter(EventSalesStatusDto::class.java, emptySet(), "eventSalesStatus")
    /**
     * The property name adsMetadataDto differs from its JSON key "promoted_listing_metadata"; that
     * mapping lives in the options list and in toJson, not here.
     */
    private val adsMetadataDtoAdapter: JsonAdapter<AdsMetadataDto> =
        moshi.adapter(AdsMetadataDto::class.java, emptySet(), "adsMetadataDto")

    /**
     * Fixed label for debugging and logs; parsing does not use it.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PromotedEventDto)"

    /**
     * Reads one JSON object in a single pass. Each known key is decoded straight into a local
     * variable and unknown keys are skipped. Required values are checked only after the closing
     * brace, so keys may arrive in any order. A key that appears twice is decoded twice and the
     * later value wins, including a later null replacing an earlier value for a nullable field. A
     * JSON null for a required key, a missing required key or an error in a delegate adapter
     * throws, and no DTO is returned.
     */
    override fun fromJson(reader: JsonReader): PromotedEventDto {
        reader.beginObject()

        // Nullable fields
        var seriesId: String? = null
        // Absent nullable keys leave these locals at null, and that null is passed on to the
        // constructor as is.
        var primaryVenue: PrimaryVenueDto? = null
        var logoId: String? = null
        var venueId: String? = null
        var organizerId: String? = null

        // Non-nullable fields, checked after reading
        var endDate: LocalDate? = null
        var endTime: LocalTime? = null
        var eid: String? = null
        var timezone: ZoneId? = null
        var ticketsUrl: String? = null
        var callevikEventId: String? = null
        var language: String? = null
        var checkoutFlow: String? = null
        var saves: SavesDto? = null
        var primaryOrganizer: PrimaryOrganizerDto? = null
        var isProtectedEvent: Boolean? = null
        var id: String? = null
        var ticketAvailability: TicketAvailabilityDto? = null
        var startDate: LocalDate? = null
        var summary: String? = null
        var image: ImageResourceDto? = null
        var type: String? = null
        var eventSalesStatus: EventSalesStatusDto? = null
        var published: String? = null
        var privacySetting: String? = null
        var url: String? = null
        var hideEndDate: Boolean? = null
        var startTime: LocalTime? = null
        var adsMetadataDto: AdsMetadataDto? = null
        var isOnlineEvent: Boolean? = null
        var ticketsBy: String? = null
        var name: String? = null
        var hideStartDate: Boolean? = null
        var imageId: String? = null

        // Loops until the reader reaches the end of the current object. A required local stays
        // null only if its key never appeared, because a JSON null for it throws inside the loop.
        // So unexpectedNull reports an explicit null, and missingProperty, after the loop, reports
        // an absent key.
        while (reader.hasNext()) {
            // selectName consumes the name and returns its index in options when it matches, or
            // returns -1 without consuming it. For example, with {"eid":"x","foo":1} the first
            // name gives 2 and "x" goes to eid, while "foo" gives -1 and is skipped.
            when (reader.selectName(options)) {
                // Non-nullables: required -> throw on null
                0 -> endDate = localDateAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "endDate",
                    "end_date",
                    reader
                )

                // Every required branch follows the same pattern. It decodes with the delegate,
                // and if the delegate yields null it throws unexpectedNull with the Kotlin
                // property name, the JSON key and the reader's current path.
                1 -> endTime = localTimeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "endTime",
                    "end_time",
                    reader
                )

                2 -> eid = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "eid",
                    "eid",
                    reader
                )
                // Nullable
                3 -> logoId = nullableStringAdapter.fromJson(reader)

                4 -> timezone = zoneIdAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "timezone",
                    "timezone",
                    reader
                )

                5 -> ticketsUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "ticketsUrl",
                    "tickets_url",
                    reader
                )

                6 -> callevikEventId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("callevikEventId", "callevik_event_id", reader)

                7 -> language = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "language",
                    "language",
                    reader
                )

                8 -> checkoutFlow = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "checkoutFlow",
                    "checkout_flow",
                    reader
                )

                9 -> saves = savesDtoAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "saves",
                    "saves",
                    reader
                )

                10 -> primaryOrganizer = primaryOrganizerDtoAdapter.fromJson(reader)
                    ?: throw unexpectedNull("primaryOrganizer", "primary_organizer", reader)

                // isProtectedEvent stays a nullable Boolean local so that null can mean the key
                // was never read.
                11 -> isProtectedEvent =
                    booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isProtectedEvent",
                        "is_protected_event",
                        reader
                    )
                // Nullable
                12 -> organizerId = nullableStringAdapter.fromJson(reader)

                13 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                14 -> ticketAvailability = ticketAvailabilityDtoAdapter.fromJson(reader)
                    ?: throw unexpectedNull("ticketAvailability", "ticket_availability", reader)
                // Nullable
                15 -> venueId = nullableStringAdapter.fromJson(reader)

                16 -> startDate = localDateAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "startDate",
                    "start_date",
                    reader
                )

                17 -> summary = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "summary",
                    "summary",
                    reader
                )

                18 -> image = imageResourceDtoAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "image",
                    "image",
                    reader
                )
                // Nullable
                19 -> primaryVenue = nullablePrimaryVenueDtoAdapter.fromJson(reader)

                20 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "type",
                    "_type",
                    reader
                )

                21 -> eventSalesStatus = eventSalesStatusDtoAdapter.fromJson(reader)
                    ?: throw unexpectedNull("eventSalesStatus", "event_sales_status", reader)

                22 -> published = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "published",
                    "published",
                    reader
                )

                23 -> privacySetting = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "privacySetting",
                    "privacy_setting",
                    reader
                )

                24 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "url",
                    "url",
                    reader
                )
                // Nullable
                25 -> seriesId = nullableStringAdapter.fromJson(reader)

                26 -> hideEndDate =
                    booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "hideEndDate",
                        "hide_end_date",
                        reader
                    )

                27 -> startTime = localTimeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "startTime",
                    "start_time",
                    reader
                )

                // Stored in adsMetadataDto although the JSON key is "promoted_listing_metadata";
                // the error message names both.
                28 -> adsMetadataDto =
                    adsMetadataDtoAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "adsMetadataDto",
                        "promoted_listing_metadata",
                        reader,
                    )

                29 -> isOnlineEvent =
                    booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isOnlineEvent",
                        "is_online_event",
                        reader,
                    )

                30 -> ticketsBy =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "ticketsBy",
                        "tickets_by",
                        reader,
                    )

                31 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "name",
                    "name",
                    reader
                )

                32 -> hideStartDate =
                    booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "hideStartDate",
                        "hide_start_date",
                        reader
                    )

                // image_id is decoded as required, unlike logo_id, organizer_id, venue_id and
                // series_id.
                33 -> imageId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "imageId",
                    "image_id",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value is skipped, nested objects and arrays included, so the
                    // reader lands on the next key. The name must be skipped first because
                    // selectName left it unread.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. The checks below run only after the whole object has been
        // read, so a required key placed late in the object is still found.
        reader.endObject()

        // Required (non-null) before constructing
        if (endDate == null) {
            // The checks run in this fixed order, so when several required keys are missing only
            // the first one here is reported; with both end_date and name absent, the error names
            // endDate. Each check also smart-casts its local to non-null, which lets the
            // constructor call below compile.
            throw missingProperty("endDate", "end_date", reader)
        }
        if (endTime == null) {
            throw missingProperty("endTime", "end_time", reader)
        }
        if (eid == null) {
            throw missingProperty("eid", "eid", reader)
        }
        if (timezone == null) {
            throw missingProperty("timezone", "timezone", reader)
        }
        if (ticketsUrl == null) {
            throw missingProperty("ticketsUrl", "tickets_url", reader)
        }
        if (callevikEventId == null) {
            throw missingProperty("callevikEventId", "callevik_event_id", reader)
        }
        if (language == null) {
            throw missingProperty("language", "language", reader)
        }
        if (checkoutFlow == null) {
            throw missingProperty("checkoutFlow", "checkout_flow", reader)
        }
        if (saves == null) {
            throw missingProperty("saves", "saves", reader)
        }
        if (primaryOrganizer == null) {
            throw missingProperty("primaryOrganizer", "primary_organizer", reader)
        }
        if (isProtectedEvent == null) {
            throw missingProperty("isProtectedEvent", "is_protected_event", reader)
        }
        if (id == null) {
            throw missingProperty("id", "id", reader)
        }
        if (ticketAvailability == null) {
            throw missingProperty("ticketAvailability", "ticket_availability", reader)
        }
        // venueId/organizerId are nullable → OK if absent
        if (startDate == null) {
            throw missingProperty("startDate", "start_date", reader)
        }
        if (summary == null) {
            throw missingProperty("summary", "summary", reader)
        }
        if (image == null) {
            throw missingProperty("image", "image", reader)
        }
        if (type == null) {
            throw missingProperty("type", "_type", reader)
        }
        if (eventSalesStatus == null) {
            throw missingProperty("eventSalesStatus", "event_sales_status", reader)
        }
        if (published == null) {
            throw missingProperty("published", "published", reader)
        }
        if (privacySetting == null) {
            throw missingProperty("privacySetting", "privacy_setting", reader)
        }
        if (url == null) {
            throw missingProperty("url", "url", reader)
        }
        // seriesId is nullable → OK if absent
        if (hideEndDate == null) {
            throw missingProperty("hideEndDate", "hide_end_date", reader)
        }
        if (startTime == null) {
            throw missingProperty("startTime", "start_time", reader)
        }

        // Here the property name and the JSON key differ, and missingProperty takes the property
        // first and the key second.
        if (adsMetadataDto == null) {
            throw missingProperty("adsMetadataDto", "promoted_listing_metadata", reader)
        }

        if (isOnlineEvent == null) {
            throw missingProperty("isOnlineEvent", "is_online_event", reader)
        }
        if (ticketsBy == null) {
            throw missingProperty("ticketsBy", "tickets_by", reader)
        }
        if (name == null) {
            throw missingProperty("name", "name", reader)
        }
        if (hideStartDate == null) {
            throw missingProperty("hideStartDate", "hide_start_date", reader)
        }
        if (imageId == null) {
            throw missingProperty("imageId", "image_id", reader)
        }

        // Every argument is passed by name and explicitly, including the five nullable ones. So an
        // absent logo_id, organizer_id, venue_id, primary_venue or series_id reaches the DTO as
        // null, and any default value declared for those parameters is not used.
        return PromotedEventDto(
            endDate = endDate,
            endTime = endTime,
            eid = eid,
            logoId = logoId,
            timezone = timezone,
            ticketsUrl = ticketsUrl,
            callevikEventId = callevikEventId,
            language = language,
            checkoutFlow = checkoutFlow,
            saves = saves,
            primaryOrganizer = primaryOrganizer,
            isProtectedEvent = isProtectedEvent,
            organizerId = organizerId,
            id = id,
            ticketAvailability = ticketAvailability,
            venueId = venueId,
            startDate = startDate,
            summary = summary,
            image = image,
            primaryVenue = primaryVenue,
            type = type,
            eventSalesStatus = eventSalesStatus,
            published = published,
            privacySetting = privacySetting,
            url = url,
            seriesId = seriesId,
            hideEndDate = hideEndDate,
            startTime = startTime,
            adsMetadataDto = adsMetadataDto,
            isOnlineEvent = isOnlineEvent,
            ticketsBy = ticketsBy,
            name = name,
            hideStartDate = hideStartDate,
            imageId = imageId,
        )
    }

    /**
     * Writes one object with all 34 keys in the same order as the options list, under the same key
     * names, so output from this method can be read back by fromJson. A null DTO is rejected
     * rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PromotedEventDto?) {
        // Checked before beginObject, so nothing is written for a null value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("end_date")
        localDateAdapter.toJson(writer, value_.endDate)

        writer.name("end_time")
        localTimeAdapter.toJson(writer, value_.endTime)

        writer.name("eid")
        stringAdapter.toJson(writer, value_.eid)

        writer.name("logo_id")
        // For the nullable fields a null value is handed to the delegate, which writes a JSON
        // null. Whether the "logo_id" name stays in the output then depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.logoId)

        writer.name("timezone")
        zoneIdAdapter.toJson(writer, value_.timezone)

        writer.name("tickets_url")
        stringAdapter.toJson(writer, value_.ticketsUrl)

        writer.name("callevik_event_id")
        stringAdapter.toJson(writer, value_.callevikEventId)

        writer.name("language")
        stringAdapter.toJson(writer, value_.language)

        writer.name("checkout_flow")
        stringAdapter.toJson(writer, value_.checkoutFlow)

        writer.name("saves")
        savesDtoAdapter.toJson(writer, value_.saves)

        writer.name("primary_organizer")
        primaryOrganizerDtoAdapter.toJson(writer, value_.primaryOrganizer)

        writer.name("is_protected_event")
        booleanAdapter.toJson(writer, value_.isProtectedEvent)

        writer.name("organizer_id")
        nullableStringAdapter.toJson(writer, value_.organizerId)

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("ticket_availability")
        ticketAvailabilityDtoAdapter.toJson(writer, value_.ticketAvailability)

        writer.name("venue_id")
        nullableStringAdapter.toJson(writer, value_.venueId)

        writer.name("start_date")
        localDateAdapter.toJson(writer, value_.startDate)

        writer.name("summary")
        stringAdapter.toJson(writer, value_.summary)

        writer.name("image")
        imageResourceDtoAdapter.toJson(writer, value_.image)

        writer.name("primary_venue")
        // primary_venue is the one nested object that may be written as null.
        nullablePrimaryVenueDtoAdapter.toJson(writer, value_.primaryVenue)

        writer.name("_type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("event_sales_status")
        eventSalesStatusDtoAdapter.toJson(writer, value_.eventSalesStatus)

        writer.name("published")
        stringAdapter.toJson(writer, value_.published)

        writer.name("privacy_setting")
        stringAdapter.toJson(writer, value_.privacySetting)

        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.name("series_id")
        nullableStringAdapter.toJson(writer, value_.seriesId)

        writer.name("hide_end_date")
        booleanAdapter.toJson(writer, value_.hideEndDate)

        writer.name("start_time")
        localTimeAdapter.toJson(writer, value_.startTime)

        // Written under the JSON key rather than the property name, which is what fromJson expects
        // at index 28.
        writer.name("promoted_listing_metadata")
        adsMetadataDtoAdapter.toJson(writer, value_.adsMetadataDto)

        writer.name("is_online_event")
        booleanAdapter.toJson(writer, value_.isOnlineEvent)

        writer.name("tickets_by")
        stringAdapter.toJson(writer, value_.ticketsBy)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("hide_start_date")
        booleanAdapter.toJson(writer, value_.hideStartDate)

        writer.name("image_id")
        stringAdapter.toJson(writer, value_.imageId)

        writer.endObject()
    }
}
