package com.callevik.organizer.application;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.WorkManager;
import com.callevik.android.analytics.Analytics;
import com.callevik.android.analytics.Develytics;
import com.callevik.android.analytics.GetAnalyticsEnvironment;
import com.callevik.android.analytics.develytics.SpanStarter;
import com.callevik.android.analytics.mapper.AnalyticsEnvironmentMapper;
import com.callevik.android.configuration.di.ObserveCurrentUserId;
import com.callevik.android.configuration.domain.GetPhoneInfo;
import com.callevik.android.configuration.environment.usecase.GetApiHost;
import com.callevik.android.configuration.environment.usecase.GetHost;
import com.callevik.android.configuration.environment.usecase.GetWebHost;
import com.callevik.android.configuration.environment.usecase.SetHost;
import com.callevik.android.configuration.experiment.ExperimentClient;
import com.callevik.android.configuration.experiment.usecase.ExperimentLogger;
import com.callevik.android.configuration.experiment.usecase.ObserveExperimentClientInitializationStatus;
import com.callevik.android.configuration.experiment.usecase.StartExperimentsClient;
import com.callevik.android.configuration.featureflag.FeatureFlagsStore;
import com.callevik.android.configuration.featureflag.usecase.GetConfigFeatureFlag;
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;
import com.callevik.android.configuration.featureflag.usecase.StartFeatureFlagClient;
import com.callevik.android.configuration.model.PhoneInfo;
import com.callevik.android.configuration.tweaks.Tweaks;
import com.callevik.android.configuration.tweaks.TweaksState;
import com.callevik.android.configuration.tweaks.TweaksStoreImpl;
import com.callevik.android.configuration.tweaks.datasource.TweaksDataSource;
import com.callevik.android.configuration.tweaks.datasource.TweaksDataSourceImpl;
import com.callevik.android.integrations.datadog.DevelyticsDatadog;
import com.callevik.android.integrations.datadog.di.DatadogModule;
import com.callevik.android.integrations.datadog.helper.DatadogWrapper;
import com.callevik.android.integrations.datadog.usecase.GetAppBuildVersion;
import com.callevik.android.integrations.datadog.usecase.RemoteSamplingRateProvider;
import com.callevik.android.integrations.heap.HeapAnalytics;
import com.callevik.android.integrations.heap.di.HeapModule;
import com.callevik.android.integrations.splitio.di.SplitClientModule;
import com.callevik.android.integrations.statsig.StatsigWrapper;
import com.callevik.android.integrations.statsig.usecase.GetAppVersionName;
import com.callevik.android.integrations.statsig.usecase.GetIsAlphaOrReleaseBuild;
import com.callevik.android.integrations.stripe.data.api.StripeApi;
import com.callevik.android.integrations.stripe.data.cache.StripeCache;
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore;
import com.callevik.android.integrations.stripe.data.domain.StripeM2ReaderCallback;
import com.callevik.android.integrity.data.datasource.api.IntegrityApi;
import com.callevik.android.integrity.domain.repository.IntegrityRepository;
import com.callevik.android.network.auth.NotifyUnauthorizedAccess;
import com.callevik.android.network.calladapters.EitherCallFactory;
import com.callevik.android.network.processor.ApiCallProcessor;
import com.callevik.android.platform.thirdpartylibs.InitThirdPartyClients;
import com.callevik.android.pushnotifications.data.LocaleResolver;
import com.callevik.android.pushnotifications.data.RemoteMessageParser;
import com.callevik.android.pushnotifications.data.TimeZoneResolver;
import com.callevik.android.pushnotifications.data.api.PushApi;
import com.callevik.android.pushnotifications.data.datasource.network.PushNotificationsNetworkDatasource;
import com.callevik.android.pushnotifications.data.datasource.storage.PushChannelsStorageDatasource;
import com.callevik.android.pushnotifications.data.datasource.storage.dto.PushChannelPreferencesDto;
import com.callevik.android.pushnotifications.data.job.RegisterPushTokenWorker_AssistedFactory;
import com.callevik.android.pushnotifications.data.job.SyncNotificationChannelsWorker_AssistedFactory;
import com.callevik.android.pushnotifications.data.receiver.PushNotificationReceiver;
import com.callevik.android.pushnotifications.data.service.PushNotificationService;
import com.callevik.android.pushnotifications.di.PushNotificationReceiverDelegateModule;
import com.callevik.android.pushnotifications.domain.job.NotificationsJobManager;
import com.callevik.android.pushnotifications.domain.repository.PushNotificationsRepository;
import com.callevik.android.pushnotifications.domain.vendor.PushNotificationsVendor;
import com.callevik.android.pushnotifications.presentation.NotificationPresenter;
import com.callevik.android.shared.bindings.analytics.AnalyticsModule;
import com.callevik.android.shared.bindings.analytics.DevelyticsAdapterModule;
import com.callevik.android.shared.bindings.analytics.DevelyticsModule;
import com.callevik.android.shared.bindings.analytics.HeapBindings;
import com.callevik.android.shared.bindings.analytics.LogAnalyticsAdapter;
import com.callevik.android.shared.bindings.analytics.LogDevelytics;
import com.callevik.android.shared.bindings.logger.LoggerModule;
import com.callevik.android.ui.image.RemoteImageLoader;
import com.callevik.auth.Authentication;
import com.callevik.auth.AuthenticationImpl;
import com.callevik.auth.CredentialsStorage;
import com.callevik.auth.HasUserProfile;
import com.callevik.auth.IsUserLogged;
import com.callevik.features.guestlist.data.api.GuestListServiceApi;
import com.callevik.features.guestlist.data.api.datasource.GuestListDataSource;
import com.callevik.features.guestlist.data.cache.GuestListInMemoryCache;
import com.callevik.features.guestlist.domain.repository.GuestListRepository;
import com.callevik.features.wiseposreader.data.api.CardReaderApi;
import com.callevik.features.wiseposreader.domain.repository.CardReaderRepository;
import com.callevik.integrations.leakcanary.MemoryLeakDetectorWrapper;
import com.callevik.legacy.common.ShouldBlockContent;
import com.callevik.legacy.models.common.UserProfile;
import com.callevik.legacy.network.utilities.settings.CallevikNetwork;
import com.callevik.organizer.database.datasource.OrganizerEventDataSource;
import com.callevik.organizer.database.repository.OrganizerEventRepository;
import com.callevik.organizer.di.datadog.SamplingRateModule;
import com.callevik.organizer.environment.GetAppBuildVersionAndroid;
import com.callevik.organizer.multisession.data.local.MultiSessionDataSource;
import com.callevik.organizer.multisession.domain.ReconcileMultiSessionOnEventChange;
import com.callevik.organizer.multisession.domain.repository.MultiSessionRepository;
import com.callevik.organizer.multisession.utilities.MultiSessionLoadingWorker_AssistedFactory;
import com.callevik.organizer.notes.NotesCommonNavigation;
import com.callevik.organizer.sell.data.api.EventServiceApi;
import com.callevik.organizer.sell.data.api.TicketClassServiceApi;
import com.callevik.organizer.session.data.remote.TimedEntryApi;
import com.callevik.organizer.session.data.remote.datasource.TimedEntryDataSource;
import com.callevik.organizer.session.domain.repository.TimedEntryRepository;
import com.callevik.organizer.sync.BarcodesSync;
import com.callevik.organizer.sync.OrganizationPrefetchWorker_AssistedFactory;
import com.callevik.organizer.sync.PermissionsSync;
import com.callevik.organizer.sync.permission.usecase.PermissionsSyncStatus;
import com.callevik.platform.affiliatecode.domain.model.AffiliateCodeRepository;
import com.callevik.platform.affiliatecode.domain.usecase.ClearAffiliateCode;
import com.callevik.platform.affiliatecode.domain.usecase.GetAffiliateCode;
import com.callevik.platform.agesignals.domain.AgeSignalsRepository;
import com.callevik.platform.metrics.domain.usecase.StartupDataSource;
import com.callevik.platform.metrics.domain.usecase.startup.TrackStopStartupTime;
import com.callevik.shared.analytics.di.TrackRebrandingStatusShared;
import com.callevik.shared.debug.usecase.IsWebViewDebuggingEnabled;
import com.callevik.shared.location.data.UserSelectedLocationStorageDataSource;
import com.callevik.shared.location.domain.repository.UserSelectedLocationRepository;
import com.callevik.shared.log.CrashLogStrategy;
import com.callevik.shared.onboarding.SocialOnboardingRepository;
import com.callevik.shared.user.domain.repository.UserStateRepository;
import com.callevik.shared.utilities.SplitIoUtils;
import com.squareup.picasso.Picasso;
import com.statsig.androidsdk.Statsig;
import com.stripe.stripeterminal.Terminal;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Provider;

import io.opentracing.Span;
import io.opentracing.Tracer;
import io.split.android.client.SplitClient;
import io.split.android.client.SplitClientConfig;
import io.split.android.client.impressions.ImpressionListener;

import kotlinx.coroutines.CoroutineScope;
import retrofit2.Retrofit;

/**
 * Singleton component implementation. Declares the provider fields and module
 * references that the component's singleton bindings are wired through.
 */
public final class DaggerOrganizerApplication_HiltComponents_SingletonC {
  /**
   * Application-wide component: one instance per process, kept for the process's lifetime. Every
   * module and binding used by singleton-scoped code is reached through a field of this class.
   * Changing a field's type or name changes what every dependent provider is wired against.
   */
  private static final class SingletonCImpl extends OrganizerApplication_HiltComponents.SingletonC {
    /**
     * Points at the same object as `this`. It only gives nested code a named handle to the
     * component.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Module references are final, so each is set once when the component is built and never
     * replaced. Every binding that reads a module sees the same module instance.
     */
    private final ApplicationContextModule applicationContextModule;

    private final AnalyticsModule analyticsModule;

    private final DevelyticsModule develyticsModule;

    private final DevelyticsAdapterModule develyticsAdapterModule;

    private final HeapBindings heapBindings;

    private final DatadogModule datadogModule;

    private final HeapModule heapModule;

    private final LoggerModule loggerModule;

    /**
     * Written fully qualified because the simple name AnalyticsModule is already taken by the
     * import from shared.bindings.analytics. Java allows only one imported type per simple name.
     * Both modules coexist, and analyticsModule and analyticsModule2 must not be confused: each is
     * its own class.
     */
    private final com.callevik.android.analytics.di.AnalyticsModule analyticsModule2;

    private final PushNotificationReceiverDelegateModule pushNotificationReceiverDelegateModule;

    private final SamplingRateModule samplingRateModule;

    private final SplitClientModule splitClientModule;

    /**
     * Provider fields are not final, so they can be assigned after the constructor has run. Until
     * a field is assigned it holds null, and calling get() on it would throw NullPointerException.
     * The same rule applies to every provider field below.
     */
    private Provider<GuestListRepository> providesGuestListRepositoryProvider;

    private Provider<AffiliateCodeRepository> providesAffiliateCodeRepositoryProvider;

    private Provider<TimedEntryRepository> providesTimedEntryRepositoryProvider;

    private Provider<GuestListInMemoryCache> providedGuestListInMemoryCacheProvider;

    private Provider<GuestListDataSource> provideGuestListDataSourceProvider;

    private Provider<GetApiHost> provideApiHostProvider;

    private Provider<GetIsAlphaOrReleaseBuild> provideGetIsAlphaOrReleaseBuildProvider;

    private Provider<UserProfile> provideUserProfileProvider;

    private Provider<CallevikNetwork> provideCallevikNetworkProvider;

    /**
     * Two Provider<String> fields share one type: this one and provideBuildTypeProvider. The
     * compiler cannot tell them apart, so passing one where the other is expected still compiles.
     * Only the field name keeps the server value and the build type separate.
     */
    private Provider<String> provideDefaultServerProvider;

    private Provider<String> provideBuildTypeProvider;

    private Provider<SetHost> provideSetHostProvider;

    private Provider<AuthenticationImpl> provideAuthenticationImplProvider;

    private Provider<CredentialsStorage> provideCredentialsStorageProvider;

    private Provider<SharedPreferences> provideUserPreferencesProvider;

    private Provider<HasUserProfile> provideHasProfileProvider;

    private Provider<NotifyUnauthorizedAccess> provideNotifyUnauthorizedAccessProvider;

    private Provider<Authentication> provideAuthenticationProvider;

    private Provider<GetHost> provideGetHostProvider;

    private Provider<IsUserLogged> provideIsUserLoggedProvider;

    private Provider<ObserveCurrentUserId> provideCurrentUserIdProvider;

    private Provider<ApiCallProcessor> provideApiCallProcessorProvider;

    private Provider<EitherCallFactory> provideEitherCallAdapterFactoryProvider;

    private Provider<DatadogWrapper> provideDatadogWrapperProvider;

    private Provider<MemoryLeakDetectorWrapper> providesMemoryLeakDetectorWrapperProvider;

    private Provider<SplitIoUtils> splitIoUtilsProvider;

    private Provider<EventServiceApi> provideEventServiceApiProvider;

    private Provider<TicketClassServiceApi> provideTicketClassServiceApiProvider;

    private Provider<InitThirdPartyClients> provideInitThirdPartyLibsProvider;

    private Provider<TimedEntryDataSource> provideTimedEntryDataSourceProvider;

    /**
     * Four fields have the same type Provider<DataStore<Preferences>>: this one,
     * provideDataStoreProvider, provideWiseposDataStoreProvider and
     * providesMultiSessionDataStoreProvider. They are told apart by field alone. Handing a
     * consumer the wrong one compiles fine but reads and writes another preferences store.
     */
    private Provider<DataStore<Preferences>> provideTTPDataStoreProvider;

    private Provider<PhoneInfo> providePhoneInfoProvider;

    private Provider<ImpressionListener> provideImpressionListenerProvider;

    private Provider<TweaksState> provideInitialStateProvider;

    /**
     * The concrete TweaksDataSourceImpl and the TweaksDataSource interface each get their own
     * provider. The same split is kept for AuthenticationImpl/Authentication,
     * TweaksStoreImpl/Tweaks and GetAppBuildVersionAndroid/GetAppBuildVersion. Code that needs
     * only the interface should depend on the interface provider.
     */
    private Provider<TweaksDataSourceImpl> provideTweaksDataSourceImplProvider;

    private Provider<TweaksDataSource> provideTweaksDataSourceProvider;

    private Provider<FeatureFlagsStore> provideFeatureFlagsStoreProvider;

    private Provider<GetWebHost> provideWebHostProvider;

    private Provider<StartFeatureFlagClient> provideStartFeatureFlagProviderSplitIOProvider;

    private Provider<GetConfigFeatureFlag> provideGetConfigFeatureFlagsProvider;

    private Provider<TweaksStoreImpl> tweaksStoreImplProvider;

    private Provider<Tweaks> provideTweaksProvider;

    private Provider<GetPhoneInfo> provideGetPhoneInfoProvider;

    private Provider<ExperimentClient> provideExperimentClientProvider;

    private Provider<GetFeatureFlagStatus> provideGetFeaturesFlagStatusProvider;

    private Provider<DataStore<Preferences>> provideDataStoreProvider;

    private Provider<Tracer> provideGlobalTracerProvider;

    private Provider<TrackRebrandingStatusShared> providesTrackRebrandingStatusSharedProvider;

    private Provider<CrashLogStrategy> provideCrashLogAdapterAdapterProvider;

    /**
     * The "$shared_old_organizerPlaystoreRelease" suffix follows Kotlin's name mangling for
     * internal members. The field name is therefore tied to the module name. The same suffix
     * appears on the user-location and user-state providers below.
     */
    private Provider<UserSelectedLocationStorageDataSource> provideUserLocationStorageDataSource$shared_old_organizerPlaystoreReleaseProvider;

    private Provider<UserSelectedLocationRepository> provideUserLocationRepository$shared_old_organizerPlaystoreReleaseProvider;

    private Provider<ExperimentLogger> provideExperimentLoggerProvider;

    private Provider<StatsigWrapper> provideStatsigWrapperProvider;

    private Provider<StartExperimentsClient> provideStartStatsigProvider;

    private Provider<ObserveExperimentClientInitializationStatus> provideExperimentClientInitializationStatusProvider;

    private Provider<GetAppVersionName> provideGetAppVersionNameProvider;

    private Provider<WorkManager> provideWorkManagerProvider;

    private Provider<UserStateRepository> provideUserStateRepository$shared_old_organizerPlaystoreReleaseProvider;

    private Provider<SocialOnboardingRepository> provideSocialOnboardingRepositoryProvider;

    private Provider<LogDevelytics> provideLogDevelyticsProvider;

    private Provider<LogAnalyticsAdapter> provideLogAnalyticsAdapterProvider;

    private Provider<HeapAnalytics> provideHeapAnalyticsProvider;

    private Provider<DevelyticsDatadog> provideDevelyticsDatadogProvider;

    private Provider<Develytics> provideDevelyticsProvider;

    /**
     * The type argument binds the starter to OpenTracing's io.opentracing.Span, the same library
     * as the Tracer held in provideGlobalTracerProvider. A different span type would not fit this
     * field.
     */
    private Provider<SpanStarter<Span>> provideSpanStarterProvider;

    private Provider<AnalyticsEnvironmentMapper> provideAnalyticsEnvironmentMapperProvider;

    private Provider<GetAnalyticsEnvironment> provideGetAnalyticsEnvironmentProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<StripeM2ReaderCallback> provideStripeM2ReaderCallbackProvider;

    private Provider<SplitClientConfig> provideSplitIOConfigProvider;

    private Provider<SplitClient> provideSplitIOClientProvider;

    private Provider<DataStore<Preferences>> provideWiseposDataStoreProvider;

    private Provider<StripeCache> providesStripeCacheProvider;

    private Provider<StripeApi> providesStripeAPIProvider;

    private Provider<StripeDataStore> provideStripeDataStoreProvider;

    /**
     * The Stripe Terminal companion object and a Terminal instance are held in separate providers.
     * A consumer that needs the Terminal itself must take provideTerminalLazyInstanceProvider, not
     * this one.
     */
    private Provider<Terminal.Companion> provideTerminalInstanceProvider;

    private Provider<Terminal> provideTerminalLazyInstanceProvider;

    private Provider<CardReaderApi> provideRegisterReaderApiProvider;

    private Provider<CardReaderRepository> provideRegisterReaderDataSourceProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<RemoteImageLoader> provideRemoteImageLoaderProvider;

    private Provider<GetAppBuildVersionAndroid> provideGetAppBuildVersionAndroidProvider;

    private Provider<GetAppBuildVersion> provideGetAppBuildVersionProvider;

    private Provider<RemoteSamplingRateProvider> provideRemoteSamplingRateProvider;

    private Provider<GuestListServiceApi> provideGuestListApiProvider;

    private Provider<TimedEntryApi> provideTimedEntryReaderApiProvider;

    private Provider<PermissionsSyncStatus> providesPermissionsSyncStatusProvider;

    private Provider<GetAffiliateCode> providesGetAffiliateCodeProvider;

    private Provider<BarcodesSync> provideBarcodesSyncProvider;

    private Provider<OrganizerEventDataSource> provideOrganizerEventDataSourceProvider;

    private Provider<OrganizerEventRepository> provideOrganizerEventRepositoryProvider;

    private Provider<CoroutineScope> provideApplicationScopeProvider;

    /**
     * Two Provider<Retrofit> fields share one type: this one and providesBFFRetrofitProvider. As
     * with the DataStore fields, only the name decides which Retrofit a service API is built from.
     * Swapping them compiles but sends calls through the other Retrofit instance.
     */
    private Provider<Retrofit> provideGuestListRetrofitProvider;

    private Provider<AgeSignalsRepository> provideAgeSignalsRepositoryProvider;

    private Provider<ShouldBlockContent> provideAgeSignalsContentProvider;

    private Provider<RemoteMessageParser> provideRemoteMessageParserProvider;

    private Provider<Retrofit> providesBFFRetrofitProvider;

    private Provider<PushApi> providePushApiProvider;

    private Provider<PushNotificationsVendor> provideOneSignalPushNotificationsVendorProvider;

    private Provider<LocaleResolver> provideLocaleResolverProvider;

    private Provider<TimeZoneResolver> provideTimeZoneResolverProvider;

    private Provider<PushNotificationsRepository> providePushNotificationsRepositoryProvider;

    private Provider<DataStore<Preferences>> providesMultiSessionDataStoreProvider;

    private Provider<PushChannelsStorageDatasource> providePushChannelsStorageDatasourceProvider;

    /**
     * Unlike the four Preferences stores, this DataStore is typed by PushChannelPreferencesDto.
     * The compiler therefore keeps it from being mixed up with them.
     */
    private Provider<DataStore<PushChannelPreferencesDto>> providePushChannelsStorageDataStoreProvider;

    private Provider<PushNotificationService.PushNotificationServiceLogic> providePushNotificationServiceProvider;

    private Provider<Statsig> provideStatsigProvider;

    private Provider<PushNotificationReceiver.PushNotificationReceiverDelegate> providePushNotificationReceiverDelegateProvider;

    /**
     * Holds a Hilt assisted factory for a WorkManager worker. The worker is built by that factory,
     * not by a no-argument constructor. The MultiSessionLoading, OrganizationPrefetch and
     * RegisterPushToken factories below follow the same pattern.
     */
    private Provider<SyncNotificationChannelsWorker_AssistedFactory> syncNotificationChannelsWorker_AssistedFactoryProvider;

    private Provider<IsWebViewDebuggingEnabled> providesIsWebViewDebuggingEnabledProvider;

    private Provider<NotificationPresenter> provideNotificationsPresenterProvider;

    private Provider<NotificationsJobManager> provideNotificationsJobManagerProvider;

    private Provider<PushNotificationsNetworkDatasource> providePushNotificationsNetworkDatasourceProvider;

    private Provider<StartupDataSource> provideStartupDataStoreProvider;

    private Provider<TrackStopStartupTime> providesTrackStopStartupTimeProvider;

    private Provider<IntegrityApi> providesIntegrityApiProvider;

    private Provider<IntegrityRepository> providesIntegrityRepositoryImplProvider;

    private Provider<MultiSessionDataSource> providesMultiSessionDataSourceProvider;

    private Provider<MultiSessionRepository> providedMultiSessionRepositoryProvider;

    private Provider<ReconcileMultiSessionOnEventChange> reconcileMultiSessionOnEventChangeProvider;

    private Provider<MultiSessionLoadingWorker_AssistedFactory> multiSessionLoadingWorker_AssistedFactoryProvider;

    private Provider<NotesCommonNavigation> notesCommonNavigationProvider;

    private Provider<OrganizationPrefetchWorker_AssistedFactory> organizationPrefetchWorker_AssistedFactoryProvider;

    private Provider<ClearAffiliateCode> providesClearAffiliateCodeProvider;

    private Provider<PermissionsSync.Companion> providesPermissionsSyncProvider;

    private Provider<RegisterPushTokenWorker_AssistedFactory> registerPushTokenWorker_AssistedFactoryProvider;

    /**
     * HiltWorkerFactory creates WorkManager workers through assisted factories registered per
     * worker class, of the kind held in the *_AssistedFactory fields. A worker class with no
     * registered factory cannot be built by it.
     */
    private Provider<HiltWorkerFactory> provideFactoryProvider;
  }
}
