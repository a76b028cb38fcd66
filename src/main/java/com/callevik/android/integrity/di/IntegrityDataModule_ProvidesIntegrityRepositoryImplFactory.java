/*
 * Supplies the IntegrityRepository binding by asking IntegrityDataModule to build it from a
 * PlayIntegrityWrapper, an IntegrityNetworkDataSource and a Logger. Those three arrive as
 * providers stored by create. get resolves them in that order and passes them, with the module, to
 * providesIntegrityRepositoryImpl. The bound type is the IntegrityRepository interface, so the
 * module method decides which implementation is returned.
 */
package com.callevik.android.integrity.di;

import com.callevik.android.integrity.data.datasource.IntegrityNetworkDataSource;
import com.callevik.android.integrity.data.play.PlayIntegrityWrapper;
import com.callevik.android.integrity.domain.repository.IntegrityRepository;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IntegrityDataModule_ProvidesIntegrityRepositoryImplFactory implements Factory<IntegrityRepository> {
  private final IntegrityDataModule module;

  private final Provider<PlayIntegrityWrapper> playIntegrityWrapperProvider;

  private final Provider<IntegrityNetworkDataSource> integrityNetworkDataSourceProvider;

  private final Provider<Logger> loggerProvider;

  public IntegrityDataModule_ProvidesIntegrityRepositoryImplFactory(IntegrityDataModule module,
      Provider<PlayIntegrityWrapper> playIntegrityWrapperProvider,
      Provider<IntegrityNetworkDataSource> integrityNetworkDataSourceProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.playIntegrityWrapperProvider = playIntegrityWrapperProvider;
    this.integrityNetworkDataSourceProvider = integrityNetworkDataSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IntegrityRepository get() {
    // Every call resolves the three providers and invokes the module method again. Whether callers
    // share one repository therefore depends on scoping applied outside this class.
    return providesIntegrityRepositoryImpl(module, playIntegrityWrapperProvider.get(), integrityNetworkDataSourceProvider.get(), loggerProvider.get());
  }

  public static IntegrityDataModule_ProvidesIntegrityRepositoryImplFactory create(
      IntegrityDataModule module, Provider<PlayIntegrityWrapper> playIntegrityWrapperProvider,
      Provider<IntegrityNetworkDataSource> integrityNetworkDataSourceProvider,
      Provider<Logger> loggerProvider) {
    return new IntegrityDataModule_ProvidesIntegrityRepositoryImplFactory(module, playIntegrityWrapperProvider, integrityNetworkDataSourceProvider, loggerProvider);
  }

  public static IntegrityRepository providesIntegrityRepositoryImpl(IntegrityDataModule instance,
      PlayIntegrityWrapper playIntegrityWrapper,
      IntegrityNetworkDataSource integrityNetworkDataSource, Logger logger) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.providesIntegrityRepositoryImpl(playIntegrityWrapper, integrityNetworkDataSource, logger));
  }
}
