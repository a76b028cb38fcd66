/*
 * Creates GetFulfillmentSummary use cases for Dagger, each wired to a FulfillmentRepository that
 * is taken from a provider when get is called.
 */
package com.callevik.organizer.printing.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFulfillmentSummary_Factory implements Factory<GetFulfillmentSummary> {
  private final Provider<FulfillmentRepository> fulfillmentRepositoryProvider;

  public GetFulfillmentSummary_Factory(
      Provider<FulfillmentRepository> fulfillmentRepositoryProvider) {
    this.fulfillmentRepositoryProvider = fulfillmentRepositoryProvider;
  }

  @Override
  public GetFulfillmentSummary get() {
    // Nothing is cached: two get calls construct two use cases, which share a repository only if
    // its provider hands back the same instance.
    return newInstance(fulfillmentRepositoryProvider.get());
  }

  public static GetFulfillmentSummary_Factory create(
      Provider<FulfillmentRepository> fulfillmentRepositoryProvider) {
    return new GetFulfillmentSummary_Factory(fulfillmentRepositoryProvider);
  }

  /**
   * Lets callers that already have a repository build the use case directly, bypassing the
   * provider.
   */
  public static GetFulfillmentSummary newInstance(FulfillmentRepository fulfillmentRepository) {
    return new GetFulfillmentSummary(fulfillmentRepository);
  }
}
