/*
 * Builds FeatureFlagClientImpl objects for the dependency graph. It holds one Provider per
 * constructor argument, and get() pulls a fresh value from each, in constructor order, then hands
 * them to newInstance. create assembles the factory from a set of providers, while newInstance is
 * the direct path when all five dependencies are already in hand. The factory keeps no instance
 * between calls, so every get() builds a new client.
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

public final class FeatureFlagClientImpl_Factory implements Factory<FeatureFlagClientImpl> {
  /**
   * Supplies the Split SDK client; like the other four provider fields, it is set once in the
   * constructor and only read afterwards.
   */
  private final Provider<SplitClient> clientProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<GetConfigFeatureFlag> getConfigFeatureFlagProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Set<FeatureFlag>> featureFlagsProvider;

  public FeatureFlagClientImpl_Factory(Provider<SplitClient> clientProvider,
      Provider<Logger> loggerProvider, Provider<GetConfigFeatureFlag> getConfigFeatureFlagProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Set<FeatureFlag>> featureFlagsProvider) {
    this.clientProvider = clientProvider;
    this.loggerProvider = loggerProvider;
    this.getConfigFeatureFlagProvider = getConfigFeatureFlagProvider;
    this.scopeProvider = scopeProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public FeatureFlagClientImpl get() {
    // Java evaluates arguments left to right, so the client provider is asked first and the
    // feature-flag set provider last; if one provider throws, construction stops before any later
    // provider is called.
    return newInstance(clientProvider.get(), loggerProvider.get(), getConfigFeatureFlagProvider.get(), scopeProvider.get(), featureFlagsProvider.get());
  }

  public static FeatureFlagClientImpl_Factory create(Provider<SplitClient> clientProvider,
      Provider<Logger> loggerProvider, Provider<GetConfigFeatureFlag> getConfigFeatureFlagProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Set<FeatureFlag>> featureFlagsProvider) {
    return new FeatureFlagClientImpl_Factory(clientProvider, loggerProvider, getConfigFeatureFlagProvider, scopeProvider, featureFlagsProvider);
  }

  public static FeatureFlagClientImpl newInstance(SplitClient client, Logger logger,
      GetConfigFeatureFlag getConfigFeatureFlag, CoroutineScope scope,
      Set<FeatureFlag> featureFlags) {
    return new FeatureFlagClientImpl(client, logger, getConfigFeatureFlag, scope, featureFlags);
  }
}
