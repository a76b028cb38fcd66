/*
 * Adapts LogEvent protos for LogProcessor. It stamps a given uuid and a logging_framework tag onto
 * an event, takes the timestamp from the event or the injected clock, and converts events to and
 * from bytes, returning malformed input as a DecodeResult instead of throwing.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent
import com.stripe.time.Clock
import java.io.IOException

internal class LogEventProcessor(private val clock: Clock) : LogProcessor<LogEvent> {

    /**
     * Adding the pair replaces any existing logging_framework value, so {a=b, logging_framework=X}
     * becomes {a=b, logging_framework=SQLITE_KMP}.
     */
    override fun copyWithUuidAndLoggingFrameworkTag(uuid: String, logEvent: LogEvent): LogEvent =
        logEvent.copy(
            tags = logEvent.tags + ("logging_framework" to "SQLITE_KMP"),
            uuid = uuid
        )

    override fun getEventTimestamp(logEvent: LogEvent) =
        logEvent.instant?.millis ?: clock.currentTimeMillis()

    override fun encode(logEvent: LogEvent) = logEvent.encode()

    override fun decode(byteArray: ByteArray): DecodeResult<LogEvent> =
        try {
            // Only IOException is turned into Failure; any other exception reaches the caller.
            DecodeResult.Success(LogEvent.ADAPTER.decode(byteArray))
        } catch (exception: IOException) {
            DecodeResult.Failure(exception)
        }

    override fun getUuidsFromList(logEvent: List<LogEvent>) = logEvent.map { it.uuid }

    override fun getRecordType() = LogRecordType.LOG_EVENT

    override fun getProtobufType() = ProtobufType.LOG_EVENT
}
