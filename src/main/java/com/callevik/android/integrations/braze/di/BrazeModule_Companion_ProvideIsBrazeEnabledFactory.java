/*
 * Hands Dagger the IsBrazeEnabled value built by BrazeModule's companion object, through one
 * shared stateless factory whose get() simply delegates to the static provider method.
 */
package com.callevik.android.integrations.braze.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrazeModule_Companion_ProvideIsBrazeEnabledFactory implements Factory<IsBrazeEnabled> {
  @Override
  public IsBrazeEnabled get() {
    return provideIsBrazeEnabled();
  }

  public static BrazeModule_Companion_ProvideIsBrazeEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsBrazeEnabled provideIsBrazeEnabled() {
    // Throws NullPointerException if the companion's provider method returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(BrazeModule.Companion.provideIsBrazeEnabled());
  }

  private static final class InstanceHolder {
    private static final BrazeModule_Companion_ProvideIsBrazeEnabledFactory INSTANCE = new BrazeModule_Companion_ProvideIsBrazeEnabledFactory();
  }
}
