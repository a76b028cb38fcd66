/*
 * Builds TTPErrorEffectHandler instances for Dagger by pulling an ExternalNavigationTTP from the
 * stored provider on every get call, so each call pairs a fresh handler with whatever navigation
 * object the provider returns at that moment.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttperror;

import com.callevik.android.features.taptopay.ui.presentation.navigation.ExternalNavigationTTP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TTPErrorEffectHandler_Factory implements Factory<TTPErrorEffectHandler> {
  private final Provider<ExternalNavigationTTP> externalNavigationTTPProvider;

  public TTPErrorEffectHandler_Factory(
      Provider<ExternalNavigationTTP> externalNavigationTTPProvider) {
    this.externalNavigationTTPProvider = externalNavigationTTPProvider;
  }

  @Override
  public TTPErrorEffectHandler get() {
    // Nothing is cached here, so two get calls construct two separate handlers.
    return newInstance(externalNavigationTTPProvider.get());
  }

  public static TTPErrorEffectHandler_Factory create(
      Provider<ExternalNavigationTTP> externalNavigationTTPProvider) {
    return new TTPErrorEffectHandler_Factory(externalNavigationTTPProvider);
  }

  /**
   * Lets callers that already hold the navigation object build a handler without going through a
   * provider.
   */
  public static TTPErrorEffectHandler newInstance(ExternalNavigationTTP externalNavigationTTP) {
    return new TTPErrorEffectHandler(externalNavigationTTP);
  }
}
