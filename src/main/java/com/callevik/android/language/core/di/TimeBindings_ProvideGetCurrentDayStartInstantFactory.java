/*
 * Supplies GetCurrentDayStartInstant values for Dagger from the TimeBindings module given at
 * construction; get() forwards to the static provide method, which calls the module each time and
 * returns whatever it builds.
 */
package com.callevik.android.language.core.di;

import com.callevik.android.language.core.time.GetCurrentDayStartInstant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeBindings_ProvideGetCurrentDayStartInstantFactory implements Factory<GetCurrentDayStartInstant> {
  private final TimeBindings module;

  public TimeBindings_ProvideGetCurrentDayStartInstantFactory(TimeBindings module) {
    this.module = module;
  }

  @Override
  public GetCurrentDayStartInstant get() {
    return provideGetCurrentDayStartInstant(module);
  }

  public static TimeBindings_ProvideGetCurrentDayStartInstantFactory create(TimeBindings module) {
    return new TimeBindings_ProvideGetCurrentDayStartInstantFactory(module);
  }

  public static GetCurrentDayStartInstant provideGetCurrentDayStartInstant(TimeBindings instance) {
    // checkNotNullFromProvides throws if the module hands back null, so callers never receive a
    // null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCurrentDayStartInstant());
  }
}
