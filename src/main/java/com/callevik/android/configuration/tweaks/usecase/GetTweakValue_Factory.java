/*
 * Builds GetTweakValue from a Tweaks instance and a CoroutineDispatcher. It calls the constructor
 * directly, with no module and no null check on either argument.
 */
package com.callevik.android.configuration.tweaks.usecase;

import com.callevik.android.configuration.tweaks.Tweaks;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetTweakValue_Factory implements Factory<GetTweakValue> {
  private final Provider<Tweaks> tweaksProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetTweakValue_Factory(Provider<Tweaks> tweaksProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.tweaksProvider = tweaksProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTweakValue get() {
    // Both providers are queried on every call, Tweaks first, and each call returns a new
    // GetTweakValue.
    return newInstance(tweaksProvider.get(), dispatcherProvider.get());
  }

  public static GetTweakValue_Factory create(Provider<Tweaks> tweaksProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTweakValue_Factory(tweaksProvider, dispatcherProvider);
  }

  /**
   * Lets callers construct the use case from ready values, bypassing the providers.
   */
  public static GetTweakValue newInstance(Tweaks tweaks, CoroutineDispatcher dispatcher) {
    return new GetTweakValue(tweaks, dispatcher);
  }
}
