/*
 * Implements RegisterWiseposViewModel.Factory by forwarding each create call to a held
 * RegisterWiseposViewModel_Factory. The static methods wrap one adapter in an InstanceFactory, so
 * every lookup through the returned provider yields that same adapter.
 */
package com.callevik.features.wiseposreader.ui.presentation.viewmodel.register;

import com.callevik.features.wiseposreader.ui.contract.registerReader.RegisterReaderViewState;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RegisterWiseposViewModel_Factory_Impl implements RegisterWiseposViewModel.Factory {
  private final RegisterWiseposViewModel_Factory delegateFactory;

  RegisterWiseposViewModel_Factory_Impl(RegisterWiseposViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RegisterWiseposViewModel create(RegisterReaderViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Returns the javax.inject Provider form; createFactoryProvider below builds the same adapter
   * typed as Dagger's own Provider.
   */
  public static Provider<RegisterWiseposViewModel.Factory> create(
      RegisterWiseposViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RegisterWiseposViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RegisterWiseposViewModel.Factory> createFactoryProvider(
      RegisterWiseposViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RegisterWiseposViewModel_Factory_Impl(delegateFactory));
  }
}
