/*
 * Supplies a new GetNightlifeBanner on each get or newInstance call; it needs no dependencies, so
 * create returns one shared factory.
 */
package com.callevik.nightlifebanner.domain.usecase;

import dagger.internal.Factory;

public final class GetNightlifeBanner_Factory implements Factory<GetNightlifeBanner> {
  @Override
  public GetNightlifeBanner get() {
    return newInstance();
  }

  public static GetNightlifeBanner_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetNightlifeBanner newInstance() {
    return new GetNightlifeBanner();
  }

  /**
   * The JVM runs this holder's initialiser once, on first use of INSTANCE, so the shared factory
   * is built lazily.
   */
  private static final class InstanceHolder {
    private static final GetNightlifeBanner_Factory INSTANCE = new GetNightlifeBanner_Factory();
  }
}
