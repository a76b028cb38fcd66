/*
 * Builds WalletNetworkDataSource objects for Dagger: get pulls a WalletApi from the held provider
 * and passes it to newInstance, which calls the constructor directly. Each get call therefore asks
 * the provider again and returns a new data source.
 */
package com.callevik.platform.wallet.data.datasource.datasources;

import com.callevik.platform.wallet.data.datasource.api.WalletApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletNetworkDataSource_Factory implements Factory<WalletNetworkDataSource> {
  private final Provider<WalletApi> apiProvider;

  public WalletNetworkDataSource_Factory(Provider<WalletApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WalletNetworkDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static WalletNetworkDataSource_Factory create(Provider<WalletApi> apiProvider) {
    return new WalletNetworkDataSource_Factory(apiProvider)
    ;
  }

  public static WalletNetworkDataSource newInstance(WalletApi api) {
    return new WalletNetworkDataSource(api)
    ;
  }
}
