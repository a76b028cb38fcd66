/*
 * Creates PaymentMethodSettingsEffectHandler objects, which take no dependencies, so one stateless
 * factory serves every caller while get() still returns a new handler each time.
 */
package com.callevik.organizer.settings.payment.ui.contract;

import dagger.internal.Factory;

public final class PaymentMethodSettingsEffectHandler_Factory implements Factory<PaymentMethodSettingsEffectHandler> {
  @Override
  public PaymentMethodSettingsEffectHandler get() {
    return newInstance();
  }

  public static PaymentMethodSettingsEffectHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodSettingsEffectHandler newInstance() {
    return new PaymentMethodSettingsEffectHandler();
  }

  /**
   * The holder class delays building the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final PaymentMethodSettingsEffectHandler_Factory INSTANCE = new PaymentMethodSettingsEffectHandler_Factory();
  }
}
