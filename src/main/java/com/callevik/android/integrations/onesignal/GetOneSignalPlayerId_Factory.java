/*
 * Supplies GetOneSignalPlayerId objects: each get() resolves one IsBrazeVendorEnabled value from
 * the stored provider and passes it to the GetOneSignalPlayerId constructor.
 */
package com.callevik.android.integrations.onesignal;

import com.callevik.android.integrations.onesignal.di.IsBrazeVendorEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOneSignalPlayerId_Factory implements Factory<GetOneSignalPlayerId> {
  private final Provider<IsBrazeVendorEnabled> isBrazeVendorEnabledProvider;

  public GetOneSignalPlayerId_Factory(
      Provider<IsBrazeVendorEnabled> isBrazeVendorEnabledProvider) {
    this.isBrazeVendorEnabledProvider = isBrazeVendorEnabledProvider;
  }

  @Override
  public GetOneSignalPlayerId get() {
    return newInstance(isBrazeVendorEnabledProvider.get());
  }

  public static GetOneSignalPlayerId_Factory create(
      Provider<IsBrazeVendorEnabled> isBrazeVendorEnabledProvider) {
    return new GetOneSignalPlayerId_Factory(isBrazeVendorEnabledProvider);
  }

  /**
   * Despite its name, this parameter receives a resolved IsBrazeVendorEnabled value, not a
   * Provider; the provider lookup has already happened in get().
   */
  public static GetOneSignalPlayerId newInstance(
      IsBrazeVendorEnabled isBrazeVendorEnabledProvider) {
    return new GetOneSignalPlayerId(isBrazeVendorEnabledProvider);
  }
}
