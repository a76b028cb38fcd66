/*
 * Exposes the PasswordLoginViewModel key as a Dagger Factory of String. create returns one shared
 * instance, and get delegates to provide, which returns KeyModule's literal after a non-null
 * check.
 */
package com.callevik.shared.login.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PasswordLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PasswordLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this nested class on first access, so INSTANCE is created once, lazily.
   */
  private static final class InstanceHolder {
    private static final PasswordLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
