/*
 * Assembles StartSplitIO objects from five providers: an application CoroutineScope, the Split
 * client, the set of feature flags, the GetConfigFeatureFlag use case and a Logger. get() draws
 * one value from each and forwards them to newInstance, which calls the constructor in that same
 * order. The argument order differs from FeatureFlagClientImpl_Factory, so the two newInstance
 * methods are not interchangeable even though they take the same five types.
 */
package com.callevik.android.integrations.splitio;

import com.callevik.android.configuration.featureflag.model.FeatureFlag;
import com.callevik.android.configuration.featureflag.usecase.GetConfigFeatureFlag;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import io.split.android.client.SplitClient;

import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StartSplitIO_Factory implements Factory<StartSplitIO> {
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<SplitClient> clientProvider;

  /**
   * Supplies a Set of FeatureFlag values; the set is passed on as received, so its size and
   * contents come entirely from the provider.
   */
  private final Provider<Set<FeatureFlag>> featureFlagsProvider;

  private final Provider<GetConfigFeatureFlag> getConfigFeatureFlagProvider;

  private final Provider<Logger> loggerProvider;

  public StartSplitIO_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<SplitClient> clientProvider, Provider<Set<FeatureFlag>> featureFlagsProvider,
      Provider<GetConfigFeatureFlag> getConfigFeatureFlagProvider,
      Provider<Logger> loggerProvider) {
    this.appScopeProvider = appScopeProvider;
    this.clientProvider = clientProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.getConfigFeatureFlagProvider = getConfigFeatureFlagProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StartSplitIO get() {
    // The scope is resolved first and the logger last; no instance is kept, so every call
    // constructs a separate StartSplitIO.
    return newInstance(appScopeProvider.get(), clientProvider.get(), featureFlagsProvider.get(), getConfigFeatureFlagProvider.get(), loggerProvider.get());
  }

  public static StartSplitIO_Factory create(Provider<CoroutineScope> appScopeProvider,
      Provider<SplitClient> clientProvider, Provider<Set<FeatureFlag>> featureFlagsProvider,
      Provider<GetConfigFeatureFlag> getConfigFeatureFlagProvider,
      Provider<Logger> loggerProvider) {
    return new StartSplitIO_Factory(appScopeProvider, clientProvider, featureFlagsProvider, getConfigFeatureFlagProvider, loggerProvider);
  }

  public static StartSplitIO newInstance(CoroutineScope appScope, SplitClient client,
      Set<FeatureFlag> featureFlags, GetConfigFeatureFlag getConfigFeatureFlag, Logger logger) {
    return new StartSplitIO(appScope, client, featureFlags, getConfigFeatureFlag, logger);
  }
}
