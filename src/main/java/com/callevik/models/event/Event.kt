/*
 * Describes one event as read from the Callevik API: Gson fills the fields from JSON through
 * @SerializedName keys and @Flatten paths, and GsonParcelable makes the whole object parcelable
 * through the shared CREATOR. The companion holds the expansion lists to request with event
 * fetches, plus a factory for a fixed placeholder event. A few derived members read the parsed
 * fields. status maps a missing status to OTHER, and isPublished and hasSales read status and
 * totalSales. moveStartDate rewrites start and end together so the event keeps its length.
 */
package com.callevik.models.event

import android.os.Parcelable
import com.callevik.models.checkout.CheckoutSettings
import com.callevik.models.common.AgeRestriction
import com.callevik.models.common.ImageResource
import com.callevik.models.common.RefundPolicyType
import com.callevik.models.network.ApiObject
import com.callevik.models.network.CalendarTypeAdapter
import com.callevik.models.network.Flatten
import com.callevik.models.network.GsonParcelable
import com.callevik.models.organizer.OrganizerProfile
import com.callevik.models.utilities.ApiContract
import com.callevik.models.venue.Venue
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Represents an Event object in the Callevik API
 */
@ApiContract
data class Event(
  // General Object Data
  @ApiContract(required = true) @SerializedName("id")
  val eventId: String,
  @ApiContract(required = true) @SerializedName("organization_id")
  val organizationId: String,
  @ApiContract(required = true) @SerializedName("resource_uri")
  val resourceUri: String,
  @ApiContract(required = true) @SerializedName("created")
  val created: Date,
  @SerializedName("status") val statusInternal: Status?,

  // Event Details
  @Flatten("name::text") var textName: String?,
  @Flatten("summary") var textDescription: String?,
  @ApiContract(required = true) @SerializedName("url")
  val eventUrl: String,
  @SerializedName("logo") var logo: ImageResource?,
  @ApiContract(required = true) @SerializedName("start") var start: Calendar,
  @ApiContract(required = true) @SerializedName("end") var end: Calendar,
  @ApiContract(required = true) @SerializedName("organizer") var organizer: OrganizerProfile,
  @SerializedName("venue") var venue: Venue?,
  @SerializedName("category_id") var categoryId: String?,
  @SerializedName("format_id") var formatId: String?,
  @ApiContract(required = true) @SerializedName("currency") var currency: String,
  @ApiContract(required = true) @SerializedName("is_free") val isFree: Boolean,
  @ApiContract(required = true) @SerializedName("online_event") var onlineEvent: Boolean,
  @ApiContract(required = true) @SerializedName("listed") var isListed: Boolean,
  @SerializedName("password") var password: String?,
  @ApiContract(required = true) @SerializedName("invite_only") var isInviteOnly: Boolean,
  @SerializedName("series_id") val seriesId: String?,
  @ApiContract(required = true) @SerializedName("is_series") val isSeries: Boolean,
  @ApiContract(required = true) @SerializedName("is_series_parent") val isSeriesParent: Boolean,
  @ApiContract(required = true) @SerializedName("is_reserved_seating") val isReservedSeating: Boolean,
  @Flatten("mobile_display::has_structured_content")
  @ApiContract(required = true) val hasStructuredContent: Boolean,

  // Aggregate Ticket Data
  @SerializedName("capacity")
  @ApiContract(required = true) var capacity: Int,
  @SerializedName("capacity_is_custom")
  @ApiContract(required = true) var capacityIsCustom: Boolean,

  // Display Settings and Publishable Events
  @ApiContract(required = true) @SerializedName("display_settings") val displaySettings: DisplaySettings,
  @SerializedName("edit_description") val editDescription: EventDescription?,

  // Checkout Settings
  @SerializedName("checkout_settings") val checkoutSettings: List<CheckoutSettings>?,

  // Event Dates
  @ApiContract(required = true) @SerializedName("hide_start_date") var hideStartDate: Boolean,
  @ApiContract(required = true) @SerializedName("hide_end_date") var hideEndDate: Boolean,

  // Sales Data
  @Flatten("pending_refund_requests::quantity")
  @ApiContract(required = true) val pendingRefundRequests: Int,
  @Flatten("refund_policy::refund_policy") var refundPolicy: RefundPolicyType?,
  @Flatten("sales_data_with_null::gross") val grossSales: BigDecimal?,
  @Flatten("sales_data_with_null::net") val netSales: BigDecimal?,
  @Flatten("sales_data_with_null::total_ticket_sales")
  @ApiContract(required = true) val totalSales: Int,
  @Flatten("sales_data_with_null::max_possible_ticket_sales")
  @ApiContract(required = true) val maxSales: Int,

  // Music event properties
  @Flatten("music_properties::presented_by") var presentedBy: String?,
  @Flatten("music_properties::door_time") var doorTime: Date?,
  @Flatten("music_properties::age_restriction") var ageRestriction: AgeRestriction?,

  // Listing properties
  @Flatten("listing_properties::seatmap_thumbnail_url") var seatmapThumbnailUrl: String? = null
) : GsonParcelable(), ApiObject {

  // Holds the static pieces shared by all events: the Parcelable creator, the expansion strings
  // and the placeholder factory.
  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Event::class.java)

    /* Various relations to expand when getting events from any methods */

    /**
     * Expansions required to fill an organizer's event list
     */
    const val ORGANIZER_LIST_EXPANSIONS =
      "venue,logo,display_settings,organizer,organizer.logo,sales_data_with_null,mobile_display"

    /**
     * Expansions required to get all required and displayed details for an organizer's event.
     */
    const val ORGANIZER_DETAIL_EXPANSIONS = ORGANIZER_LIST_EXPANSIONS +
      ",access_control_config,edit_description,checkout_settings.user_instrument,pending_refund_requests,refund_policy," +
      "music_properties,listing_properties"

    /**
     * Creates a placeholder [Event] with fixed fake details, using the default time zone
     * for its start and end dates.
     *
     * @param organizationId The organization to tie an event to
     * @return The fake event
     */
    fun newFakeLocationEvent(organizationId: String): Event {
      // Both dates are fixed UTC instants, but the calendars carry the device's default zone id,
      // so they display in local time.
      val timeZone = TimeZone.getDefault().id
      // The fake id is reused to build both the resource URI and the event URL, so all three stay
      // consistent.
      val eventId = "fake"
      val resourceUri = "v3mock/events/$eventId/"
      val eventUrl = "http://www.callevik.com/e/$eventId"
      val start = CalendarTypeAdapter.getCalendar(timeZone, "2040-01-01T12:00:00Z")
      val end = CalendarTypeAdapter.getCalendar(timeZone, "2040-01-02T12:00:00Z")
      val editDescription = EventDescription(null, null)
      // Set to the current time, so two placeholders made at different moments differ in created.
      val created = Date()
      // Builds its URI from resourceUri, which gives "v3mock/events/fake/display_settings/".
      val displaySettings =
        DisplaySettings("${resourceUri}display_settings/", true, true, false, false)
      val textName = "Test Event"
      val organizerProfile = OrganizerProfile()
      // The arguments are positional and must follow the constructor order. After "USD" they give
      // isFree true, onlineEvent false, isListed true, an empty password and isInviteOnly false,
      // and capacity and all sales counts are 0. With status LIVE and totalSales 0, isPublished()
      // is true and hasSales() is false. seatmapThumbnailUrl is left to its null default.
      val locationEvent = Event(
        eventId, organizationId, resourceUri, created, Status.LIVE, textName, null,
        eventUrl, null, start, end, organizerProfile, null,
        null, null, "USD", true, false, true, "", false, null, false,
        false, false, false, 0, false, displaySettings, editDescription, null, false,
        false, 0, null, null, null, 0,
        0, null, null, null
      )
      return locationEvent
    }
  }

  /**
   * Status values for API reference
   *
   * Status represents the event's current state; [OTHER] is used when none is given.
   */
  enum class Status {
    /**
     * Each constant except OTHER is matched to the lowercase string in the JSON "status" field.
     */
    @SerializedName("draft") DRAFT,
    @SerializedName("canceled") CANCELED,
    @SerializedName("live") LIVE,
    @SerializedName("started") STARTED,
    @SerializedName("ended") ENDED,
    @SerializedName("completed") COMPLETED,
    @SerializedName("deleted") DELETED,
    /**
     * Has no JSON name, so it is never parsed from JSON by name and is reached only through the
     * status getter's fallback.
     */
    OTHER
  }

  /** See [Status]. Falls back to [Status.OTHER] when no status is set. */
  val status: Status get() = statusInternal ?: Status.OTHER

  // Satisfies ApiObject by exposing the API id as the public identifier.
  override val publicObjectId get() = eventId

  // Only DRAFT and CANCELED count as unpublished. ENDED, DELETED and OTHER all return true,
  // including an event whose JSON had no status.
  fun isPublished() = (status != Status.DRAFT && status != Status.CANCELED)

  // A null refund policy (for example when refund_policy was not expanded) is reported as UNKNOWN
  // instead of null.
  fun getRefundPolicySafe() = refundPolicy ?: RefundPolicyType.UNKNOWN

  fun moveStartDate(calendar: Calendar) {
    // The length is taken from the current start and end before start is replaced, and it is
    // truncated to whole seconds. For example, a noon-to-noon event gives 86400.
    val duration = ((end.timeInMillis - start.timeInMillis) / 1000).toInt()
    // The copy keeps the add below from changing the caller's calendar. start, however, stores the
    // given instance itself.
    val newEnd = calendar.clone() as Calendar
    // The end is built in the new calendar's time zone. A new start of 09:00 on 1 March plus 86400
    // seconds gives an end of 09:00 on 2 March.
    newEnd.add(Calendar.SECOND, duration)
    start = calendar
    end = newEnd
  }

  // True only when at least one ticket has sold. Pending refunds and the gross amount are not
  // considered.
  fun hasSales() = totalSales > 0
}
