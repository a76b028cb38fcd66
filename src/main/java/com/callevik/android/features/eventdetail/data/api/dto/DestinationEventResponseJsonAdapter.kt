/*
 * Converts JSON event-detail objects to and from DestinationEventResponse with Moshi. Construction
 * resolves one child adapter per distinct property type. fromJson matches each key against the
 * options table by position and stores the value in a local. It then enforces the non-null rules
 * and chooses between the primary constructor and a reflective defaults constructor, based on a
 * bitmask of which trailing keys were seen. toJson writes every property back in a fixed order
 * through the same child adapters, and the only mutable state shared between calls is the cached
 * reflective constructor.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.callevik.platform.models.dto.ImageResourceDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while this adapter is being built, to look up the child
 * adapters. If Moshi has no adapter for one of the DTO types listed below, that lookup throws and
 * the adapter is never created.
 */
class DestinationEventResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DestinationEventResponse>() {

    /**
     * The position of each name in this list is the index selectName returns, and the when
     * branches in fromJson are keyed to those positions. Inserting or reordering a name shifts
     * every later branch; for example "ad_id" is position 36 and must stay paired with the branch
     * that clears mask bit 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "timezone",
        "ticket_availability",
        "is_protected_event",
        "name",
        "url",
        "summary",
        "image",
        "callevik_event_id",
        "start_date",
        "start_time",
        "end_date",
        "end_time",
        "primary_organizer",
        "primary_venue",
        "saves",
        "series",
        "series_id",
        "num_children",
        "is_online_event",
        "tickets_url",
        "tickets_by",
        "refund_policy",
        "music_properties",
        "checkout_flow",
        "facebook_attending",
        "hide_start_date",
        "hide_end_date",
        "status",
        "event_sales_status",
        "digital_content_url",
        "callevik_event",
        "tags",
        "organizer_rating",
        "urgency_signals",
        "open_discount",
        "ad_id",
        "placement_id",
        "campaign_id",
    )

    /**
     * One adapter serves every optional text key, including id, summary, start_time, series_id and
     * ad_id. The third argument only labels the property in Moshi's error message if the lookup
     * fails, so naming "destinationId" does not limit its use.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "destinationId")

    /**
     * Shared by the required text keys: timezone, name, url and start_date. Every read through it
     * in fromJson is followed by a null check, so a null result becomes an error naming both the
     * property and the JSON key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "timeZone")

    private val nullableTicketAvailabilityDtoAdapter: JsonAdapter<TicketAvailabilityDto?> =
        moshi.adapter<TicketAvailabilityDto?>(
            TicketAvailabilityDto::class.java,
            emptySet(),
            "ticketAvailability",
        )

    /**
     * Primitive boolean adapter used for the four required flags: is_protected_event,
     * is_online_event, hide_start_date and hide_end_date.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "hasPassword")

    private val nullableImageResourceDtoAdapter: JsonAdapter<ImageResourceDto?> =
        moshi.adapter<ImageResourceDto?>(ImageResourceDto::class.java, emptySet(), "image")

    private val nullableDestinationProfileDtoAdapter: JsonAdapter<DestinationProfileDto?> =
        moshi.adapter<DestinationProfileDto?>(
            DestinationProfileDto::class.java,
            emptySet(),
            "organizer",
        )

    private val nullableDestinationVenueDtoAdapter: JsonAdapter<DestinationVenueDto?> =
        moshi.adapter<DestinationVenueDto?>(DestinationVenueDto::class.java, emptySet(), "venue")

    private val nullableSavesDtoAdapter: JsonAdapter<SavesDto?> =
        moshi.adapter<SavesDto?>(SavesDto::class.java, emptySet(), "saves")

    private val nullableSeriesEventDtoAdapter: JsonAdapter<SeriesEventDto?> =
        moshi.adapter<SeriesEventDto?>(SeriesEventDto::class.java, emptySet(), "seriesEvent")

    /**
     * Uses the boxed Integer type so that num_children can hold null, matching the nullable local
     * it fills.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "numChildren")

    private val nullableRefundPolicyAllDtoAdapter: JsonAdapter<RefundPolicyAllDto?> =
        moshi.adapter<RefundPolicyAllDto?>(RefundPolicyAllDto::class.java, emptySet(), "refundPolicy")

    private val nullableMusicPropertiesDtoAdapter: JsonAdapter<MusicPropertiesDto?> =
        moshi.adapter<MusicPropertiesDto?>(MusicPropertiesDto::class.java, emptySet(), "musicProperties")

    private val nullableCheckoutFlowDtoAdapter: JsonAdapter<CheckoutFlowDto?> =
        moshi.adapter<CheckoutFlowDto?>(CheckoutFlowDto::class.java, emptySet(), "checkoutFlow")

    private val nullableFacebookAttendingDtoAdapter: JsonAdapter<FacebookAttendingDto?> =
        moshi.adapter<FacebookAttendingDto?>(FacebookAttendingDto::class.java, emptySet(), "facebookAttending")

    private val nullableEventLiveStatusDtoAdapter: JsonAdapter<EventLiveStatusDto?> =
        moshi.adapter<EventLiveStatusDto?>(EventLiveStatusDto::class.java, emptySet(), "status")

    private val nullableEventSalesStatusDtoAdapter: JsonAdapter<EventSalesStatusDto?> =
        moshi.adapter<EventSalesStatusDto?>(EventSalesStatusDto::class.java, emptySet(), "salesStatus")

    private val nullableCallevikEventDtoAdapter: JsonAdapter<CallevikEventDto?> =
        moshi.adapter<CallevikEventDto?>(CallevikEventDto::class.java, emptySet(), "callevikEvent")

    /**
     * Types.newParameterizedType builds the List<EventTagDto> type at runtime so Moshi can resolve
     * an element adapter for the tags array. Passing List::class.java alone would drop the element
     * type.
     */
    private val nullableListOfEventTagDtoAdapter: JsonAdapter<List<EventTagDto>?> =
        moshi.adapter<List<EventTagDto>?>(
            Types.newParameterizedType(List::class.java, EventTagDto::class.java),
            emptySet(),
            "tags",
        )

    private val nullableRatingDtoAdapter: JsonAdapter<RatingDto?> =
        moshi.adapter<RatingDto?>(RatingDto::class.java, emptySet(), "rating")

    private val nullableUrgencySignalsDtoAdapter: JsonAdapter<UrgencySignalsDto?> =
        moshi.adapter<UrgencySignalsDto?>(UrgencySignalsDto::class.java, emptySet(), "urgencySignals")

    private val nullableOpenDiscountDtoAdapter: JsonAdapter<OpenDiscountDto?> =
        moshi.adapter<OpenDiscountDto?>(OpenDiscountDto::class.java, emptySet(), "openDiscount")

    @Volatile
    private var constructorRef: Constructor<DestinationEventResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DestinationEventResponse)"

    /**
     * Reads one JSON object in a single pass. Each property sits in a nullable local so that an
     * absent key can be told apart from a value, and nothing is constructed until the whole object
     * has been consumed.
     */
    override fun fromJson(reader: JsonReader): DestinationEventResponse {
        var destinationId: String? = null
        var timeZone: String? = null
        var ticketAvailability: TicketAvailabilityDto? = null
        var hasPassword: Boolean? = null
        var name: String? = null
        var url: String? = null
        var summary: String? = null
        var image: ImageResourceDto? = null
        var callevikId: String? = null
        var startDate: String? = null
        var startTime: String? = null
        var endDate: String? = null
        var endTime: String? = null
        var organizer: DestinationProfileDto? = null
        var venue: DestinationVenueDto? = null
        var saves: SavesDto? = null
        var seriesEvent: SeriesEventDto? = null
        var seriesId: String? = null
        var numChildren: Int? = null
        var isOnlineEvent: Boolean? = null
        var buyTicketsUrl: String? = null
        var ticketsBy: String? = null
        var refundPolicy: RefundPolicyAllDto? = null
        var musicProperties: MusicPropertiesDto? = null
        var checkoutFlow: CheckoutFlowDto? = null
        var facebookAttending: FacebookAttendingDto? = null
        var hideStartDate: Boolean? = null
        var hideEndDate: Boolean? = null
        var status: EventLiveStatusDto? = null
        var salesStatus: EventSalesStatusDto? = null
        var digitalContentURL: String? = null
        var callevikEvent: CallevikEventDto? = null
        var tags: List<EventTagDto>? = null
        var rating: RatingDto? = null
        var urgencySignals: UrgencySignalsDto? = null
        var openDiscount: OpenDiscountDto? = null
        var adId: String? = null
        var placementId: String? = null
        var campaignId: String? = null
        // Starts with every bit set. Bits 4, 5 and 6 stand for ad_id, placement_id and
        // campaign_id, which are constructor parameters 36 to 38; they fall in the second 32-bit
        // mask word, since 36 - 32 = 4. A bit is cleared once its key has been seen.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for an unknown key. A key
            // that appears twice is read twice, and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped. skipValue consumes the whole value, nested arrays
                    // and objects included, so the reader is positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The JSON key "id" fills destinationId; a null or absent id simply leaves it
                    // null.
                    destinationId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    timeZone = stringAdapter.fromJson(reader)
                    if (timeZone == null) {
                        // A JSON null for a required key fails here through unexpectedNull, which
                        // names the property and the JSON key. An absent required key is caught
                        // later, at construction, by missingProperty.
                        throw Util.unexpectedNull("timeZone", "timezone", reader)
                    }
                }
                2 -> {
                    ticketAvailability = nullableTicketAvailabilityDtoAdapter.fromJson(reader)
                }
                3 -> {
                    // The key is is_protected_event but the property is hasPassword, and both
                    // names appear in the error.
                    hasPassword = booleanAdapter.fromJson(reader)
                    if (hasPassword == null) {
                        throw Util.unexpectedNull("hasPassword", "is_protected_event", reader)
                    }
                }
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                5 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                6 -> {
                    summary = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    image = nullableImageResourceDtoAdapter.fromJson(reader)
                }
                8 -> {
                    callevikId = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    startDate = stringAdapter.fromJson(reader)
                    if (startDate == null) {
                        throw Util.unexpectedNull("startDate", "start_date", reader)
                    }
                }
                10 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    organizer = nullableDestinationProfileDtoAdapter.fromJson(reader)
                }
                14 -> {
                    venue = nullableDestinationVenueDtoAdapter.fromJson(reader)
                }
                15 -> {
                    saves = nullableSavesDtoAdapter.fromJson(reader)
                }
                16 -> {
                    seriesEvent = nullableSeriesEventDtoAdapter.fromJson(reader)
                }
                17 -> {
                    seriesId = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    // A null or missing num_children stays null; nothing substitutes zero.
                    numChildren = nullableIntAdapter.fromJson(reader)
                }
                19 -> {
                    isOnlineEvent = booleanAdapter.fromJson(reader)
                    if (isOnlineEvent == null) {
                        throw Util.unexpectedNull("isOnlineEvent", "is_online_event", reader)
                    }
                }
                20 -> {
                    buyTicketsUrl = nullableStringAdapter.fromJson(reader)
                }
                21 -> {
                    ticketsBy = nullableStringAdapter.fromJson(reader)
                }
                22 -> {
                    refundPolicy = nullableRefundPolicyAllDtoAdapter.fromJson(reader)
                }
                23 -> {
                    musicProperties = nullableMusicPropertiesDtoAdapter.fromJson(reader)
                }
                24 -> {
                    checkoutFlow = nullableCheckoutFlowDtoAdapter.fromJson(reader)
                }
                25 -> {
                    facebookAttending = nullableFacebookAttendingDtoAdapter.fromJson(reader)
                }
                26 -> {
                    hideStartDate = booleanAdapter.fromJson(reader)
                    if (hideStartDate == null) {
                        throw Util.unexpectedNull("hideStartDate", "hide_start_date", reader)
                    }
                }
                27 -> {
                    hideEndDate = booleanAdapter.fromJson(reader)
                    if (hideEndDate == null) {
                        throw Util.unexpectedNull("hideEndDate", "hide_end_date", reader)
                    }
                }
                28 -> {
                    status = nullableEventLiveStatusDtoAdapter.fromJson(reader)
                }
                29 -> {
                    salesStatus = nullableEventSalesStatusDtoAdapter.fromJson(reader)
                }
                30 -> {
                    digitalContentURL = nullableStringAdapter.fromJson(reader)
                }
                31 -> {
                    callevikEvent = nullableCallevikEventDtoAdapter.fromJson(reader)
                }
                32 -> {
                    // An absent or null tags key leaves tags null rather than an empty list.
                    tags = nullableListOfEventTagDtoAdapter.fromJson(reader)
                }
                33 -> {
                    rating = nullableRatingDtoAdapter.fromJson(reader)
                }
                34 -> {
                    urgencySignals = nullableUrgencySignalsDtoAdapter.fromJson(reader)
                }
                35 -> {
                    openDiscount = nullableOpenDiscountDtoAdapter.fromJson(reader)
                }
                36 -> {
                    adId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null. An explicit null is
                    // therefore passed through as null instead of being replaced by the default;
                    // only an absent key leaves the bit set.
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                37 -> {
                    placementId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0x20. For example, if only placement_id arrives, mask goes from
                    // -1 to 0xFFFFFFDF.
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                38 -> {
                    campaignId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0x40. With all three keys seen, -1 loses 0x10, 0x20 and 0x40 and
                    // becomes 0xFFFFFF8F.
                    mask = mask and 0xFFFFFFBF.toInt()
                }
            }
        }
        // Required-property checks start only after the closing brace is consumed, so they see the
        // final value of each key.
        reader.endObject()
        // All three defaulted fields were present: call the primary constructor directly.
        if (mask == 0xFFFFFF8F.toInt()) {
            // Worked example: a body with ad_id but no placement_id or campaign_id leaves mask at
            // 0xFFFFFFEF, which fails the test above and takes the else branch. In this call,
            // arguments are evaluated in order, so when several required keys are missing,
            // missingProperty reports the first one in parameter order.
            return DestinationEventResponse(
                destinationId = destinationId,
                timeZone = timeZone ?: throw Util.missingProperty("timeZone", "timezone", reader),
                ticketAvailability = ticketAvailability,
                hasPassword = hasPassword ?: throw Util.missingProperty("hasPassword", "is_protected_event", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                summary = summary,
                image = image,
                callevikId = callevikId,
                startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
                startTime = startTime,
                endDate = endDate,
                endTime = endTime,
                organizer = organizer,
                venue = venue,
                saves = saves,
                seriesEvent = seriesEvent,
                seriesId = seriesId,
                numChildren = numChildren,
                isOnlineEvent = isOnlineEvent ?: throw Util.missingProperty("isOnlineEvent", "is_online_event", reader),
                buyTicketsUrl = buyTicketsUrl,
                ticketsBy = ticketsBy,
                refundPolicy = refundPolicy,
                musicProperties = musicProperties,
                checkoutFlow = checkoutFlow,
                facebookAttending = facebookAttending,
                hideStartDate = hideStartDate ?: throw Util.missingProperty("hideStartDate", "hide_start_date", reader),
                hideEndDate = hideEndDate ?: throw Util.missingProperty("hideEndDate", "hide_end_date", reader),
                status = status,
                salesStatus = salesStatus,
                digitalContentURL = digitalContentURL,
                callevikEvent = callevikEvent,
                tags = tags,
                rating = rating,
                urgencySignals = urgencySignals,
                openDiscount = openDiscount,
                adId = adId,
                placementId = placementId,
                campaignId = campaignId,
            )
        } else {
            // Some defaulted fields were absent: use the synthetic defaults constructor with the bit masks.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DestinationEventResponse> = this.constructorRef ?: DestinationEventResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                TicketAvailabilityDto::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                ImageResourceDto::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                DestinationProfileDto::class.java,
                DestinationVenueDto::class.java,
                SavesDto::class.java,
                SeriesEventDto::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                RefundPolicyAllDto::class.java,
                MusicPropertiesDto::class.java,
                CheckoutFlowDto::class.java,
                FacebookAttendingDto::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                EventLiveStatusDto::class.java,
                EventSalesStatusDto::class.java,
                String::class.java,
                CallevikEventDto::class.java,
                List::class.java,
                RatingDto::class.java,
                UrgencySignalsDto::class.java,
                OpenDiscountDto::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Arguments follow the same order as the direct call, then add -1 as the first mask
            // word, mask as the second, and null for the DefaultConstructorMarker slot. Kotlin
            // uses a default only where the bit is set and the parameter declares one, so -1
            // affects only defaulted parameters. Exceptions thrown by the constructor arrive
            // wrapped in InvocationTargetException here, unlike the direct call.
            return localConstructor.newInstance(
                destinationId,
                timeZone ?: throw Util.missingProperty("timeZone", "timezone", reader),
                ticketAvailability,
                hasPassword ?: throw Util.missingProperty("hasPassword", "is_protected_event", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                url ?: throw Util.missingProperty("url", "url", reader),
                summary,
                image,
                callevikId,
                startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
                startTime,
                endDate,
                endTime,
                organizer,
                venue,
                saves,
                seriesEvent,
                seriesId,
                numChildren,
                isOnlineEvent ?: throw Util.missingProperty("isOnlineEvent", "is_online_event", reader),
                buyTicketsUrl,
                ticketsBy,
                refundPolicy,
                musicProperties,
                checkoutFlow,
                facebookAttending,
                hideStartDate ?: throw Util.missingProperty("hideStartDate", "hide_start_date", reader),
                hideEndDate ?: throw Util.missingProperty("hideEndDate", "hide_end_date", reader),
                status,
                salesStatus,
                digitalContentURL,
                callevikEvent,
                tags,
                rating,
                urgencySignals,
                openDiscount,
                adId,
                placementId,
                campaignId,
                -1,
                mask,
                null,
            )
        }
    }

    /**
     * Writes every property in the same key order as options, passing nulls to the writer. Moshi's
     * JsonWriter drops a name with a null value unless serializeNulls is on. Without it, a null
     * adId is written as no key, and reading that JSON back through fromJson yields the default
     * rather than null.
     */
    override fun toJson(writer: JsonWriter, value_: DestinationEventResponse?) {
        if (value_ == null) {
            // Null is rejected rather than written as JSON null; this method never emits a
            // top-level null itself.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Optional properties go through the nullable adapters, and required ones through
        // stringAdapter or booleanAdapter, mirroring the checks in fromJson.
        nullableStringAdapter.toJson(writer, value_.destinationId)
        writer.name("timezone")
        stringAdapter.toJson(writer, value_.timeZone)
        writer.name("ticket_availability")
        nullableTicketAvailabilityDtoAdapter.toJson(writer, value_.ticketAvailability)
        writer.name("is_protected_event")
        booleanAdapter.toJson(writer, value_.hasPassword)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value_.summary)
        writer.name("image")
        nullableImageResourceDtoAdapter.toJson(writer, value_.image)
        writer.name("callevik_event_id")
        nullableStringAdapter.toJson(writer, value_.callevikId)
        writer.name("start_date")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.name("primary_organizer")
        nullableDestinationProfileDtoAdapter.toJson(writer, value_.organizer)
        writer.name("primary_venue")
        nullableDestinationVenueDtoAdapter.toJson(writer, value_.venue)
        writer.name("saves")
        nullableSavesDtoAdapter.toJson(writer, value_.saves)
        writer.name("series")
        nullableSeriesEventDtoAdapter.toJson(writer, value_.seriesEvent)
        writer.name("series_id")
        nullableStringAdapter.toJson(writer, value_.seriesId)
        writer.name("num_children")
        // numChildren is written as a number or passed as null; nothing substitutes zero.
        nullableIntAdapter.toJson(writer, value_.numChildren)
        writer.name("is_online_event")
        booleanAdapter.toJson(writer, value_.isOnlineEvent)
        writer.name("tickets_url")
        nullableStringAdapter.toJson(writer, value_.buyTicketsUrl)
        writer.name("tickets_by")
        nullableStringAdapter.toJson(writer, value_.ticketsBy)
        writer.name("refund_policy")
        nullableRefundPolicyAllDtoAdapter.toJson(writer, value_.refundPolicy)
        writer.name("music_properties")
        nullableMusicPropertiesDtoAdapter.toJson(writer, value_.musicProperties)
        writer.name("checkout_flow")
        nullableCheckoutFlowDtoAdapter.toJson(writer, value_.checkoutFlow)
        writer.name("facebook_attending")
        nullableFacebookAttendingDtoAdapter.toJson(writer, value_.facebookAttending)
        writer.name("hide_start_date")
        booleanAdapter.toJson(writer, value_.hideStartDate)
        writer.name("hide_end_date")
        booleanAdapter.toJson(writer, value_.hideEndDate)
        writer.name("status")
        nullableEventLiveStatusDtoAdapter.toJson(writer, value_.status)
        writer.name("event_sales_status")
        nullableEventSalesStatusDtoAdapter.toJson(writer, value_.salesStatus)
        writer.name("digital_content_url")
        nullableStringAdapter.toJson(writer, value_.digitalContentURL)
        writer.name("callevik_event")
        nullableCallevikEventDtoAdapter.toJson(writer, value_.callevikEvent)
        writer.name("tags")
        // The parameterized list adapter writes each element with the EventTagDto adapter and
        // passes a null list as null.
        nullableListOfEventTagDtoAdapter.toJson(writer, value_.tags)
        writer.name("organizer_rating")
        nullableRatingDtoAdapter.toJson(writer, value_.rating)
        writer.name("urgency_signals")
        nullableUrgencySignalsDtoAdapter.toJson(writer, value_.urgencySignals)
        writer.name("open_discount")
        nullableOpenDiscountDtoAdapter.toJson(writer, value_.openDiscount)
        writer.name("ad_id")
        // The three trailing keys are always written. When nulls are serialized, reading this
        // output back sets all three mask bits to cleared and takes the direct-constructor path.
        nullableStringAdapter.toJson(writer, value_.adId)
        writer.name("placement_id")
        nullableStringAdapter.toJson(writer, value_.placementId)
        writer.name("campaign_id")
        nullableStringAdapter.toJson(writer, value_.campaignId)
        writer.endObject()
    }
}
