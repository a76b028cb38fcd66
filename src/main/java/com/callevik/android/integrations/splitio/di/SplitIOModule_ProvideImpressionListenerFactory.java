/*
 * Turns SplitIOModule.provideImpressionListener into a Factory of the Split SDK's
 * ImpressionListener, giving it only a Logger taken from loggerProvider. The SplitClientConfig
 * factory in this package takes a provider of this same listener type.
 */
package com.callevik.android.integrations.splitio.di;

import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.split.android.client.impressions.ImpressionListener;

import javax.inject.Provider;

public final class SplitIOModule_ProvideImpressionListenerFactory implements Factory<ImpressionListener> {
  private final SplitIOModule module;

  private final Provider<Logger> loggerProvider;

  public SplitIOModule_ProvideImpressionListenerFactory(SplitIOModule module,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ImpressionListener get() {
    return provideImpressionListener(module, loggerProvider.get());
  }

  public static SplitIOModule_ProvideImpressionListenerFactory create(SplitIOModule module,
      Provider<Logger> loggerProvider) {
    return new SplitIOModule_ProvideImpressionListenerFactory(module, loggerProvider);
  }

  public static ImpressionListener provideImpressionListener(SplitIOModule instance,
      Logger logger) {
    // A null listener from the module raises an exception here rather than reaching any config
    // that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideImpressionListener(logger));
  }
}
