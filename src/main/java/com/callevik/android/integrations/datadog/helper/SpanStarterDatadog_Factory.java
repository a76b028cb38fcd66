/*
 * Supplies SpanStarterDatadog objects: get() resolves the stored Tracer provider and passes the
 * result to newInstance, which builds a new SpanStarterDatadog on every call.
 */
package com.callevik.android.integrations.datadog.helper;

import dagger.internal.Factory;

import io.opentracing.Tracer;

import javax.inject.Provider;

public final class SpanStarterDatadog_Factory implements Factory<SpanStarterDatadog> {
  private final Provider<Tracer> tracerProvider;

  public SpanStarterDatadog_Factory(Provider<Tracer> tracerProvider) {
    this.tracerProvider = tracerProvider;
  }

  @Override
  public SpanStarterDatadog get() {
    return newInstance(tracerProvider.get());
  }

  public static SpanStarterDatadog_Factory create(Provider<Tracer> tracerProvider) {
    return new SpanStarterDatadog_Factory(tracerProvider);
  }

  /**
   * Direct construction path for callers that already hold a Tracer.
   */
  public static SpanStarterDatadog newInstance(Tracer tracer) {
    return new SpanStarterDatadog(tracer);
  }
}
