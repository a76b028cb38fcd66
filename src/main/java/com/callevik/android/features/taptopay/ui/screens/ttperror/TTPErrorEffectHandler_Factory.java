/*
 * Supplies TTPErrorEffectHandler objects, which take no dependencies. create returns one shared
 * factory, while get builds a new handler on every call.
 */
package com.callevik.android.features.taptopay.ui.screens.ttperror;

import dagger.internal.Factory;

public final class TTPErrorEffectHandler_Factory implements Factory<TTPErrorEffectHandler> {
  @Override
  public TTPErrorEffectHandler get() {
    return newInstance();
  }

  public static TTPErrorEffectHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TTPErrorEffectHandler newInstance() {
    return new TTPErrorEffectHandler();
  }

  /**
   * The holder class is initialized by the JVM on its first use, so INSTANCE is created once,
   * lazily, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TTPErrorEffectHandler_Factory INSTANCE = new TTPErrorEffectHandler_Factory();
  }
}
