/*
 * Turns a Retrofit instance into a CardReaderApi for Dagger by delegating to
 * ApiModule.provideRegisterReaderApi. get() pulls Retrofit from its provider and calls the static
 * helper, which runs the module method and checks its result for null.
 */
package com.callevik.features.wiseposreader.data.di;

import com.callevik.features.wiseposreader.data.api.CardReaderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideRegisterReaderApiFactory implements Factory<CardReaderApi> {
  private final ApiModule module;

  // Retrofit is requested only when get() runs, not when the factory is built.
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRegisterReaderApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardReaderApi get() {
    return provideRegisterReaderApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideRegisterReaderApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRegisterReaderApiFactory(module, retrofitProvider);
  }

  public static CardReaderApi provideRegisterReaderApi(ApiModule instance, Retrofit retrofit) {
    // Dagger's check throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterReaderApi(retrofit));
  }
}
