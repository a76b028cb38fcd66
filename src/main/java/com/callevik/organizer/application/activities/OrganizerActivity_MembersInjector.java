/*
 * Fills the injected fields of an OrganizerActivity from eighteen Provider objects held by the
 * injector. injectMembers first sets seven fields through the
 * SimpleWrapperActivity_MembersInjector helpers. It then sets the activity's own eleven fields
 * through the static helpers in this class, calling each provider exactly once per injection. The
 * injector keeps no state beyond the providers, so one instance can inject any number of
 * activities. The static helpers are public so a single field can be set without an injector, the
 * same way injectMembers uses the base-class helpers.
 */
package com.callevik.organizer.application.activities;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.integrity.ui.AttestationErrorDialogFactory;
import com.callevik.android.pushnotifications.domain.job.NotificationsJobManager;
import com.callevik.auth.Authentication;
import com.callevik.legacy.common.ShouldBlockContent;
import com.callevik.organizer.analytics.OrganizerAnalytics;
import com.callevik.organizer.application.receivers.SyncAllBarcodes;
import com.callevik.organizer.checkin.IsEnableMultiSessionCheckInEnabled;
import com.callevik.organizer.dashboard.usecase.CheckAndroidVersionSupport;
import com.callevik.organizer.database.usecase.GetEventByEventId;
import com.callevik.organizer.multisession.domain.repository.MultiSessionRepository;
import com.callevik.organizer.session.domain.usecase.GetSelectedSessionIds;
import com.callevik.organizer.sync.ServerDataSync;
import com.callevik.platform.agesignals.ui.presentation.usecase.AgeSignalsScreenBuilderUseCase;
import com.callevik.platform.logger.Logger;
import com.callevik.shared.activities.SimpleWrapperActivity_MembersInjector;
import com.callevik.shared.utilities.RemoteConfigFirebase;
import com.callevik.shared.utilities.SplitIoUtils;
import com.callevik.shared.utilities.forceupdate.KillSwitchDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field order, constructor order and create's parameter order all match. Each Provider type is
 * distinct, so swapping two arguments fails to compile rather than wiring the wrong dependency.
 */
public final class OrganizerActivity_MembersInjector implements MembersInjector<OrganizerActivity> {
  /**
   * This provider and the next six feed fields set through SimpleWrapperActivity_MembersInjector;
   * the remaining eleven feed fields declared on OrganizerActivity.
   */
  private final Provider<AttestationErrorDialogFactory> attestationErrorDialogFactoryProvider;

  private final Provider<NotificationsJobManager> notificationsJobManagerProvider;

  private final Provider<Authentication> authenticationProvider;

  /**
   * Its value reaches the activity through injectSplitIo on SimpleWrapperActivity_MembersInjector,
   * not through a helper in this class; the same holds for firebaseRemoteConfigProvider.
   */
  private final Provider<SplitIoUtils> splitIoProvider;

  private final Provider<RemoteConfigFirebase> firebaseRemoteConfigProvider;

  private final Provider<KillSwitchDialog> killSwitchDialogProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrganizerAnalytics> analyticsProvider;

  private final Provider<ServerDataSync> serverDataSyncProvider;

  private final Provider<SyncAllBarcodes> syncAllBarcodesProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<CheckAndroidVersionSupport> checkAndroidVersionSupportProvider;

  private final Provider<AgeSignalsScreenBuilderUseCase> ageSignalsScreenBuilderUseCaseProvider;

  private final Provider<ShouldBlockContent> shouldBlockContentProvider;

  private final Provider<MultiSessionRepository> multiSessionRepositoryProvider;

  private final Provider<IsEnableMultiSessionCheckInEnabled> isEnableMultiSessionCheckInEnabledProvider;

  private final Provider<GetEventByEventId> getEventByEventIdProvider;

  private final Provider<GetSelectedSessionIds> getSelectedSessionIdsProvider;

  /**
   * Stores the providers without calling get, so no dependency is created until injectMembers
   * runs.
   */
  public OrganizerActivity_MembersInjector(
      Provider<AttestationErrorDialogFactory> attestationErrorDialogFactoryProvider,
      Provider<NotificationsJobManager> notificationsJobManagerProvider,
      Provider<Authentication> authenticationProvider, Provider<SplitIoUtils> splitIoProvider,
      Provider<RemoteConfigFirebase> firebaseRemoteConfigProvider,
      Provider<KillSwitchDialog> killSwitchDialogProvider, Provider<Logger> loggerProvider,
      Provider<OrganizerAnalytics> analyticsProvider,
      Provider<ServerDataSync> serverDataSyncProvider,
      Provider<SyncAllBarcodes> syncAllBarcodesProvider, Provider<Develytics> develyticsProvider,
      Provider<CheckAndroidVersionSupport> checkAndroidVersionSupportProvider,
      Provider<AgeSignalsScreenBuilderUseCase> ageSignalsScreenBuilderUseCaseProvider,
      Provider<ShouldBlockContent> shouldBlockContentProvider,
      Provider<MultiSessionRepository> multiSessionRepositoryProvider,
      Provider<IsEnableMultiSessionCheckInEnabled> isEnableMultiSessionCheckInEnabledProvider,
      Provider<GetEventByEventId> getEventByEventIdProvider,
      Provider<GetSelectedSessionIds> getSelectedSessionIdsProvider) {
    // Only assignment happens here: a null provider is not rejected, and it would surface as a
    // NullPointerException when injectMembers calls get on it.
    this.attestationErrorDialogFactoryProvider = attestationErrorDialogFactoryProvider;
    this.notificationsJobManagerProvider = notificationsJobManagerProvider;
    this.authenticationProvider = authenticationProvider;
    this.splitIoProvider = splitIoProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.killSwitchDialogProvider = killSwitchDialogProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.serverDataSyncProvider = serverDataSyncProvider;
    this.syncAllBarcodesProvider = syncAllBarcodesProvider;
    this.develyticsProvider = develyticsProvider;
    this.checkAndroidVersionSupportProvider = checkAndroidVersionSupportProvider;
    this.ageSignalsScreenBuilderUseCaseProvider = ageSignalsScreenBuilderUseCaseProvider;
    this.shouldBlockContentProvider = shouldBlockContentProvider;
    this.multiSessionRepositoryProvider = multiSessionRepositoryProvider;
    this.isEnableMultiSessionCheckInEnabledProvider = isEnableMultiSessionCheckInEnabledProvider;
    this.getEventByEventIdProvider = getEventByEventIdProvider;
    this.getSelectedSessionIdsProvider = getSelectedSessionIdsProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers depend only on
   * injectMembers; it adds nothing beyond the constructor.
   */
  public static MembersInjector<OrganizerActivity> create(
      Provider<AttestationErrorDialogFactory> attestationErrorDialogFactoryProvider,
      Provider<NotificationsJobManager> notificationsJobManagerProvider,
      Provider<Authentication> authenticationProvider, Provider<SplitIoUtils> splitIoProvider,
      Provider<RemoteConfigFirebase> firebaseRemoteConfigProvider,
      Provider<KillSwitchDialog> killSwitchDialogProvider, Provider<Logger> loggerProvider,
      Provider<OrganizerAnalytics> analyticsProvider,
      Provider<ServerDataSync> serverDataSyncProvider,
      Provider<SyncAllBarcodes> syncAllBarcodesProvider, Provider<Develytics> develyticsProvider,
      Provider<CheckAndroidVersionSupport> checkAndroidVersionSupportProvider,
      Provider<AgeSignalsScreenBuilderUseCase> ageSignalsScreenBuilderUseCaseProvider,
      Provider<ShouldBlockContent> shouldBlockContentProvider,
      Provider<MultiSessionRepository> multiSessionRepositoryProvider,
      Provider<IsEnableMultiSessionCheckInEnabled> isEnableMultiSessionCheckInEnabledProvider,
      Provider<GetEventByEventId> getEventByEventIdProvider,
      Provider<GetSelectedSessionIds> getSelectedSessionIdsProvider) {
    return new OrganizerActivity_MembersInjector(attestationErrorDialogFactoryProvider, notificationsJobManagerProvider, authenticationProvider, splitIoProvider, firebaseRemoteConfigProvider, killSwitchDialogProvider, loggerProvider, analyticsProvider, serverDataSyncProvider, syncAllBarcodesProvider, develyticsProvider, checkAndroidVersionSupportProvider, ageSignalsScreenBuilderUseCaseProvider, shouldBlockContentProvider, multiSessionRepositoryProvider, isEnableMultiSessionCheckInEnabledProvider, getEventByEventIdProvider, getSelectedSessionIdsProvider);
  }

  /**
   * instance must be non-null, since each helper writes a field on it. Fields are set one by one,
   * so if a provider's get throws partway, fields set earlier keep their values and later ones
   * stay unset. For example, a failure in analyticsProvider leaves the seven base-class fields
   * filled and all eleven activity fields empty.
   */
  @Override
  public void injectMembers(OrganizerActivity instance) {
    // Base-class fields are set through SimpleWrapperActivity_MembersInjector, and this class
    // reuses its helpers rather than writing those fields itself.
    SimpleWrapperActivity_MembersInjector.injectAttestationErrorDialogFactory(instance, attestationErrorDialogFactoryProvider.get());
    SimpleWrapperActivity_MembersInjector.injectNotificationsJobManager(instance, notificationsJobManagerProvider.get());
    SimpleWrapperActivity_MembersInjector.injectAuthentication(instance, authenticationProvider.get());
    SimpleWrapperActivity_MembersInjector.injectSplitIo(instance, splitIoProvider.get());
    SimpleWrapperActivity_MembersInjector.injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    SimpleWrapperActivity_MembersInjector.injectKillSwitchDialog(instance, killSwitchDialogProvider.get());
    SimpleWrapperActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // From here on, each value goes into a field declared on OrganizerActivity through the helpers
    // below.
    injectAnalytics(instance, analyticsProvider.get());
    injectServerDataSync(instance, serverDataSyncProvider.get());
    injectSyncAllBarcodes(instance, syncAllBarcodesProvider.get());
    injectDevelytics(instance, develyticsProvider.get());
    injectCheckAndroidVersionSupport(instance, checkAndroidVersionSupportProvider.get());
    injectAgeSignalsScreenBuilderUseCase(instance, ageSignalsScreenBuilderUseCaseProvider.get());
    injectShouldBlockContent(instance, shouldBlockContentProvider.get());
    injectMultiSessionRepository(instance, multiSessionRepositoryProvider.get());
    injectIsEnableMultiSessionCheckInEnabled(instance, isEnableMultiSessionCheckInEnabledProvider.get());
    injectGetEventByEventId(instance, getEventByEventIdProvider.get());
    // This is the last write; once it returns, all eighteen fields hold values from this call's
    // providers.
    injectGetSelectedSessionIds(instance, getSelectedSessionIdsProvider.get());
  }

  /**
   * Assigns the field directly, so analytics on OrganizerActivity must be visible from this
   * package, and making it private breaks compilation here. The same holds for every helper below.
   */
  public static void injectAnalytics(OrganizerActivity instance, OrganizerAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Overwrites any value already present, so calling it twice keeps the last one.
   */
  public static void injectServerDataSync(OrganizerActivity instance,
      ServerDataSync serverDataSync) {
    instance.serverDataSync = serverDataSync;
  }

  /**
   * No null check is made, so a null argument is stored as is.
   */
  public static void injectSyncAllBarcodes(OrganizerActivity instance,
      SyncAllBarcodes syncAllBarcodes) {
    instance.syncAllBarcodes = syncAllBarcodes;
  }

  /**
   * Like the other helpers, it touches only this one field, so it can replace a single dependency
   * after injectMembers has run without disturbing the others.
   */
  public static void injectDevelytics(OrganizerActivity instance, Develytics develytics) {
    instance.develytics = develytics;
  }

  public static void injectCheckAndroidVersionSupport(OrganizerActivity instance,
      CheckAndroidVersionSupport checkAndroidVersionSupport) {
    instance.checkAndroidVersionSupport = checkAndroidVersionSupport;
  }

  public static void injectAgeSignalsScreenBuilderUseCase(OrganizerActivity instance,
      AgeSignalsScreenBuilderUseCase ageSignalsScreenBuilderUseCase) {
    instance.ageSignalsScreenBuilderUseCase = ageSignalsScreenBuilderUseCase;
  }

  public static void injectShouldBlockContent(OrganizerActivity instance,
      ShouldBlockContent shouldBlockContent) {
    instance.shouldBlockContent = shouldBlockContent;
  }

  /**
   * Only the field is set; nothing here reads from or calls into the repository.
   */
  public static void injectMultiSessionRepository(OrganizerActivity instance,
      MultiSessionRepository multiSessionRepository) {
    instance.multiSessionRepository = multiSessionRepository;
  }

  public static void injectIsEnableMultiSessionCheckInEnabled(OrganizerActivity instance,
      IsEnableMultiSessionCheckInEnabled isEnableMultiSessionCheckInEnabled) {
    instance.isEnableMultiSessionCheckInEnabled = isEnableMultiSessionCheckInEnabled;
  }

  public static void injectGetEventByEventId(OrganizerActivity instance,
      GetEventByEventId getEventByEventId) {
    instance.getEventByEventId = getEventByEventId;
  }

  /**
   * This is the last of the eleven activity-field helpers. A new dependency on OrganizerActivity
   * needs a provider field, a constructor and create parameter, a helper like this one, and a call
   * in injectMembers.
   */
  public static void injectGetSelectedSessionIds(OrganizerActivity instance,
      GetSelectedSessionIds getSelectedSessionIds) {
    instance.getSelectedSessionIds = getSelectedSessionIds;
  }
}
