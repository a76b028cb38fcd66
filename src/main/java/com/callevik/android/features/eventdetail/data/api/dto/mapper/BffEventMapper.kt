package com.callevik.android.features.eventdetail.data.api.dto.mapper

import com.callevik.android.features.eventdetail.data.api.dto.AgendaResponse
import com.callevik.android.features.eventdetail.data.api.dto.AvailabilityResponse
import com.callevik.android.features.eventdetail.data.api.dto.BasicInfoResponse
import com.callevik.android.features.eventdetail.data.api.dto.BffResponse
import com.callevik.android.features.eventdetail.data.api.dto.DiscountsResponse
import com.callevik.android.features.eventdetail.data.api.dto.FaqResponse
import com.callevik.android.features.eventdetail.data.api.dto.GalleryResponse
import com.callevik.android.features.eventdetail.data.api.dto.GoodToKnowResponse
import com.callevik.android.features.eventdetail.data.api.dto.HighlightsResponse
import com.callevik.android.features.eventdetail.data.api.dto.HostResponse
import com.callevik.android.features.eventdetail.data.api.dto.LocationTypeResponse
import com.callevik.android.features.eventdetail.data.api.dto.OrganizerDto
import com.callevik.android.features.eventdetail.data.api.dto.OverviewResponse
import com.callevik.android.features.eventdetail.data.api.dto.ParkingResponse
import com.callevik.android.features.eventdetail.data.api.dto.RefundPolicyResponse
import com.callevik.android.features.eventdetail.data.api.dto.SalesStatusDto
import com.callevik.android.features.eventdetail.data.api.dto.SlotResponse
import com.callevik.android.features.eventdetail.data.api.dto.TabResponse
import com.callevik.android.features.eventdetail.data.api.dto.VenueResponse
import com.callevik.android.features.eventdetail.domain.model.Agenda
import com.callevik.android.features.eventdetail.domain.model.Availability
import com.callevik.android.features.eventdetail.domain.model.BasicInfo
import com.callevik.android.features.eventdetail.domain.model.BffEvent
import com.callevik.android.features.eventdetail.domain.model.BffRefundPolicy
import com.callevik.android.features.eventdetail.domain.model.CheckoutFlow
import com.callevik.android.features.eventdetail.domain.model.Discount
import com.callevik.android.features.eventdetail.domain.model.EventDiscount
import com.callevik.android.features.eventdetail.domain.model.EventDuration
import com.callevik.android.features.eventdetail.domain.model.Faq
import com.callevik.android.features.eventdetail.domain.model.Gallery
import com.callevik.android.features.eventdetail.domain.model.GoodToKnow
import com.callevik.android.features.eventdetail.domain.model.Highlights
import com.callevik.android.features.eventdetail.domain.model.Host
import com.callevik.android.features.eventdetail.domain.model.LocationType
import com.callevik.android.features.eventdetail.domain.model.Organizer
import com.callevik.android.features.eventdetail.domain.model.Overview
import com.callevik.android.features.eventdetail.domain.model.Parking
import com.callevik.android.features.eventdetail.domain.model.PartialLineup
import com.callevik.android.features.eventdetail.domain.model.Slot
import com.callevik.android.features.eventdetail.domain.model.Track
import com.callevik.android.features.eventdetail.domain.model.Venue
import com.callevik.android.language.core.booleans.orFalse
import com.callevik.android.language.core.time.DateAndTime
import com.callevik.android.language.core.time.DateTimeRange
import com.callevik.platform.models.domain.ImageResource

import java.time.LocalDate
import java.time.LocalTime
import java.util.Currency
import java.util.Locale

import kotlin.time.Duration

/**
 * Each section is mapped on its own. Pricing, ticketing and the event signal come from PriceMapper
 * and the receiver's toTicketing and getEventSignal.
 */
internal fun BffResponse.toDomain(): BffEvent {
    val basicInfo = info.toDomain()
    // A missing discounts block becomes NoDiscount rather than an empty HasDiscount.
    val discount = discounts?.toDomain() ?: EventDiscount.NoDiscount
    val gallery = gallery.toDomain()
    val goodToKnow = goodToKnow.toDomain()
    val agenda = agenda.toDomain()
    val organizer = organizer.toDomain()
    val overview = overview.toDomain()
    val availability = responseAvailability.toDomain()
    val checkoutFlow = checkoutFlow.toDomain()
    // The venue mapper gets the online flag and start time from info, because the venue DTO itself
    // may be null.
    val venue = venue.toDomain(info.isOnline.orFalse(), info.start)
    val pricing = PriceMapper.fromBffResponse(this)
    val ticketing = toTicketing()
    val eventSignal = getEventSignal()
    // A null ticketAvailability or a null hasAvailableTickets counts as false, so the negation is
    // true. For example, null availability with status ON_SALE gives isPromoCode = true.
    val noTicketsButOnSale = ticketAvailability?.hasAvailableTickets.orFalse().not() &&
        info.eventSalesStatus == SalesStatusDto.ON_SALE
    val partialLineup = lineup?.toDomain() ?: PartialLineup.NoPartialLineup
    return BffEvent(
        basicInfo = basicInfo,
        discounts = discount,
        gallery = gallery,
        goodToKnow = goodToKnow,
        agenda = agenda,
        organizer = organizer,
        overview = overview,
        checkoutFlow = checkoutFlow,
        venue = venue,
        pricing = pricing,
        availability = availability,
        ticketing = ticketing,
        eventSignal = eventSignal,
        isPromoCode = noTicketsButOnSale,
        lineup = partialLineup
    )
}

/**
 * Matching is exact and case-sensitive, so null, "Widget" or any other string maps to OTHER.
 */
internal fun String?.toDomain(): CheckoutFlow = when (this) {
    "widget" -> CheckoutFlow.WIDGET
    "external" -> CheckoutFlow.EXTERNAL
    else -> CheckoutFlow.OTHER
}

/**
 * A present venue DTO wins even for online events. Online without a venue gives Online carrying
 * the start time, and anything else is ToBeAnnounced.
 */
internal fun VenueResponse?.toDomain(isOnline: Boolean, start: DateAndTime): Venue {
    return when {
        // Missing text fields become empty strings and missing coordinates become 0.0. Address
        // lines are joined with newlines.
        this != null -> Venue.Info(
            id = id,
            name = name.orEmpty(),
            city = address?.city.orEmpty(),
            country = address?.country.orEmpty(),
            multilineDisplayAddress = address?.localizedMultiLineAddressDisplay?.joinToString("\n")
                .orEmpty(),
            latitude = address?.latitude?.toDouble() ?: 0.0,
            longitude = address?.longitude?.toDouble() ?: 0.0,
            region = address?.region.orEmpty()
        )

        isOnline -> Venue.Online(start = start)
        else -> Venue.ToBeAnnounced
    }
}

/**
 * Fields the response does not carry get fixed defaults: not liked, zero duration, empty owner and
 * category strings, and no place id. Nullable flags default to false.
 */
internal fun BasicInfoResponse.toDomain(): BasicInfo {
    return BasicInfo(
        id = id,
        title = name,
        summary = summary.orEmpty(),
        ticketsUrl = ticketsUrl.orEmpty(),
        url = url.orEmpty(),
        liked = false,
        online = isOnline.orFalse(),
        protected = isProtectedEvent.orFalse(),
        status = status.toDomain(),
        duration = Duration.ZERO,
        listed = isListed.orFalse(),
        ownerId = "",
        category = "",
        subcategory = "",
        placeId = null,
        refundPolicy = refundPolicy.toDomain(),
        ageRestriction = ageRestriction.toDomain(),
        seriesId = seriesId.orEmpty(),
        startDate = start,
        endDate = end
    )
}

/**
 * A null response falls back to Availability's default constructor values.
 */
internal fun AvailabilityResponse?.toDomain(): Availability {
    return if (this != null) {
        Availability(isAvailable, isDegraded)
    } else {
        Availability()
    }
}

/**
 * The same HTML is scanned three times. The text keeps everything except img and iframe tags, and
 * the URL lists follow the order of the tags in the HTML.
 */
internal fun OverviewResponse?.toDomain(): Overview {
    return if (this != null) {
        Overview.HasOverview(
            overviewHTML.removeImagesVideos(),
            overviewHTML.extractImages(),
            overviewHTML.extractVideoUrls()
        )
    } else {
        Overview.NoOverview
    }
}

/**
 * A gallery exists only when there is at least one image or at least one video.
 */
internal fun GalleryResponse?.toDomain(): Gallery {
    return if (this != null && (images.isNotEmpty() || videos.isNotEmpty())) {
        // The image variant depends on videos. With no videos each image uses its landscape URL;
        // if any video is present, images use the square URL. For example, 3 images and 0 videos
        // give landscape URLs.
        val imagesDomain = images.map { image ->
            ImageResource(
                id = image.id,
                url = if (videos.isEmpty()) image.landscape1080Url else image.square1080Url,
                originalUrl = image.originalUrl
            )
        }
        // A null video entry becomes an empty string, so the list keeps one entry per video.
        val videosDomain = videos.map { video -> video?.url.orEmpty() }
        Gallery.HasGallery(images = imagesDomain, videos = videosDomain)
    } else {
        Gallery.NoGallery
    }
}

/**
 * Discounts are collected in a fixed order: BOGO, then early bird, then at most one open discount.
 */
internal fun DiscountsResponse.toDomain(): EventDiscount {
    val output: MutableList<Discount> = mutableListOf()
    if (hasBogoTickets) {
        output.add(Discount.BogoDiscount)
    }
    if (hasEarlyBirdTickets) {
        output.add(Discount.EarlyBirdDiscount)
    }
    val openDiscount = openDiscount
    val amountOff = openDiscount?.amountOff
    // An amount off takes priority, and percent off is read only when the amount is absent.
    // toInt() runs before the multiplication, so a numeric 12.75 becomes 12 and then 1200. With no
    // currency, the default locale's currency is used; Currency.getInstance throws if that locale
    // has no supported country.
    if (openDiscount != null && amountOff != null) {
        output.add(
            Discount.OpenDiscount.AmountOff(
                amount = amountOff.toInt() * 100,
                currency = openDiscount.currency
                    ?: Currency.getInstance(Locale.getDefault()).currencyCode,
                code = openDiscount.code.orEmpty()
            )
        )
    } else {
        // percentOff is truncated by toInt(), so 15.9 becomes 15.
        openDiscount?.percentOff?.let { percentOff ->
            output.add(
                Discount.OpenDiscount.PercentOff(
                    amount = percentOff.toInt(),
                    code = openDiscount.code.orEmpty()
                )
            )
        }
    }
    // HasDiscount is therefore never built with an empty list.
    return if (output.isNotEmpty()) {
        EventDiscount.HasDiscount(output)
    } else {
        EventDiscount.NoDiscount
    }
}

/**
 * Null FAQs become an empty list. Highlights and refund policy go through their own mappers, which
 * handle their own nulls.
 */
internal fun GoodToKnowResponse?.toDomain(): GoodToKnow {
    return if (this != null) {
        GoodToKnow.HasGoodToKnow(
            highlights = highlights.toDomain(),
            refundPolicy = refundPolicy.toDomain(),
            faqs = faqs?.map { response -> response.toDomain() } ?: emptyList()
        )
    } else {
        GoodToKnow.NoGoodToKnow
    }
}

/**
 * A present agenda with null tabs still gives HasAgenda with no tracks, which is distinct from a
 * null agenda giving NoAgenda.
 */
internal fun AgendaResponse?.toDomain(): Agenda {
    return if (this != null) {
        Agenda.HasAgenda(tracks = (tabs ?: emptyList()).map { response -> response.toDomain() })
    } else {
        Agenda.NoAgenda
    }
}

/**
 * Every present organizer is typed ORGANIZATION with followers shown. Missing counts become 0 and
 * missing tenure becomes zero.
 */
private fun OrganizerDto?.toDomain(): Organizer {
    return when {
        this != null -> Organizer.Info(
            id = id,
            name = name.orEmpty(),
            summary = summary.orEmpty(),
            image = image?.let { response ->
                ImageResource(
                    id = response.id,
                    url = response.url
                )
            },
            followers = followers ?: 0,
            events = events ?: 0,
            tenure = tenure ?: Duration.ZERO,
            isShowingFollowers = true,
            verified = verified,
            badgeType = badgeType.orEmpty(),
            following = following.orFalse(),
            type = Organizer.Type.ORGANIZATION
        )

        else -> Organizer.NoOrganizer
    }
}

/**
 * Null slots give a track with an empty slot list.
 */
internal fun TabResponse.toDomain() = Track(title, (slots ?: emptyList()).map { it.toDomain() })

/**
 * The schedule goes through createSafeTimeRange, so malformed times give an open range instead of
 * an exception.
 */
internal fun SlotResponse.toDomain() =
    Slot(
        title = title,
        description = description,
        schedule = createSafeTimeRange(startTime, endTime),
        hosts = hosts?.map { host -> host.toDomain() } ?: emptyList()
    )

internal fun HostResponse.toDomain(): Host {
    return Host(
        name = name,
        image = image
    )
}

/**
 * Door and next-session values are passed through unchanged. The enum-like fields fall back
 * through their nullable mappers.
 */
internal fun HighlightsResponse.toDomain(): Highlights {
    return Highlights(
        ageRestriction = ageRestriction.toDomain(),
        parking = parking.toDomain(),
        doorOpen = doors,
        nextSession = nextSession,
        locationType = locationType.toDomain(),
        duration = duration.toEventDuration()
    )
}

/**
 * Only durations of at least one whole minute count as known. For example, 30 seconds has
 * inWholeMinutes 0 and maps to Unknown, as do zero and negative durations.
 */
private fun Duration?.toEventDuration(): EventDuration =
    if (this != null && this.inWholeMinutes > 0) {
        EventDuration.Known(duration = this)
    } else {
        EventDuration.Unknown
    }

internal fun RefundPolicyResponse?.toDomain(): BffRefundPolicy {
    return (if (this != null) {
        BffRefundPolicy.HasPolicy(
            policyType = policyType.toDomain(),
            isRefundAllowed = isRefundAllowed,
            validDays = validDays,
            isRefundRequestOrganizer = refundRequestOrganizer
        )
    } else {
        BffRefundPolicy.NoPolicy
    })
}

internal fun FaqResponse.toDomain(): Faq =
    Faq(question = this.question, answer = this.answer)

internal fun LocationTypeResponse?.toDomain(): LocationType = when (this) {
    LocationTypeResponse.IN_PERSON -> LocationType.IN_PERSON
    LocationTypeResponse.TO_BE_ANNOUNCED -> LocationType.TO_BE_ANNOUNCED
    else -> LocationType.ONLINE // returns online in case of missing data
}

/**
 * Null or any unmatched constant becomes MISSING, whereas the location type falls back to ONLINE.
 */
internal fun ParkingResponse?.toDomain(): Parking = when (this) {
    ParkingResponse.FREE -> Parking.FREE
    ParkingResponse.PAID -> Parking.PAID
    ParkingResponse.NO -> Parking.NO
    else -> Parking.MISSING
}

/**
 * Only tags with a quoted src are matched. The capture stops at the first quote, so an unquoted
 * src is not extracted.
 */
private fun String.extractImages(): List<String> {
    val imgRegex = Regex("""<img[^>]+src\s*=\s*['"]([^'"]+)['"][^>]*>""")
    return imgRegex.findAll(this).map { it.groupValues[1] }.toList()
}

/**
 * Only iframe sources are collected as video URLs; other tags such as video are not matched.
 */
private fun String.extractVideoUrls(): List<String> {
    val videoRegex = Regex("""<iframe[^>]+src\s*=\s*['"]([^'"]+)['"][^>]*>""")
    return videoRegex.findAll(this).map { it.groupValues[1] }.toList()
}

/**
 * The patterns match those of the extractors, so exactly the tags whose URLs were extracted are
 * removed. Tags without a quoted src stay in the text.
 */
private fun String.removeImagesVideos(): String {
    val imgRegex = Regex("""<img[^>]+src\s*=\s*['"]([^'"]+)['"][^>]*>""")
    val result = imgRegex.replace(this, "")
    val videoRegex = Regex("""<iframe[^>]+src\s*=\s*['"]([^'"]+)['"][^>]*>""")
    return videoRegex.replace(result, "")
}

/**
 * Times are parsed with LocalTime.parse's ISO format, such as "09:30" or "09:30:15". Any exception
 * drops both sides, even when only one side is malformed.
 */
private fun createSafeTimeRange(
    startTimeStr: String?,
    endTimeStr: String?
): DateTimeRange {
    try {
        val startTime = startTimeStr?.takeIf { it.isNotEmpty() }?.let { DateAndTime.Valid.TimeOnly(LocalTime.parse(it)) }
        val endTime = endTimeStr?.takeIf { it.isNotEmpty() }?.let { DateAndTime.Valid.TimeOnly(LocalTime.parse(it)) }
        return when {
            startTime != null && endTime != null -> {
                // An end before the start means the slot runs past midnight
                if (startTime > endTime) {
                    // An overnight slot is anchored to the current date when mapping runs. For
                    // example, 22:00 to 02:00 becomes today 22:00 to tomorrow 02:00. The raw
                    // strings are parsed again here because they were already known to parse;
                    // equal times are not treated as overnight.
                    val today = LocalDate.now()
                    return DateTimeRange(
                        start = DateAndTime.Valid.WithTime(today, LocalTime.parse(startTimeStr)),
                        end = DateAndTime.Valid.WithTime(today.plusDays(1), LocalTime.parse(endTimeStr))
                    )
                }
                DateTimeRange(startTime, endTime)
            }

            // A one-sided range keeps the side that parsed and leaves the other null.
            startTime != null -> DateTimeRange(startTime, null)
            endTime != null -> DateTimeRange(null, endTime)
            else -> DateTimeRange(null, null)
        }
    } catch (e: Exception) {
        return DateTimeRange(null, null)
    }
}
