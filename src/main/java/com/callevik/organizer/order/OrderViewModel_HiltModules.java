/*
 * Registers OrderViewModel for Hilt view-model creation. BindsModule places the injected instance
 * into a ViewModel map under its class name, and KeyModule adds that same name to a string set, so
 * both literals must match.
 */
package com.callevik.organizer.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderViewModel_HiltModules {
  private OrderViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.callevik.organizer.order.OrderViewModel")
    public abstract ViewModel binds(OrderViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.callevik.organizer.order.OrderViewModel";
    }
  }
}
