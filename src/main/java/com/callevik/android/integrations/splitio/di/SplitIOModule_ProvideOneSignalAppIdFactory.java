/*
 * Supplies the String returned by SplitIOModule.provideOneSignalAppId to Dagger. On every call,
 * get() resolves a GetEnvironment and a Context from their providers. It passes them, with the
 * held module instance, to the static helper. The helper calls the module method and rejects a
 * null result.
 */
package com.callevik.android.integrations.splitio.di;

import android.content.Context;

import com.callevik.android.configuration.environment.usecase.GetEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplitIOModule_ProvideOneSignalAppIdFactory implements Factory<String> {
  private final SplitIOModule module;

  private final Provider<GetEnvironment> getEnvironmentProvider;

  private final Provider<Context> contextProvider;

  public SplitIOModule_ProvideOneSignalAppIdFactory(SplitIOModule module,
      Provider<GetEnvironment> getEnvironmentProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.getEnvironmentProvider = getEnvironmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideOneSignalAppId(module, getEnvironmentProvider.get(), contextProvider.get());
  }

  public static SplitIOModule_ProvideOneSignalAppIdFactory create(SplitIOModule module,
      Provider<GetEnvironment> getEnvironmentProvider, Provider<Context> contextProvider) {
    return new SplitIOModule_ProvideOneSignalAppIdFactory(module, getEnvironmentProvider, contextProvider);
  }

  public static String provideOneSignalAppId(SplitIOModule instance,
      GetEnvironment getEnvironment, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null String.
    return Preconditions.checkNotNullFromProvides(instance.provideOneSignalAppId(getEnvironment, context));
  }
}
