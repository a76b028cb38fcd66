/*
 * Produces a GetApiHost by resolving a GetHost from its provider and handing it to
 * EnvironmentModule.provideApiHost. The create method wires the module and provider together once,
 * and each later get() repeats the resolve-then-provide sequence.
 */
package com.callevik.android.configuration.di;

import com.callevik.android.configuration.environment.usecase.GetApiHost;
import com.callevik.android.configuration.environment.usecase.GetHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnvironmentModule_ProvideApiHostFactory implements Factory<GetApiHost> {
  private final EnvironmentModule module;

  /**
   * Resolved on every get() call rather than stored as a value, so the GetHost passed to the
   * module reflects whatever the provider returns at that moment.
   */
  private final Provider<GetHost> getHostProvider;

  public EnvironmentModule_ProvideApiHostFactory(EnvironmentModule module,
      Provider<GetHost> getHostProvider) {
    this.module = module;
    this.getHostProvider = getHostProvider;
  }

  @Override
  public GetApiHost get() {
    return provideApiHost(module, getHostProvider.get());
  }

  public static EnvironmentModule_ProvideApiHostFactory create(EnvironmentModule module,
      Provider<GetHost> getHostProvider) {
    return new EnvironmentModule_ProvideApiHostFactory(module, getHostProvider);
  }

  public static GetApiHost provideApiHost(EnvironmentModule instance, GetHost getHost) {
    // Throws if provideApiHost returns null, keeping a null GetApiHost out of the object graph.
    return Preconditions.checkNotNullFromProvides(instance.provideApiHost(getHost));
  }
}
