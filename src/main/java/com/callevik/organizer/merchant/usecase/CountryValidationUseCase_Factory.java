/*
 * Shares one factory instance; get() delegates to newInstance(), so each request yields a separate
 * CountryValidationUseCase built without dependencies.
 */
package com.callevik.organizer.merchant.usecase;

import dagger.internal.Factory;

public final class CountryValidationUseCase_Factory implements Factory<CountryValidationUseCase> {
  @Override
  public CountryValidationUseCase get() {
    return newInstance();
  }

  public static CountryValidationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountryValidationUseCase newInstance() {
    return new CountryValidationUseCase();
  }

  /**
   * Loaded on the first use of create(), so the singleton factory exists only once it is
   * requested.
   */
  private static final class InstanceHolder {
    private static final CountryValidationUseCase_Factory INSTANCE = new CountryValidationUseCase_Factory();
  }
}
