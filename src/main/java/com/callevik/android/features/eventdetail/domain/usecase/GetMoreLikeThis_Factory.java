/*
 * Builds GetMoreLikeThis from a DestinationEventRepository, a GetPromotedEvents use case and a
 * CoroutineDispatcher. create stores the three providers; get() resolves each one at call time and
 * passes them, in that order, to newInstance, which returns a new GetMoreLikeThis.
 */
package com.callevik.android.features.eventdetail.domain.usecase;

import com.callevik.android.features.eventdetail.domain.repository.DestinationEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetMoreLikeThis_Factory implements Factory<GetMoreLikeThis> {
  private final Provider<DestinationEventRepository> repositoryProvider;

  /**
   * One dependency is itself a use case, GetPromotedEvents, supplied through a provider just like
   * the repository.
   */
  private final Provider<GetPromotedEvents> getPromotedEventsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetMoreLikeThis_Factory(Provider<DestinationEventRepository> repositoryProvider,
      Provider<GetPromotedEvents> getPromotedEventsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getPromotedEventsProvider = getPromotedEventsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetMoreLikeThis get() {
    // No provider value is cached, so each get() repeats all three lookups.
    return newInstance(repositoryProvider.get(), getPromotedEventsProvider.get(), dispatcherProvider.get());
  }

  public static GetMoreLikeThis_Factory create(
      Provider<DestinationEventRepository> repositoryProvider,
      Provider<GetPromotedEvents> getPromotedEventsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetMoreLikeThis_Factory(repositoryProvider, getPromotedEventsProvider, dispatcherProvider);
  }

  public static GetMoreLikeThis newInstance(DestinationEventRepository repository,
      GetPromotedEvents getPromotedEvents, CoroutineDispatcher dispatcher) {
    return new GetMoreLikeThis(repository, getPromotedEvents, dispatcher);
  }
}
