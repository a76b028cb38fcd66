/*
 * Builds GetEventDetail objects for Dagger from two repositories, a GetEventAbout use case, a
 * GetEventSessions use case and a CoroutineDispatcher. The five providers are stored at
 * construction, each is read once per get call, and the values go to newInstance in constructor
 * order. create and the public constructor give the same result, so either works when wiring by
 * hand.
 */
package com.callevik.android.features.eventdetail.domain.usecase;

import com.callevik.android.features.aboutthisevent.core.domain.usecase.GetEventAbout;
import com.callevik.android.features.eventdetail.domain.repository.DestinationEventRepository;
import com.callevik.android.features.eventdetail.domain.repository.StructuredContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetEventDetail_Factory implements Factory<GetEventDetail> {
  private final Provider<DestinationEventRepository> eventRepositoryProvider;

  private final Provider<StructuredContentRepository> contentRepositoryProvider;

  /**
   * Holds a GetEventAbout provider; its value becomes the constructor's third argument,
   * getDescription.
   */
  private final Provider<GetEventAbout> getDescriptionProvider;

  private final Provider<GetEventSessions> getEventSessionsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public GetEventDetail_Factory(Provider<DestinationEventRepository> eventRepositoryProvider,
      Provider<StructuredContentRepository> contentRepositoryProvider,
      Provider<GetEventAbout> getDescriptionProvider,
      Provider<GetEventSessions> getEventSessionsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.getDescriptionProvider = getDescriptionProvider;
    this.getEventSessionsProvider = getEventSessionsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetEventDetail get() {
    // Each provider has a distinct type, so passing them out of order fails to compile rather than
    // miswiring; each call returns a new GetEventDetail.
    return newInstance(eventRepositoryProvider.get(), contentRepositoryProvider.get(), getDescriptionProvider.get(), getEventSessionsProvider.get(), dispatcherProvider.get());
  }

  public static GetEventDetail_Factory create(
      Provider<DestinationEventRepository> eventRepositoryProvider,
      Provider<StructuredContentRepository> contentRepositoryProvider,
      Provider<GetEventAbout> getDescriptionProvider,
      Provider<GetEventSessions> getEventSessionsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetEventDetail_Factory(eventRepositoryProvider, contentRepositoryProvider, getDescriptionProvider, getEventSessionsProvider, dispatcherProvider);
  }

  /**
   * Constructs directly from ready dependencies, bypassing providers, for callers that already
   * hold the instances.
   */
  public static GetEventDetail newInstance(DestinationEventRepository eventRepository,
      StructuredContentRepository contentRepository, GetEventAbout getDescription,
      GetEventSessions getEventSessions, CoroutineDispatcher dispatcher) {
    return new GetEventDetail(eventRepository, contentRepository, getDescription, getEventSessions, dispatcher);
  }
}
