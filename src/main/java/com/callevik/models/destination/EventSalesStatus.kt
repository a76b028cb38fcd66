package com.callevik.models.destination

import com.google.gson.annotations.SerializedName

/**
 * Sales state of an event; only salesStatus is non-nullable, and the other fields may arrive null.
 */
class EventSalesStatus(
  /** The default message for this status. */
  @SerializedName("default_message") val defaultMessage: String?,
  /**
   * A slug representing the current status of sales for the event.
   * * on_sale: sales are open
   * * not_yet_on_sale: sales have not yet started
   * * sales_ended: sales have ended
   * * sold_out: no more tickets remain
   * * unavailable: tickets are unavailable
   */
  @SerializedName("sales_status") val salesStatus: SalesStatus,
  /** The message configured for this status, if any. */
  @SerializedName("message") val message: String?,
  /**
   * The code of the this status message
   * * tickets_not_yet_on_sale: tickets are not yet on sale
   * * tickets_with_sales_ended: tickets with sales have ended
   * * tickets_sold_out: tickets are sold out
   * * tickets_unavailable: tickets are unavailable
   * * tickets_at_the_door: tickets are available at the door
   * * event_cancelled: event is cancelled
   * * event_postponed: event is postponed
   */
  @SerializedName("message_code") val messageCode: MessageCode?,
  /**
   * The type of the this status message
   * * default: a default message
   * * canonical: a canonical message
   * * custom: a custom message
   */
  @SerializedName("message_type") val messageType: MessageType?
) {
  /**
   * Each constant binds to the JSON slug in its SerializedName, so renaming a constant is safe but
   * changing a slug breaks parsing.
   */
  enum class SalesStatus {
    @SerializedName("on_sale") ON_SALE,
    @SerializedName("not_yet_on_sale") NOT_YET_ON_SALE,
    @SerializedName("sales_ended") SALES_ENDED,
    @SerializedName("sold_out") SOLD_OUT,
    @SerializedName("unavailable") UNAVAILABLE
  }

  /**
   * Slugs follow the message_code values listed on the property above.
   */
  enum class MessageCode {
    @SerializedName("tickets_not_yet_on_sale") TICKETS_NOT_YET_ON_SALE,
    @SerializedName("tickets_with_sales_ended") TICKETS_WITH_SALES_ENDED,
    @SerializedName("tickets_sold_out") TICKETS_SOLD_OUT,
    @SerializedName("tickets_unavailable") TICKETS_UNAVAILABLE,
    @SerializedName("tickets_at_the_door") TICKETS_AT_THE_DOOR,
    @SerializedName("event_cancelled") EVENT_CANCELLED,
    @SerializedName("event_postponed") EVENT_POSTPONED
  }

  /**
   * Slugs follow the message_type values listed on the property above.
   */
  enum class MessageType {
    @SerializedName("default") DEFAULT,
    @SerializedName("canonical") CANONICAL,
    @SerializedName("custom") CUSTOM
  }

  /**
   * Shares some slugs with MessageCode but adds free and tickets, and nothing in this class reads
   * it; keep the two lists apart.
   */
  enum class MessageCodeSignal {
    @SerializedName("free") FREE,
    @SerializedName("tickets_with_sales_ended") TICKETS_WITH_SALES_ENDED,
    @SerializedName("tickets_sold_out") TICKETS_SOLD_OUT,
    @SerializedName("event_cancelled") EVENT_CANCELLED,
    @SerializedName("event_postponed") EVENT_POSTPONED,
    @SerializedName("tickets") TICKETS,
  }
}
