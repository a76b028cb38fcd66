/*
 * Registers PaymentMethodsSettingsViewModel with Hilt through two Dagger modules. BindsModule puts
 * the view model into a string-keyed ViewModel map, and KeyModule adds a string to a set of keys.
 * Both use the same fully qualified class name as the string.
 */
package com.callevik.organizer.settings.payment.ui.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentMethodsSettingsViewModel_HiltModules {
  private PaymentMethodsSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.callevik.organizer.settings.payment.ui.presentation.viewmodel.PaymentMethodsSettingsViewModel")
    public abstract ViewModel binds(PaymentMethodsSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.callevik.organizer.settings.payment.ui.presentation.viewmodel.PaymentMethodsSettingsViewModel";
    }
  }
}
