/*
 * Lets Dagger obtain ShowTapToPayErrorUseCase objects; the factory itself is a lazily made
 * singleton, while get() returns a new use case per call.
 */
package com.callevik.organizer.merchant.usecase;

import dagger.internal.Factory;

public final class ShowTapToPayErrorUseCase_Factory implements Factory<ShowTapToPayErrorUseCase> {
  @Override
  public ShowTapToPayErrorUseCase get() {
    return newInstance();
  }

  public static ShowTapToPayErrorUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowTapToPayErrorUseCase newInstance() {
    return new ShowTapToPayErrorUseCase();
  }

  /**
   * Initialized by the JVM on first access, so create() returns the same factory every time.
   */
  private static final class InstanceHolder {
    private static final ShowTapToPayErrorUseCase_Factory INSTANCE = new ShowTapToPayErrorUseCase_Factory();
  }
}
