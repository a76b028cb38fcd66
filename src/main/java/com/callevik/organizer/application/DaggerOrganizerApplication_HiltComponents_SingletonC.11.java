package com.callevik.organizer.application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.callevik.android.configuration.di.EnvironmentModule;
import com.callevik.android.configuration.environment.usecase.SetHost;
import com.callevik.android.configuration.experiment.ExperimentClient;
import com.callevik.android.configuration.experiment.usecase.ExperimentLogger;
import com.callevik.android.configuration.experiment.usecase.ObserveExperimentClientInitializationStatus;
import com.callevik.android.configuration.featureflag.FeatureFlagsStore;
import com.callevik.android.configuration.featureflag.di.FeatureFlagStoreModule;
import com.callevik.android.configuration.tweaks.di.TweaksModule;
import com.callevik.android.di.CoroutineModule;
import com.callevik.android.features.settings.featureflags.di.FeatureFlagsModule;
import com.callevik.android.features.settings.tweaks.di.TargetSettingsModule;
import com.callevik.android.features.settings.tweaks.di.TweaksBindingModule;
import com.callevik.android.features.taptopay.data.di.TTPDataStoreModule;
import com.callevik.android.integrations.datadog.di.DatadogModule;
import com.callevik.android.integrations.heap.di.HeapModule;
import com.callevik.android.integrations.splitio.di.SplitClientModule;
import com.callevik.android.integrations.splitio.di.SplitIOModule;
import com.callevik.android.integrations.statsig.StatsigWrapper;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule;
import com.callevik.android.integrations.statsig.usecase.GetAppVersionName;
import com.callevik.android.integrations.statsig.usecase.GetIsAlphaOrReleaseBuild;
import com.callevik.android.integrations.stripe.data.api.StripeApi;
import com.callevik.android.integrations.stripe.data.cache.StripeCache;
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore;
import com.callevik.android.integrations.stripe.data.domain.StripeM2ReaderCallback;
import com.callevik.android.integrations.stripe.di.MerchantApiModule;
import com.callevik.android.integrations.stripe.di.StripeDataStoreModule;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule;
import com.callevik.android.integrations.stripe.di.StripeTerminalJsonSerializationModule;
import com.callevik.android.integrity.data.datasource.api.IntegrityApi;
import com.callevik.android.integrity.di.IntegrityDataModule;
import com.callevik.android.integrity.di.PlayIntegrityWrapperModule;
import com.callevik.android.integrity.domain.repository.IntegrityRepository;
import com.callevik.android.language.core.di.LocaleBindings;
import com.callevik.android.network.di.AudienceInterceptorsModule;
import com.callevik.android.network.di.JsonSerializationModule;
import com.callevik.android.network.di.LoggingModule;
import com.callevik.android.platform.storage.data.di.ServerSharedPreferencesDataModule;
import com.callevik.android.pushnotifications.data.RemoteMessageParser;
import com.callevik.android.pushnotifications.data.service.PushNotificationService;
import com.callevik.android.pushnotifications.di.ObservePushChannelPreferencesModule;
import com.callevik.android.pushnotifications.di.PushNotificationReceiverDelegateModule;
import com.callevik.android.pushnotifications.di.PushNotificationServiceLogicModule;
import com.callevik.android.pushnotifications.di.PushNotificationsDataModule;
import com.callevik.android.pushnotifications.di.PushNotificationsJobModule;
import com.callevik.android.pushnotifications.di.PushNotificationsPresentationModule;
import com.callevik.android.pushnotifications.di.SyncPushChannelPreferencesModule;
import com.callevik.android.pushnotifications.di.UpdatePushChannelPreferencesModule;
import com.callevik.android.pushnotifications.di.UpdatePushTokenModule;
import com.callevik.android.pushnotifications.di.ValidatePushTokenRegistrationModule;
import com.callevik.android.shared.bindings.analytics.AnalyticsModule;
import com.callevik.android.shared.bindings.analytics.CrashLogAdapterModule;
import com.callevik.android.shared.bindings.analytics.DevelyticsAdapterModule;
import com.callevik.android.shared.bindings.analytics.DevelyticsModule;
import com.callevik.android.shared.bindings.analytics.HeapBindings;
import com.callevik.android.shared.bindings.analytics.LogAnalyticsAdapterModule;
import com.callevik.android.shared.bindings.auth.AuthenticationBindingsModule;
import com.callevik.android.shared.bindings.clipboard.ClipboardBindings;
import com.callevik.android.shared.bindings.experiments.ExperimentsModule;
import com.callevik.android.shared.bindings.location.di.UserSelectedLocationRepositoryBindings;
import com.callevik.android.shared.bindings.logger.LoggerModule;
import com.callevik.android.shared.bindings.network.InterceptorsModule;
import com.callevik.android.shared.bindings.network.NetworkConfigModule;
import com.callevik.android.shared.bindings.push.OneSignalModule;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings;
import com.callevik.android.shared.bindings.push.PushNotificationsVendorStatusBindings;
import com.callevik.android.shared.bindings.remoteconfig.RemoteConfigBinding;
import com.callevik.android.ui.image.di.RemoteImageLoaderModule;
import com.callevik.attendee.legacy.bindings.environment.BuildConfigModule;
import com.callevik.auth.CredentialsStorage;
import com.callevik.auth.di.AuthModule;
import com.callevik.features.guestlist.data.di.ApiModule;
import com.callevik.features.guestlist.data.di.GuestListModule;
import com.callevik.features.guestlist.data.di.NetworkModule;
import com.callevik.features.wiseposreader.data.api.CardReaderApi;
import com.callevik.features.wiseposreader.data.di.DataStoreModule;
import com.callevik.features.wiseposreader.data.di.JsonDeserializationModule;
import com.callevik.features.wiseposreader.domain.repository.CardReaderRepository;
import com.callevik.integrations.leakcanary.di.MemoryLeakModule;
import com.callevik.legacy.common.ShouldBlockContent;
import com.callevik.organizer.common.utilities.CommonExternalNavigation;
import com.callevik.organizer.database.di.OrganizerDatabaseModule;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule;
import com.callevik.organizer.dependencyinjection.daomodules.AttendeeSyncRoomModule;
import com.callevik.organizer.dependencyinjection.daomodules.OrganizerRoomModule;
import com.callevik.organizer.devices.data.di.DeviceInfoModule;
import com.callevik.organizer.di.FeatureFlagModule;
import com.callevik.organizer.di.LoginBindings;
import com.callevik.organizer.di.OneSignalBindings;
import com.callevik.organizer.di.ThirdPartyLibsModule;
import com.callevik.organizer.di.datadog.IsRebrandedModule;
import com.callevik.organizer.di.datadog.SamplingRateModule;
import com.callevik.organizer.di.datadog.WorkManagerModule;
import com.callevik.organizer.event.data.di.EventModule;
import com.callevik.organizer.notes.NotesCommonNavigation;
import com.callevik.organizer.organization.data.di.OrganizationModule;
import com.callevik.organizer.printing.data.di.FulfillmentModule;
import com.callevik.organizer.sell.data.api.EventServiceApi;
import com.callevik.organizer.sell.data.api.TicketClassServiceApi;
import com.callevik.organizer.session.data.di.RepositoryModule;
import com.callevik.organizer.session.data.remote.TimedEntryApi;
import com.callevik.organizer.session.data.remote.datasource.TimedEntryDataSource;
import com.callevik.organizer.session.domain.repository.TimedEntryRepository;
import com.callevik.organizer.session.domain.usecase.GetSelectedSessionIds;
import com.callevik.organizer.sync.PermissionsSync;
import com.callevik.organizer.sync.di.AttendeeModule;
import com.callevik.organizer.sync.di.PermissionsSyncModule;
import com.callevik.organizer.sync.permission.usecase.PermissionsSyncStatus;
import com.callevik.platform.affiliatecode.data.di.AffiliateCodeRepositoryModule;
import com.callevik.platform.affiliatecode.domain.di.AffiliateCodeModule;
import com.callevik.platform.agesignals.data.AgeSignalsClientImpl;
import com.callevik.platform.agesignals.domain.AgeSignalsRepository;
import com.callevik.platform.agesignals.ui.presentation.di.AgeSignalsModule;
import com.callevik.platform.metrics.data.di.MetricsDataStoreModule;
import com.callevik.platform.metrics.domain.di.MetricsModule;
import com.callevik.platform.metrics.domain.usecase.StartupDataSource;
import com.callevik.platform.metrics.domain.usecase.startup.TrackStopStartupTime;
import com.callevik.platform.wallet.domain.di.FeatureFlagListingModule;
import com.callevik.shared.application.di.ApplicationModule;
import com.callevik.shared.debug.di.IsWebViewDebuggingEnabledModule;
import com.callevik.shared.dependencyinjection.apimodules.GeoServiceApiModule;
import com.callevik.shared.dependencyinjection.apimodules.ProfileServiceApiModule;
import com.callevik.shared.dependencyinjection.applicationmodules.SharedApplicationModules;
import com.callevik.shared.location.di.UserSelectedLocationModule;
import com.callevik.shared.onboarding.di.SocialOnboardingRepositoryModule;
import com.callevik.shared.user.di.UserStateModule;
import com.stripe.stripeterminal.Terminal;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Outer holder of the application-wide component; the bindings themselves live in SingletonCImpl.
 */
public final class DaggerOrganizerApplication_HiltComponents_SingletonC {

  /**
   * Holds one Provider per application-wide binding. Each field is assigned once in initialize2
   * and only read after that.
   */
  private static final class SingletonCImpl extends OrganizerApplication_HiltComponents.SingletonC {
    /**
     * Passed to every SwitchingProvider so that its later get() builds from this same component
     * instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<AgeSignalsClientImpl> ageSignalsClientImplProvider;

    private Provider<AgeSignalsRepository> provideAgeSignalsRepositoryProvider;

    private Provider<ShouldBlockContent> provideAgeSignalsContentProvider;

    private Provider<GetSelectedSessionIds> getSelectedSessionIdsProvider;

    private Provider<StatsigWrapper> provideStatsigWrapperProvider;

    private Provider<ObserveExperimentClientInitializationStatus> provideExperimentClientInitializationStatusProvider;

    private Provider<GetIsAlphaOrReleaseBuild> provideGetIsAlphaOrReleaseBuildProvider;

    private Provider<GetAppVersionName> provideGetAppVersionNameProvider;

    private Provider<ExperimentClient> provideExperimentClientProvider;

    private Provider<ExperimentLogger> provideExperimentLoggerProvider;

    private Provider<FeatureFlagsStore> provideFeatureFlagsStoreProvider;

    /**
     * Typed Terminal, unlike provideTerminalInstanceProvider, which is typed Terminal.Companion.
     * Injection picks between them by type, not by name.
     */
    private Provider<Terminal> provideTerminalLazyInstanceProvider;

    private Provider<StripeDataStore> provideStripeDataStoreProvider;

    /**
     * This is one of three fields of type DataStore<Preferences>; the others are
     * provideWiseposDataStoreProvider and provideTTPDataStoreProvider. Only the field and its id
     * tell them apart, so reading the wrong one compiles and hands out a different binding.
     */
    private Provider<DataStore<Preferences>> provideDataStoreProvider;

    private Provider<Terminal.Companion> provideTerminalInstanceProvider;

    private Provider<StripeApi> providesStripeAPIProvider;

    private Provider<StripeCache> providesStripeCacheProvider;

    private Provider<StripeM2ReaderCallback> provideStripeM2ReaderCallbackProvider;

    private Provider<IntegrityApi> providesIntegrityApiProvider;

    private Provider<IntegrityRepository> providesIntegrityRepositoryImplProvider;

    private Provider<CardReaderApi> provideRegisterReaderApiProvider;

    private Provider<CardReaderRepository> provideRegisterReaderDataSourceProvider;

    /**
     * Same type as provideDataStoreProvider but a separate id, 121 against 112. It is wrapped and
     * cached on its own.
     */
    private Provider<DataStore<Preferences>> provideWiseposDataStoreProvider;

    private Provider<SetHost> provideSetHostProvider;

    private Provider<CredentialsStorage> provideCredentialsStorageProvider;

    private Provider<NotesCommonNavigation> notesCommonNavigationProvider;

    private Provider<CommonExternalNavigation> commonExternalNavigationProvider;

    /**
     * Third DataStore<Preferences> binding, id 126, cached apart from ids 112 and 121.
     */
    private Provider<DataStore<Preferences>> provideTTPDataStoreProvider;

    private Provider<PermissionsSync.Companion> providesPermissionsSyncProvider;

    private Provider<PermissionsSyncStatus> providesPermissionsSyncStatusProvider;

    private Provider<TimedEntryApi> provideTimedEntryReaderApiProvider;

    private Provider<TimedEntryDataSource> provideTimedEntryDataSourceProvider;

    private Provider<TimedEntryRepository> providesTimedEntryRepositoryProvider;

    private Provider<StartupDataSource> provideStartupDataStoreProvider;

    private Provider<TrackStopStartupTime> providesTrackStopStartupTimeProvider;

    private Provider<EventServiceApi> provideEventServiceApiProvider;

    private Provider<TicketClassServiceApi> provideTicketClassServiceApiProvider;

    private Provider<RemoteMessageParser> provideRemoteMessageParserProvider;

    private Provider<PushNotificationService.PushNotificationServiceLogic> providePushNotificationServiceProvider;

    /**
     * Wraps ids 99 through 137 so that each binding is created at most once, on the first get(),
     * and then reused for the life of this component. Only assignments happen here; no binding
     * instance is created by this method. Every provider field is still null until this method has
     * run.
     */
    private void initialize2(final AffiliateCodeModule affiliateCodeModuleParam,
        final AffiliateCodeRepositoryModule affiliateCodeRepositoryModuleParam,
        final AgeSignalsModule ageSignalsModuleParam,
        final com.callevik.android.analytics.di.AnalyticsModule analyticsModuleParam,
        final AnalyticsModule analyticsModuleParam2,
        final com.callevik.android.integrations.stripe.di.ApiModule apiModuleParam,
        final ApiModule apiModuleParam2,
        final com.callevik.features.wiseposreader.data.di.ApiModule apiModuleParam3,
        final com.callevik.organizer.sell.data.di.ApiModule apiModuleParam4,
        final com.callevik.organizer.session.data.di.ApiModule apiModuleParam5,
        final ApplicationContextModule applicationContextModuleParam,
        final com.callevik.legacy.common.utilities.di.ApplicationModule applicationModuleParam,
        final ApplicationModule applicationModuleParam2, final AttendeeModule attendeeModuleParam,
        final AttendeeSyncRoomModule attendeeSyncRoomModuleParam,
        final AudienceInterceptorsModule audienceInterceptorsModuleParam,
        final com.callevik.android.shared.bindings.network.AuthModule authModuleParam,
        final AuthModule authModuleParam2, final com.callevik.shared.auth.di.AuthModule authModuleParam3,
        final AuthenticationBindingsModule authenticationBindingsModuleParam,
        final BuildConfigModule buildConfigModuleParam, final ClipboardBindings clipboardBindingsParam,
        final CoroutineModule coroutineModuleParam, final CrashLogAdapterModule crashLogAdapterModuleParam,
        final DataStoreModule dataStoreModuleParam, final DatadogModule datadogModuleParam,
        final DevelyticsAdapterModule develyticsAdapterModuleParam,
        final DevelyticsModule develyticsModuleParam, final DeviceInfoModule deviceInfoModuleParam,
        final EnvironmentModule environmentModuleParam,
        final com.callevik.android.shared.bindings.environment.EnvironmentModule environmentModuleParam2,
        final EventModule eventModuleParam, final ExperimentsModule experimentsModuleParam,
        final FeatureFlagListingModule featureFlagListingModuleParam,
        final FeatureFlagModule featureFlagModuleParam,
        final com.callevik.platform.agesignals.domain.di.FeatureFlagModule featureFlagModuleParam2,
        final FeatureFlagStoreModule featureFlagStoreModuleParam,
        final FeatureFlagsModule featureFlagsModuleParam, final FulfillmentModule fulfillmentModuleParam,
        final GeoServiceApiModule geoServiceApiModuleParam, final GuestListModule guestListModuleParam,
        final HeapBindings heapBindingsParam, final HeapModule heapModuleParam,
        final IntegrityDataModule integrityDataModuleParam, final InterceptorsModule interceptorsModuleParam,
        final IsRebrandedModule isRebrandedModuleParam,
        final IsWebViewDebuggingEnabledModule isWebViewDebuggingEnabledModuleParam,
        final JsonDeserializationModule jsonDeserializationModuleParam,
        final com.callevik.android.pushnotifications.di.network.JsonSerializationModule jsonSerializationModuleParam,
        final LocaleBindings localeBindingsParam,
        final LogAnalyticsAdapterModule logAnalyticsAdapterModuleParam, final LoggerModule loggerModuleParam,
        final LoginBindings loginBindingsParam, final MemoryLeakModule memoryLeakModuleParam,
        final MerchantApiModule merchantApiModuleParam,
        final MetricsDataStoreModule metricsDataStoreModuleParam, final MetricsModule metricsModuleParam,
        final NetworkConfigModule networkConfigModuleParam,
        final com.callevik.android.integrations.stripe.di.NetworkModule networkModuleParam,
        final com.callevik.android.network.di.NetworkModule networkModuleParam2,
        final JsonSerializationModule jsonSerializationModuleParam2, final LoggingModule loggingModuleParam,
        final com.callevik.android.network.di.InterceptorsModule interceptorsModuleParam2,
        final com.callevik.android.pushnotifications.di.network.NetworkModule networkModuleParam3,
        final NetworkModule networkModuleParam4,
        final com.callevik.features.wiseposreader.data.di.NetworkModule networkModuleParam5,
        final ObservePushChannelPreferencesModule observePushChannelPreferencesModuleParam,
        final OneSignalBindings oneSignalBindingsParam, final OneSignalModule oneSignalModuleParam,
        final OrganizationModule organizationModuleParam,
        final OrganizerAPIServicesModule organizerAPIServicesModuleParam,
        final OrganizerDatabaseModule organizerDatabaseModuleParam,
        final OrganizerRoomModule organizerRoomModuleParam,
        final PermissionsSyncModule permissionsSyncModuleParam,
        final PlayIntegrityWrapperModule playIntegrityWrapperModuleParam,
        final ProfileServiceApiModule profileServiceApiModuleParam,
        final PushNotificationReceiverDelegateModule pushNotificationReceiverDelegateModuleParam,
        final PushNotificationServiceLogicModule pushNotificationServiceLogicModuleParam,
        final PushNotificationsBindings pushNotificationsBindingsParam,
        final PushNotificationsDataModule pushNotificationsDataModuleParam,
        final PushNotificationsJobModule pushNotificationsJobModuleParam,
        final PushNotificationsPresentationModule pushNotificationsPresentationModuleParam,
        final PushNotificationsVendorStatusBindings pushNotificationsVendorStatusBindingsParam,
        final RemoteConfigBinding remoteConfigBindingParam,
        final RemoteImageLoaderModule remoteImageLoaderModuleParam,
        final RepositoryModule repositoryModuleParam, final SamplingRateModule samplingRateModuleParam,
        final ServerSharedPreferencesDataModule serverSharedPreferencesDataModuleParam,
        final SharedApplicationModules sharedApplicationModulesParam,
        final SocialOnboardingRepositoryModule socialOnboardingRepositoryModuleParam,
        final SplitClientModule splitClientModuleParam, final SplitIOModule splitIOModuleParam,
        final StatsigModule statsigModuleParam, final StripeDataStoreModule stripeDataStoreModuleParam,
        final StripeSdkDetailsModule stripeSdkDetailsModuleParam,
        final StripeTerminalJsonSerializationModule stripeTerminalJsonSerializationModuleParam,
        final SyncPushChannelPreferencesModule syncPushChannelPreferencesModuleParam,
        final TTPDataStoreModule tTPDataStoreModuleParam, final TargetSettingsModule targetSettingsModuleParam,
        final ThirdPartyLibsModule thirdPartyLibsModuleParam,
        final TweaksBindingModule tweaksBindingModuleParam, final TweaksModule tweaksModuleParam,
        final com.callevik.android.shared.bindings.configuration.TweaksModule tweaksModuleParam2,
        final UpdatePushChannelPreferencesModule updatePushChannelPreferencesModuleParam,
        final UpdatePushTokenModule updatePushTokenModuleParam,
        final UserSelectedLocationModule userSelectedLocationModuleParam,
        final UserSelectedLocationRepositoryBindings userSelectedLocationRepositoryBindingsParam,
        final UserStateModule userStateModuleParam,
        final ValidatePushTokenRegistrationModule validatePushTokenRegistrationModuleParam,
        final WorkManagerModule workManagerModuleParam) {
      // DoubleCheck guards the first get() with a lock, so callers on different threads still
      // share one instance. If creating a binding calls back into its own provider and yields a
      // second, different object, DoubleCheck throws IllegalStateException instead of keeping
      // both.
      this.ageSignalsClientImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 101));
      // The assignments do not follow id order. Id 100 is set after 101, ids 109 down to 104 come
      // before 99, and 117, 119, 127, 129, 132 and 136 each follow the higher ids listed after
      // them. When moving or adding a line, place it so the field is set before any get() that
      // could reach it, not by number. A field read before its assignment is still null.
      this.provideAgeSignalsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 100));
      this.provideAgeSignalsContentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 102));
      // The int is all that tells these SwitchingProvider instances apart, so each id must appear
      // once and match the type of the field it is stored in. A repeated id would get two
      // DoubleCheck wrappers, and so two separate cached instances of one binding.
      this.getSelectedSessionIdsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 103));
      this.provideStatsigWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 106));
      this.provideExperimentClientInitializationStatusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 107));
      this.provideGetIsAlphaOrReleaseBuildProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 108));
      this.provideGetAppVersionNameProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 109));
      this.provideExperimentClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 105));
      this.provideExperimentLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 104));
      this.provideFeatureFlagsStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 99));
      this.provideTerminalLazyInstanceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 110));
      this.provideStripeDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 111));
      this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 112));
      // Terminal.Companion is the companion object of Terminal, a single static instance, so
      // caching it adds no second object. It is kept apart from
      // provideTerminalLazyInstanceProvider (id 110), whose type is Terminal itself.
      this.provideTerminalInstanceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 113));
      this.providesStripeAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 114));
      this.providesStripeCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 115));
      this.provideStripeM2ReaderCallbackProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 116));
      this.providesIntegrityApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 118));
      this.providesIntegrityRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 117));
      this.provideRegisterReaderApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 120));
      this.provideRegisterReaderDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 119));
      this.provideWiseposDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 121));
      this.provideSetHostProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 122));
      this.provideCredentialsStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 123));
      this.notesCommonNavigationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 124));
      this.commonExternalNavigationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 125));
      this.provideTTPDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 126));
      // Typed PermissionsSync.Companion, the companion object, and assigned before
      // providesPermissionsSyncStatusProvider (id 127), like the other reversed pairs here.
      this.providesPermissionsSyncProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 128));
      this.providesPermissionsSyncStatusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 127));
      this.provideTimedEntryReaderApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 131));
      this.provideTimedEntryDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 130));
      this.providesTimedEntryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 129));
      this.provideStartupDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 133));
      this.providesTrackStopStartupTimeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 132));
      this.provideEventServiceApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 134));
      this.provideTicketClassServiceApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 135));
      this.provideRemoteMessageParserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 137));
      this.providePushNotificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 136));
    }
  }
}
