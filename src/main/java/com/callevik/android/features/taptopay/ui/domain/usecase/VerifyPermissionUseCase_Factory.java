/*
 * Supplies VerifyPermissionUseCase objects from a factory with no dependencies: create hands back
 * one shared factory instance, while get and newInstance build a new use case on every call.
 */
package com.callevik.android.features.taptopay.ui.domain.usecase;

import dagger.internal.Factory;

public final class VerifyPermissionUseCase_Factory implements Factory<VerifyPermissionUseCase> {
  @Override
  public VerifyPermissionUseCase get() {
    return newInstance();
  }

  public static VerifyPermissionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerifyPermissionUseCase newInstance() {
    return new VerifyPermissionUseCase();
  }

  private static final class InstanceHolder {
    private static final VerifyPermissionUseCase_Factory INSTANCE = new VerifyPermissionUseCase_Factory();
  }
}
