package com.callevik.organizer.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.callevik.legacy.models.sell.PaymentInstrument
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The id stays null until Room inserts the row and assigns one, and the date defaults to the
 * moment the object is built.
 */
@Entity(tableName = "sales_on_device")
class SalesOnDevice(

    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,

    var type: Type = Type.SALE,

    var date: Date = Date(),

    @ColumnInfo(name = "event_id")
    val eventId: String,

    @ColumnInfo(name = "order_id")
    val orderId: String,

    @ColumnInfo(name = "attendee_id")
    val attendeeId: String,

    @ColumnInfo(name = "ticket_class_id")
    val ticketClassId: String,

    @ColumnInfo(name = "instrument_type")
    val instrumentType: PaymentInstrument.Type,

    @ColumnInfo(name = "currency")
    val currency: String,

    @ColumnInfo(name = "total")
    val total: Double
) {
    enum class Type {
        /**
         * Gson writes these constants as the lowercase strings sale and refund.
         */
        @SerializedName("sale")
        SALE,
        @SerializedName("refund")
        REFUND
    }
}
