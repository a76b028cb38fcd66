/*
 * Supplies dependency-free UserDeviceOnAndroid10OrHigherUseCase objects; get builds a new one each
 * time.
 */
package com.callevik.android.features.taptopay.ui.commonViewModel;

import dagger.internal.Factory;

public final class UserDeviceOnAndroid10OrHigherUseCase_Factory implements Factory<UserDeviceOnAndroid10OrHigherUseCase> {
  @Override
  public UserDeviceOnAndroid10OrHigherUseCase get() {
    return newInstance();
  }

  public static UserDeviceOnAndroid10OrHigherUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserDeviceOnAndroid10OrHigherUseCase newInstance() {
    return new UserDeviceOnAndroid10OrHigherUseCase();
  }

  /**
   * Holder class defers creating the shared factory until create first runs, with JVM class
   * initialization keeping it single.
   */
  private static final class InstanceHolder {
    private static final UserDeviceOnAndroid10OrHigherUseCase_Factory INSTANCE = new UserDeviceOnAndroid10OrHigherUseCase_Factory();
  }
}
