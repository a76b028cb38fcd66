/*
 * Adapts ProxyEventPb protos for LogProcessor. The uuid goes on the outer message and the tag goes
 * into the nested event. Encoding and decoding use the generated adapter, with decode errors
 * returned as DecodeResult.Failure.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.time.Clock
import java.io.IOException

internal class ProxyEventPbProcessor(private val clock: Clock) : LogProcessor<ProxyEventPb> {

    override fun getUuidsFromList(logEvent: List<ProxyEventPb>) =
        logEvent.map { it.uuid }

    override fun copyWithUuidAndLoggingFrameworkTag(
        uuid: String,
        logEvent: ProxyEventPb
    ) = logEvent.copy(
        event = logEvent.event?.copy(
            tags = buildMap {
                putAll(logEvent.event?.tags ?: emptyMap())
                // Put after putAll so the fixed value wins over an existing entry:
                // {logging_framework=X} becomes {logging_framework=SQLITE_KMP}.
                put("logging_framework", "SQLITE_KMP")
            }
        ),
        uuid = uuid
    )

    /**
     * The event's own content is ignored, so the timestamp is the clock reading at the time of
     * this call.
     */
    override fun getEventTimestamp(logEvent: ProxyEventPb): Long =
        clock.currentTimeMillis()

    override fun encode(logEvent: ProxyEventPb) = logEvent.encode()

    override fun decode(byteArray: ByteArray): DecodeResult<ProxyEventPb> =
        try {
            DecodeResult.Success(ProxyEventPb.ADAPTER.decode(byteArray))
        } catch (exception: IOException) {
            DecodeResult.Failure(exception)
        }

    override fun getRecordType() = LogRecordType.PROXY_EVENT_PB

    override fun getProtobufType() = ProtobufType.PROXY_EVENT
}
