/*
 * Stores ProxySpanPb and ObservabilityData records in a SQLDelight database file and falls back to
 * the in-memory repository when an insert fails. Every query goes through runDb. runDb opens the
 * database on first use through the database getter, runs the block via runDbOperation and logs
 * any failure. On a corrupt-file failure it also closes the driver and deletes the file, so the
 * next access starts from an empty database. Reads return an empty list on failure, and uuid
 * lookups are split into chunks, each run as its own operation.
 */
package com.stripe.monitorlogsystem

import app.cash.sqldelight.db.SqlDriver
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.data.MonitorDb
import com.stripe.monitorlogsystem.data.MonitorObservabilityDataQueries
import com.stripe.monitorlogsystem.data.MonitorProxySpanPbQueries
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.sqldelight.DbOutcome
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.sqldelight.throwable

internal class DefaultOnDiskMonitorLogRepository(
    private val driverFactory: DriverFactory,
    private val logWriter: LogWriter,
    private val runDbOperation: RunDbOperation,
    private val inMemoryMonitorLogRepository: InMemoryMonitorLogRepository,
) : OnDiskMonitorLogRepository {

    private val dbFileName = "monitor_logsystem.db"

    /**
     * Set together with _database in createDatabase and cleared together in closeDb; null means
     * the next database access reopens the file.
     */
    private var driver: SqlDriver? = null
    private var _database: MonitorDb? = null

    private val database: MonitorDb
        get() {
            // Creates the database on first access and again after closeDb has cleared the cached
            // instance.
            return _database ?: createDatabase().also { _database = it }
        }

    private fun createDatabase(): MonitorDb {
        logWriter.i(TAG, "Creating $dbFileName")
        // Keeps the driver so that closeDb can close it later.
        return driverFactory.createDriver(MonitorDb.Schema, dbFileName).apply { driver = this }
            .let { MonitorDb(it) }
    }

    /**
     * Drops both references so the database getter builds a new driver and schema on its next
     * call.
     */
    private fun closeDb() {
        driver?.close()
        driver = null
        _database = null
    }

    /**
     * A null result from block or an exception is turned into a failure outcome by runDbOperation,
     * and callers decide what a failure means for them.
     */
    private fun <T : Any> runDb(block: (MonitorDb) -> T?): DbOutcome<T> {
        val outcomeResult = runDbOperation.runOperation {
            block(database)
        }
        if (outcomeResult is DbOutcome.Failure) {
            logWriter.e(TAG, "Error while running MonitorDb operation", outcomeResult.throwable)

            // The driver is closed before the file is deleted so no open handle remains. The next
            // call then recreates the file through createDatabase.
            if (outcomeResult is DbOutcome.Failure.CorruptFile) {
                closeDb()
                runDbOperation.deleteDatabaseFile(dbFileName)
            }
        }
        return outcomeResult
    }

    private val observabilityDataQueries: MonitorObservabilityDataQueries
        get() = database.monitorObservabilityDataQueries

    private val proxySpanPbQueries: MonitorProxySpanPbQueries
        get() = database.monitorProxySpanPbQueries

    override fun insertProxySpanPb(proxySpanPb: ProxySpanPb, timestamp: Long) {
        val databaseOutcome = runDb {
            proxySpanPbQueries.insert(
                timestamp = timestamp,
                protobufData = proxySpanPb
            )
        }
        // Any failure, including a corrupt file that has just been deleted, keeps the span in
        // memory instead of losing it.
        if (databaseOutcome is DbOutcome.Failure) {
            inMemoryMonitorLogRepository.insertProxySpanPb(proxySpanPb, timestamp)
        }
    }

    override fun insertObservabilityData(observabilityData: ObservabilityData, timestamp: Long) {
        val databaseOutcome = runDb {
            observabilityDataQueries.insert(
                timestamp = timestamp,
                protobufData = observabilityData
            )
        }
        if (databaseOutcome is DbOutcome.Failure) {
            inMemoryMonitorLogRepository.insertObservabilityData(observabilityData, timestamp)
        }
    }

    /**
     * Builds metadata only (uuid, size, timestamp), without the protobuf payload; a failed query
     * gives an empty list rather than an error.
     */
    override fun getAllRecordMetadata(recordType: MonitorRecordType): List<MonitorRecordMetadata> {
        val outcome = runDb {
            when (recordType) {
                MonitorRecordType.PROXY_SPAN_PB ->
                    (proxySpanPbQueries.allRecordMetadataOrderedByTimestamp().executeAsList()).map {
                        MonitorRecordMetadata(uuid = it.uuid, sizeBytes = it.size_bytes, timestamp = it.timestamp)
                    }

                MonitorRecordType.OBSERVABILITY_DATA ->
                    (observabilityDataQueries.allRecordMetadataOrderedByTimestamp().executeAsList()).map {
                        MonitorRecordMetadata(uuid = it.uuid, sizeBytes = it.size_bytes, timestamp = it.timestamp)
                    }
            }
        }
        return when (outcome) {
            is DbOutcome.Success -> outcome.value
            is DbOutcome.Failure -> emptyList()
        }
    }

    // Queries the uuids in chunks of 900 so each statement has a bounded number of bind parameters.
    override fun getRecords(uuids: List<String>, recordType: MonitorRecordType): List<MonitorRecord> =
        uuids.chunked(999 - 99).flatMap { uuidChunk ->
            getRecordsByUuidChunk(uuidChunk, recordType)
        }

    /**
     * Each chunk has its own runDb call, so one failed chunk contributes nothing while the others
     * still return rows. For example, 2000 uuids become chunks of 900, 900 and 200. If the second
     * chunk hits a corrupt file, the third then runs against the freshly recreated, empty
     * database.
     */
    private fun getRecordsByUuidChunk(uuidChunk: List<String>, recordType: MonitorRecordType): List<MonitorRecord> {
        val outcome = runDb {
            when (recordType) {
                MonitorRecordType.PROXY_SPAN_PB ->
                    (proxySpanPbQueries.selectByUuids(uuidChunk).executeAsList())
                        .map {
                            MonitorRecord(
                                uuid = it.uuid,
                                protobufData = it.protobuf_data,
                                timestamp = it.timestamp,
                                sizeBytes = it.size_bytes
                            )
                        }

                MonitorRecordType.OBSERVABILITY_DATA ->
                    (observabilityDataQueries.selectByUuids(uuidChunk).executeAsList())
                        .map {
                            MonitorRecord(
                                uuid = it.uuid,
                                protobufData = it.protobuf_data,
                                timestamp = it.timestamp,
                                sizeBytes = it.size_bytes
                            )
                        }
            }
        }
        return when (outcome) {
            is DbOutcome.Success -> outcome.value
            is DbOutcome.Failure -> emptyList()
        }
    }

    /**
     * The whole uuid list goes into a single delete and the outcome is discarded, so a failure is
     * only logged inside runDb.
     */
    override fun deleteRecordsByUuids(uuids: List<String>, recordType: MonitorRecordType) {
        runDb { deleteRecordsByUuidsChunk(uuids, recordType) }
    }

    private fun deleteRecordsByUuidsChunk(uuidChunk: List<String>, recordType: MonitorRecordType) {
        when (recordType) {
            MonitorRecordType.PROXY_SPAN_PB ->
                proxySpanPbQueries.deleteByUuids(uuidChunk)

            MonitorRecordType.OBSERVABILITY_DATA ->
                observabilityDataQueries.deleteByUuids(uuidChunk)
        }
    }
}
