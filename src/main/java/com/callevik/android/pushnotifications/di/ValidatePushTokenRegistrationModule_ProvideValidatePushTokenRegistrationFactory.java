/*
 * Builds a ValidatePushTokenRegistration use case by passing GetUserId, GetPlayerId,
 * GetPushNotificationsVendorStatus and a Logger to ValidatePushTokenRegistrationModule. The four
 * providers are held until get() runs. They are then resolved in declaration order and passed to
 * the static provide method, which null-checks the module's result. ValidatePushTokenRegistration
 * is also one of the dependency types the UpdatePushToken factory takes.
 */
package com.callevik.android.pushnotifications.di;

import com.callevik.android.pushnotifications.domain.usecase.GetPlayerId;
import com.callevik.android.pushnotifications.domain.usecase.GetPushNotificationsVendorStatus;
import com.callevik.android.pushnotifications.domain.usecase.GetUserId;
import com.callevik.android.pushnotifications.domain.usecase.ValidatePushTokenRegistration;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidatePushTokenRegistrationModule_ProvideValidatePushTokenRegistrationFactory implements Factory<ValidatePushTokenRegistration> {
  private final ValidatePushTokenRegistrationModule module;

  private final Provider<GetUserId> getUserIdProvider;

  private final Provider<GetPlayerId> getPlayerIdProvider;

  private final Provider<GetPushNotificationsVendorStatus> getPushNotificationsVendorStatusProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Assigns fields only, so a null provider or module shows up when get() runs, not here.
   */
  public ValidatePushTokenRegistrationModule_ProvideValidatePushTokenRegistrationFactory(
      ValidatePushTokenRegistrationModule module, Provider<GetUserId> getUserIdProvider,
      Provider<GetPlayerId> getPlayerIdProvider,
      Provider<GetPushNotificationsVendorStatus> getPushNotificationsVendorStatusProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.getUserIdProvider = getUserIdProvider;
    this.getPlayerIdProvider = getPlayerIdProvider;
    this.getPushNotificationsVendorStatusProvider = getPushNotificationsVendorStatusProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ValidatePushTokenRegistration get() {
    // The user id is resolved first, then the player id, the vendor status and the logger. No
    // result is cached, so the module method runs on every call.
    return provideValidatePushTokenRegistration(module, getUserIdProvider.get(), getPlayerIdProvider.get(), getPushNotificationsVendorStatusProvider.get(), loggerProvider.get());
  }

  public static ValidatePushTokenRegistrationModule_ProvideValidatePushTokenRegistrationFactory create(
      ValidatePushTokenRegistrationModule module, Provider<GetUserId> getUserIdProvider,
      Provider<GetPlayerId> getPlayerIdProvider,
      Provider<GetPushNotificationsVendorStatus> getPushNotificationsVendorStatusProvider,
      Provider<Logger> loggerProvider) {
    return new ValidatePushTokenRegistrationModule_ProvideValidatePushTokenRegistrationFactory(module, getUserIdProvider, getPlayerIdProvider, getPushNotificationsVendorStatusProvider, loggerProvider);
  }

  public static ValidatePushTokenRegistration provideValidatePushTokenRegistration(
      ValidatePushTokenRegistrationModule module, GetUserId getUserId, GetPlayerId getPlayerId,
      GetPushNotificationsVendorStatus getPushNotificationsVendorStatus, Logger logger) {
    // A null ValidatePushTokenRegistration from the module becomes a NullPointerException instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideValidatePushTokenRegistration(getUserId, getPlayerId, getPushNotificationsVendorStatus, logger));
  }
}
