/*
 * Builds GetGoogleWalletJwt use cases for Dagger from a WalletRepository. get takes a repository
 * from the held provider and passes it to newInstance, which calls the constructor, so each call
 * creates a new use case.
 */
package com.callevik.platform.wallet.domain.usecase;

import com.callevik.platform.wallet.domain.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGoogleWalletJwt_Factory implements Factory<GetGoogleWalletJwt> {
  private final Provider<WalletRepository> repositoryProvider;

  public GetGoogleWalletJwt_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGoogleWalletJwt get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetGoogleWalletJwt_Factory create(Provider<WalletRepository> repositoryProvider) {
    return new GetGoogleWalletJwt_Factory(repositoryProvider);
  }

  public static GetGoogleWalletJwt newInstance(WalletRepository repository) {
    return new GetGoogleWalletJwt(repository);
  }
}
