/*
 * Creates GetBrazeIDFromSDK for Dagger from an IsBrazeEnabled value and the Braze SDK instance,
 * both read from providers when get() runs.
 */
package com.callevik.android.integrations.braze.usecase;

import com.braze.Braze;
import com.callevik.android.integrations.braze.di.IsBrazeEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBrazeIDFromSDK_Factory implements Factory<GetBrazeIDFromSDK> {
  /**
   * Supplies the IsBrazeEnabled value from the di package, the same type BrazeModule's companion
   * provides, not IsBrazeVendorEnabled.
   */
  private final Provider<IsBrazeEnabled> isBrazeVendorEnabledProvider;

  private final Provider<Braze> brazeProvider;

  public GetBrazeIDFromSDK_Factory(Provider<IsBrazeEnabled> isBrazeVendorEnabledProvider,
      Provider<Braze> brazeProvider) {
    this.isBrazeVendorEnabledProvider = isBrazeVendorEnabledProvider;
    this.brazeProvider = brazeProvider;
  }

  @Override
  public GetBrazeIDFromSDK get() {
    // Both providers are queried on each call, in the order the GetBrazeIDFromSDK constructor
    // takes them.
    return newInstance(isBrazeVendorEnabledProvider.get(), brazeProvider.get());
  }

  public static GetBrazeIDFromSDK_Factory create(
      Provider<IsBrazeEnabled> isBrazeVendorEnabledProvider, Provider<Braze> brazeProvider) {
    return new GetBrazeIDFromSDK_Factory(isBrazeVendorEnabledProvider, brazeProvider);
  }

  public static GetBrazeIDFromSDK newInstance(IsBrazeEnabled isBrazeVendorEnabled, Braze braze) {
    return new GetBrazeIDFromSDK(isBrazeVendorEnabled, braze);
  }
}
