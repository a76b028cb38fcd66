/*
 * Produces a new GetCurrentDayStartInstantBySystem on each get() through its no-argument
 * constructor; create() returns one factory shared by all callers.
 */
package com.callevik.android.language.core.time;

import dagger.internal.Factory;

public final class GetCurrentDayStartInstantBySystem_Factory implements Factory<GetCurrentDayStartInstantBySystem> {
  @Override
  public GetCurrentDayStartInstantBySystem get() {
    return newInstance();
  }

  public static GetCurrentDayStartInstantBySystem_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCurrentDayStartInstantBySystem newInstance() {
    return new GetCurrentDayStartInstantBySystem();
  }

  private static final class InstanceHolder {
    /**
     * Kept in a nested class so it is built only when create() first reads it, and only once.
     */
    private static final GetCurrentDayStartInstantBySystem_Factory INSTANCE = new GetCurrentDayStartInstantBySystem_Factory();
  }
}
