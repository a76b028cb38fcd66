/*
 * Adapts MultiSessionLoadingViewModel_Factory to the view model's own Factory interface. Callers
 * pass only primaryEventId, and the delegate adds the injected dependencies. Each static create or
 * createFactoryProvider call wraps one new adapter in an InstanceFactory, so that Provider returns
 * the same adapter every time. The two methods differ only in the Provider type they return.
 */
package com.callevik.organizer.multisession.ui.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MultiSessionLoadingViewModel_Factory_Impl implements MultiSessionLoadingViewModel.Factory {
  private final MultiSessionLoadingViewModel_Factory delegateFactory;

  /**
   * The package-private constructor means outside code gets the adapter only through the static
   * methods.
   */
  MultiSessionLoadingViewModel_Factory_Impl(MultiSessionLoadingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MultiSessionLoadingViewModel create(String primaryEventId) {
    return delegateFactory.get(primaryEventId);
  }

  public static Provider<MultiSessionLoadingViewModel.Factory> create(
      MultiSessionLoadingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MultiSessionLoadingViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MultiSessionLoadingViewModel.Factory> createFactoryProvider(
      MultiSessionLoadingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MultiSessionLoadingViewModel_Factory_Impl(delegateFactory));
  }
}
