/*
 * Populates a SimpleWrapperActivity's dependency fields from seven providers held since
 * construction. injectMembers reads each provider once per call and passes the value to a matching
 * static method that writes one field directly, so those fields must be non-private and visible in
 * this package. The static methods can also be called one at a time, without building this class,
 * to set a single field on an existing activity.
 */
package com.callevik.shared.activities;

import com.callevik.android.integrity.ui.AttestationErrorDialogFactory;
import com.callevik.android.pushnotifications.domain.job.NotificationsJobManager;
import com.callevik.auth.Authentication;
import com.callevik.platform.logger.Logger;
import com.callevik.shared.utilities.RemoteConfigFirebase;
import com.callevik.shared.utilities.SplitIoUtils;
import com.callevik.shared.utilities.forceupdate.KillSwitchDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleWrapperActivity_MembersInjector implements MembersInjector<SimpleWrapperActivity> {
  /**
   * Each provider field is read only inside injectMembers, so no provider is consulted until an
   * activity is injected.
   */
  private final Provider<AttestationErrorDialogFactory> attestationErrorDialogFactoryProvider;

  private final Provider<NotificationsJobManager> notificationsJobManagerProvider;

  private final Provider<Authentication> authenticationProvider;

  private final Provider<SplitIoUtils> splitIoProvider;

  private final Provider<RemoteConfigFirebase> firebaseRemoteConfigProvider;

  private final Provider<KillSwitchDialog> killSwitchDialogProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Takes the providers in the same order that injectMembers later uses them, and create has the
   * identical parameter list and simply forwards to this constructor.
   */
  public SimpleWrapperActivity_MembersInjector(
      Provider<AttestationErrorDialogFactory> attestationErrorDialogFactoryProvider,
      Provider<NotificationsJobManager> notificationsJobManagerProvider,
      Provider<Authentication> authenticationProvider, Provider<SplitIoUtils> splitIoProvider,
      Provider<RemoteConfigFirebase> firebaseRemoteConfigProvider,
      Provider<KillSwitchDialog> killSwitchDialogProvider, Provider<Logger> loggerProvider) {
    this.attestationErrorDialogFactoryProvider = attestationErrorDialogFactoryProvider;
    this.notificationsJobManagerProvider = notificationsJobManagerProvider;
    this.authenticationProvider = authenticationProvider;
    this.splitIoProvider = splitIoProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.killSwitchDialogProvider = killSwitchDialogProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Returns the instance as the MembersInjector interface type, which hides the concrete class
   * from callers.
   */
  public static MembersInjector<SimpleWrapperActivity> create(
      Provider<AttestationErrorDialogFactory> attestationErrorDialogFactoryProvider,
      Provider<NotificationsJobManager> notificationsJobManagerProvider,
      Provider<Authentication> authenticationProvider, Provider<SplitIoUtils> splitIoProvider,
      Provider<RemoteConfigFirebase> firebaseRemoteConfigProvider,
      Provider<KillSwitchDialog> killSwitchDialogProvider, Provider<Logger> loggerProvider) {
    return new SimpleWrapperActivity_MembersInjector(attestationErrorDialogFactoryProvider, notificationsJobManagerProvider, authenticationProvider, splitIoProvider, firebaseRemoteConfigProvider, killSwitchDialogProvider, loggerProvider);
  }

  @Override
  public void injectMembers(SimpleWrapperActivity instance) {
    // Fields are assigned in a fixed order, attestation dialog factory first and logger last. If a
    // provider throws, the fields after it stay unset while the earlier ones keep their new
    // values.
    injectAttestationErrorDialogFactory(instance, attestationErrorDialogFactoryProvider.get());
    injectNotificationsJobManager(instance, notificationsJobManagerProvider.get());
    injectAuthentication(instance, authenticationProvider.get());
    injectSplitIo(instance, splitIoProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectKillSwitchDialog(instance, killSwitchDialogProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Each static inject method performs a single field write and replaces whatever the activity
   * held before.
   */
  public static void injectAttestationErrorDialogFactory(SimpleWrapperActivity instance,
      AttestationErrorDialogFactory attestationErrorDialogFactory) {
    instance.attestationErrorDialogFactory = attestationErrorDialogFactory;
  }

  public static void injectNotificationsJobManager(SimpleWrapperActivity instance,
      NotificationsJobManager notificationsJobManager) {
    instance.notificationsJobManager = notificationsJobManager;
  }

  public static void injectAuthentication(SimpleWrapperActivity instance,
      Authentication authentication) {
    instance.authentication = authentication;
  }

  /**
   * The method name drops the Utils suffix of the type, and it writes the splitIo field that
   * splitIoProvider feeds.
   */
  public static void injectSplitIo(SimpleWrapperActivity instance, SplitIoUtils splitIo) {
    instance.splitIo = splitIo;
  }

  public static void injectFirebaseRemoteConfig(SimpleWrapperActivity instance,
      RemoteConfigFirebase firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectKillSwitchDialog(SimpleWrapperActivity instance,
      KillSwitchDialog killSwitchDialog) {
    instance.killSwitchDialog = killSwitchDialog;
  }

  /**
   * Like the others, it can be called after injectMembers to swap a different Logger into an
   * existing activity.
   */
  public static void injectLogger(SimpleWrapperActivity instance, Logger logger) {
    instance.logger = logger;
  }
}
