/*
 * Adapts ProxySpanPb protos for LogProcessor. It works like the proxy event processor, but writes
 * the tag into the nested trace and takes the timestamp from the trace start.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.time.Clock
import java.io.IOException

internal class ProxySpanPbProcessor(private val clock: Clock) : LogProcessor<ProxySpanPb> {

    override fun getUuidsFromList(logEvent: List<ProxySpanPb>) =
        logEvent.map { it.uuid }

    override fun copyWithUuidAndLoggingFrameworkTag(
        uuid: String,
        logEvent: ProxySpanPb
    ) = logEvent.copy(
        trace = logEvent.trace?.copy(
            tags = buildMap {
                putAll(logEvent.trace?.tags ?: emptyMap())
                // Written last so it overrides an existing logging_framework entry instead of
                // being overwritten by it.
                put("logging_framework", "SQLITE_KMP")
            }
        ),
        uuid = uuid
    )

    override fun getEventTimestamp(logEvent: ProxySpanPb) =
        logEvent.trace?.start_time_ms ?: clock.currentTimeMillis()

    override fun encode(logEvent: ProxySpanPb) = logEvent.encode()

    override fun decode(byteArray: ByteArray): DecodeResult<ProxySpanPb> =
        try {
            // Only IOException from malformed bytes becomes Failure; other exceptions reach the
            // caller.
            DecodeResult.Success(ProxySpanPb.ADAPTER.decode(byteArray))
        } catch (exception: IOException) {
            DecodeResult.Failure(exception)
        }

    override fun getRecordType() = LogRecordType.PROXY_SPAN_PB

    override fun getProtobufType() = ProtobufType.PROXY_SPAN
}
