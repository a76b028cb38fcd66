/*
 * Builds a SocialGraphNetworkDataSource by calling its constructor with an api and a contacts
 * value. get asks each provider for a value and hands both to newInstance. create only wraps the
 * two providers, and newInstance can build a data source without any provider.
 */
package com.callevik.android.features.socialgraph.core.data.api.datasource;

import com.callevik.android.features.socialgraph.core.data.api.SocialGraphApi;
import com.callevik.android.features.socialgraph.core.data.repository.HasContacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialGraphNetworkDataSource_Factory implements Factory<SocialGraphNetworkDataSource> {
  private final Provider<SocialGraphApi> apiProvider;

  private final Provider<HasContacts> hasContactsProvider;

  public SocialGraphNetworkDataSource_Factory(Provider<SocialGraphApi> apiProvider,
      Provider<HasContacts> hasContactsProvider) {
    this.apiProvider = apiProvider;
    this.hasContactsProvider = hasContactsProvider;
  }

  @Override
  public SocialGraphNetworkDataSource get() {
    // The api provider is asked before the contacts provider. Each call constructs a new data
    // source, with nothing cached here.
    return newInstance(apiProvider.get(), hasContactsProvider.get());
  }

  public static SocialGraphNetworkDataSource_Factory create(Provider<SocialGraphApi> apiProvider,
      Provider<HasContacts> hasContactsProvider) {
    return new SocialGraphNetworkDataSource_Factory(apiProvider, hasContactsProvider);
  }

  public static SocialGraphNetworkDataSource newInstance(SocialGraphApi api,
      HasContacts hasContacts) {
    return new SocialGraphNetworkDataSource(api, hasContacts);
  }
}
