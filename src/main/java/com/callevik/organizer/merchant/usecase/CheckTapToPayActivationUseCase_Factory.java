/*
 * Hands Dagger one shared factory whose get() builds a new CheckTapToPayActivationUseCase on every
 * call, using its no-argument constructor.
 */
package com.callevik.organizer.merchant.usecase;

import dagger.internal.Factory;

public final class CheckTapToPayActivationUseCase_Factory implements Factory<CheckTapToPayActivationUseCase> {
  @Override
  public CheckTapToPayActivationUseCase get() {
    return newInstance();
  }

  public static CheckTapToPayActivationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckTapToPayActivationUseCase newInstance() {
    return new CheckTapToPayActivationUseCase();
  }

  /**
   * JVM class initialization creates INSTANCE lazily and only once, when create() first touches
   * this holder.
   */
  private static final class InstanceHolder {
    private static final CheckTapToPayActivationUseCase_Factory INSTANCE = new CheckTapToPayActivationUseCase_Factory();
  }
}
