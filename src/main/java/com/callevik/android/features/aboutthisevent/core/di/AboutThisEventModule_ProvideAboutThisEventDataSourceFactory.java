/*
 * Supplies the AboutThisEventDataSource binding by calling
 * AboutThisEventModule.provideAboutThisEventDataSource with an API object drawn from apiProvider.
 * The factory holds the module instance and the provider. get resolves the API and passes both to
 * the static helper, which rejects a null result.
 */
package com.callevik.android.features.aboutthisevent.core.di;

import com.callevik.android.features.aboutthisevent.core.data.datasource.api.AboutThisEventApi;
import com.callevik.android.features.aboutthisevent.core.data.datasource.datasources.AboutThisEventDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutThisEventModule_ProvideAboutThisEventDataSourceFactory implements Factory<AboutThisEventDataSource> {
  private final AboutThisEventModule module;

  private final Provider<AboutThisEventApi> apiProvider;

  public AboutThisEventModule_ProvideAboutThisEventDataSourceFactory(AboutThisEventModule module,
      Provider<AboutThisEventApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AboutThisEventDataSource get() {
    // The API is fetched on each call rather than in the constructor, so creating this factory
    // does not create an API object.
    return provideAboutThisEventDataSource(module, apiProvider.get());
  }

  public static AboutThisEventModule_ProvideAboutThisEventDataSourceFactory create(
      AboutThisEventModule module, Provider<AboutThisEventApi> apiProvider) {
    return new AboutThisEventModule_ProvideAboutThisEventDataSourceFactory(module, apiProvider);
  }

  public static AboutThisEventDataSource provideAboutThisEventDataSource(
      AboutThisEventModule instance, AboutThisEventApi api) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands null to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAboutThisEventDataSource(api));
  }
}
