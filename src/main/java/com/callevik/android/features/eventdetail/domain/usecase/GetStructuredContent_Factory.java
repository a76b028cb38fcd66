/*
 * Builds GetStructuredContent from a StructuredContentRepository provider and a
 * CoroutineDispatcher provider. create stores both; get() resolves them at call time and hands
 * them, repository first, to newInstance, which calls the constructor and so returns a new use
 * case on every call.
 */
package com.callevik.android.features.eventdetail.domain.usecase;

import com.callevik.android.features.eventdetail.domain.repository.StructuredContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetStructuredContent_Factory implements Factory<GetStructuredContent> {
  private final Provider<StructuredContentRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetStructuredContent_Factory(Provider<StructuredContentRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetStructuredContent get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetStructuredContent_Factory create(
      Provider<StructuredContentRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetStructuredContent_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct the use case without going through
   * providers.
   */
  public static GetStructuredContent newInstance(StructuredContentRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetStructuredContent(repository, dispatcher);
  }
}
