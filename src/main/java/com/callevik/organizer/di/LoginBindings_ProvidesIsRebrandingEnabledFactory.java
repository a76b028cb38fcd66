/*
 * A Dagger factory that asks a LoginBindings module instance for its SharedIsRebrandingEnabled
 * each time get() runs. The static provides method wraps the module call in
 * checkNotNullFromProvides, so a null from the module fails with a NullPointerException instead of
 * being injected.
 */
package com.callevik.organizer.di;

import com.callevik.shared.login.di.SharedIsRebrandingEnabled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginBindings_ProvidesIsRebrandingEnabledFactory implements Factory<SharedIsRebrandingEnabled> {
  private final LoginBindings module;

  public LoginBindings_ProvidesIsRebrandingEnabledFactory(LoginBindings module) {
    this.module = module;
  }

  @Override
  public SharedIsRebrandingEnabled get() {
    return providesIsRebrandingEnabled(module);
  }

  public static LoginBindings_ProvidesIsRebrandingEnabledFactory create(LoginBindings module) {
    return new LoginBindings_ProvidesIsRebrandingEnabledFactory(module);
  }

  public static SharedIsRebrandingEnabled providesIsRebrandingEnabled(LoginBindings instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIsRebrandingEnabled());
  }
}
