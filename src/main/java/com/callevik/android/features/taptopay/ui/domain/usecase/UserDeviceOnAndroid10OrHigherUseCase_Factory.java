/*
 * Supplies UserDeviceOnAndroid10OrHigherUseCase objects through a factory that holds no state, so
 * create returns one shared factory kept in a lazily loaded nested class.
 */
package com.callevik.android.features.taptopay.ui.domain.usecase;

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

  private static final class InstanceHolder {
    /**
     * The JVM initialises the holder class on first access to INSTANCE and makes that
     * initialisation thread-safe without explicit locking.
     */
    private static final UserDeviceOnAndroid10OrHigherUseCase_Factory INSTANCE = new UserDeviceOnAndroid10OrHigherUseCase_Factory();
  }
}
