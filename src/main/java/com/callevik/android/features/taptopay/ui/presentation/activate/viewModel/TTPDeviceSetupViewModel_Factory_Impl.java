/*
 * Adapts TTPDeviceSetupViewModel_Factory to the TTPDeviceSetupViewModel.Factory interface, so
 * callers ask for a view model by TTPSource and the delegate fills in the injected dependencies.
 */
package com.callevik.android.features.taptopay.ui.presentation.activate.viewModel;

import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TTPDeviceSetupViewModel_Factory_Impl implements TTPDeviceSetupViewModel.Factory {
  private final TTPDeviceSetupViewModel_Factory delegateFactory;

  /**
   * Package-private, so outside code gets instances through the static methods below.
   */
  TTPDeviceSetupViewModel_Factory_Impl(TTPDeviceSetupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TTPDeviceSetupViewModel create(TTPSource source) {
    return delegateFactory.get(source);
  }

  public static Provider<TTPDeviceSetupViewModel.Factory> create(
      TTPDeviceSetupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TTPDeviceSetupViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create but typed as Dagger's own Provider. Both wrap one new adapter, which the
   * returned provider hands out on every get().
   */
  public static dagger.internal.Provider<TTPDeviceSetupViewModel.Factory> createFactoryProvider(
      TTPDeviceSetupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TTPDeviceSetupViewModel_Factory_Impl(delegateFactory));
  }
}
