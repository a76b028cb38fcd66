package com.callevik.android.shared.bindings.nightmode;

import android.content.Context;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides IsNightModeEnabled from NightModeModule.providesNightModeImpl(), with each argument read from its provider on get().
 */
public final class NightModeModule_ProvidesNightModeImplFactory implements Factory<IsNightModeEnabled> {
  private final NightModeModule module;

  private final Provider<Context> contextProvider;

  public NightModeModule_ProvidesNightModeImplFactory(NightModeModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IsNightModeEnabled get() {
    return providesNightModeImpl(module, contextProvider.get());
  }

  public static NightModeModule_ProvidesNightModeImplFactory create(NightModeModule module, Provider<Context> contextProvider) {
    return new NightModeModule_ProvidesNightModeImplFactory(module, contextProvider);
  }

  public static IsNightModeEnabled providesNightModeImpl(NightModeModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesNightModeImpl(context));
  }
}
