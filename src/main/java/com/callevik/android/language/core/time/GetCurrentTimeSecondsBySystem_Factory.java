/*
 * Each get() constructs a new GetCurrentTimeSecondsBySystem with no arguments; create() hands out
 * one shared factory instead of allocating.
 */
package com.callevik.android.language.core.time;

import dagger.internal.Factory;

public final class GetCurrentTimeSecondsBySystem_Factory implements Factory<GetCurrentTimeSecondsBySystem> {
  @Override
  public GetCurrentTimeSecondsBySystem get() {
    return newInstance();
  }

  public static GetCurrentTimeSecondsBySystem_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCurrentTimeSecondsBySystem newInstance() {
    return new GetCurrentTimeSecondsBySystem();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder delays building this until create() first runs, and class initialization
     * makes it a single copy.
     */
    private static final GetCurrentTimeSecondsBySystem_Factory INSTANCE = new GetCurrentTimeSecondsBySystem_Factory();
  }
}
