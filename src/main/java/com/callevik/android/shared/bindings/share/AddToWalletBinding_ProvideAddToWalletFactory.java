/*
 * Produces an AddToWallet by handing a GetGoogleWalletJwt and a Develytics to the
 * AddToWalletBinding module's provideAddToWallet. It shares its module type with the AddToPassbook
 * factory but reads only its own two providers. Like the other module-based factories, it rejects
 * a null result from the module.
 */
package com.callevik.android.shared.bindings.share;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.shared.presentation.share.AddToWallet;
import com.callevik.platform.wallet.domain.usecase.GetGoogleWalletJwt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddToWalletBinding_ProvideAddToWalletFactory implements Factory<AddToWallet> {
  private final AddToWalletBinding module;

  private final Provider<GetGoogleWalletJwt> getWalletJwtProvider;

  private final Provider<Develytics> develyticsProvider;

  public AddToWalletBinding_ProvideAddToWalletFactory(AddToWalletBinding module,
      Provider<GetGoogleWalletJwt> getWalletJwtProvider,
      Provider<Develytics> develyticsProvider) {
    this.module = module;
    this.getWalletJwtProvider = getWalletJwtProvider;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public AddToWallet get() {
    // Both providers are queried on each call, the jwt use case first and then develytics.
    return provideAddToWallet(module, getWalletJwtProvider.get(), develyticsProvider.get());
  }

  public static AddToWalletBinding_ProvideAddToWalletFactory create(AddToWalletBinding module,
      Provider<GetGoogleWalletJwt> getWalletJwtProvider,
      Provider<Develytics> develyticsProvider) {
    return new AddToWalletBinding_ProvideAddToWalletFactory(module, getWalletJwtProvider, develyticsProvider);
  }

  public static AddToWallet provideAddToWallet(AddToWalletBinding instance,
      GetGoogleWalletJwt getWalletJwt, Develytics develytics) {
    // Throws instead of returning if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddToWallet(getWalletJwt, develytics));
  }
}
