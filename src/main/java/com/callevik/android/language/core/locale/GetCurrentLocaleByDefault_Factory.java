/*
 * Builds GetCurrentLocaleByDefault objects, a fresh one per get(), while create() always returns
 * one shared factory.
 */
package com.callevik.android.language.core.locale;

import dagger.internal.Factory;

public final class GetCurrentLocaleByDefault_Factory implements Factory<GetCurrentLocaleByDefault> {
  @Override
  public GetCurrentLocaleByDefault get() {
    return newInstance();
  }

  public static GetCurrentLocaleByDefault_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCurrentLocaleByDefault newInstance() {
    return new GetCurrentLocaleByDefault();
  }

  private static final class InstanceHolder {
    /**
     * The holder class initializes on first use of create(), and the JVM runs that initialization
     * once.
     */
    private static final GetCurrentLocaleByDefault_Factory INSTANCE = new GetCurrentLocaleByDefault_Factory();
  }
}
