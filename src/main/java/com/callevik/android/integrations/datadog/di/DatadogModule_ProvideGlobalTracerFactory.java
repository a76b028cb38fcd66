/*
 * Supplies the OpenTracing Tracer from DatadogModule's no-argument provideGlobalTracer, calling it
 * again on each get() on the held module instance.
 */
package com.callevik.android.integrations.datadog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.opentracing.Tracer;

public final class DatadogModule_ProvideGlobalTracerFactory implements Factory<Tracer> {
  private final DatadogModule module;

  public DatadogModule_ProvideGlobalTracerFactory(DatadogModule module) {
    this.module = module;
  }

  @Override
  public Tracer get() {
    return provideGlobalTracer(module);
  }

  public static DatadogModule_ProvideGlobalTracerFactory create(DatadogModule module) {
    return new DatadogModule_ProvideGlobalTracerFactory(module);
  }

  public static Tracer provideGlobalTracer(DatadogModule instance) {
    // The not-null check turns a null tracer into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalTracer());
  }
}
