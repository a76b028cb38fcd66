/*
 * Exposes SplitClientModule.provideSplitIOClient as a Factory of SplitClient. get() resolves the
 * Context, SplitClientConfig, API token string and Logger from their providers and calls the
 * module method on the stored module instance. The static provideSplitIOClient then passes the
 * result through Preconditions.checkNotNullFromProvides, so dependents only ever get a non-null
 * client.
 */
package com.callevik.android.integrations.splitio.di;

import android.content.Context;

import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.split.android.client.SplitClient;
import io.split.android.client.SplitClientConfig;

import javax.inject.Provider;

public final class SplitClientModule_ProvideSplitIOClientFactory implements Factory<SplitClient> {
  /**
   * The module object whose provideSplitIOClient method builds the client; it is held directly,
   * not through a Provider, because that method is an instance method.
   */
  private final SplitClientModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SplitClientConfig> configProvider;

  private final Provider<String> apiTokenProvider;

  private final Provider<Logger> loggerProvider;

  public SplitClientModule_ProvideSplitIOClientFactory(SplitClientModule module,
      Provider<Context> contextProvider, Provider<SplitClientConfig> configProvider,
      Provider<String> apiTokenProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.apiTokenProvider = apiTokenProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SplitClient get() {
    return provideSplitIOClient(module, contextProvider.get(), configProvider.get(), apiTokenProvider.get(), loggerProvider.get());
  }

  public static SplitClientModule_ProvideSplitIOClientFactory create(SplitClientModule module,
      Provider<Context> contextProvider, Provider<SplitClientConfig> configProvider,
      Provider<String> apiTokenProvider, Provider<Logger> loggerProvider) {
    return new SplitClientModule_ProvideSplitIOClientFactory(module, contextProvider, configProvider, apiTokenProvider, loggerProvider);
  }

  public static SplitClient provideSplitIOClient(SplitClientModule instance, Context context,
      SplitClientConfig config, String apiToken, Logger logger) {
    // A null SplitClient from the module fails here with a NullPointerException instead of being
    // handed on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideSplitIOClient(context, config, apiToken, logger));
  }
}
