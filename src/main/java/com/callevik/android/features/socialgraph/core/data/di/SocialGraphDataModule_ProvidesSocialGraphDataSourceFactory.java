/*
 * Supplies a SocialGraphNetworkDataSource through the module's providesSocialGraphDataSource,
 * using an api and a contacts value from two providers. SocialGraphNetworkDataSource_Factory calls
 * the constructor directly instead of going through a module. get gathers both inputs on each
 * call, and the static method checks that the module's result is not null.
 */
package com.callevik.android.features.socialgraph.core.data.di;

import com.callevik.android.features.socialgraph.core.data.api.SocialGraphApi;
import com.callevik.android.features.socialgraph.core.data.api.datasource.SocialGraphNetworkDataSource;
import com.callevik.android.features.socialgraph.core.data.repository.HasContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialGraphDataModule_ProvidesSocialGraphDataSourceFactory implements Factory<SocialGraphNetworkDataSource> {
  private final SocialGraphDataModule module;

  private final Provider<SocialGraphApi> apiProvider;

  private final Provider<HasContacts> hasContactsProvider;

  public SocialGraphDataModule_ProvidesSocialGraphDataSourceFactory(SocialGraphDataModule module,
      Provider<SocialGraphApi> apiProvider, Provider<HasContacts> hasContactsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.hasContactsProvider = hasContactsProvider;
  }

  @Override
  public SocialGraphNetworkDataSource get() {
    // The api provider is asked before the contacts provider, and each call reaches the module
    // again.
    return providesSocialGraphDataSource(module, apiProvider.get(), hasContactsProvider.get());
  }

  public static SocialGraphDataModule_ProvidesSocialGraphDataSourceFactory create(
      SocialGraphDataModule module, Provider<SocialGraphApi> apiProvider,
      Provider<HasContacts> hasContactsProvider) {
    return new SocialGraphDataModule_ProvidesSocialGraphDataSourceFactory(module, apiProvider, hasContactsProvider);
  }

  public static SocialGraphNetworkDataSource providesSocialGraphDataSource(
      SocialGraphDataModule instance, SocialGraphApi api, HasContacts hasContacts) {
    // Throws a NullPointerException if the module method returns null, so get never yields a null
    // data source.
    return Preconditions.checkNotNullFromProvides(instance.providesSocialGraphDataSource(api, hasContacts));
  }
}
