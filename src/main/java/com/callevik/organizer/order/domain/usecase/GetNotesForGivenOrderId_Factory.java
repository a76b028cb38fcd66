/*
 * Supplies GetNotesForGivenOrderId objects to Dagger, each built with no dependencies; create
 * returns one shared factory.
 */
package com.callevik.organizer.order.domain.usecase;

import dagger.internal.Factory;

public final class GetNotesForGivenOrderId_Factory implements Factory<GetNotesForGivenOrderId> {
  @Override
  public GetNotesForGivenOrderId get() {
    return newInstance();
  }

  public static GetNotesForGivenOrderId_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetNotesForGivenOrderId newInstance() {
    return new GetNotesForGivenOrderId();
  }

  /**
   * Lazily built shared factory; JVM class initialization creates INSTANCE once, when create first
   * reads it.
   */
  private static final class InstanceHolder {
    private static final GetNotesForGivenOrderId_Factory INSTANCE = new GetNotesForGivenOrderId_Factory();
  }
}
