/*
 * Supplies a Retrofit for the engagement code by passing an OkHttpClient and an existing Retrofit
 * instance to EngagementNetworkModule's companion providesRetrofit. It returns whatever that
 * method yields, after checking it for null.
 */
package com.callevik.platform.engagement.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class EngagementNetworkModule_Companion_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpProvider;

  /**
   * The input Retrofit is resolved on every get() and passed through as retrofitParameter; this
   * factory does not change it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public EngagementNetworkModule_Companion_ProvidesRetrofitFactory(
      Provider<OkHttpClient> okHttpProvider, Provider<Retrofit> retrofitProvider) {
    this.okHttpProvider = okHttpProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(okHttpProvider.get(), retrofitProvider.get());
  }

  public static EngagementNetworkModule_Companion_ProvidesRetrofitFactory create(
      Provider<OkHttpClient> okHttpProvider, Provider<Retrofit> retrofitProvider) {
    return new EngagementNetworkModule_Companion_ProvidesRetrofitFactory(okHttpProvider, retrofitProvider);
  }

  public static Retrofit providesRetrofit(OkHttpClient okHttp, Retrofit retrofitParameter) {
    // Fails with a NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(EngagementNetworkModule.Companion.providesRetrofit(okHttp, retrofitParameter));
  }
}
