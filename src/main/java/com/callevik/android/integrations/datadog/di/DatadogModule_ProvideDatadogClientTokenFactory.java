/*
 * Supplies the Datadog client-token String by passing a Context to DatadogModule's
 * provideDatadogClientToken on the held module instance. It mirrors the application-client
 * factory; both produce plain Strings, so nothing in the types tells them apart where they are
 * consumed.
 */
package com.callevik.android.integrations.datadog.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatadogModule_ProvideDatadogClientTokenFactory implements Factory<String> {
  private final DatadogModule module;

  private final Provider<Context> contextProvider;

  public DatadogModule_ProvideDatadogClientTokenFactory(DatadogModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideDatadogClientToken(module, contextProvider.get());
  }

  public static DatadogModule_ProvideDatadogClientTokenFactory create(DatadogModule module,
      Provider<Context> contextProvider) {
    return new DatadogModule_ProvideDatadogClientTokenFactory(module, contextProvider);
  }

  public static String provideDatadogClientToken(DatadogModule instance, Context context) {
    // Rejects a null token with a NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideDatadogClientToken(context));
  }
}
