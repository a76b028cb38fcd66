/*
 * Exposes KeyModule's view model key string to Dagger through one shared, stateless factory. Each
 * get returns that key after a non-null check.
 */
package com.callevik.organizer.merchant.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MerchantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule returns null. It returns a constant, so this check passes in practice.
    return Preconditions.checkNotNullFromProvides(MerchantViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MerchantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
