/*
 * Builds the DatadogWrapper for Dagger from eight dependencies plus the DatadogModule instance
 * whose provideDatadogWrapper method does the actual construction. Each dependency arrives as a
 * Provider stored at construction; get() reads all eight and forwards them in a fixed order to the
 * static provideDatadogWrapper, which adds the not-null check. The client token and
 * application-client value are both plain Strings, so their position in every call decides which
 * is which.
 */
package com.callevik.android.integrations.datadog.di;

import android.content.Context;

import com.callevik.android.analytics.GetAnalyticsEnvironment;
import com.callevik.android.analytics.develytics.GenericTracer;
import com.callevik.android.integrations.datadog.helper.DatadogWrapper;
import com.callevik.android.integrations.datadog.usecase.GetAppBuildVersion;
import com.callevik.android.integrations.datadog.usecase.GetDatadogSampling;
import com.callevik.android.language.core.locale.GetCurrentLocale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.opentracing.Span;

import javax.inject.Provider;

public final class DatadogModule_ProvideDatadogWrapperFactory implements Factory<DatadogWrapper> {
  private final DatadogModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GetAnalyticsEnvironment> getAnalyticsEnvironmentProvider;

  /**
   * Tracer typed as GenericTracer over OpenTracing Span, distinct from the io.opentracing Tracer
   * the global-tracer factory supplies.
   */
  private final Provider<GenericTracer<Span>> tracerProvider;

  /**
   * Feeds the datadogClientToken parameter; swapping it with applicationIdProvider would still
   * compile because both are Provider<String>.
   */
  private final Provider<String> clientTokenProvider;

  /**
   * Feeds the datadogApplicationClient parameter, the second of the two Strings.
   */
  private final Provider<String> applicationIdProvider;

  private final Provider<GetDatadogSampling> getDatadogSamplingProvider;

  private final Provider<GetCurrentLocale> getCurrentLocaleProvider;

  private final Provider<GetAppBuildVersion> getAppBuildVersionProvider;

  /**
   * Stores the providers without reading them, so no dependency is resolved until get() is called.
   */
  public DatadogModule_ProvideDatadogWrapperFactory(DatadogModule module,
      Provider<Context> contextProvider,
      Provider<GetAnalyticsEnvironment> getAnalyticsEnvironmentProvider,
      Provider<GenericTracer<Span>> tracerProvider, Provider<String> clientTokenProvider,
      Provider<String> applicationIdProvider,
      Provider<GetDatadogSampling> getDatadogSamplingProvider,
      Provider<GetCurrentLocale> getCurrentLocaleProvider,
      Provider<GetAppBuildVersion> getAppBuildVersionProvider) {
    this.module = module;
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
    // Every provider is read on each call in parameter order, so each wrapper gets the values the
    // providers return at that moment; whether those are new objects depends on how each provider
    // is bound.
    return provideDatadogWrapper(module, contextProvider.get(), getAnalyticsEnvironmentProvider.get(), tracerProvider.get(), clientTokenProvider.get(), applicationIdProvider.get(), getDatadogSamplingProvider.get(), getCurrentLocaleProvider.get(), getAppBuildVersionProvider.get());
  }

  public static DatadogModule_ProvideDatadogWrapperFactory create(DatadogModule module,
      Provider<Context> contextProvider,
      Provider<GetAnalyticsEnvironment> getAnalyticsEnvironmentProvider,
      Provider<GenericTracer<Span>> tracerProvider, Provider<String> clientTokenProvider,
      Provider<String> applicationIdProvider,
      Provider<GetDatadogSampling> getDatadogSamplingProvider,
      Provider<GetCurrentLocale> getCurrentLocaleProvider,
      Provider<GetAppBuildVersion> getAppBuildVersionProvider) {
    return new DatadogModule_ProvideDatadogWrapperFactory(module, contextProvider, getAnalyticsEnvironmentProvider, tracerProvider, clientTokenProvider, applicationIdProvider, getDatadogSamplingProvider, getCurrentLocaleProvider, getAppBuildVersionProvider);
  }

  /**
   * Parameter order here matches the module method's: context, environment, tracer, token,
   * application client, sampling, locale, build version.
   */
  public static DatadogWrapper provideDatadogWrapper(DatadogModule instance, Context context,
      GetAnalyticsEnvironment getAnalyticsEnvironment, GenericTracer<Span> tracer,
      String datadogClientToken, String datadogApplicationClient,
      GetDatadogSampling getDatadogSampling, GetCurrentLocale getCurrentLocale,
      GetAppBuildVersion getAppBuildVersion) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatadogWrapper(context, getAnalyticsEnvironment, tracer, datadogClientToken, datadogApplicationClient, getDatadogSampling, getCurrentLocale, getAppBuildVersion));
  }
}
