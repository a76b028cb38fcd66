/*
 * Produces a SentryWrapper for Dagger by calling provideSentryWrapper on the held SentryModule.
 * get() resolves a Context, the dsn string and a GenericTracer of ITransaction from their
 * providers, in that order. It forwards them to the static method, which checks the module's
 * result for null.
 */
package com.callevik.android.integrations.sentry.di;

import android.content.Context;

import com.callevik.android.analytics.develytics.GenericTracer;
import com.callevik.android.integrations.sentry.helper.SentryWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.sentry.ITransaction;

import javax.inject.Provider;

public final class SentryModule_ProvideSentryWrapperFactory implements Factory<SentryWrapper> {
  private final SentryModule module;

  private final Provider<Context> contextProvider;

  /**
   * The dsn comes from a String binding and is forwarded to the module unchanged, and the module
   * decides how it is used.
   */
  private final Provider<String> dsnProvider;

  private final Provider<GenericTracer<ITransaction>> tracerProvider;

  public SentryModule_ProvideSentryWrapperFactory(SentryModule module,
      Provider<Context> contextProvider, Provider<String> dsnProvider,
      Provider<GenericTracer<ITransaction>> tracerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dsnProvider = dsnProvider;
    this.tracerProvider = tracerProvider;
  }

  @Override
  public SentryWrapper get() {
    // All three providers are asked on every call.
    return provideSentryWrapper(module, contextProvider.get(), dsnProvider.get(), tracerProvider.get());
  }

  public static SentryModule_ProvideSentryWrapperFactory create(SentryModule module,
      Provider<Context> contextProvider, Provider<String> dsnProvider,
      Provider<GenericTracer<ITransaction>> tracerProvider) {
    return new SentryModule_ProvideSentryWrapperFactory(module, contextProvider, dsnProvider, tracerProvider);
  }

  public static SentryWrapper provideSentryWrapper(SentryModule instance, Context context,
      String dsn, GenericTracer<ITransaction> tracer) {
    // A null return from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSentryWrapper(context, dsn, tracer));
  }
}
