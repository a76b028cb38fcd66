/*
 * Builds EventViewModel objects from three providers: a coroutine dispatcher, a Develytics
 * instance and an OrganizerEventRepository. get() resolves all three in that order and passes them
 * by position to newInstance, which calls the constructor. The parameter order here must stay
 * aligned with the constructor's.
 */
package com.callevik.organizer.event.ui;

import com.callevik.android.analytics.Develytics;
import com.callevik.organizer.database.repository.OrganizerEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EventViewModel_Factory implements Factory<EventViewModel> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<OrganizerEventRepository> organizerEventRepositoryProvider;

  public EventViewModel_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Develytics> develyticsProvider,
      Provider<OrganizerEventRepository> organizerEventRepositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.develyticsProvider = develyticsProvider;
    this.organizerEventRepositoryProvider = organizerEventRepositoryProvider;
  }

  @Override
  public EventViewModel get() {
    // Each provider is asked once per call, so every get() produces a new view model. If any
    // provider throws, no view model is built.
    return newInstance(coroutineDispatcherProvider.get(), develyticsProvider.get(), organizerEventRepositoryProvider.get());
  }

  public static EventViewModel_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Develytics> develyticsProvider,
      Provider<OrganizerEventRepository> organizerEventRepositoryProvider) {
    return new EventViewModel_Factory(coroutineDispatcherProvider, develyticsProvider, organizerEventRepositoryProvider);
  }

  /**
   * Usable directly when all three dependencies are already resolved, without going through the
   * providers.
   */
  public static EventViewModel newInstance(CoroutineDispatcher coroutineDispatcher,
      Develytics develytics, OrganizerEventRepository organizerEventRepository) {
    return new EventViewModel(coroutineDispatcher, develytics, organizerEventRepository);
  }
}
