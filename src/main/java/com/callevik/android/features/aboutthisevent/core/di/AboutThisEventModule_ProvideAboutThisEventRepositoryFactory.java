/*
 * Supplies AboutThisEventRepository by passing an AboutThisEventDataSource from datasourceProvider
 * to AboutThisEventModule.provideAboutThisEventRepository. Its input has the same type that the
 * module's data-source binding produces, so the repository sits on top of whatever that binding
 * returns. The static helper checks the module's result for null before returning it.
 */
package com.callevik.android.features.aboutthisevent.core.di;

import com.callevik.android.features.aboutthisevent.core.data.datasource.datasources.AboutThisEventDataSource;
import com.callevik.android.features.aboutthisevent.core.data.repository.AboutThisEventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutThisEventModule_ProvideAboutThisEventRepositoryFactory implements Factory<AboutThisEventRepository> {
  private final AboutThisEventModule module;

  /**
   * Resolved lazily in get, not in the constructor, so building this factory does not build a data
   * source.
   */
  private final Provider<AboutThisEventDataSource> datasourceProvider;

  public AboutThisEventModule_ProvideAboutThisEventRepositoryFactory(AboutThisEventModule module,
      Provider<AboutThisEventDataSource> datasourceProvider) {
    this.module = module;
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public AboutThisEventRepository get() {
    // A fresh datasourceProvider.get() runs on every call. Whether the same data source comes back
    // each time depends on that provider's scoping.
    return provideAboutThisEventRepository(module, datasourceProvider.get());
  }

  public static AboutThisEventModule_ProvideAboutThisEventRepositoryFactory create(
      AboutThisEventModule module, Provider<AboutThisEventDataSource> datasourceProvider) {
    return new AboutThisEventModule_ProvideAboutThisEventRepositoryFactory(module, datasourceProvider);
  }

  public static AboutThisEventRepository provideAboutThisEventRepository(
      AboutThisEventModule instance, AboutThisEventDataSource datasource) {
    // A null repository from the module method causes a NullPointerException instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideAboutThisEventRepository(datasource));
  }
}
