/*
 * Finds an attendee by scanned barcode through the orders service, saves what the backend returns
 * in the local attendee store, then reads the attendee back from that store. The suspend invoke
 * only moves the work onto the IO dispatcher. The companion's lookupBlocking does the steps in
 * order: validate the barcode, find the first matching order, fetch that order's attendees,
 * convert and save them, then query the DAO by barcode. Every failure, including a network
 * exception, is reported as INVALID_BARCODE.
 */
package com.callevik.organizer.checkin.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.network.order.OrdersService
import com.callevik.organizer.checkin.enum_.CheckInError
import com.callevik.organizer.checkin.model.AttendeeByBarcodeResult
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.OrganizerEvent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Looks up an attendee by barcode on the backend server and stores the fetched attendees locally.
 */
class OnlineBarcodeLookup @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val ordersService: OrdersService,
    private val attendeeSyncDao: AttendeeSyncDao,
) {
    suspend operator fun invoke(
        organizerEvent: OrganizerEvent,
        barcode: String,
    ): Either<AttendeeByBarcodeResult.Error, AttendeeByBarcodeResult.Success> =
        withContext(dispatcher) { lookupBlocking(organizerEvent, barcode, attendeeSyncDao, ordersService) }

    /**
     * lookupBlocking takes its DAO and service as parameters, so it can be called without an
     * instance of this class.
     */
    companion object {
        // Performs the network calls synchronously; call it off the main thread.
        fun lookupBlocking(
            organizerEvent: OrganizerEvent,
            barcode: String,
            attendeeSyncDao: AttendeeSyncDao,
            ordersService: OrdersService,
        ): Either<AttendeeByBarcodeResult.Error, AttendeeByBarcodeResult.Success> {
            if (!BarcodeValidator.isValidBarcode(barcode)) {
                return Either.Left(AttendeeByBarcodeResult.Error(CheckInError.INVALID_BARCODE))
            }
            // An OrganizerEvent without an event has no id to search with, so it is treated like a
            // barcode that does not match.
            val eventId = organizerEvent.event?.eventId
                ?: return Either.Left(AttendeeByBarcodeResult.Error(CheckInError.INVALID_BARCODE))
            // Only the first order in the search content is used. A thrown exception is logged and
            // becomes null, so it is handled exactly like finding no order.
            val orderId = try {
                ordersService.getEventOrderByBarcode(eventId, barcode)
                    .execute()
                    .content
                    .firstOrNull()
                    ?.orderId
            } catch (e: Exception) {
                ELog.e("OnlineBarcodeLookup: failed to search order by barcode", e)
                null
            }
            if (orderId == null) {
                return Either.Left(AttendeeByBarcodeResult.Error(CheckInError.INVALID_BARCODE))
            }
            // Unlike the order search, a failure here returns straight from the catch block after
            // logging.
            val attendees = try {
                ordersService.getAttendees(orderId, null)
                    .execute()
                    .content
            } catch (e: Exception) {
                ELog.e("OnlineBarcodeLookup: failed to fetch attendees for order $orderId", e)
                return Either.Left(AttendeeByBarcodeResult.Error(CheckInError.INVALID_BARCODE))
            }
            if (attendees.isEmpty()) {
                return Either.Left(AttendeeByBarcodeResult.Error(CheckInError.INVALID_BARCODE))
            }

            // Attendees without a barcode string are dropped during conversion. When none remain,
            // nothing is saved, but the local lookup below still runs and may find an attendee
            // stored earlier.
            val syncs = attendees.mapNotNull { it.toAttendeeSync() }
            if (syncs.isNotEmpty()) {
                attendeeSyncDao.processAttendeeSyncList(organizerEvent, syncs)
            }

            // The result is read from the local store after the merge rather than taken from the
            // network response.
            val attendeeDbo = attendeeSyncDao.getAttendeeByBarcode(organizerEvent, barcode)
                ?: return Either.Left(AttendeeByBarcodeResult.Error(CheckInError.INVALID_BARCODE))

            // association is always null and primaryBarcode is always true for this lookup; only
            // isCheckedIn is taken from the stored barcode state.
            return Either.Right(
                AttendeeByBarcodeResult.Success(
                    attendeeSyncDao = attendeeDbo,
                    association = null,
                    isCheckedIn = attendeeDbo.attendeeSync.barcodeSync.isCheckedIn,
                    primaryBarcode = true,
                ),
            )
        }

        /**
         * Returns null when there is no barcode string, because a barcode is needed to build the
         * BarcodeSync.
         */
        private fun com.callevik.legacy.models.attendee.Attendee.toAttendeeSync(): AttendeeSync? {
            val barcodeString = this.barcodeString ?: return null
            // Each backend barcode status maps one to one onto the BarcodeSync status with the
            // same name.
            val status =
                when (this.barcodeStatus) {
                    Attendee.BarcodeStatus.USED -> BarcodeSync.Status.USED
                    Attendee.BarcodeStatus.UNUSED -> BarcodeSync.Status.UNUSED
                    Attendee.BarcodeStatus.REFUNDED -> BarcodeSync.Status.REFUNDED
                    Attendee.BarcodeStatus.DELETED -> BarcodeSync.Status.DELETED
                    Attendee.BarcodeStatus.INVALID -> BarcodeSync.Status.INVALID
                }
            // The attendee's created time fills all three time arguments, and the second argument
            // is null.
            val barcodeSync = BarcodeSync(
                barcodeString,
                null,
                this.created,
                this.created,
                this.created,
                status,
            )
            return AttendeeSync().apply {
                this.barcodeSync = barcodeSync
                id = this@toAttendeeSync.attendeeId
                eventId = this@toAttendeeSync.eventId
                orderId = this@toAttendeeSync.orderId
                firstName = this@toAttendeeSync.firstName
                lastName = this@toAttendeeSync.lastName
                ticketClassId = this@toAttendeeSync.ticketClassId
                // A missing ticket class name becomes an empty string, and both changed and
                // created take the attendee's created time.
                ticketClassName = this@toAttendeeSync.ticketClassName ?: ""
                isCancelled = this@toAttendeeSync.isCancelled
                changed = this@toAttendeeSync.created
                created = this@toAttendeeSync.created
            }
        }
    }
}
