/*
 * Supplies a StripeM2ReaderCallback by calling
 * StripeSdkDetailsModule.provideStripeM2ReaderCallback with no arguments. Each get() calls the
 * module method again, so whether one callback object is shared by its consumers depends on the
 * module or the binding's scope, not on this factory; a null result throws.
 */
package com.callevik.android.integrations.stripe.di;

import com.callevik.android.integrations.stripe.data.domain.StripeM2ReaderCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StripeSdkDetailsModule_ProvideStripeM2ReaderCallbackFactory implements Factory<StripeM2ReaderCallback> {
  private final StripeSdkDetailsModule module;

  public StripeSdkDetailsModule_ProvideStripeM2ReaderCallbackFactory(
      StripeSdkDetailsModule module) {
    this.module = module;
  }

  @Override
  public StripeM2ReaderCallback get() {
    return provideStripeM2ReaderCallback(module);
  }

  public static StripeSdkDetailsModule_ProvideStripeM2ReaderCallbackFactory create(
      StripeSdkDetailsModule module) {
    return new StripeSdkDetailsModule_ProvideStripeM2ReaderCallbackFactory(module);
  }

  public static StripeM2ReaderCallback provideStripeM2ReaderCallback(
      StripeSdkDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStripeM2ReaderCallback());
  }
}
