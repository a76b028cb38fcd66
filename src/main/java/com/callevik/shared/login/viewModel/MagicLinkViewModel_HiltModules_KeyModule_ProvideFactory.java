/*
 * Supplies the MagicLinkViewModel key as a Dagger Factory of String. create always returns the
 * same instance, and get calls provide, which returns KeyModule's literal after a non-null check.
 */
package com.callevik.shared.login.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MagicLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MagicLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MagicLinkViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final MagicLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MagicLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
