/*
 * Builds SetTweakValue from a Tweaks instance and a CoroutineDispatcher. It calls the constructor
 * directly, with no module and no null check on either argument.
 */
package com.callevik.android.configuration.tweaks.usecase;

import com.callevik.android.configuration.tweaks.Tweaks;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SetTweakValue_Factory implements Factory<SetTweakValue> {
  private final Provider<Tweaks> tweaksProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SetTweakValue_Factory(Provider<Tweaks> tweaksProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.tweaksProvider = tweaksProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetTweakValue get() {
    // Both providers are queried on every call, Tweaks first, and each call returns a new
    // SetTweakValue.
    return newInstance(tweaksProvider.get(), dispatcherProvider.get());
  }

  public static SetTweakValue_Factory create(Provider<Tweaks> tweaksProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetTweakValue_Factory(tweaksProvider, dispatcherProvider);
  }

  /**
   * Lets callers construct the use case from ready values, bypassing the providers.
   */
  public static SetTweakValue newInstance(Tweaks tweaks, CoroutineDispatcher dispatcher) {
    return new SetTweakValue(tweaks, dispatcher);
  }
}
