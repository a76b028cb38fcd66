/*
 * Writes synced attendee records for one organizer event to the local database on the injected
 * dispatcher, handing them to the DAO one batch at a time. A false result from the DAO is turned
 * into an exception, so every failure takes one path: an error log, then an analytics action with
 * counts and timing, then a rethrow to the caller. On success it emits only an info log with the
 * total count and the elapsed seconds.
 */
package com.callevik.organizer.sync.barcodes.usecase

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.di.IoDispatcher
import com.callevik.common.utilities.sublists
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.platform.logger.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.sql.SQLException
import java.util.Locale

public open class InsertAttendee(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val dao: AttendeeSyncDao,
    private val logger: Logger,
    private val develytics: Develytics,
) {

    public suspend operator fun invoke(
        oe: OrganizerEvent,
        attendees: List<AttendeeSync>,
        skipDirty: Boolean = false, // If true, skips db items that have dirty=true. If false, overwrite regardless.
        useInsertAll: Boolean = false, // If true, use @Insert instead of @Upsert
    ): Unit = withContext(dispatcher) {
        val startTime = System.currentTimeMillis()
        try {
            // Insert mode uses larger batches than upsert mode, and the same flag is passed to the
            // DAO for each batch.
            val batchSize = if (useInsertAll) BATCH_SIZE_INSERT else BATCH_SIZE_UPSERT

            attendees.sublists(batchSize).forEach { subAttendeeList ->
                if (!dao.processAttendeeSyncList(oe, subAttendeeList, skipDirty, useInsertAll)) {
                    // Thrown inside the try so the catch below logs and reports it like any DAO
                    // exception; batches already written are not undone here.
                    throw SQLException("Failed to write attendees to db")
                }
            }

            // Elapsed time is milliseconds divided by 1000, printed with two decimals in US
            // locale, so 1530 ms logs as 1.53 seconds.
            logger.i(
                LOG_TAG,
                String.format(
                    Locale.US,
                    "BarcodeSync : DB inserted %d attendeeSyncs in %.2f seconds",
                    attendees.size,
                    ((System.currentTimeMillis() - startTime).toFloat() / 1000),
                ),
            )
        } catch (e: Exception) {
            val durationMs = System.currentTimeMillis() - startTime
            logger.e(
                LOG_TAG,
                "BarcodeSync : DB insert failed for ${oe.databasePk}: ${e.message}",
                e,
            )

            develytics.logAction(
                DevelopmentAction(
                    feature = FEATURE,
                    label = "db_insert_failure",
                    attributes = mapOf(
                        "eventPk" to oe.databasePk,
                        "count" to attendees.size,
                        "durationMs" to durationMs,
                        "error" to (e.message ?: "unknown"),
                        "errorType" to e::class.java.simpleName,
                        "skipDirty" to skipDirty,
                    ),
                ),
            )

            // Rethrown after reporting so the caller still sees the failure.
            throw e
        }
    }

    public companion object {
        private const val LOG_TAG = "AttendeeBarcodeSync"
        private const val BATCH_SIZE_UPSERT = 50
        private const val BATCH_SIZE_INSERT = 250
        private const val FEATURE = "SyncDebug"
    }
}
