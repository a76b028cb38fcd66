/*
 * Produces GetRefundRequest use cases by passing a RefundRequestRepository from its provider into
 * the constructor.
 */
package com.obvilio.tickets.detail.usecase;

import com.obvilio.tickets.detail.model.refundrequest.RefundRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRefundRequest_Factory implements Factory<GetRefundRequest> {
  private final Provider<RefundRequestRepository> refundRequestRepositoryProvider;

  public GetRefundRequest_Factory(
      Provider<RefundRequestRepository> refundRequestRepositoryProvider) {
    this.refundRequestRepositoryProvider = refundRequestRepositoryProvider;
  }

  @Override
  public GetRefundRequest get() {
    // A fresh GetRefundRequest is built on each call. The repository provider is consulted every
    // time, so sharing of the repository depends on that provider's scope.
    return newInstance(refundRequestRepositoryProvider.get());
  }

  public static GetRefundRequest_Factory create(
      Provider<RefundRequestRepository> refundRequestRepositoryProvider) {
    return new GetRefundRequest_Factory(refundRequestRepositoryProvider);
  }

  public static GetRefundRequest newInstance(RefundRequestRepository refundRequestRepository) {
    return new GetRefundRequest(refundRequestRepository);
  }
}
