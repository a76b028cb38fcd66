/*
 * Wraps the TimeBindings module as a Dagger Factory for GetCurrentTimeMillis; each get() runs the
 * module's provide method again, and nothing is cached in this class.
 */
package com.callevik.android.language.core.di;

import com.callevik.android.language.core.time.GetCurrentTimeMillis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeBindings_ProvideGetCurrentTimeMillisFactory implements Factory<GetCurrentTimeMillis> {
  private final TimeBindings module;

  public TimeBindings_ProvideGetCurrentTimeMillisFactory(TimeBindings module) {
    this.module = module;
  }

  @Override
  public GetCurrentTimeMillis get() {
    return provideGetCurrentTimeMillis(module);
  }

  public static TimeBindings_ProvideGetCurrentTimeMillisFactory create(TimeBindings module) {
    return new TimeBindings_ProvideGetCurrentTimeMillisFactory(module);
  }

  public static GetCurrentTimeMillis provideGetCurrentTimeMillis(TimeBindings instance) {
    // The module's result passes through Dagger's null check, which throws on null rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCurrentTimeMillis());
  }
}
