/*
 * Supplies a FeatureFlagsStore for Dagger. It pulls a data source, a client, a coroutine scope, a
 * dispatcher and a default FeatureFlagsState from their providers and hands them to
 * FeatureFlagStoreModule.provideFeatureFlagsStore. The instance get() path and the static
 * provideFeatureFlagsStore path end in the same call, so both apply the same non-null check to the
 * result. create() only packages the module and providers into a factory.
 */
package com.callevik.android.configuration.featureflag.di;

import com.callevik.android.configuration.featureflag.FeatureFlagClient;
import com.callevik.android.configuration.featureflag.FeatureFlagsState;
import com.callevik.android.configuration.featureflag.FeatureFlagsStore;
import com.callevik.android.configuration.featureflag.datasource.FeatureFlagDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class FeatureFlagStoreModule_ProvideFeatureFlagsStoreFactory implements Factory<FeatureFlagsStore> {
  /**
   * Module whose provideFeatureFlagsStore does the actual construction; it is kept so that every
   * get() can delegate to it.
   */
  private final FeatureFlagStoreModule module;

  private final Provider<FeatureFlagDataSource> dataSourceProvider;

  private final Provider<FeatureFlagClient> splitClientProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Supplies the FeatureFlagsState that reaches the module as default_.
   */
  private final Provider<FeatureFlagsState> defaultProvider;

  public FeatureFlagStoreModule_ProvideFeatureFlagsStoreFactory(FeatureFlagStoreModule module,
      Provider<FeatureFlagDataSource> dataSourceProvider,
      Provider<FeatureFlagClient> splitClientProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FeatureFlagsState> defaultProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.splitClientProvider = splitClientProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.defaultProvider = defaultProvider;
  }

  @Override
  public FeatureFlagsStore get() {
    // Each call resolves all five providers again, left to right in parameter order, so this
    // factory caches nothing; any reuse depends on the providers themselves.
    return provideFeatureFlagsStore(module, dataSourceProvider.get(), splitClientProvider.get(), scopeProvider.get(), dispatcherProvider.get(), defaultProvider.get());
  }

  public static FeatureFlagStoreModule_ProvideFeatureFlagsStoreFactory create(
      FeatureFlagStoreModule module, Provider<FeatureFlagDataSource> dataSourceProvider,
      Provider<FeatureFlagClient> splitClientProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FeatureFlagsState> defaultProvider) {
    return new FeatureFlagStoreModule_ProvideFeatureFlagsStoreFactory(module, dataSourceProvider, splitClientProvider, scopeProvider, dispatcherProvider, defaultProvider);
  }

  public static FeatureFlagsStore provideFeatureFlagsStore(FeatureFlagStoreModule instance,
      FeatureFlagDataSource dataSource, FeatureFlagClient splitClient, CoroutineScope scope,
      CoroutineDispatcher dispatcher, FeatureFlagsState default_) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // neither path hands out a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagsStore(dataSource, splitClient, scope, dispatcher, default_));
  }
}
