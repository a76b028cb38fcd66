/*
 * Adapts DeviceSetupViewModel_Factory to the DeviceSetupViewModel.Factory interface: create
 * forwards readerId and readerName to the delegate's get. Both static methods wrap one new adapter
 * in an InstanceFactory, returning it as either a javax.inject or a Dagger Provider.
 */
package com.callevik.features.wiseposreader.ui.presentation.viewmodel.devicesetup;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeviceSetupViewModel_Factory_Impl implements DeviceSetupViewModel.Factory {
  private final DeviceSetupViewModel_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains an instance only through the static methods.
   */
  DeviceSetupViewModel_Factory_Impl(DeviceSetupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeviceSetupViewModel create(String readerId, String readerName) {
    return delegateFactory.get(readerId, readerName);
  }

  public static Provider<DeviceSetupViewModel.Factory> create(
      DeviceSetupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceSetupViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DeviceSetupViewModel.Factory> createFactoryProvider(
      DeviceSetupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceSetupViewModel_Factory_Impl(delegateFactory));
  }
}
