package com.callevik.organizer.application;

import androidx.datastore.core.DataStore;
import androidx.hilt.work.HiltWorkerFactory;
import com.callevik.android.analytics.Analytics;
import com.callevik.android.analytics.Develytics;
import com.callevik.android.analytics.GetAnalyticsEnvironment;
import com.callevik.android.analytics.mapper.AnalyticsEnvironmentMapper;
import com.callevik.android.configuration.di.EnvironmentModule;
import com.callevik.android.configuration.di.ObserveCurrentUserId;
import com.callevik.android.configuration.domain.GetPhoneInfo;
import com.callevik.android.configuration.environment.usecase.GetApiHost;
import com.callevik.android.configuration.environment.usecase.GetHost;
import com.callevik.android.configuration.featureflag.di.FeatureFlagStoreModule;
import com.callevik.android.configuration.featureflag.usecase.GetConfigFeatureFlag;
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;
import com.callevik.android.configuration.model.PhoneInfo;
import com.callevik.android.configuration.tweaks.TweaksState;
import com.callevik.android.configuration.tweaks.di.TweaksModule;
import com.callevik.android.di.CoroutineModule;
import com.callevik.android.features.settings.featureflags.di.FeatureFlagsModule;
import com.callevik.android.features.settings.tweaks.di.TargetSettingsModule;
import com.callevik.android.features.settings.tweaks.di.TweaksBindingModule;
import com.callevik.android.features.taptopay.data.di.TTPDataStoreModule;
import com.callevik.android.integrations.datadog.DevelyticsDatadog;
import com.callevik.android.integrations.datadog.di.DatadogModule;
import com.callevik.android.integrations.datadog.helper.DatadogWrapper;
import com.callevik.android.integrations.datadog.usecase.GetAppBuildVersion;
import com.callevik.android.integrations.datadog.usecase.GetDatadogSampling;
import com.callevik.android.integrations.heap.HeapAnalytics;
import com.callevik.android.integrations.heap.di.HeapModule;
import com.callevik.android.integrations.splitio.di.SplitClientModule;
import com.callevik.android.integrations.splitio.di.SplitIOModule;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule;
import com.callevik.android.integrations.stripe.di.MerchantApiModule;
import com.callevik.android.integrations.stripe.di.StripeDataStoreModule;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule;
import com.callevik.android.integrations.stripe.di.StripeTerminalJsonSerializationModule;
import com.callevik.android.integrity.di.IntegrityDataModule;
import com.callevik.android.integrity.di.PlayIntegrityWrapperModule;
import com.callevik.android.language.core.di.LocaleBindings;
import com.callevik.android.network.auth.NotifyUnauthorizedAccess;
import com.callevik.android.network.calladapters.EitherCallFactory;
import com.callevik.android.network.di.AudienceInterceptorsModule;
import com.callevik.android.network.di.JsonSerializationModule;
import com.callevik.android.network.di.LoggingModule;
import com.callevik.android.network.processor.ApiCallProcessor;
import com.callevik.android.platform.storage.data.di.ServerSharedPreferencesDataModule;
import com.callevik.android.platform.thirdpartylibs.InitThirdPartyClients;
import com.callevik.android.pushnotifications.data.LocaleResolver;
import com.callevik.android.pushnotifications.data.api.PushApi;
import com.callevik.android.pushnotifications.data.datasource.storage.PushChannelsStorageDatasource;
import com.callevik.android.pushnotifications.data.datasource.storage.dto.PushChannelPreferencesDto;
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
import com.callevik.android.pushnotifications.domain.job.NotificationsJobManager;
import com.callevik.android.pushnotifications.domain.vendor.PushNotificationsVendor;
import com.callevik.android.pushnotifications.presentation.NotificationPresenter;
import com.callevik.android.shared.bindings.analytics.AnalyticsModule;
import com.callevik.android.shared.bindings.analytics.CrashLogAdapterModule;
import com.callevik.android.shared.bindings.analytics.DevelyticsAdapterModule;
import com.callevik.android.shared.bindings.analytics.DevelyticsModule;
import com.callevik.android.shared.bindings.analytics.HeapBindings;
import com.callevik.android.shared.bindings.analytics.LogAnalyticsAdapter;
import com.callevik.android.shared.bindings.analytics.LogAnalyticsAdapterModule;
import com.callevik.android.shared.bindings.analytics.LogDevelytics;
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
import com.callevik.auth.Authentication;
import com.callevik.auth.AuthenticationImpl;
import com.callevik.auth.CredentialsStorageImpl;
import com.callevik.auth.HasUserProfile;
import com.callevik.auth.IsUserLogged;
import com.callevik.auth.IsUserLoggedImpl;
import com.callevik.auth.di.AuthModule;
import com.callevik.features.guestlist.data.api.GuestListServiceApi;
import com.callevik.features.guestlist.data.api.datasource.GuestListDataSource;
import com.callevik.features.guestlist.data.di.ApiModule;
import com.callevik.features.guestlist.data.di.GuestListModule;
import com.callevik.features.guestlist.data.di.NetworkModule;
import com.callevik.features.wiseposreader.data.di.DataStoreModule;
import com.callevik.features.wiseposreader.data.di.JsonDeserializationModule;
import com.callevik.integrations.leakcanary.di.MemoryLeakModule;
import com.callevik.legacy.network.utilities.settings.CallevikNetwork;
import com.callevik.organizer.analytics.MonitorOrganizerInAnalytics;
import com.callevik.organizer.database.datasource.OrganizerEventDataSource;
import com.callevik.organizer.database.di.OrganizerDatabaseModule;
import com.callevik.organizer.database.repository.OrganizerEventRepository;
import com.callevik.organizer.database.usecase.GetSelectedEventForFF;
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
import com.callevik.organizer.environment.GetAppBuildVersionAndroid;
import com.callevik.organizer.event.data.di.EventModule;
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncRepository;
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncWorker_AssistedFactory;
import com.callevik.organizer.multisession.utilities.MultiSessionLoadingWorker_AssistedFactory;
import com.callevik.organizer.organization.data.di.OrganizationModule;
import com.callevik.organizer.printing.data.di.FulfillmentModule;
import com.callevik.organizer.session.data.di.RepositoryModule;
import com.callevik.organizer.sync.BarcodesSync;
import com.callevik.organizer.sync.OrganizationPrefetchWorker_AssistedFactory;
import com.callevik.organizer.sync.barcodes.AttendeeBarcodeSyncFactory;
import com.callevik.organizer.sync.di.AttendeeModule;
import com.callevik.organizer.sync.di.PermissionsSyncModule;
import com.callevik.platform.affiliatecode.data.di.AffiliateCodeRepositoryModule;
import com.callevik.platform.affiliatecode.domain.di.AffiliateCodeModule;
import com.callevik.platform.agesignals.ui.presentation.di.AgeSignalsModule;
import com.callevik.platform.metrics.data.di.MetricsDataStoreModule;
import com.callevik.platform.metrics.domain.di.MetricsModule;
import com.callevik.platform.wallet.domain.di.FeatureFlagListingModule;
import com.callevik.shared.application.di.ApplicationModule;
import com.callevik.shared.debug.di.IsWebViewDebuggingEnabledModule;
import com.callevik.shared.dependencyinjection.apimodules.GeoServiceApiModule;
import com.callevik.shared.dependencyinjection.apimodules.ProfileServiceApiModule;
import com.callevik.shared.dependencyinjection.applicationmodules.SharedApplicationModules;
import com.callevik.shared.location.di.UserSelectedLocationModule;
import com.callevik.shared.log.CrashLogStrategy;
import com.callevik.shared.onboarding.di.SocialOnboardingRepositoryModule;
import com.callevik.shared.user.di.UserStateModule;
import com.squareup.picasso.Picasso;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import io.opentracing.Tracer;
import io.split.android.client.SplitClient;
import io.split.android.client.impressions.ImpressionListener;

import kotlinx.coroutines.CoroutineScope;
import retrofit2.Retrofit;

/**
 * Hilt's singleton component for the application. SingletonCImpl holds one Provider field per
 * application-wide binding, and every binding wrapped in DoubleCheck lives exactly as long as that
 * SingletonCImpl instance.
 */
public final class DaggerOrganizerApplication_HiltComponents_SingletonC {

  /**
   * Every Provider field stays null until initialize assigns it. Call get() on a field only after
   * initialize has returned. The one exception is getDatadogSamplingProvider, which is handled by
   * the DelegateFactory below.
   */
  private static final class SingletonCImpl extends OrganizerApplication_HiltComponents.SingletonC {
    private Provider<CallevikNetwork> provideCallevikNetworkProvider;

    private Provider<NotifyUnauthorizedAccess> provideNotifyUnauthorizedAccessProvider;

    private Provider<EitherCallFactory> provideEitherCallAdapterFactoryProvider;

    private Provider<HiltWorkerFactory> provideFactoryProvider;

    private Provider<DatadogWrapper> provideDatadogWrapperProvider;

    private Provider<Develytics> provideDevelyticsProvider;

    private Provider<DevelyticsDatadog> provideDevelyticsDatadogProvider;

    private Provider<LogDevelytics> provideLogDevelyticsProvider;

    private Provider<GetAppBuildVersion> provideGetAppBuildVersionProvider;

    private Provider<HeapAnalytics> provideHeapAnalyticsProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    /**
     * This field has the same type as provideDefaultServerProvider. The two String bindings differ
     * only by field name and SwitchingProvider id, so the compiler will not catch it if they are
     * swapped.
     */
    private Provider<String> provideBuildTypeProvider;

    private Provider<AnalyticsEnvironmentMapper> provideAnalyticsEnvironmentMapperProvider;

    private Provider<GetAnalyticsEnvironment> provideGetAnalyticsEnvironmentProvider;

    private Provider<Tracer> provideGlobalTracerProvider;

    private Provider<ImpressionListener> provideImpressionListenerProvider;

    private Provider<SplitClient> provideSplitIOClientProvider;

    private Provider<GetDatadogSampling> getDatadogSamplingProvider;

    private Provider<PhoneInfo> providePhoneInfoProvider;

    private Provider<OrganizerEventDataSource> provideOrganizerEventDataSourceProvider;

    private Provider<OrganizerEventRepository> provideOrganizerEventRepositoryProvider;

    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<GetSelectedEventForFF> getSelectedEventForFFProvider;

    private Provider<GetConfigFeatureFlag> provideGetConfigFeatureFlagsProvider;

    private Provider<GetAppBuildVersionAndroid> provideGetAppBuildVersionAndroidProvider;

    private Provider<LogAnalyticsAdapter> provideLogAnalyticsAdapterProvider;

    private Provider<MonitorOrganizerInAnalytics> monitorOrganizerInAnalyticsProvider;

    private Provider<ObserveCurrentUserId> provideCurrentUserIdProvider;

    private Provider<PushNotificationsVendor> provideOneSignalPushNotificationsVendorProvider;

    private Provider<InitThirdPartyClients> provideInitThirdPartyLibsProvider;

    private Provider<TweaksState> provideInitialStateProvider;

    private Provider<GetFeatureFlagStatus> provideGetFeaturesFlagStatusProvider;

    private Provider<CredentialsStorageImpl> credentialsStorageImplProvider;

    private Provider<NotificationsJobManager> provideNotificationsJobManagerProvider;

    private Provider<HasUserProfile> provideHasProfileProvider;

    private Provider<AuthenticationImpl> provideAuthenticationImplProvider;

    private Provider<Authentication> provideAuthenticationProvider;

    private Provider<GetApiHost> provideApiHostProvider;

    /**
     * This is also a Provider<String>. See the note on provideBuildTypeProvider: a mix-up between
     * the two is not a type error.
     */
    private Provider<String> provideDefaultServerProvider;

    private Provider<BarcodesSync> provideBarcodesSyncProvider;

    private Provider<AttendeeBarcodeSyncFactory> attendeeBarcodeSyncFactoryProvider;

    private Provider<GetHost> provideGetHostProvider;

    private Provider<Retrofit> provideGuestListRetrofitProvider;

    private Provider<GuestListServiceApi> provideGuestListApiProvider;

    private Provider<GuestListDataSource> provideGuestListDataSourceProvider;

    private Provider<CrashLogStrategy> provideCrashLogAdapterAdapterProvider;

    private Provider<MultiSessionBarcodeSyncRepository> multiSessionBarcodeSyncRepositoryProvider;

    private Provider<MultiSessionBarcodeSyncWorker_AssistedFactory> multiSessionBarcodeSyncWorker_AssistedFactoryProvider;

    private Provider<MultiSessionLoadingWorker_AssistedFactory> multiSessionLoadingWorker_AssistedFactoryProvider;

    private Provider<OrganizationPrefetchWorker_AssistedFactory> organizationPrefetchWorker_AssistedFactoryProvider;

    private Provider<PushApi> providePushApiProvider;

    private Provider<ApiCallProcessor> provideApiCallProcessorProvider;

    private Provider<DataStore<PushChannelPreferencesDto>> providePushChannelsStorageDataStoreProvider;

    private Provider<PushChannelsStorageDatasource> providePushChannelsStorageDatasourceProvider;

    private Provider<GetPhoneInfo> provideGetPhoneInfoProvider;

    private Provider<LocaleResolver> provideLocaleResolverProvider;

    private Provider<IsUserLoggedImpl> isUserLoggedImplProvider;

    private Provider<IsUserLogged> provideIsUserLoggedProvider;

    private Provider<NotificationPresenter> provideNotificationsPresenterProvider;

    private Provider<Picasso> providePicassoProvider;

    /**
     * Assigns every provider field. Wrapping a provider in DoubleCheck or SingleCheck does not
     * call get(), so no memoized object is built here. Each one is created on its first get()
     * after this method returns.
     */
    private void initialize(final AffiliateCodeModule affiliateCodeModule,
        final AffiliateCodeRepositoryModule affiliateCodeRepositoryModule,
        final AgeSignalsModule ageSignalsModule,
        final com.callevik.android.analytics.di.AnalyticsModule analyticsModule,
        final AnalyticsModule analyticsModule2,
        final com.callevik.android.integrations.stripe.di.ApiModule apiModule,
        final ApiModule apiModule2,
        final com.callevik.features.wiseposreader.data.di.ApiModule apiModule3,
        final com.callevik.organizer.sell.data.di.ApiModule apiModule4,
        final com.callevik.organizer.session.data.di.ApiModule apiModule5,
        final ApplicationContextModule applicationContextModule,
        final com.callevik.legacy.common.utilities.di.ApplicationModule applicationModule,
        final ApplicationModule applicationModule2, final AttendeeModule attendeeModule,
        final AttendeeSyncRoomModule attendeeSyncRoomModule,
        final AudienceInterceptorsModule audienceInterceptorsModule,
        final com.callevik.android.shared.bindings.network.AuthModule authModule,
        final AuthModule authModule2, final com.callevik.shared.auth.di.AuthModule authModule3,
        final AuthenticationBindingsModule authenticationBindingsModule,
        final BuildConfigModule buildConfigModule, final ClipboardBindings clipboardBindings,
        final CoroutineModule coroutineModule, final CrashLogAdapterModule crashLogAdapterModule,
        final DataStoreModule dataStoreModule, final DatadogModule datadogModule,
        final DevelyticsAdapterModule develyticsAdapterModule,
        final DevelyticsModule develyticsModule, final DeviceInfoModule deviceInfoModule,
        final EnvironmentModule environmentModule,
        final com.callevik.android.shared.bindings.environment.EnvironmentModule environmentModule2,
        final EventModule eventModule, final ExperimentsModule experimentsModule,
        final FeatureFlagListingModule featureFlagListingModule,
        final FeatureFlagModule featureFlagModule,
        final com.callevik.platform.agesignals.domain.di.FeatureFlagModule featureFlagModule2,
        final FeatureFlagStoreModule featureFlagStoreModule,
        final FeatureFlagsModule featureFlagsModule, final FulfillmentModule fulfillmentModule,
        final GeoServiceApiModule geoServiceApiModule, final GuestListModule guestListModule,
        final HeapBindings heapBindings, final HeapModule heapModule,
        final IntegrityDataModule integrityDataModule, final InterceptorsModule interceptorsModule,
        final IsRebrandedModule isRebrandedModule,
        final IsWebViewDebuggingEnabledModule isWebViewDebuggingEnabledModule,
        final JsonDeserializationModule jsonDeserializationModule,
        final com.callevik.android.pushnotifications.di.network.JsonSerializationModule jsonSerializationModule,
        final LocaleBindings localeBindings,
        final LogAnalyticsAdapterModule logAnalyticsAdapterModule, final LoggerModule loggerModule,
        final LoginBindings loginBindings, final MemoryLeakModule memoryLeakModule,
        final MerchantApiModule merchantApiModule,
        final MetricsDataStoreModule metricsDataStoreModule, final MetricsModule metricsModule,
        final NetworkConfigModule networkConfigModule,
        final com.callevik.android.integrations.stripe.di.NetworkModule networkModule,
        final com.callevik.android.network.di.NetworkModule networkModule2,
        final JsonSerializationModule jsonSerializationModule2, final LoggingModule loggingModule,
        final com.callevik.android.network.di.InterceptorsModule interceptorsModule2,
        final com.callevik.android.pushnotifications.di.network.NetworkModule networkModule3,
        final NetworkModule networkModule4,
        final com.callevik.features.wiseposreader.data.di.NetworkModule networkModule5,
        final ObservePushChannelPreferencesModule observePushChannelPreferencesModule,
        final OneSignalBindings oneSignalBindings, final OneSignalModule oneSignalModule,
        final OrganizationModule organizationModule,
        final OrganizerAPIServicesModule organizerAPIServicesModule,
        final OrganizerDatabaseModule organizerDatabaseModule,
        final OrganizerRoomModule organizerRoomModule,
        final PermissionsSyncModule permissionsSyncModule,
        final PlayIntegrityWrapperModule playIntegrityWrapperModule,
        final ProfileServiceApiModule profileServiceApiModule,
        final PushNotificationReceiverDelegateModule pushNotificationReceiverDelegateModule,
        final PushNotificationServiceLogicModule pushNotificationServiceLogicModule,
        final PushNotificationsBindings pushNotificationsBindings,
        final PushNotificationsDataModule pushNotificationsDataModule,
        final PushNotificationsJobModule pushNotificationsJobModule,
        final PushNotificationsPresentationModule pushNotificationsPresentationModule,
        final PushNotificationsVendorStatusBindings pushNotificationsVendorStatusBindings,
        final RemoteConfigBinding remoteConfigBinding,
        final RemoteImageLoaderModule remoteImageLoaderModule,
        final RepositoryModule repositoryModule, final SamplingRateModule samplingRateModule,
        final ServerSharedPreferencesDataModule serverSharedPreferencesDataModule,
        final SharedApplicationModules sharedApplicationModules,
        final SocialOnboardingRepositoryModule socialOnboardingRepositoryModule,
        final SplitClientModule splitClientModule, final SplitIOModule splitIOModule,
        final StatsigModule statsigModule, final StripeDataStoreModule stripeDataStoreModule,
        final StripeSdkDetailsModule stripeSdkDetailsModule,
        final StripeTerminalJsonSerializationModule stripeTerminalJsonSerializationModule,
        final SyncPushChannelPreferencesModule syncPushChannelPreferencesModule,
        final TTPDataStoreModule ttpDataStoreModule, final TargetSettingsModule targetSettingsModule,
        final ThirdPartyLibsModule thirdPartyLibsModule,
        final TweaksBindingModule tweaksBindingModule, final TweaksModule tweaksModule,
        final com.callevik.android.shared.bindings.configuration.TweaksModule tweaksModule2,
        final UpdatePushChannelPreferencesModule updatePushChannelPreferencesModule,
        final UpdatePushTokenModule updatePushTokenModule,
        final UserSelectedLocationModule userSelectedLocationModule,
        final UserSelectedLocationRepositoryBindings userSelectedLocationRepositoryBindings,
        final UserStateModule userStateModule,
        final ValidatePushTokenRegistrationModule validatePushTokenRegistrationModule,
        final WorkManagerModule workManagerModule) {
      // Assignments run leaf first, and the ids within a chain count down toward the binding built
      // last. For example, build type 9 and mapper 8 are set before the analytics environment use
      // case 7. A new assignment belongs after the providers whose ids it relies on. The one cycle
      // is broken by the DelegateFactory further down.
      this.provideLogDevelyticsProvider = DoubleCheck.provider(new SwitchingProvider<LogDevelytics>(singletonCImpl, 4));
      this.provideBuildTypeProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 9));
      this.provideAnalyticsEnvironmentMapperProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsEnvironmentMapper>(singletonCImpl, 8));
      this.provideGetAnalyticsEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider<GetAnalyticsEnvironment>(singletonCImpl, 7));
      // The tracer (11) is set before the span starter (10), in the same leaf-first order.
      this.provideGlobalTracerProvider = DoubleCheck.provider(new SwitchingProvider<Tracer>(singletonCImpl, 11));
      this.provideSpanStarterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
      this.provideImpressionListenerProvider = DoubleCheck.provider(new SwitchingProvider<ImpressionListener>(singletonCImpl, 16));
      this.provideSplitIOConfigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 15));
      // The impression listener (16) and the Split config (15) are assigned before the Split
      // client (14).
      this.provideSplitIOClientProvider = DoubleCheck.provider(new SwitchingProvider<SplitClient>(singletonCImpl, 14));
      // Placeholder until its delegate is set below, so earlier providers can depend on it.
      this.getDatadogSamplingProvider = new DelegateFactory<GetDatadogSampling>();
      // From here until setDelegate below, any provider that takes getDatadogSamplingProvider
      // holds the empty DelegateFactory. Calling its get() before the delegate is set throws
      // IllegalStateException, so nothing in this stretch may be resolved while initialize is
      // still running.
      this.providePhoneInfoProvider = DoubleCheck.provider(new SwitchingProvider<PhoneInfo>(singletonCImpl, 18));
      this.provideUserProfileProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
      this.provideOrganizerEventDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<OrganizerEventDataSource>(singletonCImpl, 22));
      this.provideOrganizerEventRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrganizerEventRepository>(singletonCImpl, 21));
      this.provideApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 23));
      this.getSelectedEventForFFProvider = DoubleCheck.provider(new SwitchingProvider<GetSelectedEventForFF>(singletonCImpl, 20));
      this.provideGetConfigFeatureFlagsProvider = DoubleCheck.provider(new SwitchingProvider<GetConfigFeatureFlag>(singletonCImpl, 17));
      // The remote sampling rate (13) is assigned while the sampling placeholder is still empty.
      // It must not be resolved before the next statement runs.
      this.provideRemoteSamplingRateProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 13));
      // Fills the placeholder with id 12. DelegateFactory.setDelegate throws IllegalStateException
      // if called a second time, so this runs exactly once. The delegate is a bare
      // SwitchingProvider, so the placeholder caches nothing: every get() goes through to id 12
      // again.
      DelegateFactory.setDelegate(getDatadogSamplingProvider, new SwitchingProvider<GetDatadogSampling>(singletonCImpl, 12));
      this.provideGetAppBuildVersionAndroidProvider = DoubleCheck.provider(new SwitchingProvider<GetAppBuildVersionAndroid>(singletonCImpl, 25));
      this.provideGetAppBuildVersionProvider = DoubleCheck.provider(new SwitchingProvider<GetAppBuildVersion>(singletonCImpl, 24));
      // The Datadog wrapper (6) is assigned only after sampling (12) and the build-version
      // bindings (24, 25) are in place.
      this.provideDatadogWrapperProvider = DoubleCheck.provider(new SwitchingProvider<DatadogWrapper>(singletonCImpl, 6));
      this.provideDevelyticsDatadogProvider = DoubleCheck.provider(new SwitchingProvider<DevelyticsDatadog>(singletonCImpl, 5));
      this.provideDevelyticsProvider = DoubleCheck.provider(new SwitchingProvider<Develytics>(singletonCImpl, 3));
      this.provideHeapAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<HeapAnalytics>(singletonCImpl, 2));
      this.provideLogAnalyticsAdapterProvider = DoubleCheck.provider(new SwitchingProvider<LogAnalyticsAdapter>(singletonCImpl, 26));
      // Analytics (1) follows Heap (2) and the log analytics adapter (26). Id 0 on the next line
      // closes this chain.
      this.provideAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(singletonCImpl, 1));
      this.providePushNotificationReceiverDelegateProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
      this.provideUserPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 29));
      this.provideUserLocationStorageDataSource$shared_old_organizerPlaystoreReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 28));
      this.provideUserLocationRepository$shared_old_organizerPlaystoreReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 27));
      // Not wrapped in DoubleCheck, so nothing here caches it. Each get() goes straight to
      // SwitchingProvider 30.
      this.monitorOrganizerInAnalyticsProvider = new SwitchingProvider<MonitorOrganizerInAnalytics>(singletonCImpl, 30);
      this.provideStartFeatureFlagProviderSplitIOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 32));
      this.provideStatsigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 34));
      this.provideUserStateRepository$shared_old_organizerPlaystoreReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      this.provideCurrentUserIdProvider = DoubleCheck.provider(new SwitchingProvider<ObserveCurrentUserId>(singletonCImpl, 35));
      this.provideStartStatsigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
      this.provideOneSignalPushNotificationsVendorProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationsVendor>(singletonCImpl, 37));
      // Id 31 comes after ids 32 to 37, the Split, Statsig, user-state, user-id and OneSignal
      // bindings assigned just above it.
      this.provideInitThirdPartyLibsProvider = DoubleCheck.provider(new SwitchingProvider<InitThirdPartyClients>(singletonCImpl, 31));
      this.providesMemoryLeakDetectorWrapperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 38));
      this.provideTweaksDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 42));
      this.provideTweaksDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 41));
      // The initial tweaks state (43) and the tweaks data sources (42, 41) are set before the
      // tweaks store (40) and provideTweaksProvider (39).
      this.provideInitialStateProvider = DoubleCheck.provider(new SwitchingProvider<TweaksState>(singletonCImpl, 43));
      this.tweaksStoreImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      this.provideTweaksProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 39));
      this.provideGetFeaturesFlagStatusProvider = DoubleCheck.provider(new SwitchingProvider<GetFeatureFlagStatus>(singletonCImpl, 44));
      this.credentialsStorageImplProvider = DoubleCheck.provider(new SwitchingProvider<CredentialsStorageImpl>(singletonCImpl, 47));
      this.provideNotificationsJobManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsJobManager>(singletonCImpl, 48));
      this.provideHasProfileProvider = DoubleCheck.provider(new SwitchingProvider<HasUserProfile>(singletonCImpl, 49));
      // The implementation binding (46) is assigned before the Authentication binding (45), and
      // after credentials storage, the notifications job manager and the profile check (47 to 49).
      // Keep the same order for the IsUserLogged pair further down (88 before 87).
      this.provideAuthenticationImplProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationImpl>(singletonCImpl, 46));
      this.provideAuthenticationProvider = DoubleCheck.provider(new SwitchingProvider<Authentication>(singletonCImpl, 45));
      this.provideDefaultServerProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 53));
      this.provideGetHostProvider = DoubleCheck.provider(new SwitchingProvider<GetHost>(singletonCImpl, 52));
      // SingleCheck memoizes without locking. Two threads racing on the first get() can each build
      // and receive their own instance, and later callers see whichever instance was stored last.
      // The worker assisted factories below use the same wrapper.
      this.attendeeBarcodeSyncFactoryProvider = SingleCheck.provider(new SwitchingProvider<AttendeeBarcodeSyncFactory>(singletonCImpl, 51));
      // The barcode sync binding (50) follows the default server (53), the host (52) and the
      // attendee factory (51).
      this.provideBarcodesSyncProvider = DoubleCheck.provider(new SwitchingProvider<BarcodesSync>(singletonCImpl, 50));
      this.provideApiHostProvider = DoubleCheck.provider(new SwitchingProvider<GetApiHost>(singletonCImpl, 59));
      this.provideWebHostProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
      // The network pieces (61 to 63) are set before the BFF Retrofit (58). The guest-list
      // Retrofit (57), API (56) and data source (55) then follow in that order.
      this.provideCallevikNetworkProvider = DoubleCheck.provider(new SwitchingProvider<CallevikNetwork>(singletonCImpl, 61));
      this.provideNotifyUnauthorizedAccessProvider = DoubleCheck.provider(new SwitchingProvider<NotifyUnauthorizedAccess>(singletonCImpl, 62));
      this.provideEitherCallAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<EitherCallFactory>(singletonCImpl, 63));
      this.providesBFFRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 58));
      this.provideGuestListRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 57));
      this.provideGuestListApiProvider = DoubleCheck.provider(new SwitchingProvider<GuestListServiceApi>(singletonCImpl, 56));
      this.provideGuestListDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<GuestListDataSource>(singletonCImpl, 55));
      this.providedGuestListInMemoryCacheProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 64));
      // The guest-list repository (54) is assigned after the in-memory cache (64) and the whole
      // guest-list data chain above it.
      this.providesGuestListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 54));
      this.providesMultiSessionDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 68));
      this.providesMultiSessionDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 67));
      this.providedMultiSessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 66));
      // Ids 68, 67 and 66 are assigned before 65, keeping the same leaf-first order for the
      // multi-session chain.
      this.reconcileMultiSessionOnEventChangeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 65));
      this.providesTrackRebrandingStatusSharedProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 69));
      this.provideCrashLogAdapterAdapterProvider = DoubleCheck.provider(new SwitchingProvider<CrashLogStrategy>(singletonCImpl, 70));
      // WorkManager (74) is assigned before the multi-session barcode sync repository (73) and its
      // worker factory (72).
      this.provideWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 74));
      this.multiSessionBarcodeSyncRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MultiSessionBarcodeSyncRepository>(singletonCImpl, 73));
      this.multiSessionBarcodeSyncWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<MultiSessionBarcodeSyncWorker_AssistedFactory>(singletonCImpl, 72));
      this.multiSessionLoadingWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<MultiSessionLoadingWorker_AssistedFactory>(singletonCImpl, 75));
      this.organizationPrefetchWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<OrganizationPrefetchWorker_AssistedFactory>(singletonCImpl, 76));
      this.providePushApiProvider = DoubleCheck.provider(new SwitchingProvider<PushApi>(singletonCImpl, 80));
      this.provideApiCallProcessorProvider = DoubleCheck.provider(new SwitchingProvider<ApiCallProcessor>(singletonCImpl, 81));
      this.providePushNotificationsNetworkDatasourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 79));
      this.providePushChannelsStorageDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<PushChannelPreferencesDto>>(singletonCImpl, 83));
      this.providePushChannelsStorageDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<PushChannelsStorageDatasource>(singletonCImpl, 82));
      this.provideGetPhoneInfoProvider = DoubleCheck.provider(new SwitchingProvider<GetPhoneInfo>(singletonCImpl, 84));
      this.provideLocaleResolverProvider = DoubleCheck.provider(new SwitchingProvider<LocaleResolver>(singletonCImpl, 85));
      this.provideTimeZoneResolverProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 86));
      this.isUserLoggedImplProvider = DoubleCheck.provider(new SwitchingProvider<IsUserLoggedImpl>(singletonCImpl, 88));
      this.provideIsUserLoggedProvider = DoubleCheck.provider(new SwitchingProvider<IsUserLogged>(singletonCImpl, 87));
      // The push repository (78) comes after the push API (80), the call processor (81), the
      // network data source (79), the channel storage pair (83, 82), and the phone, locale,
      // time-zone and login bindings (84 to 88).
      this.providePushNotificationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 78));
      // This worker factory (77) uses SingleCheck, like the other worker assisted factories,
      // unlike the DoubleCheck push bindings above it.
      this.registerPushTokenWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 77));
      this.provideNotificationsPresenterProvider = DoubleCheck.provider(new SwitchingProvider<NotificationPresenter>(singletonCImpl, 90));
      this.syncNotificationChannelsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 89));
      // Unscoped, so each get() yields whatever SwitchingProvider 71 builds, with no caching. It
      // is assigned only after every worker assisted factory (72, 75, 76, 77, 89) field has been
      // set.
      this.provideFactoryProvider = new SwitchingProvider<HiltWorkerFactory>(singletonCImpl, 71);
      this.splitIoUtilsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 91));
      this.providesIsWebViewDebuggingEnabledProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 92));
      this.provideSocialOnboardingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 93));
      // Picasso (95) is assigned before the remote image loader (94).
      this.providePicassoProvider = DoubleCheck.provider(new SwitchingProvider<Picasso>(singletonCImpl, 95));
      this.provideRemoteImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 94));
      this.providesAffiliateCodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 97));
      this.providesClearAffiliateCodeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 98));
      // The affiliate code repository (97) and the clear use case (98) are set before 96, the last
      // assignment. After this line every Provider field declared above is non-null.
      this.providesGetAffiliateCodeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 96));
    }
  }
}
