/*
 * Resolves a scanned barcode to a locally stored attendee for check-in. It returns either a
 * Success (the attendee, an optional race-bib association, the checked-in flag and whether the
 * barcode was the attendee's own) or an Error. The invoke method runs on the injected IO
 * dispatcher. It first picks the event and any direct attendee match according to the scan scope,
 * then loads race-bib associations for the same barcode and rejects ambiguous matches. If no
 * attendee matched directly, it follows an association to its attendee. For single-event scans
 * with online check-in enabled, an online lookup is tried before reporting an invalid barcode, and
 * each outcome is logged through Develytics under one feature tag.
 */
package com.callevik.organizer.checkin.usecase

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.attendee.Association
import com.callevik.organizer.checkin.IsEnableOnlineBarcodeCheckinEnabled
import com.callevik.organizer.checkin.enum_.CheckInError
import com.callevik.organizer.checkin.model.AttendeeByBarcodeResult
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.AssociationDbo
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.scanner.utilities.ScanScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetAttendeeDetailsByBarcode @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val organizerEventDao: OrganizerEventDao,
    private val attendeeSyncDao: AttendeeSyncDao,
    private val associationDao: AssociationDao,
    private val isOnlineBarcodeCheckinEnabled: IsEnableOnlineBarcodeCheckinEnabled,
    private val onlineBarcodeLookup: OnlineBarcodeLookup,
    private val develytics: Develytics
) {
    /**
     * Operator invoke, so callers write getAttendeeDetailsByBarcode(scope, barcode); all database
     * work happens inside withContext on the IO dispatcher.
     */
    suspend operator fun invoke(
        scanScope: ScanScope,
        barcode: String
    ): Either<AttendeeByBarcodeResult.Error, AttendeeByBarcodeResult.Success> =
        withContext(dispatcher) {
            // Get event from local database
            val eventAndAttendee = when (scanScope) {
                is ScanScope.SingleEvent -> {
                    val eventPk = scanScope.eventPk
                    // An unknown event pk ends the lookup early with INVALID_BARCODE, before any
                    // association query.
                    val event = organizerEventDao.getOrganizerEventByPk(eventPk)
                        ?: return@withContext Either.Left(
                            AttendeeByBarcodeResult.Error(CheckInError.INVALID_BARCODE)
                        )

                    event to attendeeSyncDao.getAttendeeByBarcode(event, barcode)
                }
                is ScanScope.MultiSessionEvent -> {
                    // A barcode can exist in several sessions, so all attendees with it are loaded
                    // and filtered against the scope's event pks.
                    val attendeeList = attendeeSyncDao.getAttendeesByBarcode(barcode)
                    val firstAttendeeFound = attendeeList.firstOrNull {
                        // The first attendee in DAO order whose event is in scope wins; later
                        // matches in other in-scope sessions are ignored.
                        scanScope.eventPks.any { pk -> pk == it.organizerEventId }
                    }
                    // The key is null when no attendee matched, and a null event is then turned
                    // into INVALID_BARCODE below.
                    val event =  organizerEventDao.getOrganizerEventByPk(firstAttendeeFound?.organizerEventId)

                    event to firstAttendeeFound
                }
            }
            val event = eventAndAttendee.first ?: return@withContext Either.Left(
                AttendeeByBarcodeResult.Error(CheckInError.INVALID_BARCODE)
            )

            // Get associations matching the barcode from local database
            val associations = associationDao.getAssociationsByValue(
                event,
                barcode,
                Association.Type.RACE_BIB
            )

            // && binds tighter than ||, so this is (direct match and any association) or (more
            // than one association). Direct match plus one association is an error, no match plus
            // one association continues, and no match plus two associations is an error.
            if (eventAndAttendee.second != null && associations.isNotEmpty() || associations.size > 1) {
                val errorString =
                    "Can't check in attendee because we have multiple barcode/secondaryCode combos with the same value: $barcode"
                ELog.e(errorString, Exception(errorString))

                develytics.logAction(
                    DevelopmentAction(
                        FEATURE,
                        "multiple_associations_found",
                        mapOf(
                            "barcode" to barcode,
                            "eventPk" to event.databasePk,
                            "hasPrimaryMatch" to (eventAndAttendee.second != null),
                            "associationsCount" to associations.size
                        )
                    )
                )

                return@withContext Either.Left(
                    AttendeeByBarcodeResult.Error(CheckInError.QR_MULTIPLE_ASSOCIATIONS_FOUND)
                )
            }

            val attendee: AttendeeSyncDbo?
            val association: AssociationDbo?
            val isCheckedIn: Boolean
            // True only when the barcode matched an attendee directly; it is reported in the
            // Success and the attendee_found log.
            var isPrimary = eventAndAttendee.second != null

            // The pair is immutable, so this null check holds for the !! uses below.
            if (eventAndAttendee.second != null) {
                // An attendee matched the barcode; also look up the most relevant association for it.
                isCheckedIn = eventAndAttendee.second!!.attendeeSync.barcodeSync.isCheckedIn
                attendee = eventAndAttendee.second
                // By the check above the association list is empty here, so the association comes
                // from the attendee's own barcode and may be null.
                association = associationDao.getMostRelevantAssociationForBarcode(
                    event,
                    eventAndAttendee.second!!.attendeeSync.barcodeSync.barcode,
                    Association.Type.RACE_BIB
                )
            } else {
                // Nothing matched locally, neither attendee nor association; the attendee count
                // helps tell an empty or unsynced database from a bad barcode.
                if (associations.isEmpty()) {
                    develytics.logAction(
                        DevelopmentAction(
                            FEATURE,
                            "invalid_barcode",
                            mapOf(
                                "barcode" to barcode,
                                "eventPk" to event.databasePk,
                                "totalAttendeesInDb" to attendeeSyncDao.getAttendeesCountForEvent(event)
                            )
                        )
                    )

                    // The online fallback applies only to single-event scans. A Left from it is
                    // discarded and the local INVALID_BARCODE is returned instead.
                    if (scanScope is ScanScope.SingleEvent && isOnlineBarcodeCheckinEnabled()) {
                        develytics.logAction(
                            DevelopmentAction(
                                FEATURE,
                                "online_barcode-lookup",
                                mapOf(
                                    "barcode" to barcode,
                                    "eventPk" to event.databasePk
                                )
                            )
                        )
                        val result = onlineBarcodeLookup.invoke(event, barcode)
                        if (result is Either.Right) {
                            return@withContext result
                        }
                    }

                    // Neither an attendee nor an association matches the barcode
                    return@withContext Either.Left(
                        AttendeeByBarcodeResult.Error(CheckInError.INVALID_BARCODE)
                    )
                } else {
                    // An association matched the barcode; look up its primary attendee.
                    association = associations[0]
                    // Exactly one association exists here, because two or more were rejected
                    // above. Its barcodeNumber points to the attendee it belongs to in this event.
                    attendee = attendeeSyncDao.getAttendeeByBarcode(
                        oe = event,
                        barcodeNumber = association.barcodeNumber
                    )

                    // With no attendee behind the association the flag is false; the null attendee
                    // is handled just below.
                    isCheckedIn = attendee != null && attendee.attendeeSync.barcodeSync.isCheckedIn
                    isPrimary = false
                }
            }

            // Only the association branch can reach this with null, when the association points to
            // a barcode with no local attendee.
            if (attendee == null) {
                develytics.logAction(
                    DevelopmentAction(
                        FEATURE,
                        "invalid_barcode_after_association_lookup",
                        mapOf(
                            "barcode" to barcode,
                            "eventPk" to event.databasePk,
                            "associationBarcodeNumber" to (association?.barcodeNumber ?: "null")
                        )
                    )
                )

                // Same online fallback as for an unmatched barcode, still looked up with the
                // scanned barcode rather than the association's barcode number.
                if (scanScope is ScanScope.SingleEvent && isOnlineBarcodeCheckinEnabled()) {
                    develytics.logAction(
                        DevelopmentAction(
                            FEATURE,
                            "online_barcode-lookup",
                            mapOf(
                                "barcode" to barcode,
                                "eventPk" to event.databasePk
                            )
                        )
                    )

                    val result = onlineBarcodeLookup.invoke(event, barcode)
                    if (result is Either.Right) {
                        return@withContext result
                    }
                }

                return@withContext Either.Left(
                    AttendeeByBarcodeResult.Error(CheckInError.INVALID_BARCODE)
                )
            }

            // The attendee is smart-cast to non-null from here on; this log records which ticket
            // was resolved and its sync state.
            develytics.logAction(
                DevelopmentAction(
                    FEATURE,
                    "attendee_found",
                    mapOf(
                        "barcode" to barcode,
                        "eventPk" to event.databasePk,
                        "orderId" to attendee.attendeeSync.orderId,
                        "attendeeId" to attendee.attendeeSync.id,
                        "ticketClassId" to attendee.attendeeSync.ticketClassId,
                        "isCheckedIn" to isCheckedIn,
                        "isPrimaryBarcode" to isPrimary,
                        "dirtyStatus" to attendee.dirtyStatus.name
                    )
                )
            )

            // The association is null for a direct match that has no race bib, and non-null
            // whenever isPrimary is false.
            Either.Right(
                AttendeeByBarcodeResult.Success(
                    attendeeSyncDao = attendee,
                    association = association,
                    isCheckedIn = isCheckedIn,
                    primaryBarcode = isPrimary
                )
            )
        }

    companion object {
        /**
         * Feature tag shared by every Develytics action logged in invoke.
         */
        private const val FEATURE = "CheckInDebug"
    }
}
