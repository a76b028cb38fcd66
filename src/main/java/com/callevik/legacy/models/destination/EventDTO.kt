/*
 * Models an event read from JSON through Gson and turns it into a DestinationEvent. Gson fills
 * each field from its SerializedName key. toDestinationEvent then reads the nested start and end
 * EventDate values. Their getters turn each local timestamp into short date and time strings,
 * which are passed along with the flags and ids into the DestinationEvent constructor. The
 * companion CREATOR is the static field that Android's Parcelable contract looks up.
 */
package com.callevik.legacy.models.destination

import android.os.Parcelable
import com.callevik.android.language.core.time.parseFlexibleDate
import com.callevik.android.language.core.time.toShortDate
import com.callevik.android.language.core.time.toShortTime
import com.callevik.legacy.models.common.ImageResource
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName
import java.text.ParseException

@ApiContract
@Suppress("LongParameterList")
@Deprecated("If you need this DTO for creators, please create a new DTO using Moshi instead of Gson in your module.")
data class EventDTO(
    @SerializedName("id")
    @ApiContract(required = true)
    val destinationId: String,

    @SerializedName("url")
    @ApiContract(required = true)
    val url: String,

    @SerializedName("organization_id")
    val organizationId: String? = null,

    @Flatten("name::text")
    @ApiContract(required = true)
    val name: String,

    @SerializedName("status")
    val status: EventLiveStatus? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("online_event")
    @ApiContract(required = true)
    val isOnlineEvent: Boolean,

    @SerializedName("is_series")
    @ApiContract(required = true)
    val isSeries: Boolean,

    @SerializedName("is_series_parent")
    val isSeriesParent: Boolean?,

    @SerializedName("summary")
    val summary: String?,

    @SerializedName("start")
    @ApiContract(required = true)
    val start: EventDate,

    @SerializedName("end")
    val end: EventDate? = null,

    @SerializedName("hide_start_date")
    @ApiContract(required = true)
    val hideStartDate: Boolean,

    @SerializedName("hide_end_date")
    @ApiContract(required = true)
    val hideEndDate: Boolean,

    @SerializedName("is_free")
    @ApiContract(required = true)
    val isFree: Boolean,

    @SerializedName("is_locked")
    @ApiContract(required = true)
    val isLocked: Boolean,

    @SerializedName("organizer_id")
    val organizerId: String? = null,

    @SerializedName("venue_id")
    val venueId: String? = null,

    @SerializedName("logo")
    val image: ImageResource? = null,

    @SerializedName("event_sales_status")
    val eventSalesStatus: EventSalesStatus?,

    @SerializedName("locale")
    @ApiContract(required = true)
    val locale: String,

    @Flatten("has_digital_content::digital_content_url")
    val digitalContentURL: String?
) : GsonParcelable(), ApiObject {

    // The JSON id doubles as the public object id, so the two always hold the same value.
    override val publicObjectId: String get() {
        return destinationId
    }

    // Holds one event time in three string forms; only local is read by the getters below, while
    // utc and timeZone are kept as received.
    data class EventDate(
        @SerializedName("timezone")
        @ApiContract(required = true)
        val timeZone: String,

        @SerializedName("local")
        @ApiContract(required = true)
        val local: String,

        @SerializedName("utc")
        @ApiContract(required = true)
        val utc: String
    ) {
        /**
         * Recomputed on each access: local is parsed anew every time, so a malformed local string
         * throws here rather than when Gson deserializes it.
         */
        val localDateString: String
            @Throws(ParseException::class)
            get() = toShortDate(parseFlexibleDate(local))

        /**
         * Parses local a second time, independently of localDateString.
         */
        val localTimeString: String
            @Throws(ParseException::class)
            get() = toShortTime(parseFlexibleDate(local))
    }

    // A ParseException from any of the four getters aborts the whole conversion, and no partial
    // DestinationEvent is returned.
    @Throws(ParseException::class)
    fun toDestinationEvent(): DestinationEvent {
        val startDate = start.localDateString
        // A missing end leaves both endDate and endTime null, while start must always parse.
        val endDate = end?.localDateString
        val startTime = start.localTimeString
        val endTime = end?.localTimeString
        // Arguments are positional, so their order must match the DestinationEvent constructor
        // exactly; destinationId fills two slots, and only start.timeZone is passed, never the end
        // time zone.
        return DestinationEvent(
            destinationId,
            null,
            null,
            false,
            true,
            isFree,
            isLocked,
            name,
            url,
            summary,
            image,
            destinationId,
            startDate,
            startTime,
            endDate,
            endTime,
            start.timeZone,
            null,
            null,
            false,
            null,
            null,
            0,
            isOnlineEvent,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            hideStartDate,
            hideEndDate,
            status,
            eventSalesStatus,
            digitalContentURL,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    // Gson maps the wire values all, past and current_future to these constants by their
    // SerializedName.
    enum class Status {
        @SerializedName("all")
        ALL,

        @SerializedName("past")
        PAST,

        @SerializedName("current_future")
        CURRENT_FUTURE
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(EventDTO::class.java)

        /**
         * Same key that begins the digitalContentURL path above.
         */
        const val EXPAND = "has_digital_content"
    }
}
