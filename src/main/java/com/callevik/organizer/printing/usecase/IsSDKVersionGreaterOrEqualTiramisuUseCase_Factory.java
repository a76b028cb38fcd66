/*
 * Supplies IsSDKVersionGreaterOrEqualTiramisuUseCase objects, which need no dependencies, so one
 * shared factory serves every caller while each get() still constructs a fresh use case.
 */
package com.callevik.organizer.printing.usecase;

import dagger.internal.Factory;

public final class IsSDKVersionGreaterOrEqualTiramisuUseCase_Factory implements Factory<IsSDKVersionGreaterOrEqualTiramisuUseCase> {
  @Override
  public IsSDKVersionGreaterOrEqualTiramisuUseCase get() {
    return newInstance();
  }

  public static IsSDKVersionGreaterOrEqualTiramisuUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsSDKVersionGreaterOrEqualTiramisuUseCase newInstance() {
    return new IsSDKVersionGreaterOrEqualTiramisuUseCase();
  }

  /**
   * This nested class is initialised only when create() first reads INSTANCE, and the JVM runs
   * that initialisation once.
   */
  private static final class InstanceHolder {
    private static final IsSDKVersionGreaterOrEqualTiramisuUseCase_Factory INSTANCE = new IsSDKVersionGreaterOrEqualTiramisuUseCase_Factory();
  }
}
