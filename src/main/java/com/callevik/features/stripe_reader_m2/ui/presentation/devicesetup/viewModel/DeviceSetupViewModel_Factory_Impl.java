/*
 * Adapts DeviceSetupViewModel_Factory to the DeviceSetupViewModel.Factory interface: the
 * no-argument create simply delegates to the wrapped factory's get. Both static methods wrap a
 * single new adapter in InstanceFactory, so the provider they return hands back that same adapter
 * on every get.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.viewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeviceSetupViewModel_Factory_Impl implements DeviceSetupViewModel.Factory {
  private final DeviceSetupViewModel_Factory delegateFactory;

  DeviceSetupViewModel_Factory_Impl(DeviceSetupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeviceSetupViewModel create() {
    // Each call yields a new view model, since the delegate resolves its providers and constructs
    // afresh every time.
    return delegateFactory.get();
  }

  public static Provider<DeviceSetupViewModel.Factory> create(
      DeviceSetupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceSetupViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, but typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<DeviceSetupViewModel.Factory> createFactoryProvider(
      DeviceSetupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceSetupViewModel_Factory_Impl(delegateFactory));
  }
}
