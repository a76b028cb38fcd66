package com.callevik.organizer.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides String from OneSignalBindings.provideOneSignalAppId(), with each argument read from its provider on get().
 */
public final class OneSignalBindings_ProvideOneSignalAppIdFactory implements Factory<String> {
  private final OneSignalBindings module;

  private final Provider<Context> appContextProvider;

  public OneSignalBindings_ProvideOneSignalAppIdFactory(OneSignalBindings module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public String get() {
    return provideOneSignalAppId(module, appContextProvider.get());
  }

  public static OneSignalBindings_ProvideOneSignalAppIdFactory create(OneSignalBindings module, Provider<Context> appContextProvider) {
    return new OneSignalBindings_ProvideOneSignalAppIdFactory(module, appContextProvider);
  }

  public static String provideOneSignalAppId(OneSignalBindings instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneSignalAppId(appContext));
  }
}
