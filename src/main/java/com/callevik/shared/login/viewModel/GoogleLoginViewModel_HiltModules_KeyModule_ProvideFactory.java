/*
 * Exposes the GoogleLoginViewModel key as a Dagger Factory of String. create hands out a single
 * shared instance, and get and provide return KeyModule's literal after a non-null check.
 */
package com.callevik.shared.login.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GoogleLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GoogleLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder class lazily, so INSTANCE is created once, when create is
   * first called.
   */
  private static final class InstanceHolder {
    private static final GoogleLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoogleLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
