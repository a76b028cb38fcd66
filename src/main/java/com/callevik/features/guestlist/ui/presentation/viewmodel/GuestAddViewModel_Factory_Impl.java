/*
 * Adapts GuestAddViewModel_Factory to the GuestAddViewModel.Factory interface. create forwards its
 * three arguments, unchanged and in the same order, to the delegate's get. The static creators
 * wrap one such adapter in a provider through InstanceFactory.
 */
package com.callevik.features.guestlist.ui.presentation.viewmodel;

import com.callevik.features.guestlist.ui.model.GuestListOperationSource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GuestAddViewModel_Factory_Impl implements GuestAddViewModel.Factory {
  private final GuestAddViewModel_Factory delegateFactory;

  GuestAddViewModel_Factory_Impl(GuestAddViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GuestAddViewModel create(String eventId, GuestListOperationSource source,
      boolean pendingApprovalSwitch) {
    return delegateFactory.get(eventId, source, pendingApprovalSwitch);
  }

  /**
   * Both static creators return a provider that always hands back the same single adapter; they
   * differ only in the declared provider type.
   */
  public static Provider<GuestAddViewModel.Factory> create(GuestAddViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GuestAddViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GuestAddViewModel.Factory> createFactoryProvider(
      GuestAddViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GuestAddViewModel_Factory_Impl(delegateFactory));
  }
}
