/*
 * Constructs InitThirdPartyLibs for Dagger directly through its constructor. It supplies an
 * Android Context, a CoroutineScope, feature-flag and experiments starter clients, a push
 * notifications vendor and a Logger. get() resolves the six providers and passes the results to
 * the static newInstance(), which other code can also call to build the object without providers.
 * No null check is needed here, unlike the module-backed factories, because the value comes from a
 * constructor call and not from a module method.
 */
package com.callevik.organizer.thirdpartylibs;

import android.content.Context;

import com.callevik.android.configuration.experiment.usecase.StartExperimentsClient;
import com.callevik.android.configuration.featureflag.usecase.StartFeatureFlagClient;
import com.callevik.android.pushnotifications.domain.vendor.PushNotificationsVendor;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The suppression affects only static checks at compile time; SuppressWarnings has no effect on
 * behavior at run time.
 */
@SuppressWarnings("QualifierReference")
public final class InitThirdPartyLibs_Factory implements Factory<InitThirdPartyLibs> {
  private final Provider<Context> contextProvider;

  /**
   * The scope is passed on unchanged as the applicationScope argument of InitThirdPartyLibs; the
   * factory does not check which scope it receives.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<StartFeatureFlagClient> startFeatureFlagClientProvider;

  private final Provider<StartExperimentsClient> startExperimentsClientProvider;

  private final Provider<PushNotificationsVendor> pushNotificationsVendorProvider;

  private final Provider<Logger> loggerProvider;

  public InitThirdPartyLibs_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<StartFeatureFlagClient> startFeatureFlagClientProvider,
      Provider<StartExperimentsClient> startExperimentsClientProvider,
      Provider<PushNotificationsVendor> pushNotificationsVendorProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.startFeatureFlagClientProvider = startFeatureFlagClientProvider;
    this.startExperimentsClientProvider = startExperimentsClientProvider;
    this.pushNotificationsVendorProvider = pushNotificationsVendorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InitThirdPartyLibs get() {
    // The providers are called in parameter order, Context first and Logger last, and called again
    // on each invocation. Since newInstance always uses new, every get() yields a separate
    // InitThirdPartyLibs.
    return newInstance(contextProvider.get(), applicationScopeProvider.get(), startFeatureFlagClientProvider.get(), startExperimentsClientProvider.get(), pushNotificationsVendorProvider.get(), loggerProvider.get());
  }

  public static InitThirdPartyLibs_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<StartFeatureFlagClient> startFeatureFlagClientProvider,
      Provider<StartExperimentsClient> startExperimentsClientProvider,
      Provider<PushNotificationsVendor> pushNotificationsVendorProvider,
      Provider<Logger> loggerProvider) {
    return new InitThirdPartyLibs_Factory(contextProvider, applicationScopeProvider, startFeatureFlagClientProvider, startExperimentsClientProvider, pushNotificationsVendorProvider, loggerProvider);
  }

  public static InitThirdPartyLibs newInstance(Context context, CoroutineScope applicationScope,
      StartFeatureFlagClient startFeatureFlagClient, StartExperimentsClient startExperimentsClient,
      PushNotificationsVendor pushNotificationsVendor, Logger logger) {
    return new InitThirdPartyLibs(context, applicationScope, startFeatureFlagClient, startExperimentsClient, pushNotificationsVendor, logger);
  }
}
