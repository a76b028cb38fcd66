/*
 * Supplies the Split API key as a plain String by calling SplitIOModule.provideSplitIoApiKey with
 * a Context, then null-checking the result.
 */
package com.callevik.android.integrations.splitio.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Bound as a bare String; the client factory in this package receives a value of this type through
 * its Provider<String> apiTokenProvider.
 */
public final class SplitIOModule_ProvideSplitIoApiKeyFactory implements Factory<String> {
  private final SplitIOModule module;

  private final Provider<Context> contextProvider;

  public SplitIOModule_ProvideSplitIoApiKeyFactory(SplitIOModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideSplitIoApiKey(module, contextProvider.get());
  }

  public static SplitIOModule_ProvideSplitIoApiKeyFactory create(SplitIOModule module,
      Provider<Context> contextProvider) {
    return new SplitIOModule_ProvideSplitIoApiKeyFactory(module, contextProvider);
  }

  public static String provideSplitIoApiKey(SplitIOModule instance, Context context) {
    // A null key stops injection here with an exception instead of reaching the client.
    return Preconditions.checkNotNullFromProvides(instance.provideSplitIoApiKey(context));
  }
}
