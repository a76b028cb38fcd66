/*
 * Supplies a SocialGraphRepository by passing a SocialGraphNetworkDataSource from the provider to
 * the module's provideSocialGraphRepository. get asks the provider for a data source on each call,
 * and the static method checks the result is not null.
 */
package com.callevik.android.features.socialgraph.core.data.di;

import com.callevik.android.features.socialgraph.core.data.api.datasource.SocialGraphNetworkDataSource;
import com.callevik.android.features.socialgraph.core.domain.repository.SocialGraphRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialGraphDataModule_ProvideSocialGraphRepositoryFactory implements Factory<SocialGraphRepository> {
  /**
   * The module instance whose provideSocialGraphRepository does the actual building.
   */
  private final SocialGraphDataModule module;

  private final Provider<SocialGraphNetworkDataSource> dataSourceProvider;

  public SocialGraphDataModule_ProvideSocialGraphRepositoryFactory(SocialGraphDataModule module,
      Provider<SocialGraphNetworkDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SocialGraphRepository get() {
    // A data source is requested from the provider on every call and passed straight to the
    // module.
    return provideSocialGraphRepository(module, dataSourceProvider.get());
  }

  public static SocialGraphDataModule_ProvideSocialGraphRepositoryFactory create(
      SocialGraphDataModule module, Provider<SocialGraphNetworkDataSource> dataSourceProvider) {
    return new SocialGraphDataModule_ProvideSocialGraphRepositoryFactory(module, dataSourceProvider);
  }

  public static SocialGraphRepository provideSocialGraphRepository(SocialGraphDataModule instance,
      SocialGraphNetworkDataSource dataSource) {
    // Throws a NullPointerException if the module returns null, so get never yields a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialGraphRepository(dataSource));
  }
}
