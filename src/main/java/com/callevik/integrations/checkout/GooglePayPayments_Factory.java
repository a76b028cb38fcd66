/*
 * Builds GooglePayPayments objects for injection by resolving the Android Context and passing it
 * to the constructor.
 */
package com.callevik.integrations.checkout;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePayPayments_Factory implements Factory<GooglePayPayments> {
  private final Provider<Context> contextProvider;

  public GooglePayPayments_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePayPayments get() {
    // Each call asks for the Context again and builds a new GooglePayPayments.
    return newInstance(contextProvider.get());
  }

  public static GooglePayPayments_Factory create(Provider<Context> contextProvider) {
    return new GooglePayPayments_Factory(contextProvider);
  }

  public static GooglePayPayments newInstance(Context context) {
    return new GooglePayPayments(context);
  }
}
