/*
 * Produces GetEnvironment from the same GetHost dependency used by the API-host and web-host
 * factories. It resolves GetHost from its provider and passes it to
 * EnvironmentModule.provideGetEnvironment. Whether those factories share one GetHost instance is
 * decided by how their providers are scoped, not by this class.
 */
package com.callevik.android.configuration.di;

import com.callevik.android.configuration.environment.usecase.GetEnvironment;
import com.callevik.android.configuration.environment.usecase.GetHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnvironmentModule_ProvideGetEnvironmentFactory implements Factory<GetEnvironment> {
  private final EnvironmentModule module;

  private final Provider<GetHost> getHostProvider;

  public EnvironmentModule_ProvideGetEnvironmentFactory(EnvironmentModule module,
      Provider<GetHost> getHostProvider) {
    this.module = module;
    this.getHostProvider = getHostProvider;
  }

  @Override
  public GetEnvironment get() {
    // GetHost is fetched before the module method is invoked, so a failure while building GetHost
    // is raised from this call.
    return provideGetEnvironment(module, getHostProvider.get());
  }

  public static EnvironmentModule_ProvideGetEnvironmentFactory create(EnvironmentModule module,
      Provider<GetHost> getHostProvider) {
    return new EnvironmentModule_ProvideGetEnvironmentFactory(module, getHostProvider);
  }

  public static GetEnvironment provideGetEnvironment(EnvironmentModule instance,
      GetHost getHost) {
    // The non-null check turns a null result from provideGetEnvironment into an immediate
    // exception rather than a later failure in a dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideGetEnvironment(getHost));
  }
}
