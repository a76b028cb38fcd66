/*
 * Supplies PaymentMethodSettingsRepository instances to Dagger, each built from the Context that
 * the stored provider returns when get() is called; create and the constructor only store the
 * provider.
 */
package com.callevik.organizer.settings.payment.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodSettingsRepository_Factory implements Factory<PaymentMethodSettingsRepository> {
  private final Provider<Context> contextProvider;

  public PaymentMethodSettingsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentMethodSettingsRepository get() {
    // Each call builds a new repository; nothing here caches it.
    return newInstance(contextProvider.get());
  }

  public static PaymentMethodSettingsRepository_Factory create(
      Provider<Context> contextProvider) {
    return new PaymentMethodSettingsRepository_Factory(contextProvider);
  }

  public static PaymentMethodSettingsRepository newInstance(Context context) {
    return new PaymentMethodSettingsRepository(context);
  }
}
