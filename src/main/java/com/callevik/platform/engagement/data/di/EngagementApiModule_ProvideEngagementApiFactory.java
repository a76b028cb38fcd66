/*
 * Produces the EngagementApi binding by passing a Retrofit instance to EngagementApiModule's
 * provideEngagementApi and rejecting a null result.
 */
package com.callevik.platform.engagement.data.di;

import com.callevik.platform.engagement.data.network.EngagementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EngagementApiModule_ProvideEngagementApiFactory implements Factory<EngagementApi> {
  private final EngagementApiModule module;

  /**
   * This provider is resolved on every get(), so which Retrofit instance is used depends on how
   * that provider is scoped.
   */
  private final Provider<Retrofit> retrofitProvider;

  public EngagementApiModule_ProvideEngagementApiFactory(EngagementApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EngagementApi get() {
    // The module method is called again each time, so the API object is not reused by this
    // factory.
    return provideEngagementApi(module, retrofitProvider.get());
  }

  public static EngagementApiModule_ProvideEngagementApiFactory create(EngagementApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EngagementApiModule_ProvideEngagementApiFactory(module, retrofitProvider);
  }

  public static EngagementApi provideEngagementApi(EngagementApiModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementApi(retrofit));
  }
}
