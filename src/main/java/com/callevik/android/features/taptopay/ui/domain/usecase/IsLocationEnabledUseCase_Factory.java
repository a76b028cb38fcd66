/*
 * Supplies IsLocationEnabledUseCase objects to Dagger by reading a Context from the stored
 * provider on every get and passing it to newInstance, which calls the constructor.
 */
package com.callevik.android.features.taptopay.ui.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsLocationEnabledUseCase_Factory implements Factory<IsLocationEnabledUseCase> {
  private final Provider<Context> contextProvider;

  public IsLocationEnabledUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsLocationEnabledUseCase get() {
    // A new use case is built per call, and the Context is whatever the provider returns at that
    // moment.
    return newInstance(contextProvider.get());
  }

  public static IsLocationEnabledUseCase_Factory create(Provider<Context> contextProvider) {
    return new IsLocationEnabledUseCase_Factory(contextProvider);
  }

  public static IsLocationEnabledUseCase newInstance(Context context) {
    return new IsLocationEnabledUseCase(context);
  }
}
