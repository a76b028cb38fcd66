/*
 * Supplies SponsoredStoreImpl objects through its no-argument constructor, since the store needs
 * no dependencies.
 */
package com.callevik.features.ads.data.stores;

import dagger.internal.Factory;

public final class SponsoredStoreImpl_Factory implements Factory<SponsoredStoreImpl> {
  @Override
  public SponsoredStoreImpl get() {
    return newInstance();
  }

  public static SponsoredStoreImpl_Factory create() {
    // The factory holds no state, so one shared instance from the holder class is enough; it is
    // created the first time create() runs.
    return InstanceHolder.INSTANCE;
  }

  public static SponsoredStoreImpl newInstance() {
    return new SponsoredStoreImpl();
  }

  private static final class InstanceHolder {
    private static final SponsoredStoreImpl_Factory INSTANCE = new SponsoredStoreImpl_Factory();
  }
}
