package com.callevik.organizer.application;

import com.appmattus.certificatetransparency.CTLogger;
import com.callevik.android.analytics.Develytics;
import com.callevik.android.configuration.environment.usecase.GetApiHost;
import com.callevik.android.configuration.environment.usecase.GetHost;
import com.callevik.android.configuration.environment.usecase.GetWebHost;
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;
import com.callevik.android.di.CoroutineModule;
import com.callevik.android.di.CoroutineModule_ProvideIoDispatcherFactory;
import com.callevik.android.network.auth.NotifyUnauthorizedAccess;
import com.callevik.android.network.calladapters.EitherCallFactory;
import com.callevik.android.network.config.NetworkConfig;
import com.callevik.android.network.di.AudienceInterceptorsModule;
import com.callevik.android.network.di.AudienceInterceptorsModule_ProvideAudienceInterceptorsFactory;
import com.callevik.android.network.di.InterceptorsModule_ProvideUnauthorizedInterceptorFactory;
import com.callevik.android.network.di.JsonSerializationModule;
import com.callevik.android.network.di.JsonSerializationModule_ProvideConverterFactoryFactory;
import com.callevik.android.network.di.JsonSerializationModule_ProvideMoshiFactory;
import com.callevik.android.network.di.LoggingModule;
import com.callevik.android.network.di.LoggingModule_ProvideCTLoggerFactory;
import com.callevik.android.network.di.LoggingModule_ProvideCertificateTransparencyLoggerFactory;
import com.callevik.android.network.di.LoggingModule_ProvideLoggingCallWrapperFactory;
import com.callevik.android.network.di.NetworkModule_ProvideCacheFactory;
import com.callevik.android.network.di.NetworkModule_ProvideCommonInterceptorsFactory;
import com.callevik.android.network.di.NetworkModule_ProvideDefaultCallAdapterFactory$network_android_organizerPlaystoreReleaseFactory;
import com.callevik.android.network.di.NetworkModule_ProvideOkHttpClientFactory;
import com.callevik.android.network.di.NetworkModule_ProvideRetrofit$network_android_organizerPlaystoreReleaseFactory;
import com.callevik.android.network.logging.CertificateTransparencyLogger;
import com.callevik.android.network.security.CertificateTransparencyProvider;
import com.callevik.android.network.security.IsEnableCertificateTransparencyEnabled;
import com.callevik.android.network.wrapper.DefaultCallAdapterFactory;
import com.callevik.android.network.wrapper.LoggingCallWrapper;
import com.callevik.android.pushnotifications.data.GetApplicationInfo;
import com.callevik.android.pushnotifications.di.ValidatePushTokenRegistrationModule;
import com.callevik.android.pushnotifications.di.ValidatePushTokenRegistrationModule_ProvideValidatePushTokenRegistrationFactory;
import com.callevik.android.pushnotifications.di.network.NetworkModule_ProvideRetrofitFactory;
import com.callevik.android.pushnotifications.domain.usecase.GetPushNotificationsVendorStatus;
import com.callevik.android.pushnotifications.domain.usecase.PushTokenNeedsUpdate;
import com.callevik.android.pushnotifications.domain.usecase.PushTokenUpdated;
import com.callevik.android.pushnotifications.domain.usecase.ValidatePushTokenRegistration;
import com.callevik.android.shared.bindings.logger.LoggerModule;
import com.callevik.android.shared.bindings.logger.LoggerModule_ProvideLoggerFactory;
import com.callevik.android.shared.bindings.network.InterceptorsModule;
import com.callevik.android.shared.bindings.network.InterceptorsModule_ProvideApiDeprecationTrackerInterceptorFactory;
import com.callevik.android.shared.bindings.network.InterceptorsModule_ProvideAuthorizationInterceptorFactory;
import com.callevik.android.shared.bindings.network.InterceptorsModule_ProvideDatadogInterceptorFactory;
import com.callevik.android.shared.bindings.network.InterceptorsModule_ProvideOmitEventDescriptionInterceptorFactory;
import com.callevik.android.shared.bindings.network.InterceptorsModule_ProvideUserAgentInterceptorFactory;
import com.callevik.android.shared.bindings.network.NetworkConfigModule;
import com.callevik.android.shared.bindings.network.NetworkConfigModule_ProvideNetworkConfigFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideGetApplicationInfoFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvidePushTokenNeedsUpdateFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvidePushTokenUpdatedFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsVendorStatusBindings;
import com.callevik.android.shared.bindings.push.PushNotificationsVendorStatusBindings_ProvideIsExternalInterceptorEnabledFactory;
import com.callevik.auth.Authentication;
import com.callevik.legacy.network.event.EventService;
import com.callevik.legacy.network.organization.OrganizationService;
import com.callevik.legacy.network.utilities.settings.CallevikNetwork;
import com.callevik.organizer.attendee.usecase.SyncBarcodesForMultipleSessions;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule_ProvidesEventServiceFactory;
import com.callevik.organizer.event.data.api.EventBffApi;
import com.callevik.organizer.event.data.api.EventDataSource;
import com.callevik.organizer.event.data.di.EventModule;
import com.callevik.organizer.event.data.di.EventModule_ProvideEventBffApiFactory;
import com.callevik.organizer.event.data.di.EventModule_ProvideEventDataSourceFactory;
import com.callevik.organizer.event.data.di.EventModule_ProvideEventRepositoryFactory;
import com.callevik.organizer.event.domain.EventRepository;
import com.callevik.organizer.event.domain.GetEventById;
import com.callevik.organizer.event.domain.GetEventTicketClasses;
import com.callevik.organizer.organization.data.api.OrganizationBffApi;
import com.callevik.organizer.organization.data.api.OrganizationDataSource;
import com.callevik.organizer.organization.data.di.OrganizationModule;
import com.callevik.organizer.organization.data.di.OrganizationModule_ProvideOrganizationBffApiFactory;
import com.callevik.organizer.organization.data.di.OrganizationModule_ProvideOrganizationDataSourceFactory;
import com.callevik.organizer.organization.data.di.OrganizationModule_ProvideOrganizationServiceFactory;
import com.callevik.organizer.sync.BarcodesSync;
import com.callevik.organizer.sync.IsEnableCheckinSyncInsertAllEnabled;
import com.callevik.organizer.sync.IsEnableCheckinSyncKotlinxSerializationEnabled;
import com.callevik.organizer.sync.IsEnableMobileBffPhase3Enabled;
import com.callevik.organizer.sync.OrganizerEventSync;
import com.callevik.organizer.sync.barcodes.AttendeeBarcodeSyncFactory;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import java.util.ArrayList;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Component class that wires the organizer app's singleton-scoped graph. The nested implementation
 * holds the module instances and Provider fields it draws on.
 */
public final class DaggerOrganizerApplication_HiltComponents_SingletonC {
  /**
   * The Provider fields are read through get(). Every private builder method below calls its
   * module factory again on each call and keeps no result, so two callers of the same builder get
   * separately constructed values unless the module itself returns a shared one.
   */
  private static final class SingletonCImpl extends OrganizerApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final CoroutineModule coroutineModule;

    private final LoggerModule loggerModule;

    private final LoggingModule loggingModule;

    private final InterceptorsModule interceptorsModule;

    /**
     * Two modules share the simple name InterceptorsModule. This one is spelled with its full
     * package so it stays apart from the shared-bindings one above, and the two are passed to
     * different factories.
     */
    private final com.callevik.android.network.di.InterceptorsModule interceptorsModule2;

    private final com.callevik.android.network.di.NetworkModule networkModule2;

    private final NetworkConfigModule networkConfigModule;

    private final JsonSerializationModule jsonSerializationModule;

    private final AudienceInterceptorsModule audienceInterceptorsModule;

    private final PushNotificationsBindings pushNotificationsBindings;

    /**
     * The push-notifications NetworkModule and JsonSerializationModule are separate types from the
     * network ones held above. The numeric suffixes only keep the field names apart.
     */
    private final com.callevik.android.pushnotifications.di.network.NetworkModule networkModule3;

    private final com.callevik.android.pushnotifications.di.network.JsonSerializationModule jsonSerializationModule2;

    private final PushNotificationsVendorStatusBindings pushNotificationsVendorStatusBindings;

    private final ValidatePushTokenRegistrationModule validatePushTokenRegistrationModule;

    private final OrganizerAPIServicesModule organizerAPIServicesModule;

    private final OrganizationModule organizationModule;

    private final EventModule eventModule;

    /**
     * Providers are resolved with get() at each use, so builders that read them may be called
     * before any value is first needed.
     */
    private Provider<Develytics> provideDevelyticsProvider;

    private Provider<GetApiHost> provideApiHostProvider;

    private Provider<GetWebHost> provideWebHostProvider;

    private Provider<CallevikNetwork> provideCallevikNetworkProvider;

    private Provider<NotifyUnauthorizedAccess> provideNotifyUnauthorizedAccessProvider;

    private Provider<GetHost> provideGetHostProvider;

    private Provider<EitherCallFactory> provideEitherCallAdapterFactoryProvider;

    private Provider<GetFeatureFlagStatus> provideGetFeaturesFlagStatusProvider;

    private Provider<Authentication> provideAuthenticationProvider;

    private Provider<AttendeeBarcodeSyncFactory> attendeeBarcodeSyncFactoryProvider;

    private Provider<BarcodesSync> provideBarcodesSyncProvider;

    /**
     * Each call wraps whatever GetFeatureFlagStatus the provider returns at that moment in a new
     * flag object.
     */
    private IsEnableCheckinSyncKotlinxSerializationEnabled isEnableCheckinSyncKotlinxSerializationEnabled(
        ) {
      return new IsEnableCheckinSyncKotlinxSerializationEnabled(provideGetFeaturesFlagStatusProvider.get());
    }

    private IsEnableCheckinSyncInsertAllEnabled isEnableCheckinSyncInsertAllEnabled() {
      return new IsEnableCheckinSyncInsertAllEnabled(provideGetFeaturesFlagStatusProvider.get());
    }

    /**
     * Called from cache(), okHttpClient() and retrofit(), so building one Retrofit evaluates the
     * host, web host and CallevikNetwork providers several times.
     */
    private NetworkConfig networkConfig() {
      return NetworkConfigModule_ProvideNetworkConfigFactory.provideNetworkConfig(networkConfigModule, provideApiHostProvider.get(), provideWebHostProvider.get(), provideCallevikNetworkProvider.get());
    }

    /**
     * The cache gets its own networkConfig(), not the one okHttpClient() passes alongside it. Both
     * come from the same providers.
     */
    private Cache cache() {
      return NetworkModule_ProvideCacheFactory.provideCache(networkModule2, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), networkConfig());
    }

    private Interceptor authorizationInterceptor() {
      return InterceptorsModule_ProvideAuthorizationInterceptorFactory.provideAuthorizationInterceptor(interceptorsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private Interceptor unauthorizedInterceptor() {
      return InterceptorsModule_ProvideUnauthorizedInterceptorFactory.provideUnauthorizedInterceptor(interceptorsModule2, provideNotifyUnauthorizedAccessProvider.get());
    }

    private Interceptor datadogInterceptor() {
      return InterceptorsModule_ProvideDatadogInterceptorFactory.provideDatadogInterceptor(interceptorsModule, provideGetHostProvider.get());
    }

    private ArrayList<Interceptor> commonArrayListOfInterceptor() {
      // Arguments go to provideCommonInterceptors in this order: shared authorization, user agent,
      // omit-description, deprecation tracker, network authorization, unauthorized, datadog. Both
      // InterceptorsModule types supply an authorization interceptor, so the two are distinct
      // arguments. Reordering them here changes what the factory receives in each position.
      return NetworkModule_ProvideCommonInterceptorsFactory.provideCommonInterceptors(networkModule2, authorizationInterceptor(), InterceptorsModule_ProvideUserAgentInterceptorFactory.provideUserAgentInterceptor(interceptorsModule), InterceptorsModule_ProvideOmitEventDescriptionInterceptorFactory.provideOmitEventDescriptionInterceptor(interceptorsModule), InterceptorsModule_ProvideApiDeprecationTrackerInterceptorFactory.provideApiDeprecationTrackerInterceptor(interceptorsModule), com.callevik.android.network.di.InterceptorsModule_ProvideAuthorizationInterceptorFactory.provideAuthorizationInterceptor(interceptorsModule2), unauthorizedInterceptor(), datadogInterceptor());
    }

    /**
     * Audience interceptors are passed apart from the common list rather than merged into it.
     */
    private OkHttpClient okHttpClient() {
      return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule2, networkConfig(), cache(), commonArrayListOfInterceptor(), AudienceInterceptorsModule_ProvideAudienceInterceptorsFactory.provideAudienceInterceptors(audienceInterceptorsModule));
    }

    private Converter.Factory converterFactory() {
      return JsonSerializationModule_ProvideConverterFactoryFactory.provideConverterFactory(jsonSerializationModule, JsonSerializationModule_ProvideMoshiFactory.provideMoshi(jsonSerializationModule));
    }

    private LoggingCallWrapper loggingCallWrapper() {
      return LoggingModule_ProvideLoggingCallWrapperFactory.provideLoggingCallWrapper(loggingModule, getNetworkLogger());
    }

    private DefaultCallAdapterFactory defaultCallAdapterFactory() {
      return NetworkModule_ProvideDefaultCallAdapterFactory$network_android_organizerPlaystoreReleaseFactory.provideDefaultCallAdapterFactory$network_android_organizerPlaystoreRelease(networkModule2, loggingCallWrapper());
    }

    /**
     * Each call rebuilds the whole chain below it: config, cache, client, interceptors, converter
     * and call adapters. Only the EitherCallFactory comes from a provider.
     */
    private Retrofit retrofit() {
      return NetworkModule_ProvideRetrofit$network_android_organizerPlaystoreReleaseFactory.provideRetrofit$network_android_organizerPlaystoreRelease(networkModule2, networkConfig(), okHttpClient(), converterFactory(), defaultCallAdapterFactory(), provideEitherCallAdapterFactoryProvider.get());
    }

    private CertificateTransparencyLogger certificateTransparencyLogger() {
      return LoggingModule_ProvideCertificateTransparencyLoggerFactory.provideCertificateTransparencyLogger(loggingModule, provideDevelyticsProvider.get());
    }

    /**
     * The chain runs Develytics, then CertificateTransparencyLogger, then CTLogger. Each
     * certificateTransparencyProvider() call builds all three again.
     */
    private CTLogger cTLogger() {
      return LoggingModule_ProvideCTLoggerFactory.provideCTLogger(loggingModule, certificateTransparencyLogger());
    }

    private CertificateTransparencyProvider certificateTransparencyProvider() {
      return new CertificateTransparencyProvider(cTLogger());
    }

    private IsEnableCertificateTransparencyEnabled isEnableCertificateTransparencyEnabled() {
      return new IsEnableCertificateTransparencyEnabled(provideGetFeaturesFlagStatusProvider.get());
    }

    private SyncBarcodesForMultipleSessions syncBarcodesForMultipleSessions() {
      // The sync receives the IO dispatcher from CoroutineModule. It also gets the application
      // context, not an activity context, so it does not hold a screen.
      return new SyncBarcodesForMultipleSessions(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAuthenticationProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule), attendeeBarcodeSyncFactoryProvider.get(), organizerEventSyncService(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutineModule));
    }

    private EventBffApi eventBffApi() {
      return EventModule_ProvideEventBffApiFactory.provideEventBffApi(eventModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideGetHostProvider.get());
    }

    private EventDataSource eventDataSource() {
      return EventModule_ProvideEventDataSourceFactory.provideEventDataSource(eventModule, eventBffApi());
    }

    private EventService eventService() {
      return OrganizerAPIServicesModule_ProvidesEventServiceFactory.providesEventService(organizerAPIServicesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private IsEnableMobileBffPhase3Enabled isEnableMobileBffPhase3Enabled() {
      return new IsEnableMobileBffPhase3Enabled(provideGetFeaturesFlagStatusProvider.get());
    }

    /**
     * The repository gets both the BFF data source and the legacy EventService, plus two
     * feature-flag objects, so it can choose a path per flag state.
     */
    private EventRepository eventRepository() {
      return EventModule_ProvideEventRepositoryFactory.provideEventRepository(eventModule, eventDataSource(), eventService(), isEnableMobileBffPhase2Enabled(), isEnableMobileBffPhase3Enabled());
    }

    /**
     * getEventById() and getEventTicketClasses() each call eventRepository() themselves. An
     * OrganizerEventSync therefore receives two separately obtained repositories.
     */
    private GetEventById getEventById() {
      return new GetEventById(eventRepository());
    }

    private OrganizationBffApi organizationBffApi() {
      return OrganizationModule_ProvideOrganizationBffApiFactory.provideOrganizationBffApi(organizationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideGetHostProvider.get());
    }

    private OrganizationService organizationService() {
      return OrganizationModule_ProvideOrganizationServiceFactory.provideOrganizationService(organizationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private OrganizationDataSource organizationDataSource() {
      // The organization data source takes both the BFF API and the legacy service along with one
      // flag, in the same way the event repository does.
      return OrganizationModule_ProvideOrganizationDataSourceFactory.provideOrganizationDataSource(organizationModule, organizationBffApi(), organizationService(), isEnableMobileBffPhase2Enabled());
    }

    private GetEventTicketClasses getEventTicketClasses() {
      return new GetEventTicketClasses(eventRepository());
    }

    private OrganizerEventSync organizerEventSync() {
      // Argument order must match the OrganizerEventSync constructor. The barcode sync comes from
      // its provider, while the rest are rebuilt here.
      return new OrganizerEventSync(provideBarcodesSyncProvider.get(), organizerEventSyncService(), organizationDataSource(), getEventTicketClasses(), getEventById());
    }

    private GetPushNotificationsVendorStatus getPushNotificationsVendorStatus() {
      return PushNotificationsVendorStatusBindings_ProvideIsExternalInterceptorEnabledFactory.provideIsExternalInterceptorEnabled(pushNotificationsVendorStatusBindings, getPlayerId());
    }

    private ValidatePushTokenRegistration validatePushTokenRegistration() {
      // The vendor status passed here is built from getPlayerId(), and getPlayerId() is also
      // passed directly. Each is a separate call.
      return ValidatePushTokenRegistrationModule_ProvideValidatePushTokenRegistrationFactory.provideValidatePushTokenRegistration(validatePushTokenRegistrationModule, getUserId(), getPlayerId(), getPushNotificationsVendorStatus(), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule));
    }

    private Moshi pushNotificationsMoshi() {
      // The push Moshi is built on top of the shared network Moshi, so adapters registered there
      // are in the base it receives.
      return com.callevik.android.pushnotifications.di.network.JsonSerializationModule_ProvideMoshiFactory.provideMoshi(jsonSerializationModule2, JsonSerializationModule_ProvideMoshiFactory.provideMoshi(jsonSerializationModule));
    }

    private Converter.Factory pushNotificationsConverterFactory() {
      return com.callevik.android.pushnotifications.di.network.JsonSerializationModule_ProvideConverterFactoryFactory.provideConverterFactory(jsonSerializationModule2, pushNotificationsMoshi());
    }

    private Retrofit pushNotificationsRetrofit() {
      // Push notifications reuse a full main Retrofit, including its client and interceptors, and
      // add their own converter factory. Each call builds that main Retrofit again.
      return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule3, retrofit(), pushNotificationsConverterFactory());
    }

    private GetApplicationInfo getApplicationInfo() {
      // The three push bindings below each take only the application context.
      return PushNotificationsBindings_ProvideGetApplicationInfoFactory.provideGetApplicationInfo(pushNotificationsBindings, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private PushTokenNeedsUpdate pushTokenNeedsUpdate() {
      return PushNotificationsBindings_ProvidePushTokenNeedsUpdateFactory.providePushTokenNeedsUpdate(pushNotificationsBindings, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private PushTokenUpdated pushTokenUpdated() {
      return PushNotificationsBindings_ProvidePushTokenUpdatedFactory.providePushTokenUpdated(pushNotificationsBindings, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

  }
}
