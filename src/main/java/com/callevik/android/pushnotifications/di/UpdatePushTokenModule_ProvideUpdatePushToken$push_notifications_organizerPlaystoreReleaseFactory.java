/*
 * Creates an UpdatePushToken use case from five collaborators: ValidatePushTokenRegistration,
 * PushNotificationsRepository, PushTokenNeedsUpdate, PushTokenUpdated and a Logger. The factory
 * stores one provider per collaborator, resolves all of them inside get(), and forwards them to
 * the module method with the long suffixed name, whose result must not be null. The static method
 * of the same name lets code supply instances directly, and create is equivalent to the
 * constructor.
 */
package com.callevik.android.pushnotifications.di;

import com.callevik.android.pushnotifications.domain.repository.PushNotificationsRepository;
import com.callevik.android.pushnotifications.domain.usecase.PushTokenNeedsUpdate;
import com.callevik.android.pushnotifications.domain.usecase.PushTokenUpdated;
import com.callevik.android.pushnotifications.domain.usecase.UpdatePushToken;
import com.callevik.android.pushnotifications.domain.usecase.ValidatePushTokenRegistration;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdatePushTokenModule_ProvideUpdatePushToken$push_notifications_organizerPlaystoreReleaseFactory implements Factory<UpdatePushToken> {
  private final UpdatePushTokenModule module;

  /**
   * The validation use case is itself injected, so building an UpdatePushToken through get() also
   * runs whatever this provider does to produce it.
   */
  private final Provider<ValidatePushTokenRegistration> validatePushTokenRegistrationProvider;

  private final Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider;

  private final Provider<PushTokenNeedsUpdate> pushTokenNeedsUpdateProvider;

  private final Provider<PushTokenUpdated> pushTokenUpdatedProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The parameter order matches create and the static provide method; the constructor only assigns
   * fields and asks no provider for a value.
   */
  public UpdatePushTokenModule_ProvideUpdatePushToken$push_notifications_organizerPlaystoreReleaseFactory(
      UpdatePushTokenModule module,
      Provider<ValidatePushTokenRegistration> validatePushTokenRegistrationProvider,
      Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider,
      Provider<PushTokenNeedsUpdate> pushTokenNeedsUpdateProvider,
      Provider<PushTokenUpdated> pushTokenUpdatedProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.validatePushTokenRegistrationProvider = validatePushTokenRegistrationProvider;
    this.pushNotificationsRepositoryProvider = pushNotificationsRepositoryProvider;
    this.pushTokenNeedsUpdateProvider = pushTokenNeedsUpdateProvider;
    this.pushTokenUpdatedProvider = pushTokenUpdatedProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdatePushToken get() {
    // Arguments are evaluated left to right, so validation is resolved before the repository and
    // the logger comes last. An exception from an early provider stops the rest. Every call
    // resolves anew and invokes the module again.
    return provideUpdatePushToken$push_notifications_organizerPlaystoreRelease(module, validatePushTokenRegistrationProvider.get(), pushNotificationsRepositoryProvider.get(), pushTokenNeedsUpdateProvider.get(), pushTokenUpdatedProvider.get(), loggerProvider.get());
  }

  public static UpdatePushTokenModule_ProvideUpdatePushToken$push_notifications_organizerPlaystoreReleaseFactory create(
      UpdatePushTokenModule module,
      Provider<ValidatePushTokenRegistration> validatePushTokenRegistrationProvider,
      Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider,
      Provider<PushTokenNeedsUpdate> pushTokenNeedsUpdateProvider,
      Provider<PushTokenUpdated> pushTokenUpdatedProvider, Provider<Logger> loggerProvider) {
    return new UpdatePushTokenModule_ProvideUpdatePushToken$push_notifications_organizerPlaystoreReleaseFactory(module, validatePushTokenRegistrationProvider, pushNotificationsRepositoryProvider, pushTokenNeedsUpdateProvider, pushTokenUpdatedProvider, loggerProvider);
  }

  public static UpdatePushToken provideUpdatePushToken$push_notifications_organizerPlaystoreRelease(
      UpdatePushTokenModule module,
      ValidatePushTokenRegistration validatePushTokenRegistration,
      PushNotificationsRepository pushNotificationsRepository,
      PushTokenNeedsUpdate pushTokenNeedsUpdate, PushTokenUpdated pushTokenUpdated, Logger logger) {
    // Throws NullPointerException when the module returns null, so a successful get() always
    // yields a non-null use case.
    return Preconditions.checkNotNullFromProvides(module.provideUpdatePushToken$push_notifications_organizerPlaystoreRelease(validatePushTokenRegistration, pushNotificationsRepository, pushTokenNeedsUpdate, pushTokenUpdated, logger));
  }
}
