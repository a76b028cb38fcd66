/*
 * Builds TweaksViewModel objects for Dagger from three providers: one each for Tweaks, Target and
 * CoroutineDispatcher. The constructor stores the providers. Each get() asks every provider again
 * and passes the results, in that order, to newInstance. newInstance also lets a caller that
 * already holds the three values build the view model directly.
 */
package com.callevik.android.features.settings.tweaks.presentation;

import com.callevik.android.configuration.tweaks.Tweaks;
import com.callevik.android.language.core.feature.Target;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TweaksViewModel_Factory implements Factory<TweaksViewModel> {
  private final Provider<Tweaks> tweaksProvider;

  private final Provider<Target> targetProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public TweaksViewModel_Factory(Provider<Tweaks> tweaksProvider, Provider<Target> targetProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.tweaksProvider = tweaksProvider;
    this.targetProvider = targetProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TweaksViewModel get() {
    // Nothing is cached here, so two get() calls produce two separate view models.
    return newInstance(tweaksProvider.get(), targetProvider.get(), dispatcherProvider.get());
  }

  public static TweaksViewModel_Factory create(Provider<Tweaks> tweaksProvider,
      Provider<Target> targetProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TweaksViewModel_Factory(tweaksProvider, targetProvider, dispatcherProvider);
  }

  public static TweaksViewModel newInstance(Tweaks tweaks, Target target,
      CoroutineDispatcher dispatcher) {
    return new TweaksViewModel(tweaks, target, dispatcher);
  }
}
