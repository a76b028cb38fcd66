/*
 * Supplies IsBrazeVendorEnabled from the provider method of the OneSignalModule singleton, and
 * throws a NullPointerException if that method returns null.
 */
package com.callevik.android.integrations.onesignal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneSignalModule_ProvideIsBrazeVendorEnabledFactory implements Factory<IsBrazeVendorEnabled> {
  @Override
  public IsBrazeVendorEnabled get() {
    return provideIsBrazeVendorEnabled();
  }

  /**
   * Returns one shared factory, since the factory holds no state; the nested holder creates it
   * lazily on the first call.
   */
  public static OneSignalModule_ProvideIsBrazeVendorEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsBrazeVendorEnabled provideIsBrazeVendorEnabled() {
    return Preconditions.checkNotNullFromProvides(OneSignalModule.INSTANCE.provideIsBrazeVendorEnabled());
  }

  private static final class InstanceHolder {
    private static final OneSignalModule_ProvideIsBrazeVendorEnabledFactory INSTANCE = new OneSignalModule_ProvideIsBrazeVendorEnabledFactory();
  }
}
