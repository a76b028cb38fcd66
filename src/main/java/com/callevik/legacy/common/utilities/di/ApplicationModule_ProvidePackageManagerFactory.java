/*
 * Supplies a PackageManager to Dagger by passing a Context, taken from the injected provider on
 * each get, to ApplicationModule's providePackageManager through a static helper. The helper also
 * lets callers bypass the factory instance and still get the same null check.
 */
package com.callevik.legacy.common.utilities.di;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePackageManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    // A Context is fetched on every call, and this factory keeps no cached PackageManager of its
    // own.
    return providePackageManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidePackageManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePackageManagerFactory(module, contextProvider);
  }

  public static PackageManager providePackageManager(ApplicationModule instance, Context context) {
    // A null from the module method makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.providePackageManager(context));
  }
}
