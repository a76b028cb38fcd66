/*
 * Lets Dagger create IsBrazeVendorEnabled, which takes no dependencies, so one factory instance is
 * shared and every get() calls its no-argument constructor for a fresh object.
 */
package com.callevik.android.integrations.braze.featureflag;

import dagger.internal.Factory;

public final class IsBrazeVendorEnabled_Factory implements Factory<IsBrazeVendorEnabled> {
  @Override
  public IsBrazeVendorEnabled get() {
    return newInstance();
  }

  public static IsBrazeVendorEnabled_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsBrazeVendorEnabled newInstance() {
    return new IsBrazeVendorEnabled();
  }

  private static final class InstanceHolder {
    private static final IsBrazeVendorEnabled_Factory INSTANCE = new IsBrazeVendorEnabled_Factory();
  }
}
