/*
 * Records one sales_on_device row per attendee for completed sales and for nonzero refunds, and
 * reads the rows back as daily totals. Both public save overloads build SalesOnDevice values and
 * hand each one to the protected Room insert. getTotals exposes the grouped sums as LiveData, and
 * deleteAll empties the table.
 */
package com.callevik.organizer.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.refund.RefundState
import com.callevik.legacy.models.sell.PaymentInstrument

@Dao
abstract class SalesOnDeviceDao {

    /**
     * New rows carry a null id and get a fresh one, so REPLACE only applies when an explicit id
     * collides.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun save(sale: SalesOnDevice): Long

    /**
     * Attendees without grossCosts are skipped, so fewer rows than attendees may be written, and
     * every row uses the given instrument type.
     */
    fun save(order: Order, attendees: List<Attendee>, instrumentType: PaymentInstrument.Type) {
        for (attendee in attendees) {
            attendee.grossCosts?.let {
                val sale = SalesOnDevice(
                    type = SalesOnDevice.Type.SALE,
                    eventId = order.eventId,
                    orderId = order.orderId,
                    attendeeId = attendee.attendeeId,
                    ticketClassId = attendee.ticketClassId,
                    instrumentType = instrumentType,
                    currency = it.currency,
                    total = it.value.toDouble()
                )
                save(sale)
            }
        }
    }

    /**
     * Every refund row is stored as CASH, and results whose refund is null or zero write nothing.
     */
    fun save(refund: RefundState) {
        refund.refunds.values.forEach { refundResult ->
            refundResult.refund?.takeIf { !it.isZero }?.let { refundCosts ->
                val sale = SalesOnDevice(
                    type = SalesOnDevice.Type.REFUND,
                    eventId = refund.order.eventId,
                    orderId = refund.order.orderId,
                    attendeeId = refundResult.attendee.attendeeId,
                    ticketClassId = refundResult.attendee.ticketClassId,
                    instrumentType = PaymentInstrument.Type.CASH,
                    currency = refundCosts.currency,
                    total = refundCosts.value.toDouble()
                )
                save(sale)
            }
        }
    }

    /**
     * fromDate and toDate both come from DATE(date), so each result covers one day for each type,
     * event, ticket class, instrument and currency. For example, two 10.0 sales on the same day
     * sum to total 20.0 with count 2.
     */
    @Query(
        """
            SELECT type, DATE(date) as fromDate, DATE(date) as toDate, event_id as eventId,
                ticket_class_id as ticketClassId, instrument_type as instrumentType, currency,
                SUM(total) as total, COUNT(*) as count
            FROM sales_on_device
            GROUP BY DATE(date), type, event_id, ticket_class_id, instrument_type, currency
            """
    )
    abstract fun getTotals(): LiveData<List<SalesTotalsQueryResult>>

    /**
     * Removes every recorded row for all events.
     */
    @Query(
        """
            DELETE FROM sales_on_device
            """
    )
    abstract fun deleteAll()
}
