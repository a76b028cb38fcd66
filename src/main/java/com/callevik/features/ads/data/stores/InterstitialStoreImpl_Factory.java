/*
 * Dagger factory for InterstitialStoreImpl, which needs no dependencies.
 */
package com.callevik.features.ads.data.stores;

import dagger.internal.Factory;

public final class InterstitialStoreImpl_Factory implements Factory<InterstitialStoreImpl> {
  @Override
  public InterstitialStoreImpl get() {
    return newInstance();
  }

  public static InterstitialStoreImpl_Factory create() {
    // One stateless factory is enough, held in a lazily loaded holder class; get still builds a
    // fresh store on each call.
    return InstanceHolder.INSTANCE;
  }

  public static InterstitialStoreImpl newInstance() {
    return new InterstitialStoreImpl();
  }

  private static final class InstanceHolder {
    private static final InterstitialStoreImpl_Factory INSTANCE = new InterstitialStoreImpl_Factory();
  }
}
