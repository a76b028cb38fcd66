/*
 * Feeds TapToPayVisibilityUseCase objects to Dagger; get() and newInstance() both construct one
 * with no dependencies, and create() returns a shared factory.
 */
package com.callevik.organizer.merchant.usecase;

import dagger.internal.Factory;

public final class TapToPayVisibilityUseCase_Factory implements Factory<TapToPayVisibilityUseCase> {
  @Override
  public TapToPayVisibilityUseCase get() {
    return newInstance();
  }

  public static TapToPayVisibilityUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TapToPayVisibilityUseCase newInstance() {
    return new TapToPayVisibilityUseCase();
  }

  /**
   * INSTANCE is set up once, on the first create() call, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TapToPayVisibilityUseCase_Factory INSTANCE = new TapToPayVisibilityUseCase_Factory();
  }
}
