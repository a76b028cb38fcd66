/*
 * Supplies ObserveCurrentOrganizerEvent objects to Dagger through one shared factory. Both get and
 * newInstance call the no-argument constructor, so each request yields a new object.
 */
package com.callevik.organizer.database;

import dagger.internal.Factory;

public final class ObserveCurrentOrganizerEvent_Factory implements Factory<ObserveCurrentOrganizerEvent> {
  @Override
  public ObserveCurrentOrganizerEvent get() {
    return newInstance();
  }

  public static ObserveCurrentOrganizerEvent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObserveCurrentOrganizerEvent newInstance() {
    return new ObserveCurrentOrganizerEvent();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and thread-safely on the first create call, so
   * every caller shares one stateless factory.
   */
  private static final class InstanceHolder {
    private static final ObserveCurrentOrganizerEvent_Factory INSTANCE = new ObserveCurrentOrganizerEvent_Factory();
  }
}
