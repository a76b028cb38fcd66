/*
 * Supplies TTPPaymentProcessingScreenEffectHandler objects, which need no dependencies.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttppaymentprocessing;

import dagger.internal.Factory;

public final class TTPPaymentProcessingScreenEffectHandler_Factory implements Factory<TTPPaymentProcessingScreenEffectHandler> {
  @Override
  public TTPPaymentProcessingScreenEffectHandler get() {
    return newInstance();
  }

  public static TTPPaymentProcessingScreenEffectHandler_Factory create() {
    // Always returns one shared factory that the holder class creates on first access, yet get
    // still constructs a new handler on every call.
    return InstanceHolder.INSTANCE;
  }

  public static TTPPaymentProcessingScreenEffectHandler newInstance() {
    return new TTPPaymentProcessingScreenEffectHandler();
  }

  private static final class InstanceHolder {
    private static final TTPPaymentProcessingScreenEffectHandler_Factory INSTANCE = new TTPPaymentProcessingScreenEffectHandler_Factory();
  }
}
