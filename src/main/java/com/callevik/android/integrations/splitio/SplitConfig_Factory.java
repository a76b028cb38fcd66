/*
 * Builds SplitConfig objects for Dagger. get() pulls a Context from the held provider and hands it
 * to newInstance, which calls the SplitConfig constructor, so each get() call yields a new
 * SplitConfig.
 */
package com.callevik.android.integrations.splitio;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplitConfig_Factory implements Factory<SplitConfig> {
  private final Provider<Context> contextProvider;

  public SplitConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SplitConfig get() {
    return newInstance(contextProvider.get());
  }

  public static SplitConfig_Factory create(Provider<Context> contextProvider) {
    return new SplitConfig_Factory(contextProvider);
  }

  public static SplitConfig newInstance(Context context) {
    return new SplitConfig(context);
  }
}
