/*
 * Builds the SplitClientConfig by calling SplitIOModule.provideSplitIOConfig with an
 * ImpressionListener. get() fetches the listener first, so the listener's own construction,
 * including its Logger, finishes before the config is made.
 */
package com.callevik.android.integrations.splitio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.split.android.client.SplitClientConfig;
import io.split.android.client.impressions.ImpressionListener;

import javax.inject.Provider;

public final class SplitIOModule_ProvideSplitIOConfigFactory implements Factory<SplitClientConfig> {
  private final SplitIOModule module;

  private final Provider<ImpressionListener> impressionListenerProvider;

  public SplitIOModule_ProvideSplitIOConfigFactory(SplitIOModule module,
      Provider<ImpressionListener> impressionListenerProvider) {
    this.module = module;
    this.impressionListenerProvider = impressionListenerProvider;
  }

  @Override
  public SplitClientConfig get() {
    return provideSplitIOConfig(module, impressionListenerProvider.get());
  }

  public static SplitIOModule_ProvideSplitIOConfigFactory create(SplitIOModule module,
      Provider<ImpressionListener> impressionListenerProvider) {
    return new SplitIOModule_ProvideSplitIOConfigFactory(module, impressionListenerProvider);
  }

  public static SplitClientConfig provideSplitIOConfig(SplitIOModule instance,
      ImpressionListener impressionListenerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplitIOConfig(impressionListenerProvider));
  }
}
