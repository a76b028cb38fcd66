/*
 * Builds a SpanStarter over OpenTracing Span by giving DatadogModule's provideSpanStarter the
 * Tracer read from its provider. That Tracer comes from a Provider<Tracer>, the same type
 * DatadogModule_ProvideGlobalTracerFactory supplies, and is read on each get() before the module
 * method runs.
 */
package com.callevik.android.integrations.datadog.di;

import com.callevik.android.analytics.develytics.SpanStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.opentracing.Span;
import io.opentracing.Tracer;

import javax.inject.Provider;

public final class DatadogModule_ProvideSpanStarterFactory implements Factory<SpanStarter<Span>> {
  private final DatadogModule module;

  private final Provider<Tracer> tracerProvider;

  public DatadogModule_ProvideSpanStarterFactory(DatadogModule module,
      Provider<Tracer> tracerProvider) {
    this.module = module;
    this.tracerProvider = tracerProvider;
  }

  @Override
  public SpanStarter<Span> get() {
    return provideSpanStarter(module, tracerProvider.get());
  }

  public static DatadogModule_ProvideSpanStarterFactory create(DatadogModule module,
      Provider<Tracer> tracerProvider) {
    return new DatadogModule_ProvideSpanStarterFactory(module, tracerProvider);
  }

  public static SpanStarter<Span> provideSpanStarter(DatadogModule instance, Tracer tracer) {
    // Throws NullPointerException if the module returns no SpanStarter.
    return Preconditions.checkNotNullFromProvides(instance.provideSpanStarter(tracer));
  }
}
