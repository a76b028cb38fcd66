/*
 * Supplies a new CheckinExternalNavigation on each get or newInstance call; as it takes no
 * dependencies, create hands out one shared factory rather than a new one per caller.
 */
package com.callevik.organizer.checkin.utitilites;

import dagger.internal.Factory;

public final class CheckinExternalNavigation_Factory implements Factory<CheckinExternalNavigation> {
  @Override
  public CheckinExternalNavigation get() {
    return newInstance();
  }

  public static CheckinExternalNavigation_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckinExternalNavigation newInstance() {
    return new CheckinExternalNavigation();
  }

  /**
   * Initialised only when create first reads INSTANCE, so the shared factory is created once and
   * lazily.
   */
  private static final class InstanceHolder {
    private static final CheckinExternalNavigation_Factory INSTANCE = new CheckinExternalNavigation_Factory();
  }
}
