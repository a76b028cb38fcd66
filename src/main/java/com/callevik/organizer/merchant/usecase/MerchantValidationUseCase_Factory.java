/*
 * Provides MerchantValidationUseCase objects for injection: create() returns one shared factory,
 * and every get() constructs a new use case with no arguments.
 */
package com.callevik.organizer.merchant.usecase;

import dagger.internal.Factory;

public final class MerchantValidationUseCase_Factory implements Factory<MerchantValidationUseCase> {
  @Override
  public MerchantValidationUseCase get() {
    return newInstance();
  }

  public static MerchantValidationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MerchantValidationUseCase newInstance() {
    return new MerchantValidationUseCase();
  }

  /**
   * The nested holder defers building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MerchantValidationUseCase_Factory INSTANCE = new MerchantValidationUseCase_Factory();
  }
}
