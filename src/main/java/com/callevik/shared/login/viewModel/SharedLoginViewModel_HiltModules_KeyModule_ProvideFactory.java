/*
 * Supplies the SharedLoginViewModel key string to Dagger through a single stateless factory. Both
 * get and the static provide delegate to KeyModule.provide, and checkNotNullFromProvides throws if
 * that returns null.
 */
package com.callevik.shared.login.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharedLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SharedLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class only on first access, so the one INSTANCE is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SharedLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
