package com.callevik.organizer.session.data.di;

import com.callevik.organizer.session.data.remote.TimedEntryApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideTimedEntryReaderApiFactory implements Factory<TimedEntryApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTimedEntryReaderApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TimedEntryApi get() {
    return provideTimedEntryReaderApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTimedEntryReaderApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTimedEntryReaderApiFactory(module, retrofitProvider);
  }

  public static TimedEntryApi provideTimedEntryReaderApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimedEntryReaderApi(retrofit));
  }
}
