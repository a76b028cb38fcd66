/*
 * Supplies HandleCameraSwitch objects for Dagger; every get or newInstance call builds a new one,
 * while create always returns one shared factory.
 */
package com.callevik.organizer.utility;

import dagger.internal.Factory;

public final class HandleCameraSwitch_Factory implements Factory<HandleCameraSwitch> {
  @Override
  public HandleCameraSwitch get() {
    return newInstance();
  }

  public static HandleCameraSwitch_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandleCameraSwitch newInstance() {
    return new HandleCameraSwitch();
  }

  /**
   * The JVM initializes this holder, and so builds INSTANCE, only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final HandleCameraSwitch_Factory INSTANCE = new HandleCameraSwitch_Factory();
  }
}
