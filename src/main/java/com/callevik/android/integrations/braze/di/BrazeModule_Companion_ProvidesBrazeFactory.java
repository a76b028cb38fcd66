/*
 * Builds the Braze SDK instance for Dagger by passing the Application from its provider to
 * BrazeModule's companion method. Each create() call makes a new factory, and each get() asks the
 * Application provider again before delegating.
 */
package com.callevik.android.integrations.braze.di;

import android.app.Application;

import com.braze.Braze;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrazeModule_Companion_ProvidesBrazeFactory implements Factory<Braze> {
  private final Provider<Application> applicationProvider;

  public BrazeModule_Companion_ProvidesBrazeFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Braze get() {
    return providesBraze(applicationProvider.get());
  }

  public static BrazeModule_Companion_ProvidesBrazeFactory create(
      Provider<Application> applicationProvider) {
    return new BrazeModule_Companion_ProvidesBrazeFactory(applicationProvider);
  }

  public static Braze providesBraze(Application application) {
    // The not-null check turns a null from the companion method into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BrazeModule.Companion.providesBraze(application));
  }
}
