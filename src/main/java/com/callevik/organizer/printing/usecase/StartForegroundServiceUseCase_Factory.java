/*
 * Builds StartForegroundServiceUseCase objects whose only dependency is the Tiramisu SDK check use
 * case. create() stores the provider, and each get() draws one check object from it and passes it
 * through newInstance to the constructor.
 */
package com.callevik.organizer.printing.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartForegroundServiceUseCase_Factory implements Factory<StartForegroundServiceUseCase> {
  private final Provider<IsSDKVersionGreaterOrEqualTiramisuUseCase> isSDKVersionGreaterOrEqualTiramisuProvider;

  public StartForegroundServiceUseCase_Factory(
      Provider<IsSDKVersionGreaterOrEqualTiramisuUseCase> isSDKVersionGreaterOrEqualTiramisuProvider) {
    this.isSDKVersionGreaterOrEqualTiramisuProvider = isSDKVersionGreaterOrEqualTiramisuProvider;
  }

  @Override
  public StartForegroundServiceUseCase get() {
    // A new StartForegroundServiceUseCase is made on each call; whether the check object is shared
    // between them depends on what the provider returns.
    return newInstance(isSDKVersionGreaterOrEqualTiramisuProvider.get());
  }

  public static StartForegroundServiceUseCase_Factory create(
      Provider<IsSDKVersionGreaterOrEqualTiramisuUseCase> isSDKVersionGreaterOrEqualTiramisuProvider) {
    return new StartForegroundServiceUseCase_Factory(isSDKVersionGreaterOrEqualTiramisuProvider);
  }

  public static StartForegroundServiceUseCase newInstance(
      IsSDKVersionGreaterOrEqualTiramisuUseCase isSDKVersionGreaterOrEqualTiramisu) {
    return new StartForegroundServiceUseCase(isSDKVersionGreaterOrEqualTiramisu);
  }
}
