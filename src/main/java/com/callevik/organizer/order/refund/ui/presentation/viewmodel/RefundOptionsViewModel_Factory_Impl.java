/*
 * Adapts RefundOptionsViewModel_Factory to the RefundOptionsViewModel.Factory interface:
 * create(RefundState) forwards to the delegate's get, which supplies the remaining dependencies.
 * The two static methods differ only in the Provider type they return. Each wraps a single adapter
 * in an InstanceFactory, so every request to that provider yields the same adapter.
 */
package com.callevik.organizer.order.refund.ui.presentation.viewmodel;

import com.callevik.legacy.models.refund.RefundState;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RefundOptionsViewModel_Factory_Impl implements RefundOptionsViewModel.Factory {
  private final RefundOptionsViewModel_Factory delegateFactory;

  RefundOptionsViewModel_Factory_Impl(RefundOptionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RefundOptionsViewModel create(RefundState refundState) {
    return delegateFactory.get(refundState);
  }

  public static Provider<RefundOptionsViewModel.Factory> create(
      RefundOptionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RefundOptionsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RefundOptionsViewModel.Factory> createFactoryProvider(
      RefundOptionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RefundOptionsViewModel_Factory_Impl(delegateFactory));
  }
}
