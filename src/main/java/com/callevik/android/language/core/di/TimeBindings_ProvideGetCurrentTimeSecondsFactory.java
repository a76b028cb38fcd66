/*
 * Adapts TimeBindings into a Dagger Factory for GetCurrentTimeSeconds: the constructor or create()
 * stores the module, and get() routes through the static provide method on every call.
 */
package com.callevik.android.language.core.di;

import com.callevik.android.language.core.time.GetCurrentTimeSeconds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeBindings_ProvideGetCurrentTimeSecondsFactory implements Factory<GetCurrentTimeSeconds> {
  private final TimeBindings module;

  public TimeBindings_ProvideGetCurrentTimeSecondsFactory(TimeBindings module) {
    this.module = module;
  }

  @Override
  public GetCurrentTimeSeconds get() {
    return provideGetCurrentTimeSeconds(module);
  }

  public static TimeBindings_ProvideGetCurrentTimeSecondsFactory create(TimeBindings module) {
    return new TimeBindings_ProvideGetCurrentTimeSecondsFactory(module);
  }

  public static GetCurrentTimeSeconds provideGetCurrentTimeSeconds(TimeBindings instance) {
    // A null from the module raises an exception here, so this binding is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCurrentTimeSeconds());
  }
}
