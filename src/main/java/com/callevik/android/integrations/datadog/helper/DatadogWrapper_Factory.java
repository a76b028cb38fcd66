/*
 * Builds DatadogWrapper objects from eight injected providers. The constructor and create() only
 * store the providers. Each get() call pulls one value from every provider, in
 * constructor-argument order, and hands the values to newInstance, which calls the DatadogWrapper
 * constructor. Nothing is cached in this class, so each get() call produces a new wrapper.
 */
package com.callevik.android.integrations.datadog.helper;

import android.content.Context;

import com.callevik.android.analytics.GetAnalyticsEnvironment;
import com.callevik.android.analytics.develytics.GenericTracer;
import com.callevik.android.integrations.datadog.usecase.GetAppBuildVersion;
import com.callevik.android.integrations.datadog.usecase.GetDatadogSampling;
import com.callevik.android.language.core.locale.GetCurrentLocale;

import dagger.internal.Factory;

import io.opentracing.Span;

import javax.inject.Provider;

public final class DatadogWrapper_Factory implements Factory<DatadogWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<GetAnalyticsEnvironment> getAnalyticsEnvironmentProvider;

  private final Provider<GenericTracer<Span>> tracerProvider;

  /**
   * clientTokenProvider and applicationIdProvider both have the type Provider<String>, so swapping
   * them at any call site still compiles; only their argument position keeps the token and the id
   * apart.
   */
  private final Provider<String> clientTokenProvider;

  private final Provider<String> applicationIdProvider;

  private final Provider<GetDatadogSampling> getDatadogSamplingProvider;

  private final Provider<GetCurrentLocale> getCurrentLocaleProvider;

  private final Provider<GetAppBuildVersion> getAppBuildVersionProvider;

  public DatadogWrapper_Factory(Provider<Context> contextProvider,
      Provider<GetAnalyticsEnvironment> getAnalyticsEnvironmentProvider,
      Provider<GenericTracer<Span>> tracerProvider, Provider<String> clientTokenProvider,
      Provider<String> applicationIdProvider,
      Provider<GetDatadogSampling> getDatadogSamplingProvider,
      Provider<GetCurrentLocale> getCurrentLocaleProvider,
      Provider<GetAppBuildVersion> getAppBuildVersionProvider) {
    this.contextProvider = contextProvider;
    this.getAnalyticsEnvironmentProvider = getAnalyticsEnvironmentProvider;
    this.tracerProvider = tracerProvider;
    this.clientTokenProvider = clientTokenProvider;
    this.applicationIdProvider = applicationIdProvider;
    this.getDatadogSamplingProvider = getDatadogSamplingProvider;
    this.getCurrentLocaleProvider = getCurrentLocaleProvider;
    this.getAppBuildVersionProvider = getAppBuildVersionProvider;
  }

  @Override
  public DatadogWrapper get() {
    // Each provider is queried once per call, left to right in Java's argument evaluation order,
    // so a provider with side effects is invoked once for every wrapper built.
    return newInstance(contextProvider.get(), getAnalyticsEnvironmentProvider.get(), tracerProvider.get(), clientTokenProvider.get(), applicationIdProvider.get(), getDatadogSamplingProvider.get(), getCurrentLocaleProvider.get(), getAppBuildVersionProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; it keeps the providers unresolved
   * and defers every lookup until get() is called.
   */
  public static DatadogWrapper_Factory create(Provider<Context> contextProvider,
      Provider<GetAnalyticsEnvironment> getAnalyticsEnvironmentProvider,
      Provider<GenericTracer<Span>> tracerProvider, Provider<String> clientTokenProvider,
      Provider<String> applicationIdProvider,
      Provider<GetDatadogSampling> getDatadogSamplingProvider,
      Provider<GetCurrentLocale> getCurrentLocaleProvider,
      Provider<GetAppBuildVersion> getAppBuildVersionProvider) {
    return new DatadogWrapper_Factory(contextProvider, getAnalyticsEnvironmentProvider, tracerProvider, clientTokenProvider, applicationIdProvider, getDatadogSamplingProvider, getCurrentLocaleProvider, getAppBuildVersionProvider);
  }

  /**
   * Skips the providers and takes ready values, so callers that already hold the dependencies can
   * build a wrapper directly; get() also goes through here, so both paths construct the wrapper
   * the same way.
   */
  public static DatadogWrapper newInstance(Context context,
      GetAnalyticsEnvironment getAnalyticsEnvironment, GenericTracer<Span> tracer,
      String clientToken, String applicationId, GetDatadogSampling getDatadogSampling,
      GetCurrentLocale getCurrentLocale, GetAppBuildVersion getAppBuildVersion) {
    return new DatadogWrapper(context, getAnalyticsEnvironment, tracer, clientToken, applicationId, getDatadogSampling, getCurrentLocale, getAppBuildVersion);
  }
}
