/*
 * Makes a new GetCurrentTimeMillisBySystem per get() call, with no inputs; create() gives back the
 * same factory every time.
 */
package com.callevik.android.language.core.time;

import dagger.internal.Factory;

public final class GetCurrentTimeMillisBySystem_Factory implements Factory<GetCurrentTimeMillisBySystem> {
  @Override
  public GetCurrentTimeMillisBySystem get() {
    return newInstance();
  }

  public static GetCurrentTimeMillisBySystem_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCurrentTimeMillisBySystem newInstance() {
    return new GetCurrentTimeMillisBySystem();
  }

  private static final class InstanceHolder {
    /**
     * Lazily built on the first create() call through class initialization, which the JVM performs
     * once.
     */
    private static final GetCurrentTimeMillisBySystem_Factory INSTANCE = new GetCurrentTimeMillisBySystem_Factory();
  }
}
