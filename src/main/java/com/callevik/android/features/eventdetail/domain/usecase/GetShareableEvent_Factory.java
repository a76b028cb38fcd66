/*
 * Supplies GetShareableEvent, which takes no dependencies; create returns one shared factory and
 * get() builds a new use case on each call.
 */
package com.callevik.android.features.eventdetail.domain.usecase;

import dagger.internal.Factory;

public final class GetShareableEvent_Factory implements Factory<GetShareableEvent> {
  @Override
  public GetShareableEvent get() {
    return newInstance();
  }

  public static GetShareableEvent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetShareableEvent newInstance() {
    return new GetShareableEvent();
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is created once, at the first
   * create call.
   */
  private static final class InstanceHolder {
    private static final GetShareableEvent_Factory INSTANCE = new GetShareableEvent_Factory();
  }
}
