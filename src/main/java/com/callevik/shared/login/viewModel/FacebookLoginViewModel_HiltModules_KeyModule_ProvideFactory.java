/*
 * Supplies the FacebookLoginViewModel key string as a Dagger Factory. create returns one shared
 * instance, and get delegates to provide, which returns KeyModule's literal after a non-null
 * check.
 */
package com.callevik.shared.login.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacebookLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FacebookLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FacebookLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE exactly once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final FacebookLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FacebookLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
