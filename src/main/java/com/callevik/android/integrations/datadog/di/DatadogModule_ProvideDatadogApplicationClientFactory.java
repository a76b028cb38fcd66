/*
 * Supplies the Datadog application-client String by handing a Context to DatadogModule's instance
 * method provideDatadogApplicationClient. The factory holds the module object, so the value comes
 * from that specific module instance, and the Context provider is read on each get().
 */
package com.callevik.android.integrations.datadog.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatadogModule_ProvideDatadogApplicationClientFactory implements Factory<String> {
  private final DatadogModule module;

  private final Provider<Context> contextProvider;

  public DatadogModule_ProvideDatadogApplicationClientFactory(DatadogModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideDatadogApplicationClient(module, contextProvider.get());
  }

  public static DatadogModule_ProvideDatadogApplicationClientFactory create(DatadogModule module,
      Provider<Context> contextProvider) {
    return new DatadogModule_ProvideDatadogApplicationClientFactory(module, contextProvider);
  }

  public static String provideDatadogApplicationClient(DatadogModule instance, Context context) {
    // A null result becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDatadogApplicationClient(context));
  }
}
