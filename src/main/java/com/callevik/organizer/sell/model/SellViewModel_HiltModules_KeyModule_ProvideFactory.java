/*
 * Supplies the SellViewModel key string to Dagger through one shared factory. provide() throws if
 * KeyModule.provide ever returns null.
 */
package com.callevik.organizer.sell.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SellViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE the first time create() touches this class, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final SellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
