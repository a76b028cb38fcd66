/*
 * Supplies the AboutThisEventApi by giving a Retrofit instance from retrofitProvider to
 * ApiModule.providesAboutThisEventApi. Its output is the AboutThisEventApi type that both the
 * network data source factory and the module's data-source factory take as input.
 */
package com.callevik.android.features.aboutthisevent.core.di;

import com.callevik.android.features.aboutthisevent.core.data.datasource.api.AboutThisEventApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesAboutThisEventApiFactory implements Factory<AboutThisEventApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesAboutThisEventApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AboutThisEventApi get() {
    // Each call asks retrofitProvider for a Retrofit and then asks the module for an API object
    // built from it.
    return providesAboutThisEventApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesAboutThisEventApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesAboutThisEventApiFactory(module, retrofitProvider);
  }

  public static AboutThisEventApi providesAboutThisEventApi(ApiModule instance,
      Retrofit retrofit) {
    // A null return from providesAboutThisEventApi is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesAboutThisEventApi(retrofit));
  }
}
