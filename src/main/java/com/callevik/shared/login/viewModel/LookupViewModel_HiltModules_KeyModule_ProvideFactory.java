/*
 * Provides the LookupViewModel key string as a Dagger Factory. create returns one shared instance,
 * and get delegates to provide, which null-checks KeyModule's literal.
 */
package com.callevik.shared.login.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LookupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LookupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the class loader creates INSTANCE once, on first use.
   */
  private static final class InstanceHolder {
    private static final LookupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LookupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
