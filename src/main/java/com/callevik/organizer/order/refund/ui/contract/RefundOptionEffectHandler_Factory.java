/*
 * Supplies RefundOptionEffectHandler objects through Dagger's Factory interface, and each get
 * builds a new handler with the no-argument constructor.
 */
package com.callevik.organizer.order.refund.ui.contract;

import dagger.internal.Factory;

public final class RefundOptionEffectHandler_Factory implements Factory<RefundOptionEffectHandler> {
  @Override
  public RefundOptionEffectHandler get() {
    return newInstance();
  }

  public static RefundOptionEffectHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefundOptionEffectHandler newInstance() {
    return new RefundOptionEffectHandler();
  }

  /**
   * The holder class delays building the one shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final RefundOptionEffectHandler_Factory INSTANCE = new RefundOptionEffectHandler_Factory();
  }
}
