/*
 * Samples OpenTracing spans deterministically by trace ID, using a fixed rate or a rate supplied
 * on demand.
 */
package com.datadog.android.okhttp.trace

import com.datadog.android.core.sampling.DeterministicSampler
import io.opentracing.Span

/**
 * Trace IDs that do not parse as base-10 integers map to token 0u.
 */
open class DeterministicTraceSampler(
    sampleRateProvider: (() -> Float)
) : DeterministicSampler<Span>(
    tokenSelectorFunction = { span -> span.context().toTraceId().toBigIntegerOrNull()?.toLong()?.toULong() ?: 0u },
    sampleRateProvider = sampleRateProvider
) {
    constructor(sampleRate: Float) : this({ sampleRate })
    constructor(sampleRate: Double) : this(sampleRate.toFloat())
}
