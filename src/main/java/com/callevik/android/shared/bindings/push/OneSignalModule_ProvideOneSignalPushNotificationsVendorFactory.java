package com.callevik.android.shared.bindings.push;

import android.content.Context;
import com.callevik.android.integrations.onesignal.ObserveCurrentUserId;
import com.callevik.android.integrations.onesignal.di.IsBrazeVendorEnabled;
import com.callevik.android.pushnotifications.domain.vendor.PushNotificationsVendor;
import com.callevik.platform.logger.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Provides PushNotificationsVendor from OneSignalModule.provideOneSignalPushNotificationsVendor(), with each argument read from its provider on get().
 */
public final class OneSignalModule_ProvideOneSignalPushNotificationsVendorFactory implements Factory<PushNotificationsVendor> {
  private final OneSignalModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<String> oneSignalAppIdProvider;

  private final Provider<ObserveCurrentUserId> observeCurrentUserIdProvider;

  private final Provider<IsBrazeVendorEnabled> isBrazeVendorEnabledProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<Logger> loggerProvider;

  public OneSignalModule_ProvideOneSignalPushNotificationsVendorFactory(OneSignalModule module, Provider<Context> appContextProvider, Provider<String> oneSignalAppIdProvider, Provider<ObserveCurrentUserId> observeCurrentUserIdProvider, Provider<IsBrazeVendorEnabled> isBrazeVendorEnabledProvider, Provider<CoroutineScope> applicationScopeProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.oneSignalAppIdProvider = oneSignalAppIdProvider;
    this.observeCurrentUserIdProvider = observeCurrentUserIdProvider;
    this.isBrazeVendorEnabledProvider = isBrazeVendorEnabledProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PushNotificationsVendor get() {
    return provideOneSignalPushNotificationsVendor(module, appContextProvider.get(), oneSignalAppIdProvider.get(), observeCurrentUserIdProvider.get(), isBrazeVendorEnabledProvider.get(), applicationScopeProvider.get(), loggerProvider.get());
  }

  public static OneSignalModule_ProvideOneSignalPushNotificationsVendorFactory create(OneSignalModule module, Provider<Context> appContextProvider, Provider<String> oneSignalAppIdProvider, Provider<ObserveCurrentUserId> observeCurrentUserIdProvider, Provider<IsBrazeVendorEnabled> isBrazeVendorEnabledProvider, Provider<CoroutineScope> applicationScopeProvider, Provider<Logger> loggerProvider) {
    return new OneSignalModule_ProvideOneSignalPushNotificationsVendorFactory(module, appContextProvider, oneSignalAppIdProvider, observeCurrentUserIdProvider, isBrazeVendorEnabledProvider, applicationScopeProvider, loggerProvider);
  }

  public static PushNotificationsVendor provideOneSignalPushNotificationsVendor(OneSignalModule instance, Context appContext, String oneSignalAppId, ObserveCurrentUserId observeCurrentUserId, IsBrazeVendorEnabled isBrazeVendorEnabled, CoroutineScope applicationScope, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneSignalPushNotificationsVendor(appContext, oneSignalAppId, observeCurrentUserId, isBrazeVendorEnabled, applicationScope, logger));
  }
}
