/*
 * Builds GetEventAboutExternal objects for Dagger from a GetEventAbout use case and a
 * CoroutineDispatcher, both read from providers on each get call and passed to the constructor
 * through newInstance.
 */
package com.callevik.android.features.eventdetail.domain.usecase;

import com.callevik.android.features.aboutthisevent.core.domain.usecase.GetEventAbout;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetEventAboutExternal_Factory implements Factory<GetEventAboutExternal> {
  private final Provider<GetEventAbout> getEventAboutProvider;

  /**
   * Which dispatcher the use case receives is decided by whatever binds the CoroutineDispatcher
   * provider, not by this factory.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetEventAboutExternal_Factory(Provider<GetEventAbout> getEventAboutProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getEventAboutProvider = getEventAboutProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetEventAboutExternal get() {
    // No caching here: every call builds a new instance with freshly requested dependencies.
    return newInstance(getEventAboutProvider.get(), dispatcherProvider.get());
  }

  public static GetEventAboutExternal_Factory create(
      Provider<GetEventAbout> getEventAboutProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetEventAboutExternal_Factory(getEventAboutProvider, dispatcherProvider);
  }

  public static GetEventAboutExternal newInstance(GetEventAbout getEventAbout,
      CoroutineDispatcher dispatcher) {
    return new GetEventAboutExternal(getEventAbout, dispatcher);
  }
}
