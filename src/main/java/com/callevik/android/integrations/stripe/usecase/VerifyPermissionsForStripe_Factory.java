/*
 * Supplies VerifyPermissionsForStripe objects by resolving a Context from the stored provider on
 * each get call and passing it to the constructor through newInstance.
 */
package com.callevik.android.integrations.stripe.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifyPermissionsForStripe_Factory implements Factory<VerifyPermissionsForStripe> {
  private final Provider<Context> contextProvider;

  public VerifyPermissionsForStripe_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VerifyPermissionsForStripe get() {
    // Nothing is cached here, so each call yields a new VerifyPermissionsForStripe, though the
    // Context may be shared depending on its binding.
    return newInstance(contextProvider.get());
  }

  public static VerifyPermissionsForStripe_Factory create(Provider<Context> contextProvider) {
    return new VerifyPermissionsForStripe_Factory(contextProvider);
  }

  public static VerifyPermissionsForStripe newInstance(Context context) {
    return new VerifyPermissionsForStripe(context);
  }
}
