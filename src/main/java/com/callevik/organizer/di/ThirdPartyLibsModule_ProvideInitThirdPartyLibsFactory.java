package com.callevik.organizer.di;

import android.content.Context;
import com.callevik.android.configuration.experiment.usecase.StartExperimentsClient;
import com.callevik.android.configuration.featureflag.usecase.StartFeatureFlagClient;
import com.callevik.android.platform.thirdpartylibs.InitThirdPartyClients;
import com.callevik.android.pushnotifications.domain.vendor.PushNotificationsVendor;
import com.callevik.platform.logger.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Provides InitThirdPartyClients from ThirdPartyLibsModule.provideInitThirdPartyLibs(), with each argument read from its provider on get().
 */
public final class ThirdPartyLibsModule_ProvideInitThirdPartyLibsFactory implements Factory<InitThirdPartyClients> {
  private final ThirdPartyLibsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<StartFeatureFlagClient> startFeatureFlagClientProvider;

  private final Provider<StartExperimentsClient> startExperimentsClientProvider;

  private final Provider<PushNotificationsVendor> pushNotificationsVendorProvider;

  private final Provider<Logger> loggerProvider;

  public ThirdPartyLibsModule_ProvideInitThirdPartyLibsFactory(ThirdPartyLibsModule module, Provider<Context> contextProvider, Provider<CoroutineScope> applicationScopeProvider, Provider<StartFeatureFlagClient> startFeatureFlagClientProvider, Provider<StartExperimentsClient> startExperimentsClientProvider, Provider<PushNotificationsVendor> pushNotificationsVendorProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.startFeatureFlagClientProvider = startFeatureFlagClientProvider;
    this.startExperimentsClientProvider = startExperimentsClientProvider;
    this.pushNotificationsVendorProvider = pushNotificationsVendorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InitThirdPartyClients get() {
    return provideInitThirdPartyLibs(module, contextProvider.get(), applicationScopeProvider.get(), startFeatureFlagClientProvider.get(), startExperimentsClientProvider.get(), pushNotificationsVendorProvider.get(), loggerProvider.get());
  }

  public static ThirdPartyLibsModule_ProvideInitThirdPartyLibsFactory create(ThirdPartyLibsModule module, Provider<Context> contextProvider, Provider<CoroutineScope> applicationScopeProvider, Provider<StartFeatureFlagClient> startFeatureFlagClientProvider, Provider<StartExperimentsClient> startExperimentsClientProvider, Provider<PushNotificationsVendor> pushNotificationsVendorProvider, Provider<Logger> loggerProvider) {
    return new ThirdPartyLibsModule_ProvideInitThirdPartyLibsFactory(module, contextProvider, applicationScopeProvider, startFeatureFlagClientProvider, startExperimentsClientProvider, pushNotificationsVendorProvider, loggerProvider);
  }

  public static InitThirdPartyClients provideInitThirdPartyLibs(ThirdPartyLibsModule instance, Context context, CoroutineScope applicationScope, StartFeatureFlagClient startFeatureFlagClient, StartExperimentsClient startExperimentsClient, PushNotificationsVendor pushNotificationsVendor, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitThirdPartyLibs(context, applicationScope, startFeatureFlagClient, startExperimentsClient, pushNotificationsVendor, logger));
  }
}
