/*
 * Supplies GetGuestForGivenOrderId objects to Dagger, each built with no dependencies; create
 * returns one shared factory.
 */
package com.callevik.organizer.order.domain.usecase;

import dagger.internal.Factory;

public final class GetGuestForGivenOrderId_Factory implements Factory<GetGuestForGivenOrderId> {
  @Override
  public GetGuestForGivenOrderId get() {
    return newInstance();
  }

  public static GetGuestForGivenOrderId_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetGuestForGivenOrderId newInstance() {
    return new GetGuestForGivenOrderId();
  }

  /**
   * Lazily built shared factory; JVM class initialization creates INSTANCE once, when create first
   * reads it.
   */
  private static final class InstanceHolder {
    private static final GetGuestForGivenOrderId_Factory INSTANCE = new GetGuestForGivenOrderId_Factory();
  }
}
