package com.callevik.organizer.application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import com.callevik.android.analytics.Analytics;
import com.callevik.android.analytics.Develytics;
import com.callevik.android.analytics.GetAnalyticsEnvironment;
import com.callevik.android.analytics.di.AnalyticsModule_ProvideAnalyticsEnvironmentMapperFactory;
import com.callevik.android.analytics.di.AnalyticsModule_ProvideGetAnalyticsEnvironmentFactory;
import com.callevik.android.analytics.mapper.AnalyticsEnvironmentMapper;
import com.callevik.android.configuration.di.EnvironmentModule_ProvideApiHostFactory;
import com.callevik.android.configuration.di.EnvironmentModule_ProvideGetHostFactory;
import com.callevik.android.configuration.di.EnvironmentModule_ProvideWebHostFactory;
import com.callevik.android.configuration.di.ObserveCurrentUserId;
import com.callevik.android.configuration.domain.GetPhoneInfo;
import com.callevik.android.configuration.environment.usecase.GetHost;
import com.callevik.android.configuration.experiment.usecase.StartExperimentsClient;
import com.callevik.android.configuration.featureflag.di.FeatureFlagStoreModule_ProvideFeatureFlagsStoreFactory;
import com.callevik.android.configuration.featureflag.usecase.GetConfigFeatureFlag;
import com.callevik.android.configuration.featureflag.usecase.StartFeatureFlagClient;
import com.callevik.android.configuration.model.PhoneInfo;
import com.callevik.android.configuration.tweaks.Tweaks;
import com.callevik.android.configuration.tweaks.TweaksState;
import com.callevik.android.configuration.tweaks.TweaksStoreImpl;
import com.callevik.android.configuration.tweaks.datasource.TweaksDataSource;
import com.callevik.android.configuration.tweaks.datasource.TweaksDataSourceImpl;
import com.callevik.android.configuration.tweaks.di.TweaksModule_ProvideInitialStateFactory;
import com.callevik.android.configuration.tweaks.di.TweaksModule_ProvideTweaksDataSourceFactory;
import com.callevik.android.configuration.tweaks.di.TweaksModule_ProvideTweaksDataSourceImplFactory;
import com.callevik.android.configuration.tweaks.di.TweaksModule_ProvideTweaksFactory;
import com.callevik.android.di.CoroutineModule_ProvideIoDispatcherFactory;
import com.callevik.android.di.CoroutineModule_ProvideIoScopeFactory;
import com.callevik.android.di.CoroutineModule_ProvideMainScopeFactory;
import com.callevik.android.features.settings.tweaks.di.TweaksBindingModule_ProvideDatastoreFactory;
import com.callevik.android.integrations.datadog.DevelyticsDatadog;
import com.callevik.android.integrations.datadog.di.DatadogModule_ProvideDatadogWrapperFactory;
import com.callevik.android.integrations.datadog.di.DatadogModule_ProvideDevelyticsDatadogFactory;
import com.callevik.android.integrations.datadog.di.DatadogModule_ProvideGlobalTracerFactory;
import com.callevik.android.integrations.datadog.di.DatadogModule_ProvideSpanStarterFactory;
import com.callevik.android.integrations.datadog.helper.DatadogWrapper;
import com.callevik.android.integrations.datadog.usecase.GetAppBuildVersion;
import com.callevik.android.integrations.datadog.usecase.GetDatadogSampling;
import com.callevik.android.integrations.datadog.usecase.RemoteSamplingRateProvider;
import com.callevik.android.integrations.heap.HeapAnalytics;
import com.callevik.android.integrations.heap.di.HeapModule_ProvideHeapAnalyticsFactory;
import com.callevik.android.integrations.onesignal.di.OneSignalModule_ProvideIsBrazeVendorEnabledFactory;
import com.callevik.android.integrations.splitio.di.SplitClientModule_ProvideSplitIOClientFactory;
import com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideGetFeaturesFlagStatusFactory;
import com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideImpressionListenerFactory;
import com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideSplitIOConfigFactory;
import com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideStartFeatureFlagProviderSplitIOFactory;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideStartStatsigFactory;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideStatsigFactory;
import com.callevik.android.language.core.di.LocaleBindings_ProvideGetCurrentLocaleFactory;
import com.callevik.android.network.di.JsonSerializationModule_ProvideMoshiFactory;
import com.callevik.android.network.di.NetworkModule_ProvideApiCallProcessorFactory;
import com.callevik.android.network.di.NetworkModule_ProvideEitherCallAdapterFactoryFactory;
import com.callevik.android.network.di.NetworkModule_ProvidesBFFRetrofitFactory;
import com.callevik.android.network.processor.ApiCallProcessor;
import com.callevik.android.pushnotifications.data.LocaleResolver;
import com.callevik.android.pushnotifications.data.TimeZoneResolver;
import com.callevik.android.pushnotifications.data.api.PushApi;
import com.callevik.android.pushnotifications.data.datasource.network.PushNotificationsNetworkDatasource;
import com.callevik.android.pushnotifications.data.datasource.storage.PushChannelsStorageDatasource;
import com.callevik.android.pushnotifications.data.datasource.storage.dto.PushChannelPreferencesDto;
import com.callevik.android.pushnotifications.data.job.RegisterPushTokenWorker;
import com.callevik.android.pushnotifications.data.job.RegisterPushTokenWorker_AssistedFactory;
import com.callevik.android.pushnotifications.data.job.SyncNotificationChannelsWorker;
import com.callevik.android.pushnotifications.data.job.SyncNotificationChannelsWorker_AssistedFactory;
import com.callevik.android.pushnotifications.di.PushNotificationReceiverDelegateModule_ProvidePushNotificationReceiverDelegateFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvideLocaleResolverFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvidePushApiFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvidePushChannelsStorageDataStoreFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvidePushChannelsStorageDatasourceFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvidePushNotificationsNetworkDatasourceFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvidePushNotificationsRepositoryFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvideTimeZoneResolverFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsJobModule_ProvideNotificationsJobManagerFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsPresentationModule_ProvideNotificationsPresenterFactory;
import com.callevik.android.pushnotifications.domain.job.NotificationsJobManager;
import com.callevik.android.pushnotifications.domain.vendor.PushNotificationsVendor;
import com.callevik.android.pushnotifications.presentation.NotificationPresenter;
import com.callevik.android.pushnotifications.presentation.PushNotificationDeeplinkIntentFactory;
import com.callevik.android.shared.bindings.analytics.AnalyticsModule_ProvideAnalyticsFactory;
import com.callevik.android.shared.bindings.analytics.CrashLogAdapterModule_ProvideCrashLogAdapterAdapterFactory;
import com.callevik.android.shared.bindings.analytics.DevelyticsAdapterModule_ProvideBuildTypeFactory;
import com.callevik.android.shared.bindings.analytics.DevelyticsAdapterModule_ProvideGetPhoneInfoFactory;
import com.callevik.android.shared.bindings.analytics.DevelyticsAdapterModule_ProvideLogDevelyticsFactory;
import com.callevik.android.shared.bindings.analytics.DevelyticsModule_ProvideDevelyticsFactory;
import com.callevik.android.shared.bindings.analytics.LogAnalyticsAdapter;
import com.callevik.android.shared.bindings.analytics.LogAnalyticsAdapterModule_ProvideLogAnalyticsAdapterFactory;
import com.callevik.android.shared.bindings.analytics.LogDevelytics;
import com.callevik.android.shared.bindings.auth.AuthenticationBindingsModule_ProvideHasProfileFactory;
import com.callevik.android.shared.bindings.environment.EnvironmentModule_ProvideDefaultServerFactory;
import com.callevik.android.shared.bindings.experiments.ExperimentsModule_ProvideCurrentUserIdFactory;
import com.callevik.android.shared.bindings.logger.LoggerModule_ProvideLoggerFactory;
import com.callevik.android.shared.bindings.network.AuthModule_ProvideNotifyUnauthorizedAccessFactory;
import com.callevik.android.shared.bindings.network.NetworkConfigModule_ProvideCallevikNetworkFactory;
import com.callevik.android.shared.bindings.push.OneSignalModule_ProvideOneSignalPushNotificationsVendorFactory;
import com.callevik.android.ui.image.di.RemoteImageLoaderModule_ProvidePicassoFactory;
import com.callevik.android.ui.image.di.RemoteImageLoaderModule_ProvideRemoteImageLoaderFactory;
import com.callevik.attendee.legacy.bindings.environment.BuildConfigModule_ProvideGetAppBuildVersionAndroidFactory;
import com.callevik.attendee.legacy.bindings.environment.BuildConfigModule_ProvideGetAppBuildVersionFactory;
import com.callevik.auth.Authentication;
import com.callevik.auth.AuthenticationImpl;
import com.callevik.auth.CredentialsStorageImpl;
import com.callevik.auth.HasUserProfile;
import com.callevik.auth.IsUserLogged;
import com.callevik.auth.IsUserLoggedImpl;
import com.callevik.auth.di.AuthModule_ProvideAuthenticationFactory;
import com.callevik.auth.di.AuthModule_ProvideAuthenticationImplFactory;
import com.callevik.auth.di.AuthModule_ProvideIsUserLoggedFactory;
import com.callevik.features.guestlist.data.api.GuestListServiceApi;
import com.callevik.features.guestlist.data.api.datasource.GuestListDataSource;
import com.callevik.features.guestlist.data.cache.GuestListInMemoryCache;
import com.callevik.features.guestlist.data.di.ApiModule_ProvideGuestListApiFactory;
import com.callevik.features.guestlist.data.di.ApiModule_ProvideGuestListDataSourceFactory;
import com.callevik.features.guestlist.data.di.GuestListModule_ProvidedGuestListInMemoryCacheFactory;
import com.callevik.features.guestlist.data.di.GuestListModule_ProvidesGuestListRepositoryFactory;
import com.callevik.features.guestlist.data.di.NetworkModule_ProvideGuestListRetrofitFactory;
import com.callevik.integrations.leakcanary.di.MemoryLeakModule_ProvidesMemoryLeakDetectorWrapperFactory;
import com.callevik.legacy.common.utilities.di.ApplicationModule_ProvideUserPreferencesFactory;
import com.callevik.legacy.models.common.UserProfile;
import com.callevik.organizer.analytics.MonitorOrganizerInAnalytics;
import com.callevik.organizer.database.OrganizerEvent;
import com.callevik.organizer.database.datasource.OrganizerEventDataSource;
import com.callevik.organizer.database.di.OrganizerDatabaseModule_ProvideOrganizerEventDataSourceFactory;
import com.callevik.organizer.database.di.OrganizerDatabaseModule_ProvideOrganizerEventRepositoryFactory;
import com.callevik.organizer.database.usecase.GetSelectedEventForFF;
import com.callevik.organizer.di.FeatureFlagModule_ProvideGetConfigFeatureFlagsFactory;
import com.callevik.organizer.di.FeatureFlagModule_ProvidePhoneInfoFactory;
import com.callevik.organizer.di.ThirdPartyLibsModule_ProvideInitThirdPartyLibsFactory;
import com.callevik.organizer.di.datadog.IsRebrandedModule_ProvidesTrackRebrandingStatusSharedFactory;
import com.callevik.organizer.di.datadog.SamplingRateModule_ProvideRemoteSamplingRateProviderFactory;
import com.callevik.organizer.di.datadog.WorkManagerModule_ProvideWorkManagerFactory;
import com.callevik.organizer.environment.GetAppBuildVersionAndroid;
import com.callevik.organizer.multisession.data.di.MultiSessionModule_ProvidedMultiSessionRepositoryFactory;
import com.callevik.organizer.multisession.data.di.MultiSessionModule_ProvidesMultiSessionDataSourceFactory;
import com.callevik.organizer.multisession.data.di.MultiSessionModule_ProvidesMultiSessionDataStoreFactory;
import com.callevik.organizer.multisession.domain.ReconcileMultiSessionOnEventChange;
import com.callevik.organizer.multisession.domain.repository.MultiSessionRepository;
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncRepository;
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncWorker;
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncWorker_AssistedFactory;
import com.callevik.organizer.multisession.utilities.MultiSessionLoadingWorker;
import com.callevik.organizer.multisession.utilities.MultiSessionLoadingWorker_AssistedFactory;
import com.callevik.organizer.sync.BarcodesSync;
import com.callevik.organizer.sync.BarcodesSyncModule_ProvideBarcodesSyncFactory;
import com.callevik.organizer.sync.OrganizationPrefetchWorker;
import com.callevik.organizer.sync.OrganizationPrefetchWorker_AssistedFactory;
import com.callevik.organizer.sync.barcodes.AttendeeBarcodeSync;
import com.callevik.organizer.sync.barcodes.AttendeeBarcodeSyncFactory;
import com.callevik.organizer.sync.barcodes.AttendeeBarcodeSyncStatus;
import com.callevik.platform.affiliatecode.data.di.AffiliateCodeRepositoryModule_ProvidesAffiliateCodeRepositoryFactory;
import com.callevik.platform.affiliatecode.domain.di.AffiliateCodeModule_ProvidesClearAffiliateCodeFactory;
import com.callevik.platform.affiliatecode.domain.di.AffiliateCodeModule_ProvidesGetAffiliateCodeFactory;
import com.callevik.shared.application.di.ApplicationModule_ProvideApplicationScopeFactory;
import com.callevik.shared.debug.di.IsWebViewDebuggingEnabledModule_ProvidesIsWebViewDebuggingEnabledFactory;
import com.callevik.shared.dependencyinjection.applicationmodules.SharedApplicationModules_ProvideEventBusFactory;
import com.callevik.shared.dependencyinjection.applicationmodules.SharedApplicationModules_ProvideIProfileSyncFactory;
import com.callevik.shared.location.data.UserSelectedLocationStorageDataSource;
import com.callevik.shared.location.di.UserSelectedLocationModule_ProvideUserLocationRepository$shared_old_organizerPlaystoreReleaseFactory;
import com.callevik.shared.location.di.UserSelectedLocationModule_ProvideUserLocationStorageDataSource$shared_old_organizerPlaystoreReleaseFactory;
import com.callevik.shared.onboarding.di.SocialOnboardingRepositoryModule_ProvideSocialOnboardingRepositoryFactory;
import com.callevik.shared.user.di.UserStateModule_ProvideUserStateRepository$shared_old_organizerPlaystoreReleaseFactory;
import com.callevik.shared.utilities.SplitIoUtils;
import com.squareup.picasso.Picasso;
import com.statsig.androidsdk.Statsig;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import io.opentracing.Tracer;
import io.split.android.client.SplitClient;
import io.split.android.client.SplitClientConfig;
import io.split.android.client.impressions.ImpressionListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import retrofit2.Retrofit;

/**
 * Holds the application-wide component of the organizer app. Every singleton binding listed here
 * resolves through SingletonCImpl.
 */
public final class DaggerOrganizerApplication_HiltComponents_SingletonC {

  /**
   * Owns the module instances and the provider fields. Every case below reads its dependencies
   * through the singletonCImpl reference.
   */
  private static final class SingletonCImpl extends OrganizerApplication_HiltComponents.SingletonC {

    /**
     * Each field holds the provider for one binding. Consumers and other cases read through these
     * fields, so an instance is shared only as far as the provider assigned here caches.
     */
    private Provider<LocaleResolver> provideLocaleResolverProvider;

    private Provider<TimeZoneResolver> provideTimeZoneResolverProvider;

    private Provider<SharedPreferences> provideUserPreferencesProvider;

    private Provider<UserSelectedLocationStorageDataSource> provideUserLocationStorageDataSource$shared_old_organizerPlaystoreReleaseProvider;

    /**
     * Must hold a caching provider, because DataStore allows only one active instance per file.
     */
    private Provider<DataStore<PushChannelPreferencesDto>> providePushChannelsStorageDataStoreProvider;

    private Provider<DatadogWrapper> provideDatadogWrapperProvider;

    private Provider<HeapAnalytics> provideHeapAnalyticsProvider;

    private Provider<LogDevelytics> provideLogDevelyticsProvider;

    private Provider<DevelyticsDatadog> provideDevelyticsDatadogProvider;

    private Provider<Develytics> provideDevelyticsProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<String> provideBuildTypeProvider;

    private Provider<AnalyticsEnvironmentMapper> provideAnalyticsEnvironmentMapperProvider;

    private Provider<GetAnalyticsEnvironment> provideGetAnalyticsEnvironmentProvider;

    private Provider<Tracer> provideGlobalTracerProvider;

    /**
     * This binding and the next depend on each other; only the lazy handle taken in case 13 lets
     * both be built.
     */
    private Provider<RemoteSamplingRateProvider> provideRemoteSamplingRateProvider;

    private Provider<GetDatadogSampling> getDatadogSamplingProvider;

    private Provider<SplitClientConfig> provideSplitIOConfigProvider;

    private Provider<ImpressionListener> provideImpressionListenerProvider;

    /**
     * The Split client is read lazily by case 13, but directly by cases 32 and 44.
     */
    private Provider<SplitClient> provideSplitIOClientProvider;

    private Provider<PhoneInfo> providePhoneInfoProvider;

    private Provider<GetConfigFeatureFlag> provideGetConfigFeatureFlagsProvider;

    private Provider<UserProfile> provideUserProfileProvider;

    private Provider<GetSelectedEventForFF> getSelectedEventForFFProvider;

    private Provider<OrganizerEventDataSource> provideOrganizerEventDataSourceProvider;

    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<GetAppBuildVersionAndroid> provideGetAppBuildVersionAndroidProvider;

    private Provider<GetAppBuildVersion> provideGetAppBuildVersionProvider;

    private Provider<LogAnalyticsAdapter> provideLogAnalyticsAdapterProvider;

    private Provider<AuthenticationImpl> provideAuthenticationImplProvider;

    private Provider<CredentialsStorageImpl> credentialsStorageImplProvider;

    private Provider<NotificationsJobManager> provideNotificationsJobManagerProvider;

    private Provider<HasUserProfile> provideHasProfileProvider;

    private Provider<Authentication> provideAuthenticationProvider;

    private Provider<BarcodesSync> provideBarcodesSyncProvider;

    /**
     * The factory keeps no state, so one instance can serve every barcode sync.
     */
    private Provider<AttendeeBarcodeSyncFactory> attendeeBarcodeSyncFactoryProvider;

    private Provider<GuestListDataSource> provideGuestListDataSourceProvider;

    private Provider<GuestListInMemoryCache> providedGuestListInMemoryCacheProvider;

    private Provider<ApiCallProcessor> provideApiCallProcessorProvider;

    private Provider<MultiSessionRepository> providedMultiSessionRepositoryProvider;

    private Provider<MultiSessionBarcodeSyncRepository> multiSessionBarcodeSyncRepositoryProvider;

    private Provider<WorkManager> provideWorkManagerProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<PushApi> providePushApiProvider;

    private Provider<PushNotificationsNetworkDatasource> providePushNotificationsNetworkDatasourceProvider;

    private Provider<GetPhoneInfo> provideGetPhoneInfoProvider;

    private Provider<PushChannelsStorageDatasource> providePushChannelsStorageDatasourceProvider;

    private Provider<IsUserLoggedImpl> isUserLoggedImplProvider;

    private Provider<IsUserLogged> provideIsUserLoggedProvider;

    private Provider<Statsig> provideStatsigProvider;

    private Provider<StartExperimentsClient> provideStartStatsigProvider;

    private Provider<StartFeatureFlagClient> provideStartFeatureFlagProviderSplitIOProvider;

    private Provider<PushNotificationsVendor> provideOneSignalPushNotificationsVendorProvider;

    private Provider<ObserveCurrentUserId> provideCurrentUserIdProvider;

    private Provider<NotificationPresenter> provideNotificationsPresenterProvider;

    private Provider<TweaksState> provideInitialStateProvider;

    private Provider<TweaksDataSourceImpl> provideTweaksDataSourceImplProvider;

    private Provider<TweaksDataSource> provideTweaksDataSourceProvider;

    private Provider<Tweaks> provideTweaksProvider;

    private Provider<GetHost> provideGetHostProvider;

    private Provider<GuestListServiceApi> provideGuestListApiProvider;

    /**
     * The guest list Retrofit is layered over the BFF Retrofit and is separate from the push
     * notification Retrofit.
     */
    private Provider<Retrofit> provideGuestListRetrofitProvider;

    /**
     * One provider class serves every binding below by switching on its numeric id, so a single
     * class stands in for one class per binding. Each holder field must be built with the id whose
     * case returns the type that field declares, because the casts are unchecked.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Every call builds a new object; nothing in this method caches. A binding meant to exist
       * once per application must reach callers only through a caching wrapper around its
       * SwitchingProvider.
       */
      private T get0() {
        // Arguments are resolved in place, so one id can build its whole dependency tree in a
        // single call. For example, id 1 builds 2, which builds 3, which builds 4 and 5.
        switch (id) {
          // The logger here, and everywhere in this class, is fetched by a direct module call and
          // not through a provider field. Whether uses share one logger depends on that module.
          case 0: {
            // com.callevik.android.pushnotifications.di.PushNotificationReceiverDelegateModule_ProvidePushNotificationReceiverDelegateFactory.providePushNotificationReceiverDelegate(singletonCImpl.pushNotificationReceiverDelegateModule, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.provideAnalyticsProvider.get())
            return (T) PushNotificationReceiverDelegateModule_ProvidePushNotificationReceiverDelegateFactory.providePushNotificationReceiverDelegate(singletonCImpl.pushNotificationReceiverDelegateModule, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.provideAnalyticsProvider.get());
          }

          // Heap (2) and the log adapter (26) each request Develytics on their own. Building
          // Analytics therefore asks for Develytics twice, and the two resolve to one object only
          // if that provider caches.
          case 1: {
            // com.callevik.android.shared.bindings.analytics.AnalyticsModule_ProvideAnalyticsFactory.provideAnalytics(singletonCImpl.analyticsModule, singletonCImpl.provideHeapAnalyticsProvider.get(), singletonCImpl.provideLogAnalyticsAdapterProvider.get())
            return (T) AnalyticsModule_ProvideAnalyticsFactory.provideAnalytics(singletonCImpl.analyticsModule, singletonCImpl.provideHeapAnalyticsProvider.get(), singletonCImpl.provideLogAnalyticsAdapterProvider.get());
          }

          // Heap takes Develytics as a direct get(), so Heap cannot be built before the whole
          // Datadog subgraph of case 6 is available.
          case 2: {
            // com.callevik.android.integrations.heap.di.HeapModule_ProvideHeapAnalyticsFactory.provideHeapAnalytics(singletonCImpl.heapModule, singletonCImpl.heapWrapper(), singletonCImpl.namedString(), singletonCImpl.provideDevelyticsProvider.get())
            return (T) HeapModule_ProvideHeapAnalyticsFactory.provideHeapAnalytics(singletonCImpl.heapModule, singletonCImpl.heapWrapper(), singletonCImpl.namedString(), singletonCImpl.provideDevelyticsProvider.get());
          }

          // Develytics combines the log sink (4) and the Datadog sink (5). Any binding that asks
          // for Develytics, which is most of the ones below, pulls in the Datadog branch on first
          // use.
          case 3: {
            // com.callevik.android.shared.bindings.analytics.DevelyticsModule_ProvideDevelyticsFactory.provideDevelytics(singletonCImpl.develyticsModule, singletonCImpl.provideLogDevelyticsProvider.get(), singletonCImpl.provideDevelyticsDatadogProvider.get())
            return (T) DevelyticsModule_ProvideDevelyticsFactory.provideDevelytics(singletonCImpl.develyticsModule, singletonCImpl.provideLogDevelyticsProvider.get(), singletonCImpl.provideDevelyticsDatadogProvider.get());
          }

          case 4: {
            // com.callevik.android.shared.bindings.analytics.DevelyticsAdapterModule_ProvideLogDevelyticsFactory.provideLogDevelytics(singletonCImpl.develyticsAdapterModule, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule))
            return (T) DevelyticsAdapterModule_ProvideLogDevelyticsFactory.provideLogDevelytics(singletonCImpl.develyticsAdapterModule, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
          }

          case 5: {
            // com.callevik.android.integrations.datadog.di.DatadogModule_ProvideDevelyticsDatadogFactory.provideDevelyticsDatadog(singletonCImpl.datadogModule, singletonCImpl.provideDatadogWrapperProvider.get())
            return (T) DatadogModule_ProvideDevelyticsDatadogFactory.provideDevelyticsDatadog(singletonCImpl.datadogModule, singletonCImpl.provideDatadogWrapperProvider.get());
          }

          // This binding has the widest subgraph here: environment (7, 8, 9), span starter (10,
          // 11), sampling (12, 13) and build version (24, 25). Through 13 it also builds the
          // feature-flag config of case 17, while the Split client stays deferred behind a Lazy.
          // The first request for Develytics pays for all of this.
          case 6: {
            // com.callevik.android.integrations.datadog.di.DatadogModule_ProvideDatadogWrapperFactory.provideDatadogWrapper(singletonCImpl.datadogModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGetAnalyticsEnvironmentProvider.get(), singletonCImpl.genericTracerOfSpan(), singletonCImpl.namedString2(), singletonCImpl.namedString3(), singletonCImpl.getDatadogSamplingProvider.get(), LocaleBindings_ProvideGetCurrentLocaleFactory.provideGetCurrentLocale(singletonCImpl.localeBindings), singletonCImpl.provideGetAppBuildVersionProvider.get())
            return (T) DatadogModule_ProvideDatadogWrapperFactory.provideDatadogWrapper(singletonCImpl.datadogModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGetAnalyticsEnvironmentProvider.get(), singletonCImpl.genericTracerOfSpan(), singletonCImpl.namedString2(), singletonCImpl.namedString3(), singletonCImpl.getDatadogSamplingProvider.get(), LocaleBindings_ProvideGetCurrentLocaleFactory.provideGetCurrentLocale(singletonCImpl.localeBindings), singletonCImpl.provideGetAppBuildVersionProvider.get());
          }

          case 7: {
            // com.callevik.android.analytics.di.AnalyticsModule_ProvideGetAnalyticsEnvironmentFactory.provideGetAnalyticsEnvironment(singletonCImpl.analyticsModule2, singletonCImpl.provideAnalyticsEnvironmentMapperProvider.get())
            return (T) AnalyticsModule_ProvideGetAnalyticsEnvironmentFactory.provideGetAnalyticsEnvironment(singletonCImpl.analyticsModule2, singletonCImpl.provideAnalyticsEnvironmentMapperProvider.get());
          }

          case 8: {
            // com.callevik.android.analytics.di.AnalyticsModule_ProvideAnalyticsEnvironmentMapperFactory.provideAnalyticsEnvironmentMapper(singletonCImpl.analyticsModule2, singletonCImpl.provideBuildTypeProvider.get())
            return (T) AnalyticsModule_ProvideAnalyticsEnvironmentMapperFactory.provideAnalyticsEnvironmentMapper(singletonCImpl.analyticsModule2, singletonCImpl.provideBuildTypeProvider.get());
          }

          case 9: {
            // com.callevik.android.shared.bindings.analytics.DevelyticsAdapterModule_ProvideBuildTypeFactory.provideBuildType(singletonCImpl.develyticsAdapterModule)
            return (T) DevelyticsAdapterModule_ProvideBuildTypeFactory.provideBuildType(singletonCImpl.develyticsAdapterModule);
          }

          case 10: {
            // com.callevik.android.integrations.datadog.di.DatadogModule_ProvideSpanStarterFactory.provideSpanStarter(singletonCImpl.datadogModule, singletonCImpl.provideGlobalTracerProvider.get())
            return (T) DatadogModule_ProvideSpanStarterFactory.provideSpanStarter(singletonCImpl.datadogModule, singletonCImpl.provideGlobalTracerProvider.get());
          }

          case 11: {
            // com.callevik.android.integrations.datadog.di.DatadogModule_ProvideGlobalTracerFactory.provideGlobalTracer(singletonCImpl.datadogModule)
            return (T) DatadogModule_ProvideGlobalTracerFactory.provideGlobalTracer(singletonCImpl.datadogModule);
          }

          // This side calls get() on the rate provider, while case 13 holds this binding only as a
          // Lazy. Keep that split: if both sides used get(), neither could finish building.
          case 12: {
            // com.callevik.android.integrations.datadog.usecase.GetDatadogSampling(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGetAnalyticsEnvironmentProvider.get(), singletonCImpl.provideRemoteSamplingRateProvider.get())
            return (T) new GetDatadogSampling(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGetAnalyticsEnvironmentProvider.get(), singletonCImpl.provideRemoteSamplingRateProvider.get());
          }

          // Sampling and the remote rate provider depend on each other. Case 12 calls get() on
          // this binding, and this binding needs the sampling provider back. DoubleCheck.lazy
          // defers that lookup until the Lazy is first read, which breaks the construction loop. A
          // plain get() here would recurse between 12 and 13 until the stack overflows. The object
          // built here must not read either Lazy in its constructor, or the loop comes back. The
          // Lazy caches its first result, so later reads return one object. The Split client is
          // passed the same way, so it is not built just to construct this binding.
          case 13: {
            // com.callevik.organizer.di.datadog.SamplingRateModule_ProvideRemoteSamplingRateProviderFactory.provideRemoteSamplingRateProvider(singletonCImpl.samplingRateModule, DoubleCheck.lazy(singletonCImpl.provideSplitIOClientProvider), DoubleCheck.lazy(singletonCImpl.getDatadogSamplingProvider), singletonCImpl.provideGetConfigFeatureFlagsProvider.get())
            return (T) SamplingRateModule_ProvideRemoteSamplingRateProviderFactory.provideRemoteSamplingRateProvider(singletonCImpl.samplingRateModule, DoubleCheck.lazy(singletonCImpl.provideSplitIOClientProvider), DoubleCheck.lazy(singletonCImpl.getDatadogSamplingProvider), singletonCImpl.provideGetConfigFeatureFlagsProvider.get());
          }

          // The Split client needs its config (15), which needs the impression listener (16).
          // namedString4() is also passed to SplitIoUtils in case 91, so both use the same named
          // string.
          case 14: {
            // com.callevik.android.integrations.splitio.di.SplitClientModule_ProvideSplitIOClientFactory.provideSplitIOClient(singletonCImpl.splitClientModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSplitIOConfigProvider.get(), singletonCImpl.namedString4(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule))
            return (T) SplitClientModule_ProvideSplitIOClientFactory.provideSplitIOClient(singletonCImpl.splitClientModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSplitIOConfigProvider.get(), singletonCImpl.namedString4(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
          }

          case 15: {
            // com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideSplitIOConfigFactory.provideSplitIOConfig(singletonCImpl.splitIOModule, singletonCImpl.provideImpressionListenerProvider.get())
            return (T) SplitIOModule_ProvideSplitIOConfigFactory.provideSplitIOConfig(singletonCImpl.splitIOModule, singletonCImpl.provideImpressionListenerProvider.get());
          }

          case 16: {
            // com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideImpressionListenerFactory.provideImpressionListener(singletonCImpl.splitIOModule, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule))
            return (T) SplitIOModule_ProvideImpressionListenerFactory.provideImpressionListener(singletonCImpl.splitIOModule, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
          }

          // Phone info, user profile, selected event and context come from other bindings.
          // getOrganizationId() is called fresh on every build of this config, so its value is
          // read once per build.
          case 17: {
            // com.callevik.organizer.di.FeatureFlagModule_ProvideGetConfigFeatureFlagsFactory.provideGetConfigFeatureFlags(singletonCImpl.featureFlagModule, singletonCImpl.providePhoneInfoProvider.get(), singletonCImpl.provideUserProfileProvider.get(), singletonCImpl.getSelectedEventForFFProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getOrganizationId())
            return (T) FeatureFlagModule_ProvideGetConfigFeatureFlagsFactory.provideGetConfigFeatureFlags(singletonCImpl.featureFlagModule, singletonCImpl.providePhoneInfoProvider.get(), singletonCImpl.provideUserProfileProvider.get(), singletonCImpl.getSelectedEventForFFProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getOrganizationId());
          }

          case 18: {
            // com.callevik.organizer.di.FeatureFlagModule_ProvidePhoneInfoFactory.providePhoneInfo(singletonCImpl.featureFlagModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) FeatureFlagModule_ProvidePhoneInfoFactory.providePhoneInfo(singletonCImpl.featureFlagModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          // This is an instance call on the module the component holds, not a static factory. The
          // featureFlagModule field must be non-null before id 19 is first requested.
          case 19: {
            // singletonCImpl.featureFlagModule.provideUserProfile(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) singletonCImpl.featureFlagModule.provideUserProfile(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          // getCurrentOrganizerEvent() runs again each time this case builds. Case 30 calls it
          // separately, so the two consumers get their own results from it.
          case 20: {
            // com.callevik.organizer.database.usecase.GetSelectedEventForFF(singletonCImpl.getCurrentOrganizerEvent(), singletonCImpl.provideApplicationScopeProvider.get())
            return (T) new GetSelectedEventForFF(singletonCImpl.getCurrentOrganizerEvent(), singletonCImpl.provideApplicationScopeProvider.get());
          }

          case 21: {
            // com.callevik.organizer.database.di.OrganizerDatabaseModule_ProvideOrganizerEventRepositoryFactory.provideOrganizerEventRepository(singletonCImpl.organizerDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideOrganizerEventDataSourceProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule))
            return (T) OrganizerDatabaseModule_ProvideOrganizerEventRepositoryFactory.provideOrganizerEventRepository(singletonCImpl.organizerDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideOrganizerEventDataSourceProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
          }

          case 22: {
            // com.callevik.organizer.database.di.OrganizerDatabaseModule_ProvideOrganizerEventDataSourceFactory.provideOrganizerEventDataSource(singletonCImpl.organizerDatabaseModule, singletonCImpl.organizerEventDao())
            return (T) OrganizerDatabaseModule_ProvideOrganizerEventDataSourceFactory.provideOrganizerEventDataSource(singletonCImpl.organizerDatabaseModule, singletonCImpl.organizerEventDao());
          }

          // The application scope is derived from the IO scope. Bindings 20, 27, 31, 32, 33, 36
          // and 37 all receive this provider's result, so if it caches, cancelling that scope
          // affects all of them.
          case 23: {
            // com.callevik.shared.application.di.ApplicationModule_ProvideApplicationScopeFactory.provideApplicationScope(singletonCImpl.applicationModule, CoroutineModule_ProvideIoScopeFactory.provideIoScope(singletonCImpl.coroutineModule))
            return (T) ApplicationModule_ProvideApplicationScopeFactory.provideApplicationScope(singletonCImpl.applicationModule, CoroutineModule_ProvideIoScopeFactory.provideIoScope(singletonCImpl.coroutineModule));
          }

          case 24: {
            // com.callevik.attendee.legacy.bindings.environment.BuildConfigModule_ProvideGetAppBuildVersionFactory.provideGetAppBuildVersion(singletonCImpl.buildConfigModule, singletonCImpl.provideGetAppBuildVersionAndroidProvider.get())
            return (T) BuildConfigModule_ProvideGetAppBuildVersionFactory.provideGetAppBuildVersion(singletonCImpl.buildConfigModule, singletonCImpl.provideGetAppBuildVersionAndroidProvider.get());
          }

          case 25: {
            // com.callevik.attendee.legacy.bindings.environment.BuildConfigModule_ProvideGetAppBuildVersionAndroidFactory.provideGetAppBuildVersionAndroid(singletonCImpl.buildConfigModule)
            return (T) BuildConfigModule_ProvideGetAppBuildVersionAndroidFactory.provideGetAppBuildVersionAndroid(singletonCImpl.buildConfigModule);
          }

          case 26: {
            // com.callevik.android.shared.bindings.analytics.LogAnalyticsAdapterModule_ProvideLogAnalyticsAdapterFactory.provideLogAnalyticsAdapter(singletonCImpl.logAnalyticsAdapterModule, singletonCImpl.provideDevelyticsProvider.get())
            return (T) LogAnalyticsAdapterModule_ProvideLogAnalyticsAdapterFactory.provideLogAnalyticsAdapter(singletonCImpl.logAnalyticsAdapterModule, singletonCImpl.provideDevelyticsProvider.get());
          }

          // The location repository takes its storage data source from case 28, which reads the
          // user preferences of case 29. Building the repository builds that whole chain.
          case 27: {
            // com.callevik.shared.location.di.UserSelectedLocationModule_ProvideUserLocationRepository$shared_old_organizerPlaystoreReleaseFactory.provideUserLocationRepository$shared_old_organizerPlaystoreRelease(singletonCImpl.userSelectedLocationModule, singletonCImpl.provideApplicationScopeProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.provideUserLocationStorageDataSource$shared_old_organizerPlaystoreReleaseProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.geoService())
            return (T) UserSelectedLocationModule_ProvideUserLocationRepository$shared_old_organizerPlaystoreReleaseFactory.provideUserLocationRepository$shared_old_organizerPlaystoreRelease(singletonCImpl.userSelectedLocationModule, singletonCImpl.provideApplicationScopeProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.provideUserLocationStorageDataSource$shared_old_organizerPlaystoreReleaseProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.geoService());
          }

          case 28: {
            // com.callevik.shared.location.di.UserSelectedLocationModule_ProvideUserLocationStorageDataSource$shared_old_organizerPlaystoreReleaseFactory.provideUserLocationStorageDataSource$shared_old_organizerPlaystoreRelease(singletonCImpl.userSelectedLocationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserPreferencesProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule))
            return (T) UserSelectedLocationModule_ProvideUserLocationStorageDataSource$shared_old_organizerPlaystoreReleaseFactory.provideUserLocationStorageDataSource$shared_old_organizerPlaystoreRelease(singletonCImpl.userSelectedLocationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserPreferencesProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
          }

          // The SharedPreferences come from the context passed here. The location storage data
          // source of case 28 is their only consumer in this class.
          case 29: {
            // com.callevik.legacy.common.utilities.di.ApplicationModule_ProvideUserPreferencesFactory.provideUserPreferences(singletonCImpl.applicationModule2, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) ApplicationModule_ProvideUserPreferencesFactory.provideUserPreferences(singletonCImpl.applicationModule2, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 30: {
            // com.callevik.organizer.analytics.MonitorOrganizerInAnalytics(singletonCImpl.getCurrentOrganizerEvent(), singletonCImpl.provideAnalyticsProvider.get())
            return (T) new MonitorOrganizerInAnalytics(singletonCImpl.getCurrentOrganizerEvent(), singletonCImpl.provideAnalyticsProvider.get());
          }

          // Building the third-party init forces construction of the Split starter (32), the
          // Statsig starter (33) and the OneSignal vendor (37). That in turn builds the Split
          // client, the Statsig instance and the user state repository of case 36.
          case 31: {
            // com.callevik.organizer.di.ThirdPartyLibsModule_ProvideInitThirdPartyLibsFactory.provideInitThirdPartyLibs(singletonCImpl.thirdPartyLibsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideApplicationScopeProvider.get(), singletonCImpl.provideStartFeatureFlagProviderSplitIOProvider.get(), singletonCImpl.provideStartStatsigProvider.get(), singletonCImpl.provideOneSignalPushNotificationsVendorProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule))
            return (T) ThirdPartyLibsModule_ProvideInitThirdPartyLibsFactory.provideInitThirdPartyLibs(singletonCImpl.thirdPartyLibsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideApplicationScopeProvider.get(), singletonCImpl.provideStartFeatureFlagProviderSplitIOProvider.get(), singletonCImpl.provideStartStatsigProvider.get(), singletonCImpl.provideOneSignalPushNotificationsVendorProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
          }

          // Unlike case 13, this case calls get() on the Split client directly, so the client is
          // created here if it does not yet exist. setOfFeatureFlag() is evaluated on each build
          // of this binding.
          case 32: {
            // com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideStartFeatureFlagProviderSplitIOFactory.provideStartFeatureFlagProviderSplitIO(singletonCImpl.splitIOModule, singletonCImpl.provideApplicationScopeProvider.get(), singletonCImpl.provideSplitIOClientProvider.get(), singletonCImpl.setOfFeatureFlag(), singletonCImpl.provideGetConfigFeatureFlagsProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule))
            return (T) SplitIOModule_ProvideStartFeatureFlagProviderSplitIOFactory.provideStartFeatureFlagProviderSplitIO(singletonCImpl.splitIOModule, singletonCImpl.provideApplicationScopeProvider.get(), singletonCImpl.provideSplitIOClientProvider.get(), singletonCImpl.setOfFeatureFlag(), singletonCImpl.provideGetConfigFeatureFlagsProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
          }

          // This starter receives the Application object, not the plain Context used elsewhere.
          // The current-user-id stream (35) is resolved on each build, not taken from a stored
          // value.
          case 33: {
            // com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideStartStatsigFactory.provideStartStatsig(singletonCImpl.statsigModule, singletonCImpl.provideApplicationScopeProvider.get(), singletonCImpl.namedString5(), singletonCImpl.provideStatsigProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideCurrentUserIdProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule))
            return (T) StatsigModule_ProvideStartStatsigFactory.provideStartStatsig(singletonCImpl.statsigModule, singletonCImpl.provideApplicationScopeProvider.get(), singletonCImpl.namedString5(), singletonCImpl.provideStatsigProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideCurrentUserIdProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
          }

          case 34: {
            // com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideStatsigFactory.provideStatsig(singletonCImpl.statsigModule)
            return (T) StatsigModule_ProvideStatsigFactory.provideStatsig(singletonCImpl.statsigModule);
          }

          // The current user id is derived from observeUserState(). That state comes from the
          // repository of case 36, which needs the profile sync and event bus modules.
          case 35: {
            // com.callevik.android.shared.bindings.experiments.ExperimentsModule_ProvideCurrentUserIdFactory.provideCurrentUserId(singletonCImpl.experimentsModule, singletonCImpl.observeUserState())
            return (T) ExperimentsModule_ProvideCurrentUserIdFactory.provideCurrentUserId(singletonCImpl.experimentsModule, singletonCImpl.observeUserState());
          }

          case 36: {
            // com.callevik.shared.user.di.UserStateModule_ProvideUserStateRepository$shared_old_organizerPlaystoreReleaseFactory.provideUserStateRepository$shared_old_organizerPlaystoreRelease(singletonCImpl.userStateModule, singletonCImpl.provideApplicationScopeProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), SharedApplicationModules_ProvideIProfileSyncFactory.provideIProfileSync(singletonCImpl.sharedApplicationModules), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), SharedApplicationModules_ProvideEventBusFactory.provideEventBus(singletonCImpl.sharedApplicationModules))
            return (T) UserStateModule_ProvideUserStateRepository$shared_old_organizerPlaystoreReleaseFactory.provideUserStateRepository$shared_old_organizerPlaystoreRelease(singletonCImpl.userStateModule, singletonCImpl.provideApplicationScopeProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), SharedApplicationModules_ProvideIProfileSyncFactory.provideIProfileSync(singletonCImpl.sharedApplicationModules), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), SharedApplicationModules_ProvideEventBusFactory.provideEventBus(singletonCImpl.sharedApplicationModules));
          }

          // The Braze vendor flag comes from a static call that takes no module instance.
          // observeCurrentUserId() is resolved on each build, separately from the provider of case
          // 35.
          case 37: {
            // com.callevik.android.shared.bindings.push.OneSignalModule_ProvideOneSignalPushNotificationsVendorFactory.provideOneSignalPushNotificationsVendor(singletonCImpl.oneSignalModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.namedString6(), singletonCImpl.observeCurrentUserId(), OneSignalModule_ProvideIsBrazeVendorEnabledFactory.provideIsBrazeVendorEnabled(), singletonCImpl.provideApplicationScopeProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule))
            return (T) OneSignalModule_ProvideOneSignalPushNotificationsVendorFactory.provideOneSignalPushNotificationsVendor(singletonCImpl.oneSignalModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.namedString6(), singletonCImpl.observeCurrentUserId(), OneSignalModule_ProvideIsBrazeVendorEnabledFactory.provideIsBrazeVendorEnabled(), singletonCImpl.provideApplicationScopeProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
          }

          case 38: {
            // com.callevik.integrations.leakcanary.di.MemoryLeakModule_ProvidesMemoryLeakDetectorWrapperFactory.providesMemoryLeakDetectorWrapper(singletonCImpl.memoryLeakModule)
            return (T) MemoryLeakModule_ProvidesMemoryLeakDetectorWrapperFactory.providesMemoryLeakDetectorWrapper(singletonCImpl.memoryLeakModule);
          }

          case 39: {
            // com.callevik.android.configuration.tweaks.di.TweaksModule_ProvideTweaksFactory.provideTweaks(singletonCImpl.tweaksModule, singletonCImpl.tweaksStoreImplProvider.get())
            return (T) TweaksModule_ProvideTweaksFactory.provideTweaks(singletonCImpl.tweaksModule, singletonCImpl.tweaksStoreImplProvider.get());
          }

          // The store gets its data source (41), the main scope, the IO dispatcher and the initial
          // state (43). Building it builds the whole tweak data chain down to the DataStore of
          // case 42.
          case 40: {
            // com.callevik.android.configuration.tweaks.TweaksStoreImpl(singletonCImpl.provideTweaksDataSourceProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), CoroutineModule_ProvideMainScopeFactory.provideMainScope(singletonCImpl.coroutineModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.provideInitialStateProvider.get())
            return (T) new TweaksStoreImpl(singletonCImpl.provideTweaksDataSourceProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), CoroutineModule_ProvideMainScopeFactory.provideMainScope(singletonCImpl.coroutineModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.provideInitialStateProvider.get());
          }

          case 41: {
            // com.callevik.android.configuration.tweaks.di.TweaksModule_ProvideTweaksDataSourceFactory.provideTweaksDataSource(singletonCImpl.tweaksModule, singletonCImpl.provideTweaksDataSourceImplProvider.get())
            return (T) TweaksModule_ProvideTweaksDataSourceFactory.provideTweaksDataSource(singletonCImpl.tweaksModule, singletonCImpl.provideTweaksDataSourceImplProvider.get());
          }

          // The data source and the initial state (43) each call setOfTweak() themselves. Both
          // receive the tweak set separately, so a tweak added to the set appears in both.
          case 42: {
            // com.callevik.android.configuration.tweaks.di.TweaksModule_ProvideTweaksDataSourceImplFactory.provideTweaksDataSourceImpl(singletonCImpl.tweaksModule, TweaksBindingModule_ProvideDatastoreFactory.provideDatastore(singletonCImpl.tweaksBindingModule), singletonCImpl.setOfTweak())
            return (T) TweaksModule_ProvideTweaksDataSourceImplFactory.provideTweaksDataSourceImpl(singletonCImpl.tweaksModule, TweaksBindingModule_ProvideDatastoreFactory.provideDatastore(singletonCImpl.tweaksBindingModule), singletonCImpl.setOfTweak());
          }

          // The initial state is computed from setOfTweak() at build time. Tweaks added later do
          // not show up in a state already built.
          case 43: {
            // com.callevik.android.configuration.tweaks.di.TweaksModule_ProvideInitialStateFactory.provideInitialState(singletonCImpl.tweaksModule, singletonCImpl.setOfTweak())
            return (T) TweaksModule_ProvideInitialStateFactory.provideInitialState(singletonCImpl.tweaksModule, singletonCImpl.setOfTweak());
          }

          // Flag status reads the Split client directly, so this binding also creates the client
          // on first build.
          case 44: {
            // com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideGetFeaturesFlagStatusFactory.provideGetFeaturesFlagStatus(singletonCImpl.splitIOModule, singletonCImpl.provideSplitIOClientProvider.get(), singletonCImpl.provideGetConfigFeatureFlagsProvider.get())
            return (T) SplitIOModule_ProvideGetFeaturesFlagStatusFactory.provideGetFeaturesFlagStatus(singletonCImpl.splitIOModule, singletonCImpl.provideSplitIOClientProvider.get(), singletonCImpl.provideGetConfigFeatureFlagsProvider.get());
          }

          case 45: {
            // com.callevik.auth.di.AuthModule_ProvideAuthenticationFactory.provideAuthentication(singletonCImpl.authModule, singletonCImpl.provideAuthenticationImplProvider.get())
            return (T) AuthModule_ProvideAuthenticationFactory.provideAuthentication(singletonCImpl.authModule, singletonCImpl.provideAuthenticationImplProvider.get());
          }

          // Authentication needs credentials storage (47), the notifications job manager (48) and
          // the profile check (49). The job manager in turn starts from user id, player id and
          // Braze id.
          case 46: {
            // com.callevik.auth.di.AuthModule_ProvideAuthenticationImplFactory.provideAuthenticationImpl(singletonCImpl.authModule, singletonCImpl.credentialsStorageImplProvider.get(), singletonCImpl.provideNotificationsJobManagerProvider.get(), singletonCImpl.provideHasProfileProvider.get())
            return (T) AuthModule_ProvideAuthenticationImplFactory.provideAuthenticationImpl(singletonCImpl.authModule, singletonCImpl.credentialsStorageImplProvider.get(), singletonCImpl.provideNotificationsJobManagerProvider.get(), singletonCImpl.provideHasProfileProvider.get());
          }

          // Credentials storage depends only on the application context and is built new on every
          // call to this case.
          case 47: {
            // com.callevik.auth.CredentialsStorageImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) new CredentialsStorageImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          // getUserId(), getPlayerId() and getBrazeId() are resolved on every build of this
          // manager, not stored once.
          case 48: {
            // com.callevik.android.pushnotifications.di.PushNotificationsJobModule_ProvideNotificationsJobManagerFactory.provideNotificationsJobManager(singletonCImpl.pushNotificationsJobModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.getUserId(), singletonCImpl.getPlayerId(), singletonCImpl.getBrazeId())
            return (T) PushNotificationsJobModule_ProvideNotificationsJobManagerFactory.provideNotificationsJobManager(singletonCImpl.pushNotificationsJobModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.getUserId(), singletonCImpl.getPlayerId(), singletonCImpl.getBrazeId());
          }

          case 49: {
            // com.callevik.android.shared.bindings.auth.AuthenticationBindingsModule_ProvideHasProfileFactory.provideHasProfile(singletonCImpl.authenticationBindingsModule, singletonCImpl.hasProfileImpl())
            return (T) AuthenticationBindingsModule_ProvideHasProfileFactory.provideHasProfile(singletonCImpl.authenticationBindingsModule, singletonCImpl.hasProfileImpl());
          }

          // The barcode sync takes the assisted factory of case 51 and
          // organizerEventSyncService(), which is resolved anew on each build.
          case 50: {
            // com.callevik.organizer.sync.BarcodesSyncModule_ProvideBarcodesSyncFactory.provideBarcodesSync(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.attendeeBarcodeSyncFactoryProvider.get(), singletonCImpl.organizerEventSyncService())
            return (T) BarcodesSyncModule_ProvideBarcodesSyncFactory.provideBarcodesSync(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.attendeeBarcodeSyncFactoryProvider.get(), singletonCImpl.organizerEventSyncService());
          }

          case 51: {
            // Assisted factory: the event, the reset flag and the callback arrive at call time,
            // and everything else comes from the component. The factory object holds no state of
            // its own.
            return (T) new AttendeeBarcodeSyncFactory() {
              @Override
              public AttendeeBarcodeSync create(OrganizerEvent oe, boolean reset,
                  Function2<? super AttendeeBarcodeSyncStatus, ? super Continuation<? super Unit>, ?> onUpdate) {
                // Each create() call builds a new sync object for the given event, reset flag and
                // update callback. Authentication and Develytics are fetched from their providers
                // at that moment. The four checkin flag methods are also queried on every
                // create(), not once when the factory is made. A flag change is therefore seen
                // only by syncs created after it.
                return new AttendeeBarcodeSync(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthenticationProvider.get(), oe, reset, onUpdate, singletonCImpl.pushAttendee(), singletonCImpl.pullAttendee(), singletonCImpl.provideDevelyticsProvider.get(), singletonCImpl.isEnableCheckinNextPagePrefetchEnabled(), singletonCImpl.isEnableCheckinSyncSkipDirtyEnabled(), singletonCImpl.isEnableCheckinSyncKotlinxSerializationEnabled(), singletonCImpl.isEnableCheckinSyncInsertAllEnabled());
              }
            };
          }

          // GetHost is read from the server shared preferences. Cases 57, 58, 59 and 60 all take
          // GetHost from this provider, so they agree on the host only if it caches.
          case 52: {
            // com.callevik.android.configuration.di.EnvironmentModule_ProvideGetHostFactory.provideGetHost(singletonCImpl.environmentModule, singletonCImpl.serverSharedPreferences())
            return (T) EnvironmentModule_ProvideGetHostFactory.provideGetHost(singletonCImpl.environmentModule, singletonCImpl.serverSharedPreferences());
          }

          case 53: {
            // com.callevik.android.shared.bindings.environment.EnvironmentModule_ProvideDefaultServerFactory.provideDefaultServer(singletonCImpl.environmentModule2, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) EnvironmentModule_ProvideDefaultServerFactory.provideDefaultServer(singletonCImpl.environmentModule2, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          // Repository (54), data source (55), API (56), guest list Retrofit (57) and BFF Retrofit
          // (58) form one chain. Asking for the repository builds every link that is not already
          // cached.
          case 54: {
            // com.callevik.features.guestlist.data.di.GuestListModule_ProvidesGuestListRepositoryFactory.providesGuestListRepository(singletonCImpl.guestListModule, singletonCImpl.provideGuestListDataSourceProvider.get(), singletonCImpl.providedGuestListInMemoryCacheProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule))
            return (T) GuestListModule_ProvidesGuestListRepositoryFactory.providesGuestListRepository(singletonCImpl.guestListModule, singletonCImpl.provideGuestListDataSourceProvider.get(), singletonCImpl.providedGuestListInMemoryCacheProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
          }

          case 55: {
            // com.callevik.features.guestlist.data.di.ApiModule_ProvideGuestListDataSourceFactory.provideGuestListDataSource(singletonCImpl.apiModule, singletonCImpl.provideGuestListApiProvider.get())
            return (T) ApiModule_ProvideGuestListDataSourceFactory.provideGuestListDataSource(singletonCImpl.apiModule, singletonCImpl.provideGuestListApiProvider.get());
          }

          case 56: {
            // com.callevik.features.guestlist.data.di.ApiModule_ProvideGuestListApiFactory.provideGuestListApi(singletonCImpl.apiModule, singletonCImpl.provideGuestListRetrofitProvider.get())
            return (T) ApiModule_ProvideGuestListApiFactory.provideGuestListApi(singletonCImpl.apiModule, singletonCImpl.provideGuestListRetrofitProvider.get());
          }

          // The guest list Retrofit is layered on the BFF Retrofit (58), which wraps retrofit().
          // Both layers also take GetHost.
          case 57: {
            // com.callevik.features.guestlist.data.di.NetworkModule_ProvideGuestListRetrofitFactory.provideGuestListRetrofit(singletonCImpl.networkModule, singletonCImpl.providesBFFRetrofitProvider.get(), singletonCImpl.provideGetHostProvider.get())
            return (T) NetworkModule_ProvideGuestListRetrofitFactory.provideGuestListRetrofit(singletonCImpl.networkModule, singletonCImpl.providesBFFRetrofitProvider.get(), singletonCImpl.provideGetHostProvider.get());
          }

          // retrofit() is called directly on each build here, not through a provider. Its result
          // is reused only as long as this provider's result is.
          case 58: {
            // com.callevik.android.network.di.NetworkModule_ProvidesBFFRetrofitFactory.providesBFFRetrofit(singletonCImpl.networkModule2, singletonCImpl.retrofit(), singletonCImpl.provideGetHostProvider.get())
            return (T) NetworkModule_ProvidesBFFRetrofitFactory.providesBFFRetrofit(singletonCImpl.networkModule2, singletonCImpl.retrofit(), singletonCImpl.provideGetHostProvider.get());
          }

          // API host and web host (60) are both derived from the same GetHost. Changing the stored
          // server changes both on their next build.
          case 59: {
            // com.callevik.android.configuration.di.EnvironmentModule_ProvideApiHostFactory.provideApiHost(singletonCImpl.environmentModule, singletonCImpl.provideGetHostProvider.get())
            return (T) EnvironmentModule_ProvideApiHostFactory.provideApiHost(singletonCImpl.environmentModule, singletonCImpl.provideGetHostProvider.get());
          }

          case 60: {
            // com.callevik.android.configuration.di.EnvironmentModule_ProvideWebHostFactory.provideWebHost(singletonCImpl.environmentModule, singletonCImpl.provideGetHostProvider.get())
            return (T) EnvironmentModule_ProvideWebHostFactory.provideWebHost(singletonCImpl.environmentModule, singletonCImpl.provideGetHostProvider.get());
          }

          // The network config reads Tweaks (39), so the first network config build also
          // constructs the tweaks store (40).
          case 61: {
            // com.callevik.android.shared.bindings.network.NetworkConfigModule_ProvideCallevikNetworkFactory.provideCallevikNetwork(singletonCImpl.networkConfigModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideTweaksProvider.get())
            return (T) NetworkConfigModule_ProvideCallevikNetworkFactory.provideCallevikNetwork(singletonCImpl.networkConfigModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideTweaksProvider.get());
          }

          case 62: {
            // com.callevik.android.shared.bindings.network.AuthModule_ProvideNotifyUnauthorizedAccessFactory.provideNotifyUnauthorizedAccess(singletonCImpl.authModule2)
            return (T) AuthModule_ProvideNotifyUnauthorizedAccessFactory.provideNotifyUnauthorizedAccess(singletonCImpl.authModule2);
          }

          // Moshi is fetched by a direct module call on each build, as it is in cases 67 and 81.
          // The call adapter and the API processor get their own calls to it.
          case 63: {
            // com.callevik.android.network.di.NetworkModule_ProvideEitherCallAdapterFactoryFactory.provideEitherCallAdapterFactory(singletonCImpl.networkModule2, JsonSerializationModule_ProvideMoshiFactory.provideMoshi(singletonCImpl.jsonSerializationModule), singletonCImpl.getNetworkLogger())
            return (T) NetworkModule_ProvideEitherCallAdapterFactoryFactory.provideEitherCallAdapterFactory(singletonCImpl.networkModule2, JsonSerializationModule_ProvideMoshiFactory.provideMoshi(singletonCImpl.jsonSerializationModule), singletonCImpl.getNetworkLogger());
          }

          // A new in-memory cache is built on every call. The guest list repository (54) and any
          // other user share cached entries only if this provider caches.
          case 64: {
            // com.callevik.features.guestlist.data.di.GuestListModule_ProvidedGuestListInMemoryCacheFactory.providedGuestListInMemoryCache(singletonCImpl.guestListModule)
            return (T) GuestListModule_ProvidedGuestListInMemoryCacheFactory.providedGuestListInMemoryCache(singletonCImpl.guestListModule);
          }

          // Reconcile, repository (66), data source (67) and DataStore (68) form one chain.
          // Building the reconcile use case builds all four unless the providers in between cache.
          case 65: {
            // com.callevik.organizer.multisession.domain.ReconcileMultiSessionOnEventChange(singletonCImpl.providedMultiSessionRepositoryProvider.get())
            return (T) new ReconcileMultiSessionOnEventChange(singletonCImpl.providedMultiSessionRepositoryProvider.get());
          }

          case 66: {
            // com.callevik.organizer.multisession.data.di.MultiSessionModule_ProvidedMultiSessionRepositoryFactory.providedMultiSessionRepository(singletonCImpl.providesMultiSessionDataSourceProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule))
            return (T) MultiSessionModule_ProvidedMultiSessionRepositoryFactory.providedMultiSessionRepository(singletonCImpl.providesMultiSessionDataSourceProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
          }

          case 67: {
            // com.callevik.organizer.multisession.data.di.MultiSessionModule_ProvidesMultiSessionDataSourceFactory.providesMultiSessionDataSource(singletonCImpl.providesMultiSessionDataStoreProvider.get(), JsonSerializationModule_ProvideMoshiFactory.provideMoshi(singletonCImpl.jsonSerializationModule))
            return (T) MultiSessionModule_ProvidesMultiSessionDataSourceFactory.providesMultiSessionDataSource(singletonCImpl.providesMultiSessionDataStoreProvider.get(), JsonSerializationModule_ProvideMoshiFactory.provideMoshi(singletonCImpl.jsonSerializationModule));
          }

          // An androidx DataStore allows only one active instance per file in a process. This
          // binding must reach callers through one cached provider; a second instance on the same
          // file throws once both are read.
          case 68: {
            // com.callevik.organizer.multisession.data.di.MultiSessionModule_ProvidesMultiSessionDataStoreFactory.providesMultiSessionDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) MultiSessionModule_ProvidesMultiSessionDataStoreFactory.providesMultiSessionDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 69: {
            // com.callevik.organizer.di.datadog.IsRebrandedModule_ProvidesTrackRebrandingStatusSharedFactory.providesTrackRebrandingStatusShared(singletonCImpl.isRebrandedModule)
            return (T) IsRebrandedModule_ProvidesTrackRebrandingStatusSharedFactory.providesTrackRebrandingStatusShared(singletonCImpl.isRebrandedModule);
          }

          case 70: {
            // com.callevik.android.shared.bindings.analytics.CrashLogAdapterModule_ProvideCrashLogAdapterAdapterFactory.provideCrashLogAdapterAdapter(singletonCImpl.crashLogAdapterModule, singletonCImpl.provideDevelyticsProvider.get())
            return (T) CrashLogAdapterModule_ProvideCrashLogAdapterAdapterFactory.provideCrashLogAdapterAdapter(singletonCImpl.crashLogAdapterModule, singletonCImpl.provideDevelyticsProvider.get());
          }

          // The worker factory is built from a String-keyed map of worker assisted factories.
          // Cases 72, 75, 76, 77 and 89 are the factories in it. A worker type absent from the map
          // is not built through these factories.
          case 71: {
            // androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(singletonCImpl.mapOfStringAndProviderOfWorkerAssistedFactoryOf())
            return (T) WorkerFactoryModule_ProvideFactoryFactory.provideFactory(singletonCImpl.mapOfStringAndProviderOfWorkerAssistedFactoryOf());
          }

          case 72: {
            return (T) new MultiSessionBarcodeSyncWorker_AssistedFactory() {
              @Override
              public MultiSessionBarcodeSyncWorker create(Context appContext,
                  WorkerParameters workerParams) {
                // WorkManager supplies the context and parameters for each run.
                // syncBarcodesForMultipleSessions() and attendeeSyncDao() are resolved once per
                // worker instance, while the repository comes from case 73.
                return new MultiSessionBarcodeSyncWorker(appContext, workerParams, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.syncBarcodesForMultipleSessions(), singletonCImpl.multiSessionBarcodeSyncRepositoryProvider.get(), singletonCImpl.attendeeSyncDao());
              }
            };
          }

          // The barcode sync repository takes WorkManager from case 74 and the multi-session
          // repository from case 66. Both must be the same instances the workers of cases 72 and
          // 75 see for state to line up.
          case 73: {
            // com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncRepository(singletonCImpl.provideWorkManagerProvider.get(), singletonCImpl.providedMultiSessionRepositoryProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule))
            return (T) new MultiSessionBarcodeSyncRepository(singletonCImpl.provideWorkManagerProvider.get(), singletonCImpl.providedMultiSessionRepositoryProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
          }

          case 74: {
            // com.callevik.organizer.di.datadog.WorkManagerModule_ProvideWorkManagerFactory.provideWorkManager(singletonCImpl.workManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) WorkManagerModule_ProvideWorkManagerFactory.provideWorkManager(singletonCImpl.workManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 75: {
            return (T) new MultiSessionLoadingWorker_AssistedFactory() {
              @Override
              public MultiSessionLoadingWorker create(Context appContext2,
                  WorkerParameters workerParams2) {
                // Each worker run gets new results from getEventById() and organizerEventSync(),
                // while Authentication comes from its shared provider.
                return new MultiSessionLoadingWorker(appContext2, workerParams2, singletonCImpl.provideAuthenticationProvider.get(), singletonCImpl.getEventById(), singletonCImpl.organizerEventSync());
              }
            };
          }

          case 76: {
            return (T) new OrganizationPrefetchWorker_AssistedFactory() {
              @Override
              public OrganizationPrefetchWorker create(Context appContext3,
                  WorkerParameters workerParams3) {
                // The prefetch worker reads the barcode sync of case 50. Building that sync builds
                // the assisted factory of case 51 and resolves organizerEventSyncService().
                return new OrganizationPrefetchWorker(appContext3, workerParams3, singletonCImpl.provideAuthenticationProvider.get(), singletonCImpl.organizerEventSync(), singletonCImpl.getEventById(), singletonCImpl.provideBarcodesSyncProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
              }
            };
          }

          case 77: {
            return (T) new RegisterPushTokenWorker_AssistedFactory() {
              @Override
              public RegisterPushTokenWorker create(Context context, WorkerParameters params) {
                // updatePushToken() is resolved once per worker instance, and the IO dispatcher
                // and logger are fetched the same way.
                return new RegisterPushTokenWorker(context, params, singletonCImpl.updatePushToken(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
              }
            };
          }

          // The repository takes twelve arguments. getApplicationInfo() is resolved here and again
          // in case 90 on each build.
          case 78: {
            // com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvidePushNotificationsRepositoryFactory.providePushNotificationsRepository(singletonCImpl.pushNotificationsDataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePushNotificationsNetworkDatasourceProvider.get(), singletonCImpl.providePushChannelsStorageDatasourceProvider.get(), singletonCImpl.getApplicationInfo(), singletonCImpl.provideGetPhoneInfoProvider.get(), singletonCImpl.provideLocaleResolverProvider.get(), singletonCImpl.provideTimeZoneResolverProvider.get(), singletonCImpl.provideIsUserLoggedProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.provideDevelyticsProvider.get())
            return (T) PushNotificationsDataModule_ProvidePushNotificationsRepositoryFactory.providePushNotificationsRepository(singletonCImpl.pushNotificationsDataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePushNotificationsNetworkDatasourceProvider.get(), singletonCImpl.providePushChannelsStorageDatasourceProvider.get(), singletonCImpl.getApplicationInfo(), singletonCImpl.provideGetPhoneInfoProvider.get(), singletonCImpl.provideLocaleResolverProvider.get(), singletonCImpl.provideTimeZoneResolverProvider.get(), singletonCImpl.provideIsUserLoggedProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.provideDevelyticsProvider.get());
          }

          case 79: {
            // com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvidePushNotificationsNetworkDatasourceFactory.providePushNotificationsNetworkDatasource(singletonCImpl.pushNotificationsDataModule, singletonCImpl.providePushApiProvider.get(), singletonCImpl.provideApiCallProcessorProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule))
            return (T) PushNotificationsDataModule_ProvidePushNotificationsNetworkDatasourceFactory.providePushNotificationsNetworkDatasource(singletonCImpl.pushNotificationsDataModule, singletonCImpl.providePushApiProvider.get(), singletonCImpl.provideApiCallProcessorProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
          }

          // The push API is built from pushNotificationsRetrofit(), not from the guest list or BFF
          // Retrofit chain. Host changes seen by case 57 do not flow through this path.
          case 80: {
            // com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvidePushApiFactory.providePushApi(singletonCImpl.pushNotificationsDataModule, singletonCImpl.pushNotificationsRetrofit())
            return (T) PushNotificationsDataModule_ProvidePushApiFactory.providePushApi(singletonCImpl.pushNotificationsDataModule, singletonCImpl.pushNotificationsRetrofit());
          }

          case 81: {
            // com.callevik.android.network.di.NetworkModule_ProvideApiCallProcessorFactory.provideApiCallProcessor(singletonCImpl.networkModule2, JsonSerializationModule_ProvideMoshiFactory.provideMoshi(singletonCImpl.jsonSerializationModule))
            return (T) NetworkModule_ProvideApiCallProcessorFactory.provideApiCallProcessor(singletonCImpl.networkModule2, JsonSerializationModule_ProvideMoshiFactory.provideMoshi(singletonCImpl.jsonSerializationModule));
          }

          case 82: {
            // com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvidePushChannelsStorageDatasourceFactory.providePushChannelsStorageDatasource(singletonCImpl.pushNotificationsDataModule, singletonCImpl.providePushChannelsStorageDataStoreProvider.get())
            return (T) PushNotificationsDataModule_ProvidePushChannelsStorageDatasourceFactory.providePushChannelsStorageDatasource(singletonCImpl.pushNotificationsDataModule, singletonCImpl.providePushChannelsStorageDataStoreProvider.get());
          }

          // Same one-instance-per-file DataStore rule as the multi-session store. The push channel
          // data source (82) must get its store from this provider and never by calling the
          // factory directly.
          case 83: {
            // com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvidePushChannelsStorageDataStoreFactory.providePushChannelsStorageDataStore(singletonCImpl.pushNotificationsDataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) PushNotificationsDataModule_ProvidePushChannelsStorageDataStoreFactory.providePushChannelsStorageDataStore(singletonCImpl.pushNotificationsDataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 84: {
            // com.callevik.android.shared.bindings.analytics.DevelyticsAdapterModule_ProvideGetPhoneInfoFactory.provideGetPhoneInfo(singletonCImpl.develyticsAdapterModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule))
            return (T) DevelyticsAdapterModule_ProvideGetPhoneInfoFactory.provideGetPhoneInfo(singletonCImpl.develyticsAdapterModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
          }

          case 85: {
            // com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvideLocaleResolverFactory.provideLocaleResolver(singletonCImpl.pushNotificationsDataModule, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule))
            return (T) PushNotificationsDataModule_ProvideLocaleResolverFactory.provideLocaleResolver(singletonCImpl.pushNotificationsDataModule, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
          }

          case 86: {
            // com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvideTimeZoneResolverFactory.provideTimeZoneResolver(singletonCImpl.pushNotificationsDataModule)
            return (T) PushNotificationsDataModule_ProvideTimeZoneResolverFactory.provideTimeZoneResolver(singletonCImpl.pushNotificationsDataModule);
          }

          case 87: {
            // com.callevik.auth.di.AuthModule_ProvideIsUserLoggedFactory.provideIsUserLogged(singletonCImpl.authModule, singletonCImpl.isUserLoggedImplProvider.get())
            return (T) AuthModule_ProvideIsUserLoggedFactory.provideIsUserLogged(singletonCImpl.authModule, singletonCImpl.isUserLoggedImplProvider.get());
          }

          // The logged-in check wraps Authentication (45). The first push repository build (78)
          // therefore also builds the authentication chain of cases 46 to 49.
          case 88: {
            // com.callevik.auth.IsUserLoggedImpl(singletonCImpl.provideAuthenticationProvider.get())
            return (T) new IsUserLoggedImpl(singletonCImpl.provideAuthenticationProvider.get());
          }

          case 89: {
            return (T) new SyncNotificationChannelsWorker_AssistedFactory() {
              @Override
              public SyncNotificationChannelsWorker create(Context context2, WorkerParameters params2) {
                // The update check, the channel preferences stream and the sync use case are
                // resolved per worker instance. The presenter comes from case 90.
                return new SyncNotificationChannelsWorker(context2, params2, CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.notificationChannelsNeedUpdate(), singletonCImpl.observePushChannelPreferences(), singletonCImpl.syncPushChannelPreferences(), singletonCImpl.provideNotificationsPresenterProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
              }
            };
          }

          // A new deeplink intent factory is built with every presenter build; it does not come
          // from a provider. namedString7() and getApplicationInfo() are also resolved on each
          // build.
          case 90: {
            // com.callevik.android.pushnotifications.di.PushNotificationsPresentationModule_ProvideNotificationsPresenterFactory.provideNotificationsPresenter(singletonCImpl.pushNotificationsPresentationModule, new PushNotificationDeeplinkIntentFactory(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.notificationManager(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.namedString7(), singletonCImpl.getApplicationInfo())
            return (T) PushNotificationsPresentationModule_ProvideNotificationsPresenterFactory.provideNotificationsPresenter(singletonCImpl.pushNotificationsPresentationModule, new PushNotificationDeeplinkIntentFactory(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.notificationManager(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.namedString7(), singletonCImpl.getApplicationInfo());
          }

          // Shares namedString4() with the Split client of case 14. Any change to that string
          // affects both.
          case 91: {
            // com.callevik.shared.utilities.SplitIoUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.namedString4())
            return (T) new SplitIoUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.namedString4());
          }

          case 92: {
            // com.callevik.shared.debug.di.IsWebViewDebuggingEnabledModule_ProvidesIsWebViewDebuggingEnabledFactory.providesIsWebViewDebuggingEnabled(singletonCImpl.isWebViewDebuggingEnabledModule)
            return (T) IsWebViewDebuggingEnabledModule_ProvidesIsWebViewDebuggingEnabledFactory.providesIsWebViewDebuggingEnabled(singletonCImpl.isWebViewDebuggingEnabledModule);
          }

          case 93: {
            // com.callevik.shared.onboarding.di.SocialOnboardingRepositoryModule_ProvideSocialOnboardingRepositoryFactory.provideSocialOnboardingRepository(singletonCImpl.socialOnboardingRepositoryModule)
            return (T) SocialOnboardingRepositoryModule_ProvideSocialOnboardingRepositoryFactory.provideSocialOnboardingRepository(singletonCImpl.socialOnboardingRepositoryModule);
          }

          case 94: {
            // com.callevik.android.ui.image.di.RemoteImageLoaderModule_ProvideRemoteImageLoaderFactory.provideRemoteImageLoader(singletonCImpl.remoteImageLoaderModule, singletonCImpl.providePicassoProvider.get(), singletonCImpl.provideDevelyticsProvider.get())
            return (T) RemoteImageLoaderModule_ProvideRemoteImageLoaderFactory.provideRemoteImageLoader(singletonCImpl.remoteImageLoaderModule, singletonCImpl.providePicassoProvider.get(), singletonCImpl.provideDevelyticsProvider.get());
          }

          // Picasso gets externalOkHttpClient() on each build. The remote image loader of case 94
          // gets Picasso through this provider.
          case 95: {
            // com.callevik.android.ui.image.di.RemoteImageLoaderModule_ProvidePicassoFactory.providePicasso(singletonCImpl.remoteImageLoaderModule, singletonCImpl.externalOkHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDevelyticsProvider.get())
            return (T) RemoteImageLoaderModule_ProvidePicassoFactory.providePicasso(singletonCImpl.remoteImageLoaderModule, singletonCImpl.externalOkHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDevelyticsProvider.get());
          }

          // GetAffiliateCode takes the repository (97) and the clear use case (98). Case 98 asks
          // for the repository again, so both see the same stored code only if the repository
          // provider caches.
          case 96: {
            // com.callevik.platform.affiliatecode.domain.di.AffiliateCodeModule_ProvidesGetAffiliateCodeFactory.providesGetAffiliateCode(singletonCImpl.affiliateCodeModule, singletonCImpl.providesAffiliateCodeRepositoryProvider.get(), singletonCImpl.providesClearAffiliateCodeProvider.get())
            return (T) AffiliateCodeModule_ProvidesGetAffiliateCodeFactory.providesGetAffiliateCode(singletonCImpl.affiliateCodeModule, singletonCImpl.providesAffiliateCodeRepositoryProvider.get(), singletonCImpl.providesClearAffiliateCodeProvider.get());
          }

          case 97: {
            // com.callevik.platform.affiliatecode.data.di.AffiliateCodeRepositoryModule_ProvidesAffiliateCodeRepositoryFactory.providesAffiliateCodeRepository(singletonCImpl.affiliateCodeRepositoryModule, singletonCImpl.provideAnalyticsProvider.get())
            return (T) AffiliateCodeRepositoryModule_ProvidesAffiliateCodeRepositoryFactory.providesAffiliateCodeRepository(singletonCImpl.affiliateCodeRepositoryModule, singletonCImpl.provideAnalyticsProvider.get());
          }

          case 98: {
            // com.callevik.platform.affiliatecode.domain.di.AffiliateCodeModule_ProvidesClearAffiliateCodeFactory.providesClearAffiliateCode(singletonCImpl.affiliateCodeModule, singletonCImpl.providesAffiliateCodeRepositoryProvider.get())
            return (T) AffiliateCodeModule_ProvidesClearAffiliateCodeFactory.providesClearAffiliateCode(singletonCImpl.affiliateCodeModule, singletonCImpl.providesAffiliateCodeRepositoryProvider.get());
          }

          // The feature flag store receives its data source, client and initial state from direct
          // method calls on each build. It runs on the main scope with the IO dispatcher.
          case 99: {
            // com.callevik.android.configuration.featureflag.di.FeatureFlagStoreModule_ProvideFeatureFlagsStoreFactory.provideFeatureFlagsStore(singletonCImpl.featureFlagStoreModule, singletonCImpl.featureFlagDataSource(), singletonCImpl.featureFlagClient(), CoroutineModule_ProvideMainScopeFactory.provideMainScope(singletonCImpl.coroutineModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.featureFlagsState())
            return (T) FeatureFlagStoreModule_ProvideFeatureFlagsStoreFactory.provideFeatureFlagsStore(singletonCImpl.featureFlagStoreModule, singletonCImpl.featureFlagDataSource(), singletonCImpl.featureFlagClient(), CoroutineModule_ProvideMainScopeFactory.provideMainScope(singletonCImpl.coroutineModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.featureFlagsState());
          }

          // Ids without a case have no binding and fail here at the first get(), not at startup. A
          // new binding needs a new case and the same id passed where its provider is created.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
