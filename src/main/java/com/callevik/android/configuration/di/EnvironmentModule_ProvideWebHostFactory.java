/*
 * Produces GetWebHost by resolving GetHost from its provider and passing it to
 * EnvironmentModule.provideWebHost. It has the same shape as the API-host factory, differing only
 * in the module method it calls. Both therefore read from whatever GetHost their provider
 * supplies.
 */
package com.callevik.android.configuration.di;

import com.callevik.android.configuration.environment.usecase.GetHost;
import com.callevik.android.configuration.environment.usecase.GetWebHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnvironmentModule_ProvideWebHostFactory implements Factory<GetWebHost> {
  private final EnvironmentModule module;

  private final Provider<GetHost> getHostProvider;

  public EnvironmentModule_ProvideWebHostFactory(EnvironmentModule module,
      Provider<GetHost> getHostProvider) {
    this.module = module;
    this.getHostProvider = getHostProvider;
  }

  @Override
  public GetWebHost get() {
    // GetHost is resolved first, then the module method runs. Each call repeats both steps.
    return provideWebHost(module, getHostProvider.get());
  }

  public static EnvironmentModule_ProvideWebHostFactory create(EnvironmentModule module,
      Provider<GetHost> getHostProvider) {
    return new EnvironmentModule_ProvideWebHostFactory(module, getHostProvider);
  }

  public static GetWebHost provideWebHost(EnvironmentModule instance, GetHost getHost) {
    // The non-null check means callers of get() never receive a null GetWebHost; a null from the
    // module raises an exception instead.
    return Preconditions.checkNotNullFromProvides(instance.provideWebHost(getHost));
  }
}
