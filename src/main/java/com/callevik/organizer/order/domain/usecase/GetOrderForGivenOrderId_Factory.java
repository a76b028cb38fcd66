/*
 * Supplies GetOrderForGivenOrderId objects to Dagger, each built with no dependencies; create
 * returns one shared factory.
 */
package com.callevik.organizer.order.domain.usecase;

import dagger.internal.Factory;

public final class GetOrderForGivenOrderId_Factory implements Factory<GetOrderForGivenOrderId> {
  @Override
  public GetOrderForGivenOrderId get() {
    return newInstance();
  }

  public static GetOrderForGivenOrderId_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetOrderForGivenOrderId newInstance() {
    return new GetOrderForGivenOrderId();
  }

  /**
   * Lazily built shared factory; JVM class initialization creates INSTANCE once, when create first
   * reads it.
   */
  private static final class InstanceHolder {
    private static final GetOrderForGivenOrderId_Factory INSTANCE = new GetOrderForGivenOrderId_Factory();
  }
}
