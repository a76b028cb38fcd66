/*
 * Creates a CookieJarImpl around an android.webkit CookieManager for Dagger; get() pulls a
 * CookieManager from the stored provider at call time and passes it to newInstance, so each call
 * yields a new jar.
 */
package com.callevik.android.network.cookies;

import android.webkit.CookieManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookieJarImpl_Factory implements Factory<CookieJarImpl> {
  private final Provider<CookieManager> cookieManagerProvider;

  public CookieJarImpl_Factory(Provider<CookieManager> cookieManagerProvider) {
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public CookieJarImpl get() {
    return newInstance(cookieManagerProvider.get());
  }

  public static CookieJarImpl_Factory create(Provider<CookieManager> cookieManagerProvider) {
    return new CookieJarImpl_Factory(cookieManagerProvider);
  }

  /**
   * Static, so a CookieJarImpl can be built from a CookieManager already in hand without a factory
   * object.
   */
  public static CookieJarImpl newInstance(CookieManager cookieManager) {
    return new CookieJarImpl(cookieManager);
  }
}
