/*
 * Provides a SpanStarter of ITransaction for Dagger. It has no dependency beyond the SentryModule
 * instance, so get() just calls the module's provideSpanStarter through the static helper.
 */
package com.callevik.android.integrations.sentry.di;

import com.callevik.android.analytics.develytics.SpanStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.sentry.ITransaction;

public final class SentryModule_ProvideSpanStarterFactory implements Factory<SpanStarter<ITransaction>> {
  private final SentryModule module;

  public SentryModule_ProvideSpanStarterFactory(SentryModule module) {
    this.module = module;
  }

  @Override
  public SpanStarter<ITransaction> get() {
    return provideSpanStarter(module);
  }

  public static SentryModule_ProvideSpanStarterFactory create(SentryModule module) {
    return new SentryModule_ProvideSpanStarterFactory(module);
  }

  public static SpanStarter<ITransaction> provideSpanStarter(SentryModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at injection
    // time.
    return Preconditions.checkNotNullFromProvides(instance.provideSpanStarter());
  }
}
