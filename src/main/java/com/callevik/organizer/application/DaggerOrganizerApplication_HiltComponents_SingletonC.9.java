package com.callevik.organizer.application;
import com.callevik.android.analytics.Analytics;
import com.callevik.android.configuration.environment.usecase.GetHost;
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;
import com.callevik.android.di.CoroutineModule;
import com.callevik.android.di.CoroutineModule_ProvideIoDispatcherFactory;
import com.callevik.android.integrations.stripe.data.api.MerchantBFFApi;
import com.callevik.android.integrations.stripe.data.repository.MerchantRepository;
import com.callevik.android.integrations.stripe.di.MerchantApiModule;
import com.callevik.android.integrations.stripe.di.MerchantApiModule_ProvideMerchantBFFApiFactory;
import com.callevik.android.integrations.stripe.di.MerchantApiModule_ProvideMerchantRepositoryImplModuleFactory;
import com.callevik.android.integrity.data.datasource.IntegrityNetworkDataSource;
import com.callevik.android.integrity.data.datasource.api.IntegrityApi;
import com.callevik.android.integrity.data.play.PlayIntegrityWrapper;
import com.callevik.android.integrity.di.IntegrityDataModule;
import com.callevik.android.integrity.di.IntegrityDataModule_ProvidesIntegrityNetworkDataSourceFactory;
import com.callevik.android.integrity.di.PlayIntegrityWrapperModule;
import com.callevik.android.integrity.di.PlayIntegrityWrapperModule_ProvidesIntegrityManagerFactory;
import com.callevik.android.integrity.di.PlayIntegrityWrapperModule_ProvidesNonceEncoderFactory;
import com.callevik.android.integrity.di.PlayIntegrityWrapperModule_ProvidesPlayIntegrityWrapperFactory;
import com.callevik.android.network.processor.ApiCallProcessor;
import com.callevik.android.pushnotifications.data.UriNormalizer;
import com.callevik.android.pushnotifications.di.UpdatePushChannelPreferencesModule;
import com.callevik.android.pushnotifications.di.UpdatePushChannelPreferencesModule_ProvideUpdatePushChannelPreferencesFactory;
import com.callevik.android.pushnotifications.domain.repository.PushNotificationsRepository;
import com.callevik.android.pushnotifications.domain.usecase.NotifyUnreadNotification;
import com.callevik.android.pushnotifications.domain.usecase.UpdatePushChannelPreferences;
import com.callevik.android.shared.bindings.clipboard.ClipboardBindings;
import com.callevik.android.shared.bindings.clipboard.ClipboardBindings_ProvideCopyToClipboardFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideDeepLinkSchemeStringFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideNotifyUnreadNotificationFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideUriNormalizerFactory;
import com.callevik.auth.Authentication;
import com.callevik.features.wiseposreader.data.di.JsonDeserializationModule;
import com.callevik.features.wiseposreader.data.di.JsonDeserializationModule_ProvideConverterFactoryFactory;
import com.callevik.legacy.network.event.TicketClassService;
import com.callevik.legacy.network.order.OrdersService;
import com.callevik.legacy.network.order.SurveyService;
import com.callevik.legacy.network.printing.FulfillmentService;
import com.callevik.legacy.network.profile.ProfileService;
import com.callevik.organizer.analytics.OrganizerAnalytics;
import com.callevik.organizer.database.AssociationDao;
import com.callevik.organizer.database.MyEventSettingsDao;
import com.callevik.organizer.database.SalesOnDeviceDao;
import com.callevik.organizer.database.repository.OrganizerEventRepository;
import com.callevik.organizer.database.usecase.GetEventByEventId;
import com.callevik.organizer.database.usecase.SwitchCurrentOrganizerEvent;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule_ProvidesOrdersServiceFactory;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule_ProvidesSurveyServiceFactory;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule_ProvidesTicketClassServiceFactory;
import com.callevik.organizer.dependencyinjection.daomodules.AttendeeSyncRoomModule;
import com.callevik.organizer.dependencyinjection.daomodules.AttendeeSyncRoomModule_ProvidesAssociationDaoFactory;
import com.callevik.organizer.dependencyinjection.daomodules.OrganizerRoomModule;
import com.callevik.organizer.dependencyinjection.daomodules.OrganizerRoomModule_ProvidesMyEventSettingsDaoFactory;
import com.callevik.organizer.dependencyinjection.daomodules.OrganizerRoomModule_ProvidesSalesOnDeviceDaoFactory;
import com.callevik.organizer.devices.data.api.DeviceApi;
import com.callevik.organizer.devices.data.api.DeviceBffApi;
import com.callevik.organizer.devices.data.api.datasource.DeviceInfoDataSource;
import com.callevik.organizer.devices.data.di.DeviceInfoModule;
import com.callevik.organizer.devices.data.di.DeviceInfoModule_ProvideDeviceApiFactory;
import com.callevik.organizer.devices.data.di.DeviceInfoModule_ProvideDeviceBffApiFactory;
import com.callevik.organizer.devices.data.di.DeviceInfoModule_ProvideDeviceDataSourceFactory;
import com.callevik.organizer.devices.data.di.DeviceInfoModule_ProvidesDeviceInfoRepositoryFactory;
import com.callevik.organizer.devices.domain.model.DeviceInfoRepository;
import com.callevik.organizer.printing.data.api.FulfillmentBffApi;
import com.callevik.organizer.printing.data.api.FulfillmentDataSource;
import com.callevik.organizer.printing.data.di.FulfillmentModule;
import com.callevik.organizer.printing.data.di.FulfillmentModule_ProvideFulfillmentBffApiFactory;
import com.callevik.organizer.printing.data.di.FulfillmentModule_ProvideFulfillmentDataSourceFactory;
import com.callevik.organizer.printing.data.di.FulfillmentModule_ProvideFulfillmentRepositoryFactory;
import com.callevik.organizer.printing.data.di.FulfillmentModule_ProvideFulfillmentServiceFactory;
import com.callevik.organizer.printing.domain.FulfillmentRepository;
import com.callevik.organizer.sell.data.api.EventServiceApi;
import com.callevik.organizer.sell.data.api.TicketClassServiceApi;
import com.callevik.organizer.sell.data.api.datasource.EventServiceDataSourceImpl;
import com.callevik.organizer.sell.data.api.datasource.TicketClassServiceDataSourceImpl;
import com.callevik.organizer.sell.data.repository.EventServiceRepositoryImpl;
import com.callevik.organizer.sell.data.repository.TicketClassServiceRepositoryImpl;
import com.callevik.organizer.sync.IsEnableOrganizerMobileSessionsEndpointEnabled;
import com.callevik.shared.dependencyinjection.apimodules.ProfileServiceApiModule;
import com.callevik.shared.dependencyinjection.apimodules.ProfileServiceApiModule_ProvidesProfileServiceFactory;
import com.callevik.shared.utilities.CopyToClipboard;
import com.google.android.play.core.integrity.IntegrityManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerOrganizerApplication_HiltComponents_SingletonC {

  /**
   * Module instances are final and fixed at construction. The Provider fields below are not final,
   * so each must hold a value before any method that reads it runs; reading one that is still null
   * throws NullPointerException.
   */
  private static final class SingletonCImpl extends OrganizerApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final PushNotificationsBindings pushNotificationsBindings;

    private final UpdatePushChannelPreferencesModule updatePushChannelPreferencesModule;

    private final CoroutineModule coroutineModule;

    private final DeviceInfoModule deviceInfoModule;

    private final MerchantApiModule merchantApiModule;

    private final ProfileServiceApiModule profileServiceApiModule;

    private final AttendeeSyncRoomModule attendeeSyncRoomModule;

    private final OrganizerAPIServicesModule organizerAPIServicesModule;

    private final com.callevik.features.wiseposreader.data.di.NetworkModule networkModule5;

    private final JsonDeserializationModule jsonDeserializationModule;

    private final IntegrityDataModule integrityDataModule;

    private final PlayIntegrityWrapperModule playIntegrityWrapperModule;

    private final ClipboardBindings clipboardBindings;

    private final FulfillmentModule fulfillmentModule;

    private final OrganizerRoomModule organizerRoomModule;

    /**
     * Every accessor reads these through get() at each call. Whether repeated calls return the
     * same object depends on the Provider stored here, not on anything in this class.
     */
    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<Authentication> provideAuthenticationProvider;

    private Provider<OrganizerEventRepository> provideOrganizerEventRepositoryProvider;

    private Provider<GetHost> provideGetHostProvider;

    private Provider<Retrofit> providesBFFRetrofitProvider;

    private Provider<ApiCallProcessor> provideApiCallProcessorProvider;

    private Provider<IntegrityApi> providesIntegrityApiProvider;

    private Provider<GetFeatureFlagStatus> provideGetFeaturesFlagStatusProvider;

    private Provider<TicketClassServiceApi> provideTicketClassServiceApiProvider;

    private Provider<EventServiceApi> provideEventServiceApiProvider;

    private Provider<PushNotificationsRepository> providePushNotificationsRepositoryProvider;

    /**
     * Nothing in this class caches the private accessors' results. Each call goes back to the
     * module method, so two callers may receive separate objects unless the module itself returns
     * a shared one.
     */
    private IntegrityManager integrityManager() {
      // The context comes from the application context module, so the integrity manager is bound
      // to the application context rather than to any screen.
      return PlayIntegrityWrapperModule_ProvidesIntegrityManagerFactory.providesIntegrityManager(playIntegrityWrapperModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private PlayIntegrityWrapper playIntegrityWrapper() {
      // The wrapper is built from the manager above and a nonce encoder from the same module.
      // Calling this twice also calls integrityManager() twice.
      return PlayIntegrityWrapperModule_ProvidesPlayIntegrityWrapperFactory.providesPlayIntegrityWrapper(playIntegrityWrapperModule, integrityManager(), PlayIntegrityWrapperModule_ProvidesNonceEncoderFactory.providesNonceEncoder(playIntegrityWrapperModule));
    }

    private IntegrityNetworkDataSource integrityNetworkDataSource() {
      // The IO dispatcher is passed in here, so the data source is handed a dispatcher rather than
      // picking one itself.
      return IntegrityDataModule_ProvidesIntegrityNetworkDataSourceFactory.providesIntegrityNetworkDataSource(integrityDataModule, providesIntegrityApiProvider.get(), provideApiCallProcessorProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutineModule));
    }

    private UpdatePushChannelPreferences updatePushChannelPreferences() {
      return UpdatePushChannelPreferencesModule_ProvideUpdatePushChannelPreferencesFactory.provideUpdatePushChannelPreferences(updatePushChannelPreferencesModule, providePushNotificationsRepositoryProvider.get());
    }

    private Converter.Factory wiseposConverterFactory() {
      // The converter factory wraps the result of stripeTerminalMoshi(), which is built again on
      // every call.
      return JsonDeserializationModule_ProvideConverterFactoryFactory.provideConverterFactory(jsonDeserializationModule, stripeTerminalMoshi());
    }

    private Retrofit wiseposRetrofit() {
      // This Retrofit is derived from the shared BFF Retrofit plus a converter factory of its own.
      // The base must be obtainable from its provider before this runs.
      return com.callevik.features.wiseposreader.data.di.NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule5, providesBFFRetrofitProvider.get(), wiseposConverterFactory());
    }

    private CopyToClipboard copyToClipboard() {
      return ClipboardBindings_ProvideCopyToClipboardFactory.provideCopyToClipboard(clipboardBindings, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private GetEventByEventId getEventByEventId() {
      return new GetEventByEventId(provideOrganizerEventRepositoryProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutineModule));
    }

    private OrganizerAnalytics organizerAnalytics() {
      return new OrganizerAnalytics(provideAnalyticsProvider.get());
    }

    private SwitchCurrentOrganizerEvent switchCurrentOrganizerEvent() {
      // Each call builds fresh sync objects and a fresh event lookup through their own accessors.
      // Only the context, authentication and repository come from shared sources.
      return new SwitchCurrentOrganizerEvent(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAuthenticationProvider.get(), provideOrganizerEventRepositoryProvider.get(), organizerEventSync(), organizerEventSyncService(), getEventById());
    }

    private DeviceApi deviceApi() {
      return DeviceInfoModule_ProvideDeviceApiFactory.provideDeviceApi(deviceInfoModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private DeviceBffApi deviceBffApi() {
      // Unlike fulfillmentBffApi(), this client is created from the shared BFF Retrofit.
      return DeviceInfoModule_ProvideDeviceBffApiFactory.provideDeviceBffApi(deviceInfoModule, providesBFFRetrofitProvider.get());
    }

    private DeviceInfoDataSource deviceInfoDataSource() {
      // The data source receives both the DeviceApi and the DeviceBffApi, together with the result
      // of isEnableMobileBffPhase1Enabled() at the moment it is built. Both clients are always
      // constructed, whichever one is later used.
      return DeviceInfoModule_ProvideDeviceDataSourceFactory.provideDeviceDataSource(deviceInfoModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), deviceApi(), provideApiCallProcessorProvider.get(), deviceBffApi(), isEnableMobileBffPhase1Enabled());
    }

    private DeviceInfoRepository deviceInfoRepository() {
      // Building the repository builds a new data source and, through it, a new pair of device
      // clients.
      return DeviceInfoModule_ProvidesDeviceInfoRepositoryFactory.providesDeviceInfoRepository(deviceInfoModule, deviceInfoDataSource());
    }

    private AssociationDao associationDao() {
      // The DAO is requested from whatever attendeeSyncRoom() returns on this call.
      return AttendeeSyncRoomModule_ProvidesAssociationDaoFactory.providesAssociationDao(attendeeSyncRoomModule, attendeeSyncRoom());
    }

    private OrdersService ordersService() {
      return OrganizerAPIServicesModule_ProvidesOrdersServiceFactory.providesOrdersService(organizerAPIServicesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private MyEventSettingsDao myEventSettingsDao() {
      // This and salesOnDeviceDao() each call organizerRoom() separately.
      return OrganizerRoomModule_ProvidesMyEventSettingsDaoFactory.providesMyEventSettingsDao(organizerRoomModule, organizerRoom());
    }

    private FulfillmentBffApi fulfillmentBffApi() {
      // This client is built from the context and the GetHost provider rather than from the shared
      // BFF Retrofit, so its base address follows GetHost.
      return FulfillmentModule_ProvideFulfillmentBffApiFactory.provideFulfillmentBffApi(fulfillmentModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideGetHostProvider.get());
    }

    private FulfillmentDataSource fulfillmentDataSource() {
      return FulfillmentModule_ProvideFulfillmentDataSourceFactory.provideFulfillmentDataSource(fulfillmentModule, fulfillmentBffApi());
    }

    private FulfillmentService fulfillmentService(
        ) {
      return FulfillmentModule_ProvideFulfillmentServiceFactory.provideFulfillmentService(fulfillmentModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private FulfillmentRepository fulfillmentRepository() {
      // The repository receives both the BFF data source and the legacy FulfillmentService, along
      // with the result of isEnableMobileBffPhase2Enabled(). Both paths are constructed on every
      // call.
      return FulfillmentModule_ProvideFulfillmentRepositoryFactory.provideFulfillmentRepository(fulfillmentModule, fulfillmentDataSource(), fulfillmentService(), isEnableMobileBffPhase2Enabled());
    }

    private MerchantBFFApi merchantBFFApi() {
      return MerchantApiModule_ProvideMerchantBFFApiFactory.provideMerchantBFFApi(merchantApiModule, providesBFFRetrofitProvider.get());
    }

    private MerchantRepository merchantRepository() {
      // Each repository gets its own MerchantBFFApi built from the shared BFF Retrofit.
      return MerchantApiModule_ProvideMerchantRepositoryImplModuleFactory.provideMerchantRepositoryImplModule(merchantApiModule, merchantBFFApi());
    }

    private IsEnableOrganizerMobileSessionsEndpointEnabled isEnableOrganizerMobileSessionsEndpointEnabled(
        ) {
      // A new flag check object is created per call, wrapping the feature flag status use case
      // from its provider.
      return new IsEnableOrganizerMobileSessionsEndpointEnabled(provideGetFeaturesFlagStatusProvider.get());
    }

    private ProfileService profileService() {
      return ProfileServiceApiModule_ProvidesProfileServiceFactory.providesProfileService(profileServiceApiModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private EventServiceDataSourceImpl eventServiceDataSourceImpl() {
      return new EventServiceDataSourceImpl(provideEventServiceApiProvider.get());
    }

    private EventServiceRepositoryImpl eventServiceRepositoryImpl() {
      // The chain is repository, then data source, then EventServiceApi. Only the API comes from a
      // provider; the other two are new on every call.
      return new EventServiceRepositoryImpl(eventServiceDataSourceImpl());
    }

    private TicketClassServiceDataSourceImpl ticketClassServiceDataSourceImpl() {
      return new TicketClassServiceDataSourceImpl(provideTicketClassServiceApiProvider.get());
    }

    private TicketClassServiceRepositoryImpl ticketClassServiceRepositoryImpl() {
      // This follows the same layering as eventServiceRepositoryImpl(), with the ticket class API
      // at the bottom.
      return new TicketClassServiceRepositoryImpl(ticketClassServiceDataSourceImpl());
    }

    private SurveyService surveyService() {
      return OrganizerAPIServicesModule_ProvidesSurveyServiceFactory.providesSurveyService(organizerAPIServicesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private SalesOnDeviceDao salesOnDeviceDao() {
      return OrganizerRoomModule_ProvidesSalesOnDeviceDaoFactory.providesSalesOnDeviceDao(organizerRoomModule, organizerRoom());
    }

    private TicketClassService ticketClassService() {
      return OrganizerAPIServicesModule_ProvidesTicketClassServiceFactory.providesTicketClassService(organizerAPIServicesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    // Deep link scheme string used by the push notification URI normalizer
    private String namedString8() {
      return PushNotificationsBindings_ProvideDeepLinkSchemeStringFactory.provideDeepLinkSchemeString(pushNotificationsBindings, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private UriNormalizer uriNormalizer() {
      // The scheme string is rebuilt from the application context each time a normalizer is
      // created.
      return PushNotificationsBindings_ProvideUriNormalizerFactory.provideUriNormalizer(pushNotificationsBindings, namedString8());
    }

    private NotifyUnreadNotification notifyUnreadNotification() {
      // Only the application context is needed here. No repository or provider is read.
      return PushNotificationsBindings_ProvideNotifyUnreadNotificationFactory.provideNotifyUnreadNotification(pushNotificationsBindings, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }
  }
}
