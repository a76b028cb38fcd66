/*
 * Describes an event's sales state as decoded by Gson: a required sales status plus an optional
 * message, its code and its type. Each enum constant is bound to a snake_case JSON string through
 * SerializedName. Under Gson's default enum handling, a JSON value that matches no constant
 * decodes to null, and the nullable code and type fields can hold that null.
 */
package com.callevik.legacy.models.destination

import com.google.gson.annotations.SerializedName

class EventSalesStatus(
    @SerializedName("default_message") val defaultMessage: String?,
    @SerializedName("sales_status") val salesStatus: SalesStatus,
    @SerializedName("message") val message: String?,
    @SerializedName("message_code") val messageCode: MessageCode?,
    @SerializedName("message_type") val messageType: MessageType?
) {
    /**
     * Overall sales state of the event, kept apart from the message fields, which describe what to
     * show.
     */
    enum class SalesStatus {
        @SerializedName("on_sale")
        ON_SALE,

        @SerializedName("not_yet_on_sale")
        NOT_YET_ON_SALE,

        @SerializedName("sales_ended")
        SALES_ENDED,

        @SerializedName("sold_out")
        SOLD_OUT,

        @SerializedName("unavailable")
        UNAVAILABLE
    }

    enum class MessageCode {
        @SerializedName("tickets_not_yet_on_sale")
        TICKETS_NOT_YET_ON_SALE,

        @SerializedName("tickets_with_sales_ended")
        TICKETS_WITH_SALES_ENDED,

        @SerializedName("tickets_sold_out")
        TICKETS_SOLD_OUT,

        @SerializedName("tickets_unavailable")
        TICKETS_UNAVAILABLE,

        @SerializedName("tickets_at_the_door")
        TICKETS_AT_THE_DOOR,

        @SerializedName("event_cancelled")
        EVENT_CANCELLED,

        @SerializedName("event_postponed")
        EVENT_POSTPONED
    }

    /**
     * Repeats the MessageCode values and adds FREE and TICKETS; names the two enums share use the
     * same JSON strings.
     */
    enum class MessageCodeSignal {
        @SerializedName("free")
        FREE,

        @SerializedName("tickets_with_sales_ended")
        TICKETS_WITH_SALES_ENDED,

        @SerializedName("tickets_sold_out")
        TICKETS_SOLD_OUT,

        @SerializedName("event_cancelled")
        EVENT_CANCELLED,

        @SerializedName("event_postponed")
        EVENT_POSTPONED,

        @SerializedName("tickets")
        TICKETS,

        @SerializedName("tickets_unavailable")
        TICKETS_UNAVAILABLE,

        @SerializedName("tickets_at_the_door")
        TICKETS_AT_THE_DOOR,

        @SerializedName("tickets_not_yet_on_sale")
        TICKETS_NOT_YET_ON_SALE
    }

    /**
     * Kind of message carried, decoded from the default, canonical or custom JSON value.
     */
    enum class MessageType {
        @SerializedName("default")
        DEFAULT,

        @SerializedName("canonical")
        CANONICAL,

        @SerializedName("custom")
        CUSTOM
    }
}
