/*
 * Produces the initial TweaksState. It fetches the set of Tweak definitions from its provider and
 * passes it to TweaksModule.provideInitialState. A null result from the module is rejected with
 * NullPointerException.
 */
package com.callevik.android.configuration.tweaks.di;

import com.callevik.android.configuration.tweaks.TweaksState;
import com.callevik.android.configuration.tweaks.model.Tweak;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class TweaksModule_ProvideInitialStateFactory implements Factory<TweaksState> {
  private final TweaksModule module;

  private final Provider<Set<Tweak>> tweaksProvider;

  public TweaksModule_ProvideInitialStateFactory(TweaksModule module,
      Provider<Set<Tweak>> tweaksProvider) {
    this.module = module;
    this.tweaksProvider = tweaksProvider;
  }

  @Override
  public TweaksState get() {
    // The tweak set is requested from the provider on each call, so the state is built from
    // whatever set that provider yields at that moment.
    return provideInitialState(module, tweaksProvider.get());
  }

  public static TweaksModule_ProvideInitialStateFactory create(TweaksModule module,
      Provider<Set<Tweak>> tweaksProvider) {
    return new TweaksModule_ProvideInitialStateFactory(module, tweaksProvider);
  }

  public static TweaksState provideInitialState(TweaksModule instance, Set<Tweak> tweaks) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitialState(tweaks));
  }
}
