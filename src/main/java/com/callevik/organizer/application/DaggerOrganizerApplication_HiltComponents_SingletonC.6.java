package com.callevik.organizer.application;
import android.content.SharedPreferences;
import com.braze.Braze;
import com.callevik.android.analytics.Develytics;
import com.callevik.android.analytics.develytics.GenericTracer;
import com.callevik.android.analytics.develytics.SpanStarter;
import com.callevik.android.configuration.di.ObserveCurrentUserId;
import com.callevik.android.configuration.environment.usecase.GetHost;
import com.callevik.android.configuration.featureflag.model.FeatureFlag;
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;
import com.callevik.android.configuration.tweaks.di.TweaksModule;
import com.callevik.android.configuration.tweaks.di.TweaksModule_ProvideLegacyTweaksFactory;
import com.callevik.android.configuration.tweaks.model.Tweak;
import com.callevik.android.di.CoroutineModule;
import com.callevik.android.di.CoroutineModule_ProvideIoDispatcherFactory;
import com.callevik.android.integrations.braze.di.BrazeModule_Companion_ProvideIsBrazeEnabledFactory;
import com.callevik.android.integrations.braze.di.BrazeModule_Companion_ProvidesBrazeFactory;
import com.callevik.android.integrations.braze.usecase.GetBrazeIDFromSDK;
import com.callevik.android.integrations.datadog.di.DatadogModule;
import com.callevik.android.integrations.datadog.di.DatadogModule_ProvideDatadogApplicationClientFactory;
import com.callevik.android.integrations.datadog.di.DatadogModule_ProvideDatadogClientTokenFactory;
import com.callevik.android.integrations.heap.HeapWrapper;
import com.callevik.android.integrations.heap.di.HeapModule;
import com.callevik.android.integrations.heap.di.HeapModule_ProvideHeapWrapperFactory;
import com.callevik.android.integrations.onesignal.di.OneSignalModule_ProvideIsBrazeVendorEnabledFactory;
import com.callevik.android.integrations.splitio.di.SplitIOModule;
import com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideSplitIoApiKeyFactory;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideStatsigApiKeyFactory;
import com.callevik.android.platform.storage.data.di.ServerSharedPreferencesDataModule;
import com.callevik.android.platform.storage.data.di.ServerSharedPreferencesDataModule_ProvideServerSharedPreferencesFactory;
import com.callevik.android.platform.storage.data.di.ServerSharedPreferencesDataModule_ProvideSharedPreferencesFactory;
import com.callevik.android.platform.storage.domain.ServerSharedPreferences;
import com.callevik.android.pushnotifications.domain.usecase.GetBrazeId;
import com.callevik.android.pushnotifications.domain.usecase.GetPlayerId;
import com.callevik.android.pushnotifications.domain.usecase.GetUserId;
import com.callevik.android.shared.bindings.analytics.HeapBindings;
import com.callevik.android.shared.bindings.analytics.HeapBindings_ProvideHeapEnvironmentIdFactory;
import com.callevik.android.shared.bindings.auth.HasProfileImpl;
import com.callevik.android.shared.bindings.configuration.TweaksModule_ProvideFlavoredTweaksFactory;
import com.callevik.android.shared.bindings.logger.LoggerModule;
import com.callevik.android.shared.bindings.logger.LoggerModule_ProvideLoggerFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideGetOneSignalIDFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideGetPlayerIdFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideGetUserIdFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideObserveCurrentUserIdFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvidesIGetBrazeIDFactory;
import com.callevik.legacy.network.event.EventSyncApi;
import com.callevik.legacy.network.event.EventSyncBffApi;
import com.callevik.legacy.network.geo.GeoService;
import com.callevik.organizer.application.receivers.SyncAllBarcodes;
import com.callevik.organizer.database.AttendeeSyncDao;
import com.callevik.organizer.database.AttendeeSyncRoom;
import com.callevik.organizer.database.OrganizerEventDao;
import com.callevik.organizer.database.OrganizerRoom;
import com.callevik.organizer.database.repository.OrganizerEventRepository;
import com.callevik.organizer.database.usecase.GetCurrentOrganizerEvent;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule_ProvideAssociationsApiFactory;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule_ProvideEventSyncApiFactory;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule_ProvidesEventSyncServiceFactory;
import com.callevik.organizer.dependencyinjection.daomodules.AttendeeSyncRoomModule;
import com.callevik.organizer.dependencyinjection.daomodules.AttendeeSyncRoomModule_ProvidesAttendeeSyncDaoFactory;
import com.callevik.organizer.dependencyinjection.daomodules.AttendeeSyncRoomModule_ProvidesAttendeeSyncRoomInstanceFactory;
import com.callevik.organizer.dependencyinjection.daomodules.OrganizerRoomModule;
import com.callevik.organizer.dependencyinjection.daomodules.OrganizerRoomModule_ProvideOrganizerEventDaoFactory;
import com.callevik.organizer.dependencyinjection.daomodules.OrganizerRoomModule_ProvidesOrganizerRoomInstanceFactory;
import com.callevik.organizer.di.FeatureFlagModule;
import com.callevik.organizer.di.OneSignalBindings;
import com.callevik.organizer.di.OneSignalBindings_ProvideOneSignalAppIdFactory;
import com.callevik.organizer.sync.IsEnableCheckinNextPagePrefetchEnabled;
import com.callevik.organizer.sync.IsEnableCheckinSyncSkipDirtyEnabled;
import com.callevik.organizer.sync.IsEnableMobileBffPhase1Enabled;
import com.callevik.organizer.sync.IsEnableMobileBffPhase2Enabled;
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService;
import com.callevik.organizer.sync.barcodes.usecase.InsertAttendee;
import com.callevik.organizer.sync.barcodes.usecase.PullAttendee;
import com.callevik.organizer.sync.barcodes.usecase.PushAttendee;
import com.callevik.organizer.sync.di.AttendeeModule;
import com.callevik.organizer.sync.di.AttendeeModule_ProvideInsertAttendeeFactory;
import com.callevik.organizer.sync.di.AttendeeModule_ProvideLikeEventFactory;
import com.callevik.organizer.sync.di.AttendeeModule_ProvidePushAttendeeFactory;
import com.callevik.platform.agesignals.domain.di.FeatureFlagModule_ProvideFeatureFlagsFactory;
import com.callevik.platform.wallet.domain.di.FeatureFlagListingModule;
import com.callevik.platform.wallet.domain.di.FeatureFlagListingModule_ProvideFeatureFlagsFactory;
import com.callevik.shared.dependencyinjection.apimodules.GeoServiceApiModule;
import com.callevik.shared.dependencyinjection.apimodules.GeoServiceApiModule_ProvidesGeoServiceFactory;
import com.callevik.shared.location.domain.repository.UserSelectedLocationRepository;
import com.callevik.shared.location.domain.usecase.NotifyUserSelectedLocationChanged;
import com.callevik.shared.push.di.GetOneSignalID;
import com.callevik.shared.user.domain.repository.UserStateRepository;
import com.callevik.shared.user.domain.usecase.GetOrganizationId;
import com.callevik.shared.user.domain.usecase.ObserveUserState;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import io.opentracing.Span;
import java.util.Set;

/**
 * Generated dependency-injection singleton component. Its private factory
 * helpers build and wire the application's services, storage, analytics, push
 * and feature-flag dependencies from their modules and providers.
 */
public final class DaggerOrganizerApplication_HiltComponents_SingletonC {
  /**
   * Holds one instance of each module for the life of the component. Every private method here
   * passes those same module instances back into its factory, so module state is shared, but the
   * method itself builds a new result on each call.
   */
  private static final class SingletonCImpl extends OrganizerApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final CoroutineModule coroutineModule;

    private final DatadogModule datadogModule;

    private final HeapModule heapModule;

    private final HeapBindings heapBindings;

    private final SplitIOModule splitIOModule;

    private final OrganizerRoomModule organizerRoomModule;

    private final GeoServiceApiModule geoServiceApiModule;

    private final StatsigModule statsigModule;

    private final OneSignalBindings oneSignalBindings;

    private final PushNotificationsBindings pushNotificationsBindings;

    private final com.callevik.android.configuration.tweaks.di.TweaksModule tweaksModule;

    /**
     * This field and tweaksModule share the simple name TweaksModule but come from different
     * packages. Keep the fully qualified types so the legacy and flavored tweak sources stay
     * separate.
     */
    private final com.callevik.android.shared.bindings.configuration.TweaksModule tweaksModule2;

    private final AttendeeModule attendeeModule;

    private final OrganizerAPIServicesModule organizerAPIServicesModule;

    private final ServerSharedPreferencesDataModule serverSharedPreferencesDataModule;

    private final AttendeeSyncRoomModule attendeeSyncRoomModule;

    private final LoggerModule loggerModule;

    private final FeatureFlagListingModule featureFlagListingModule;

    /**
     * This is the agesignals FeatureFlagModule, not the organizer one in the imports. Its flags
     * are merged with the listing module's flags in setOfFeatureFlag.
     */
    private final com.callevik.platform.agesignals.domain.di.FeatureFlagModule featureFlagModule2;

    /**
     * The Provider fields are resolved with get() at each call site, not when the component is
     * built. A helper that uses one sees whatever that provider hands out at that moment.
     */
    private Provider<GetFeatureFlagStatus> provideGetFeaturesFlagStatusProvider;

    private Provider<UserStateRepository> provideUserStateRepository$shared_old_organizerPlaystoreReleaseProvider;

    private Provider<OrganizerEventRepository> provideOrganizerEventRepositoryProvider;

    private Provider<UserSelectedLocationRepository> provideUserLocationRepository$shared_old_organizerPlaystoreReleaseProvider;

    private Provider<Develytics> provideDevelyticsProvider;

    private Provider<String> provideDefaultServerProvider;

    private Provider<SpanStarter<Span>> provideSpanStarterProvider;

    private Provider<GetHost> provideGetHostProvider;

    private HeapWrapper heapWrapper() {
      return HeapModule_ProvideHeapWrapperFactory.provideHeapWrapper(heapModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The numbered namedString methods all return String and differ only in which module method
     * they call. Because they share one type, each caller must be wired to the right one by name.
     * Swapping two would compile but pass the wrong key or id.
     */
    private String namedString() {
      return HeapBindings_ProvideHeapEnvironmentIdFactory.provideHeapEnvironmentId(heapBindings, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private GenericTracer<Span> genericTracerOfSpan() {
      return new GenericTracer<>(provideSpanStarterProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule));
    }

    private String namedString2() {
      return DatadogModule_ProvideDatadogClientTokenFactory.provideDatadogClientToken(datadogModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private String namedString3() {
      return DatadogModule_ProvideDatadogApplicationClientFactory.provideDatadogApplicationClient(datadogModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private String namedString4() {
      return SplitIOModule_ProvideSplitIoApiKeyFactory.provideSplitIoApiKey(splitIOModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private OrganizerRoom organizerRoom() {
      return OrganizerRoomModule_ProvidesOrganizerRoomInstanceFactory.providesOrganizerRoomInstance(organizerRoomModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The component keeps no reference to the room. Each DAO request calls the room module method
     * again, so any sharing of the database instance has to come from that module.
     */
    private OrganizerEventDao organizerEventDao() {
      return OrganizerRoomModule_ProvideOrganizerEventDaoFactory.provideOrganizerEventDao(organizerRoomModule, organizerRoom());
    }

    private GetCurrentOrganizerEvent getCurrentOrganizerEvent() {
      // Reads the repository provider on every call, so the use case wraps whatever repository
      // that provider returns at that time.
      return new GetCurrentOrganizerEvent(provideOrganizerEventRepositoryProvider.get());
    }

    private GetOrganizationId getOrganizationId() {
      return new GetOrganizationId(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private GeoService geoService() {
      return GeoServiceApiModule_ProvidesGeoServiceFactory.providesGeoService(geoServiceApiModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private NotifyUserSelectedLocationChanged notifyUserSelectedLocationChanged() {
      return new NotifyUserSelectedLocationChanged(provideUserLocationRepository$shared_old_organizerPlaystoreReleaseProvider.get());
    }

    /**
     * Merges the flags contributed by two modules into one immutable set. The expected size 2 is
     * only a sizing hint and does not limit the element count. Duplicates keep the first
     * insertion, and an empty contribution just adds nothing.
     */
    private Set<FeatureFlag> setOfFeatureFlag() {
      return ImmutableSet.<FeatureFlag>builderWithExpectedSize(2).addAll(FeatureFlagListingModule_ProvideFeatureFlagsFactory.provideFeatureFlags(featureFlagListingModule)).addAll(FeatureFlagModule_ProvideFeatureFlagsFactory.provideFeatureFlags(featureFlagModule2)).build();
    }

    private String namedString5() {
      return StatsigModule_ProvideStatsigApiKeyFactory.provideStatsigApiKey(statsigModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ObserveUserState observeUserState() {
      return new ObserveUserState(provideUserStateRepository$shared_old_organizerPlaystoreReleaseProvider.get());
    }

    private String namedString6() {
      return OneSignalBindings_ProvideOneSignalAppIdFactory.provideOneSignalAppId(oneSignalBindings, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private com.callevik.android.integrations.onesignal.ObserveCurrentUserId observeCurrentUserId() {
      // Builds a fresh ObserveUserState on each call and hands it to the push bindings.
      return PushNotificationsBindings_ProvideObserveCurrentUserIdFactory.provideObserveCurrentUserId(pushNotificationsBindings, observeUserState());
    }

    /**
     * Same merge rule as setOfFeatureFlag: legacy tweaks are added first, then flavored tweaks.
     * When an equal tweak appears in both, the legacy entry is the one kept.
     */
    private Set<Tweak> setOfTweak() {
      return ImmutableSet.<Tweak>builderWithExpectedSize(2).addAll(TweaksModule_ProvideLegacyTweaksFactory.provideLegacyTweaks(tweaksModule)).addAll(TweaksModule_ProvideFlavoredTweaksFactory.provideFlavoredTweaks(tweaksModule2)).build();
    }

    private IsEnableMobileBffPhase2Enabled isEnableMobileBffPhase2Enabled() {
      // Each flag-check wrapper here is built around the current value from the shared feature
      // flag status provider. Creating several wrappers does not create several flag sources.
      return new IsEnableMobileBffPhase2Enabled(provideGetFeaturesFlagStatusProvider.get());
    }

    private GetUserId getUserId() {
      return PushNotificationsBindings_ProvideGetUserIdFactory.provideGetUserId(pushNotificationsBindings, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private GetOneSignalID getOneSignalID() {
      // Whether the OneSignal id getter follows the Braze vendor setting is decided by a static
      // provider with no module argument. That value is read at the moment this method runs.
      return PushNotificationsBindings_ProvideGetOneSignalIDFactory.provideGetOneSignalID(pushNotificationsBindings, OneSignalModule_ProvideIsBrazeVendorEnabledFactory.provideIsBrazeVendorEnabled());
    }

    /**
     * The player id depends on getOneSignalID, so each call builds a fresh OneSignal id getter
     * before wrapping it.
     */
    private GetPlayerId getPlayerId() {
      return PushNotificationsBindings_ProvideGetPlayerIdFactory.provideGetPlayerId(pushNotificationsBindings, getOneSignalID());
    }

    /**
     * Braze is built from the Application rather than the plain Context, unlike most helpers here.
     */
    private Braze braze() {
      return BrazeModule_Companion_ProvidesBrazeFactory.providesBraze(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private GetBrazeIDFromSDK getBrazeIDFromSDK() {
      // The enabled flag and the Braze instance are both obtained on every call. Nothing here
      // caches them.
      return new GetBrazeIDFromSDK(BrazeModule_Companion_ProvideIsBrazeEnabledFactory.provideIsBrazeEnabled(), braze());
    }

    private GetBrazeId getBrazeId() {
      return PushNotificationsBindings_ProvidesIGetBrazeIDFactory.providesIGetBrazeID(pushNotificationsBindings, getBrazeIDFromSDK());
    }

    private HasProfileImpl hasProfileImpl() {
      return new HasProfileImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private SyncAllBarcodes syncAllBarcodes() {
      return new SyncAllBarcodes(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private EventSyncApi eventSyncApi() {
      return OrganizerAPIServicesModule_ProvideEventSyncApiFactory.provideEventSyncApi(organizerAPIServicesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private SharedPreferences defaultSharedPreferencesSharedPreferences(
        ) {
      return ServerSharedPreferencesDataModule_ProvideSharedPreferencesFactory.provideSharedPreferences(serverSharedPreferencesDataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ServerSharedPreferences serverSharedPreferences() {
      // The default server comes from provideDefaultServerProvider at call time. The preferences
      // object is rebuilt on each call, on top of the shared preferences returned by the module.
      return ServerSharedPreferencesDataModule_ProvideServerSharedPreferencesFactory.provideServerSharedPreferences(serverSharedPreferencesDataModule, defaultSharedPreferencesSharedPreferences(), provideDefaultServerProvider.get());
    }

    private EventSyncBffApi eventSyncBffApi() {
      // The host is taken from provideGetHostProvider when the API is built. An API created
      // earlier keeps the GetHost it received then.
      return OrganizerAPIServicesModule_ProvideAssociationsApiFactory.provideAssociationsApi(organizerAPIServicesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideGetHostProvider.get());
    }

    private IsEnableMobileBffPhase1Enabled isEnableMobileBffPhase1Enabled() {
      return new IsEnableMobileBffPhase1Enabled(provideGetFeaturesFlagStatusProvider.get());
    }

    private OrganizerEventSyncService organizerEventSyncService() {
      // Choosing between the plain and BFF sync APIs is left to the module, based on the phase 1
      // flag check passed in. Both APIs are always constructed, even though only one may end up
      // being used.
      return OrganizerAPIServicesModule_ProvidesEventSyncServiceFactory.providesEventSyncService(organizerAPIServicesModule, eventSyncApi(), eventSyncBffApi(), isEnableMobileBffPhase1Enabled());
    }

    private PushAttendee pushAttendee() {
      // Builds its own OrganizerEventSyncService, so pushAttendee and pullAttendee never share one
      // instance through this component.
      return AttendeeModule_ProvidePushAttendeeFactory.providePushAttendee(attendeeModule, LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule), organizerEventSyncService(), provideDevelyticsProvider.get());
    }

    private AttendeeSyncRoom attendeeSyncRoom() {
      return AttendeeSyncRoomModule_ProvidesAttendeeSyncRoomInstanceFactory.providesAttendeeSyncRoomInstance(attendeeSyncRoomModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AttendeeSyncDao attendeeSyncDao() {
      // As with organizerEventDao, every DAO request goes back through the room module for the
      // database instance.
      return AttendeeSyncRoomModule_ProvidesAttendeeSyncDaoFactory.providesAttendeeSyncDao(attendeeSyncRoomModule, attendeeSyncRoom());
    }

    private InsertAttendee insertAttendee() {
      // Every call builds a new DAO and takes a new IO dispatcher from the coroutine module.
      return AttendeeModule_ProvideInsertAttendeeFactory.provideInsertAttendee(attendeeModule, CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutineModule), attendeeSyncDao(), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule), provideDevelyticsProvider.get());
    }

    private PullAttendee pullAttendee() {
      // Builds a fresh insertAttendee and a fresh sync service on each call. A pull therefore does
      // not reuse the push side's service.
      return AttendeeModule_ProvideLikeEventFactory.provideLikeEvent(attendeeModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule), insertAttendee(), organizerEventSyncService(), provideDevelyticsProvider.get());
    }

    private IsEnableCheckinNextPagePrefetchEnabled isEnableCheckinNextPagePrefetchEnabled() {
      // Built the same way as the other flag checks, from the shared feature flag status provider.
      return new IsEnableCheckinNextPagePrefetchEnabled(provideGetFeaturesFlagStatusProvider.get());
    }

    private IsEnableCheckinSyncSkipDirtyEnabled isEnableCheckinSyncSkipDirtyEnabled() {
      // Built the same way as the other flag checks, from the shared feature flag status provider.
      return new IsEnableCheckinSyncSkipDirtyEnabled(provideGetFeaturesFlagStatusProvider.get());
    }
  }
}
