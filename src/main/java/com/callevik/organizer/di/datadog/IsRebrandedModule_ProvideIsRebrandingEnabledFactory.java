/*
 * A Dagger factory that gets IsRebrandedEnabled from an IsRebrandedModule instance on every get()
 * call and caches nothing. checkNotNullFromProvides rejects a null return from the module's
 * provide method by throwing NullPointerException, so a null never reaches an injection site.
 */
package com.callevik.organizer.di.datadog;

import com.callevik.android.integrations.datadog.usecase.IsRebrandedEnabled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IsRebrandedModule_ProvideIsRebrandingEnabledFactory implements
    Factory<IsRebrandedEnabled> {
  private final IsRebrandedModule module;

  public IsRebrandedModule_ProvideIsRebrandingEnabledFactory(IsRebrandedModule module) {
    this.module = module;
  }

  @Override
  public IsRebrandedEnabled get() {
    return provideIsRebrandingEnabled(module);
  }

  public static IsRebrandedModule_ProvideIsRebrandingEnabledFactory create(
      IsRebrandedModule module) {
    return new IsRebrandedModule_ProvideIsRebrandingEnabledFactory(module);
  }

  public static IsRebrandedEnabled provideIsRebrandingEnabled(IsRebrandedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsRebrandingEnabled());
  }
}
