/*
 * Sets the tokenProviderFactory field of an existing TapToPayTerminalImpl. injectMembers resolves
 * a TokenProvider.Factory from the held provider and delegates to the static
 * injectTokenProviderFactory. TapToPayTerminalImpl_Factory also calls that static method directly,
 * right after constructing an instance.
 */
package com.callevik.android.integrations.stripe.data.repository;

import com.callevik.android.integrations.stripe.usecase.TokenProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TapToPayTerminalImpl_MembersInjector implements MembersInjector<TapToPayTerminalImpl> {
  private final Provider<TokenProvider.Factory> tokenProviderFactoryProvider;

  public TapToPayTerminalImpl_MembersInjector(
      Provider<TokenProvider.Factory> tokenProviderFactoryProvider) {
    this.tokenProviderFactoryProvider = tokenProviderFactoryProvider;
  }

  public static MembersInjector<TapToPayTerminalImpl> create(
      Provider<TokenProvider.Factory> tokenProviderFactoryProvider) {
    return new TapToPayTerminalImpl_MembersInjector(tokenProviderFactoryProvider);
  }

  @Override
  public void injectMembers(TapToPayTerminalImpl instance) {
    injectTokenProviderFactory(instance, tokenProviderFactoryProvider.get());
  }

  public static void injectTokenProviderFactory(TapToPayTerminalImpl instance,
      TokenProvider.Factory tokenProviderFactory) {
    // This is a direct field write from another class, so the field cannot be private; calling it
    // again replaces the previous value.
    instance.tokenProviderFactory = tokenProviderFactory;
  }
}
