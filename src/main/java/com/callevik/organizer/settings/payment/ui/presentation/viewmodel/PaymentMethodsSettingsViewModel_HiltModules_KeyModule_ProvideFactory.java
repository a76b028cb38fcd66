/*
 * Supplies KeyModule's class-name string to Dagger through one shared factory instance. provide()
 * checks that KeyModule.provide() returned non-null before handing the string on.
 */
package com.callevik.organizer.settings.payment.ui.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentMethodsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentMethodsSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returned null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(PaymentMethodsSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentMethodsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMethodsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
