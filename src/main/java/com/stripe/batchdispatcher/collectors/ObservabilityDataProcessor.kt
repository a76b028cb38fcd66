/*
 * Adapts ObservabilityData protos for LogProcessor by stamping a uuid and tag, choosing a
 * timestamp and converting to and from bytes. Tags sit inside whichever payload is set, not on the
 * top-level message, so the copy step must pick one payload.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.time.Clock
import java.io.IOException

internal class ObservabilityDataProcessor(private val clock: Clock) :
    LogProcessor<ObservabilityData> {

    override fun getUuidsFromList(logEvent: List<ObservabilityData>) =
        logEvent.map { it.uuid }

    override fun copyWithUuidAndLoggingFrameworkTag(
        uuid: String,
        logEvent: ObservabilityData
    ) = when {
        // metric_data is checked first, so when both payloads are set only metric_data gets the
        // tag. When neither is set, only the uuid changes and no tag is added.
        logEvent.metric_data != null -> logEvent.copy(
            metric_data = logEvent.metric_data!!.copy(
                tags = logEvent.metric_data!!.tags +
                    ("logging_framework" to "SQLITE_KMP")
            ),
            uuid = uuid
        )

        logEvent.legacy_trace_data != null -> logEvent.copy(
            legacy_trace_data = logEvent.legacy_trace_data!!.copy(
                tags = logEvent.legacy_trace_data!!.tags +
                    ("logging_framework" to "SQLITE_KMP")
            ),
            uuid = uuid
        )

        else -> logEvent.copy(uuid = uuid)
    }

    /**
     * Uses the client timestamp from metadata. If metadata or its field is absent, the current
     * clock reading is used.
     */
    override fun getEventTimestamp(logEvent: ObservabilityData) =
        (logEvent.metadata?.client_timestamp_ms ?: clock.currentTimeMillis())

    override fun encode(logEvent: ObservabilityData) = logEvent.encode()

    override fun decode(byteArray: ByteArray): DecodeResult<ObservabilityData> =
        try {
            // Only IOException from malformed bytes becomes Failure; other exceptions propagate.
            DecodeResult.Success(ObservabilityData.ADAPTER.decode(byteArray))
        } catch (exception: IOException) {
            DecodeResult.Failure(exception)
        }

    override fun getRecordType() = LogRecordType.OBSERVABILITY_DATA

    override fun getProtobufType() = ProtobufType.OBSERVABILITY_DATA
}
