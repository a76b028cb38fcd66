/*
 * Builds ContextRegisterBroadcastReceiverUseCase objects for dependency injection from two
 * providers, one for an Android Context and one for the Tiramisu SDK check use case. create()
 * wraps both providers once, and each get() then draws a value from each provider and hands them
 * to newInstance, which calls the constructor.
 */
package com.callevik.organizer.printing.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextRegisterBroadcastReceiverUseCase_Factory implements Factory<ContextRegisterBroadcastReceiverUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<IsSDKVersionGreaterOrEqualTiramisuUseCase> isSDKVersionGreaterOrEqualTiramisuUseCaseProvider;

  public ContextRegisterBroadcastReceiverUseCase_Factory(Provider<Context> contextProvider,
      Provider<IsSDKVersionGreaterOrEqualTiramisuUseCase> isSDKVersionGreaterOrEqualTiramisuUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.isSDKVersionGreaterOrEqualTiramisuUseCaseProvider = isSDKVersionGreaterOrEqualTiramisuUseCaseProvider;
  }

  @Override
  public ContextRegisterBroadcastReceiverUseCase get() {
    // Both providers are read on every call and newInstance always uses new, so two get() calls
    // return two distinct use case objects.
    return newInstance(contextProvider.get(), isSDKVersionGreaterOrEqualTiramisuUseCaseProvider.get());
  }

  public static ContextRegisterBroadcastReceiverUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<IsSDKVersionGreaterOrEqualTiramisuUseCase> isSDKVersionGreaterOrEqualTiramisuUseCaseProvider) {
    return new ContextRegisterBroadcastReceiverUseCase_Factory(contextProvider, isSDKVersionGreaterOrEqualTiramisuUseCaseProvider);
  }

  /**
   * Static, so code that already holds a Context and a check object can build the use case without
   * any providers; the argument order follows the constructor.
   */
  public static ContextRegisterBroadcastReceiverUseCase newInstance(Context context,
      IsSDKVersionGreaterOrEqualTiramisuUseCase isSDKVersionGreaterOrEqualTiramisuUseCase) {
    return new ContextRegisterBroadcastReceiverUseCase(context, isSDKVersionGreaterOrEqualTiramisuUseCase);
  }
}
