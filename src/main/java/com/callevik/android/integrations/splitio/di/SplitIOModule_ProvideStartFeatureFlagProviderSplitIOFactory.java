/*
 * Supplies a StartFeatureFlagClient by having SplitIOModule.provideStartFeatureFlagProviderSplitIO
 * build one from five inputs: an app CoroutineScope, a SplitClient, the set of FeatureFlag values,
 * a GetConfigFeatureFlag use case and a Logger. Each input sits behind a javax.inject Provider and
 * is fetched only when get() runs, so the constructor resolves nothing. get() passes the fetched
 * values to the static helper, which calls the module and rejects a null result.
 */
package com.callevik.android.integrations.splitio.di;

import com.callevik.android.configuration.featureflag.model.FeatureFlag;
import com.callevik.android.configuration.featureflag.usecase.GetConfigFeatureFlag;
import com.callevik.android.configuration.featureflag.usecase.StartFeatureFlagClient;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.split.android.client.SplitClient;

import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SplitIOModule_ProvideStartFeatureFlagProviderSplitIOFactory implements Factory<StartFeatureFlagClient> {
  private final SplitIOModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<SplitClient> clientProvider;

  /**
   * Yields the whole set of FeatureFlag values handed to the module; the set's contents come from
   * the injection graph, not from this class.
   */
  private final Provider<Set<FeatureFlag>> featureFlagsProvider;

  private final Provider<GetConfigFeatureFlag> getConfigFeatureFlagProvider;

  private final Provider<Logger> loggerProvider;

  public SplitIOModule_ProvideStartFeatureFlagProviderSplitIOFactory(SplitIOModule module,
      Provider<CoroutineScope> appScopeProvider, Provider<SplitClient> clientProvider,
      Provider<Set<FeatureFlag>> featureFlagsProvider,
      Provider<GetConfigFeatureFlag> getConfigFeatureFlagProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.clientProvider = clientProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.getConfigFeatureFlagProvider = getConfigFeatureFlagProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StartFeatureFlagClient get() {
    // Each call fetches all five dependencies again, in parameter order, and builds a new client;
    // whether repeated calls share instances depends on how the providers are bound.
    return provideStartFeatureFlagProviderSplitIO(module, appScopeProvider.get(), clientProvider.get(), featureFlagsProvider.get(), getConfigFeatureFlagProvider.get(), loggerProvider.get());
  }

  public static SplitIOModule_ProvideStartFeatureFlagProviderSplitIOFactory create(
      SplitIOModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<SplitClient> clientProvider, Provider<Set<FeatureFlag>> featureFlagsProvider,
      Provider<GetConfigFeatureFlag> getConfigFeatureFlagProvider,
      Provider<Logger> loggerProvider) {
    return new SplitIOModule_ProvideStartFeatureFlagProviderSplitIOFactory(module, appScopeProvider, clientProvider, featureFlagsProvider, getConfigFeatureFlagProvider, loggerProvider);
  }

  public static StartFeatureFlagClient provideStartFeatureFlagProviderSplitIO(
      SplitIOModule instance, CoroutineScope appScope, SplitClient client,
      Set<FeatureFlag> featureFlags, GetConfigFeatureFlag getConfigFeatureFlag, Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideStartFeatureFlagProviderSplitIO(appScope, client, featureFlags, getConfigFeatureFlag, logger));
  }
}
