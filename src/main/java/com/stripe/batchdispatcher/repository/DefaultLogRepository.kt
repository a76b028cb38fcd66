/*
 * Stores and reads protobuf log records in a SQLite database built with SQLDelight, keeping one
 * table per LogRecordType. Every public operation goes through runDb, which runs its block through
 * RunDbOperation against a database that is created lazily and cached. On failure, runDb logs the
 * error and reports it to MonitorLogSystem; for a corrupt file it also closes the driver and
 * deletes the file, so the next call starts from a new one. The cached database and driver are
 * shared state: getDatabase fills them and closeDb clears them. Read methods turn a failure into
 * an empty list or into a byte count the caller supplies.
 */
package com.stripe.batchdispatcher.repository

import app.cash.sqldelight.db.SqlDriver
import com.stripe.batchdispatcher.data.BatchDispatcherDb
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.monitorlogsystem.dropReason
import com.stripe.sqldelight.DbOutcome
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.sqldelight.throwable

/**
 * Orchestrates persistence operations for protobuf records across common SQLite tables.
 *
 * Responsibilities:
 * - Lazily initializes [BatchDispatcherDb] via [DriverFactory] and closes it when the database file is corrupt.
 * - Inserts [LogRecord] rows into the appropriate table using the selected [LogRecordType].
 * - Provides metadata, fetch and delete queries per [LogRecordType].
 *
 * Navigation:
 * - Consumes [DriverFactory] for platform-specific driver creation.
 * - Reports storage exceptions to [MonitorLogSystem].
 */
internal class DefaultLogRepository(
    private val driverFactory: DriverFactory,
    private val monitorLogSystem: MonitorLogSystem,
    private val logWriter: LogWriter,
    private val runDbOperation: RunDbOperation,
) : LogRepository {
    /**
     * Cached database. It is null before first use and again after closeDb, and each null prompts
     * getDatabase to build a new one.
     */
    private var _database: BatchDispatcherDb? = null
    /**
     * Driver behind the cached database, kept separately so closeDb can close it.
     */
    private var driver: SqlDriver? = null

    /**
     * Returns the cached database, or creates and caches one when none exists yet or after a
     * corrupt-file reset.
     */
    internal fun getDatabase(): BatchDispatcherDb {
        val existingDb = _database
        return if (existingDb != null) {
            existingDb
        } else {
            createDatabase().also { _database = it }
        }
    }

    /**
     * Opens a driver on DB_FILE_NAME with the generated schema and records it in driver before
     * wrapping it.
     */
    private fun createDatabase(): BatchDispatcherDb {
        logWriter.i(TAG, "Creating $DB_FILE_NAME")
        val newDriver = driverFactory.createDriver(BatchDispatcherDb.Schema, DB_FILE_NAME)
        driver = newDriver
        return BatchDispatcherDb(newDriver)
    }

    /**
     * Closes the driver and drops both cached references, so the next getDatabase call opens
     * DB_FILE_NAME again.
     */
    private fun closeDb() {
        driver?.close()
        driver = null
        _database = null
    }

    /**
     * Builds the message passed to the monitor: the exception's class name followed by its full
     * stack trace.
     */
    private fun Throwable.toErrorMessage(): String {
        return "${this::class.simpleName} - ${this.stackTraceToString()}"
    }

    /**
     * Shared wrapper for every query. Its type argument is used only to label failure reports, and
     * the outcome is returned unchanged in both branches.
     */
    private fun <T> runDb(
        type: LogRecordType,
        block: BatchDispatcherDb.() -> T,
    ): DbOutcome<T> {
        // getDatabase is called inside the block, so opening or creating the database also runs
        // within runOperation, not before it.
        val outcome = runDbOperation.runOperation(
            block = { getDatabase().block() },
        )
        when (outcome) {
            is DbOutcome.Success -> {
                return outcome
            }

            is DbOutcome.Failure -> {
                val e = outcome.throwable
                val reason = outcome.dropReason
                val errorMessage = e.toErrorMessage()
                logWriter.e(
                    TAG,
                    "Error while running BatchDispatcherDb operation",
                    e,
                )

                // A corrupt file is the only failure that resets storage. Closing first releases
                // the driver and clears the cache, and the file under DB_FILE_NAME is then
                // deleted, so the next operation creates an empty database. Records that were
                // stored in it are lost.
                if (outcome is DbOutcome.Failure.CorruptFile) {
                    closeDb()
                    runDbOperation.deleteDatabaseFile(DB_FILE_NAME)
                }

                // Every failure is reported, corrupt or not, tagged with the record type mapped
                // through toProtobufType.
                monitorLogSystem.onException(
                    framework = LoggingFramework.SQLITE_KMP,
                    reason = reason,
                    protobufType = type.toProtobufType(),
                    errorMessage = errorMessage,
                )
                return outcome
            }
        }
    }

    /**
     * These accessors go through getDatabase each time, so after a reset they reach the newly
     * created database and not a closed one.
     */
    private fun getObservabilityDataQueries() = getDatabase().batchDispatcherObservabilityDataQueries
    private fun getProxySpanPbQueries() = getDatabase().batchDispatcherProxySpanPbQueries
    private fun getProxyEventPbQueries() = getDatabase().batchDispatcherProxyEventPbQueries
    private fun getLogEventQueries() = getDatabase().batchDispatcherLogEventQueries

    /**
     * Writes one record into the table chosen by recordType. The outcome is discarded, so a failed
     * insert is only logged and reported, and nothing is thrown to the caller.
     */
    override fun insertRecord(
        logRecord: LogRecord,
        recordType: LogRecordType,
    ) {
        runDb(recordType) {
            when (recordType) {
                LogRecordType.OBSERVABILITY_DATA -> {
                    getObservabilityDataQueries().insert(logRecord.uuid, logRecord.protobufData, logRecord.timestamp, logRecord.sizeBytes)
                }

                LogRecordType.PROXY_SPAN_PB -> {
                    getProxySpanPbQueries().insert(logRecord.uuid, logRecord.protobufData, logRecord.timestamp, logRecord.sizeBytes)
                }

                LogRecordType.PROXY_EVENT_PB -> {
                    getProxyEventPbQueries().insert(logRecord.uuid, logRecord.protobufData, logRecord.timestamp, logRecord.sizeBytes)
                }

                LogRecordType.LOG_EVENT -> {
                    getLogEventQueries().insert(logRecord.uuid, logRecord.protobufData, logRecord.timestamp, logRecord.sizeBytes)
                }

                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Returns uuid, size and timestamp for every row in the type's table, in the order of the
     * allRecordMetadataOrderedByTimestamp query. A failure yields an empty list, which callers
     * cannot tell apart from an empty table.
     */
    override fun getAllRecordMetadataOrderedByTimestamp(recordType: LogRecordType): List<LogRecordMetadata> {
        val outcome = runDb(recordType) {
            when (recordType) {
                LogRecordType.PROXY_SPAN_PB -> {
                    getProxySpanPbQueries().allRecordMetadataOrderedByTimestamp()
                        .executeAsList()
                        .map { LogRecordMetadata(it.uuid, it.size_bytes, it.timestamp) }
                }

                LogRecordType.OBSERVABILITY_DATA -> {
                    getObservabilityDataQueries().allRecordMetadataOrderedByTimestamp()
                        .executeAsList()
                        .map { LogRecordMetadata(it.uuid, it.size_bytes, it.timestamp) }
                }

                LogRecordType.PROXY_EVENT_PB -> {
                    getProxyEventPbQueries().allRecordMetadataOrderedByTimestamp()
                        .executeAsList()
                        .map { LogRecordMetadata(it.uuid, it.size_bytes, it.timestamp) }
                }

                LogRecordType.LOG_EVENT -> {
                    getLogEventQueries().allRecordMetadataOrderedByTimestamp()
                        .executeAsList()
                        .map { LogRecordMetadata(it.uuid, it.size_bytes, it.timestamp) }
                }
            }
        }
        // Failure maps to an empty list, and Success maps to the mapped rows.
        return when (outcome) {
            is DbOutcome.Failure -> emptyList()
            is DbOutcome.Success -> outcome.value
        }
    }

    /**
     * Fetches full records for the given uuids from one table. The whole uuid list goes to a
     * single selectByUuids query inside one runDb call. Uuids with no matching row are simply
     * absent from the result, and a failure returns an empty list.
     */
    override fun getRecords(
        uuids: List<String>,
        recordType: LogRecordType,
    ): List<LogRecord> {
        val outcome = runDb(recordType) {
            getRecordsByUuidChunk(uuids, recordType)
        }
        return when (outcome) {
            is DbOutcome.Failure -> emptyList()
            is DbOutcome.Success -> outcome.value
        }
    }

    /**
     * Maps each selected row to a LogRecord, with the argument order uuid, protobuf data,
     * timestamp, size bytes, as in insertRecord.
     */
    private fun getRecordsByUuidChunk(
        uuids: List<String>,
        recordType: LogRecordType,
    ): List<LogRecord> =
        when (recordType) {
            LogRecordType.PROXY_SPAN_PB -> {
                getProxySpanPbQueries().selectByUuids(uuids)
                    .executeAsList()
                    .map { LogRecord(it.uuid, it.protobuf_data, it.timestamp, it.size_bytes) }
            }

            LogRecordType.OBSERVABILITY_DATA -> {
                getObservabilityDataQueries().selectByUuids(uuids)
                    .executeAsList()
                    .map { LogRecord(it.uuid, it.protobuf_data, it.timestamp, it.size_bytes) }
            }

            LogRecordType.PROXY_EVENT_PB -> {
                getProxyEventPbQueries().selectByUuids(uuids)
                    .executeAsList()
                    .map { LogRecord(it.uuid, it.protobuf_data, it.timestamp, it.size_bytes) }
            }

            LogRecordType.LOG_EVENT -> {
                getLogEventQueries().selectByUuids(uuids)
                    .executeAsList()
                    .map { LogRecord(it.uuid, it.protobuf_data, it.timestamp, it.size_bytes) }
            }
        }

    /**
     * Removes the rows whose uuids are listed, in one deleteByUuids call. As with insertRecord,
     * the outcome is ignored, so a failure is only logged and reported.
     */
    override fun deleteRecordsByUuids(
        uuids: List<String>,
        recordType: LogRecordType,
    ) {
        runDb(recordType) {
            deleteRecordsByUuidsChunk(uuids, recordType)
        }
    }

    /**
     * The when covers all four types, so it is exhaustive and returns Unit with no else branch.
     */
    private fun deleteRecordsByUuidsChunk(
        uuidChunk: List<String>,
        recordType: LogRecordType,
    ): Unit =
        when (recordType) {
            LogRecordType.PROXY_SPAN_PB -> getProxySpanPbQueries().deleteByUuids(uuidChunk)
            LogRecordType.OBSERVABILITY_DATA -> getObservabilityDataQueries().deleteByUuids(uuidChunk)
            LogRecordType.PROXY_EVENT_PB -> getProxyEventPbQueries().deleteByUuids(uuidChunk)
            LogRecordType.LOG_EVENT -> getLogEventQueries().deleteByUuids(uuidChunk)
        }

    /**
     * Clears every row of one type's table. The other tables are left untouched.
     */
    override fun deleteAllRecords(recordType: LogRecordType) {
        runDb(recordType) {
            when (recordType) {
                LogRecordType.PROXY_SPAN_PB -> {
                    getProxySpanPbQueries().deleteAllRecords()
                }

                LogRecordType.OBSERVABILITY_DATA -> {
                    getObservabilityDataQueries().deleteAllRecords()
                }

                LogRecordType.PROXY_EVENT_PB -> {
                    getProxyEventPbQueries().deleteAllRecords()
                }

                LogRecordType.LOG_EVENT -> {
                    getLogEventQueries().deleteAllRecords()
                }
            }
        }
    }

    /**
     * Returns the byte total computed by the type's getTotalBytes query. If the query fails,
     * defaultBytes is returned instead. For example, with defaultBytes 0 and a corrupt file, the
     * call returns 0 after the file has been deleted.
     */
    override fun getTotalBytes(
        recordType: LogRecordType,
        defaultBytes: Long,
    ): Long {
        val outcome = runDb(recordType) {
            when (recordType) {
                LogRecordType.PROXY_SPAN_PB -> {
                    getProxySpanPbQueries().getTotalBytes().executeAsOne()
                }

                LogRecordType.OBSERVABILITY_DATA -> {
                    getObservabilityDataQueries().getTotalBytes().executeAsOne()
                }

                LogRecordType.PROXY_EVENT_PB -> {
                    getProxyEventPbQueries().getTotalBytes().executeAsOne()
                }

                LogRecordType.LOG_EVENT -> {
                    getLogEventQueries().getTotalBytes().executeAsOne()
                }
            }
        }
        return when (outcome) {
            is DbOutcome.Failure -> defaultBytes
            is DbOutcome.Success -> outcome.value
        }
    }

    /**
     * Translates the storage type into the monitor's ProtobufType, used only for tagging exception
     * reports.
     */
    private fun LogRecordType.toProtobufType(): ProtobufType {
        return when (this) {
            LogRecordType.PROXY_SPAN_PB -> ProtobufType.PROXY_SPAN
            LogRecordType.OBSERVABILITY_DATA -> ProtobufType.OBSERVABILITY_DATA
            LogRecordType.PROXY_EVENT_PB -> ProtobufType.PROXY_EVENT
            LogRecordType.LOG_EVENT -> ProtobufType.LOG_EVENT
        }
    }

    companion object {
        /**
         * The same name is used to create the driver and to delete the file, so the reset removes
         * the file that was opened.
         */
        const val DB_FILE_NAME = "batchdispatcher.db"
        /**
         * Log tag, taken from the class's simple name.
         */
        private val TAG = DefaultLogRepository::class.simpleName.toString()
    }
}
