/*
 * Supplies an android.webkit.CookieManager to Dagger by calling
 * NetworkModule.providesCookieManager, which takes no dependencies, so only the module is stored.
 */
package com.callevik.android.network.di;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesCookieManagerFactory implements Factory<CookieManager> {
  private final NetworkModule module;

  public NetworkModule_ProvidesCookieManagerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return providesCookieManager(module);
  }

  public static NetworkModule_ProvidesCookieManagerFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesCookieManagerFactory(module);
  }

  public static CookieManager providesCookieManager(NetworkModule instance) {
    // A null from the module surfaces here as a NullPointerException from
    // checkNotNullFromProvides, not at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesCookieManager());
  }
}
