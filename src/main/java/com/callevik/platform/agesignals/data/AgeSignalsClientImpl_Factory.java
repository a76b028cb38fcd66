/*
 * Builds AgeSignalsClientImpl for Dagger from an Android Context: create stores a Context
 * provider, and each get reads a Context from it and passes it to the constructor via newInstance.
 */
package com.callevik.platform.agesignals.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgeSignalsClientImpl_Factory implements Factory<AgeSignalsClientImpl> {
  private final Provider<Context> contextProvider;

  public AgeSignalsClientImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AgeSignalsClientImpl get() {
    // Each call yields a new client object.
    return newInstance(contextProvider.get());
  }

  public static AgeSignalsClientImpl_Factory create(Provider<Context> contextProvider) {
    return new AgeSignalsClientImpl_Factory(contextProvider);
  }

  public static AgeSignalsClientImpl newInstance(Context context) {
    return new AgeSignalsClientImpl(context);
  }
}
