/*
 * Produces DestinationEventApi instances by passing a Retrofit from its provider into
 * EventDetailModule.providesDestinationApi. The module is fixed at construction, while Retrofit is
 * resolved on every get. The static providesDestinationApi lets callers supply both objects
 * directly, without a factory.
 */
package com.callevik.android.features.eventdetail.data.di;

import com.callevik.android.features.eventdetail.data.api.DestinationEventApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EventDetailModule_ProvidesDestinationApiFactory implements Factory<DestinationEventApi> {
  private final EventDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EventDetailModule_ProvidesDestinationApiFactory(EventDetailModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DestinationEventApi get() {
    // Retrofit is requested from its provider on each call and the module method runs again, so
    // nothing is cached here.
    return providesDestinationApi(module, retrofitProvider.get());
  }

  public static EventDetailModule_ProvidesDestinationApiFactory create(EventDetailModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EventDetailModule_ProvidesDestinationApiFactory(module, retrofitProvider);
  }

  public static DestinationEventApi providesDestinationApi(EventDetailModule instance,
      Retrofit retrofit) {
    // A null return from the module becomes a NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providesDestinationApi(retrofit));
  }
}
