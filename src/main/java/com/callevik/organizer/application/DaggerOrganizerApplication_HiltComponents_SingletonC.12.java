package com.callevik.organizer.application;

import androidx.hilt.work.HiltWorkerFactory;
import com.callevik.android.analytics.Analytics;
import com.callevik.android.analytics.Develytics;
import com.callevik.android.configuration.environment.usecase.GetHost;
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;
import com.callevik.android.configuration.tweaks.Tweaks;
import com.callevik.android.integrations.heap.HeapAnalytics;
import com.callevik.android.network.di.JsonSerializationModule;
import com.callevik.android.network.di.JsonSerializationModule_ProvideMoshiFactory;
import com.callevik.android.network.di.LoggingModule;
import com.callevik.android.network.di.LoggingModule_ProvideNetworkFailureLoggerFactory;
import com.callevik.android.network.logging.NetworkLogger;
import com.callevik.android.network.security.CertificateTransparencyManager;
import com.callevik.android.platform.thirdpartylibs.InitThirdPartyClients;
import com.callevik.android.pushnotifications.data.receiver.PushNotificationReceiver;
import com.callevik.android.pushnotifications.data.receiver.PushNotificationReceiver_MembersInjector;
import com.callevik.android.pushnotifications.domain.job.NotificationsJobManager;
import com.callevik.android.shared.bindings.location.di.UserSelectedLocationRepositoryBindings;
import com.callevik.android.shared.bindings.location.di.UserSelectedLocationRepositoryBindings_ProvideNotifyUserSelectedLocationChangedFactory;
import com.callevik.android.shared.bindings.logger.LoggerModule;
import com.callevik.android.shared.bindings.logger.LoggerModule_ProvideLoggerFactory;
import com.callevik.android.ui.image.RemoteImageLoader;
import com.callevik.auth.Authentication;
import com.callevik.features.guestlist.domain.repository.GuestListRepository;
import com.callevik.features.guestlist.domain.usecase.UpdateGuestListInMemoryCache;
import com.callevik.integrations.leakcanary.MemoryLeakDetectorWrapper;
import com.callevik.organizer.analytics.MonitorOrganizerInAnalytics;
import com.callevik.organizer.application.receivers.DirtyBarcodesReceiver;
import com.callevik.organizer.application.receivers.DirtyBarcodesReceiver_MembersInjector;
import com.callevik.organizer.multisession.domain.ReconcileMultiSessionOnEventChange;
import com.callevik.organizer.sync.BarcodesSync;
import com.callevik.platform.affiliatecode.domain.usecase.GetAffiliateCode;
import com.callevik.shared.analytics.MonitorUserInAnalytics;
import com.callevik.shared.analytics.di.TrackRebrandingStatusShared;
import com.callevik.shared.auth.UnauthorizedTokenHandler;
import com.callevik.shared.auth.di.AuthModule_ProvideUnauthorizedTokenHandlerFactory;
import com.callevik.shared.debug.usecase.IsWebViewDebuggingEnabled;
import com.callevik.shared.location.domain.repository.UserSelectedLocationRepository;
import com.callevik.shared.log.CrashLog;
import com.callevik.shared.log.CrashLogStrategy;
import com.callevik.shared.onboarding.SocialOnboardingRepository;
import com.callevik.shared.utilities.SplitIoUtils;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerOrganizerApplication_HiltComponents_SingletonC {
  /**
   * Component implementation. Each override hands out a binding, either through a stored Provider
   * or by building the object on the spot.
   */
  private static final class SingletonCImpl extends OrganizerApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;
    private final LoggerModule loggerModule;
    private final LoggingModule loggingModule;
    private final JsonSerializationModule jsonSerializationModule;
    private final UserSelectedLocationRepositoryBindings userSelectedLocationRepositoryBindings;
    private final com.callevik.shared.auth.di.AuthModule authModule3;
    private final SingletonCImpl singletonCImpl = this;
    private Provider<Tweaks> provideTweaksProvider;
    private Provider<Develytics> provideDevelyticsProvider;
    private Provider<CoroutineScope> provideApplicationScopeProvider;
    private Provider<IsWebViewDebuggingEnabled> providesIsWebViewDebuggingEnabledProvider;
    private Provider<InitThirdPartyClients> provideInitThirdPartyLibsProvider;
    private Provider<MonitorOrganizerInAnalytics> monitorOrganizerInAnalyticsProvider;
    private Provider<HeapAnalytics> provideHeapAnalyticsProvider;
    private Provider<Analytics> provideAnalyticsProvider;
    private Provider<SocialOnboardingRepository> provideSocialOnboardingRepositoryProvider;
    private Provider<RemoteImageLoader> provideRemoteImageLoaderProvider;
    private Provider<MemoryLeakDetectorWrapper> providesMemoryLeakDetectorWrapperProvider;
    private Provider<CrashLogStrategy> provideCrashLogAdapterAdapterProvider;
    private Provider<HiltWorkerFactory> provideFactoryProvider;
    private Provider<GetHost> provideGetHostProvider;
    private Provider<SplitIoUtils> splitIoUtilsProvider;
    private Provider<GetFeatureFlagStatus> provideGetFeaturesFlagStatusProvider;
    private Provider<GetAffiliateCode> providesGetAffiliateCodeProvider;
    private Provider<Authentication> provideAuthenticationProvider;
    private Provider<GuestListRepository> providesGuestListRepositoryProvider;
    private Provider<ReconcileMultiSessionOnEventChange> reconcileMultiSessionOnEventChangeProvider;
    private Provider<TrackRebrandingStatusShared> providesTrackRebrandingStatusSharedProvider;
    private Provider<UserSelectedLocationRepository> provideUserLocationRepository$shared_old_organizerPlaystoreReleaseProvider;
    private Provider<BarcodesSync> provideBarcodesSyncProvider;
    private Provider<NotificationsJobManager> provideNotificationsJobManagerProvider;
    private Provider<PushNotificationReceiver.PushNotificationReceiverDelegate> providePushNotificationReceiverDelegateProvider;

    @Override
    public void injectPushNotificationReceiver(PushNotificationReceiver pushNotificationReceiver) {
      // The helper returns the instance for chaining, and that return value is not used here.
      injectPushNotificationReceiver2(pushNotificationReceiver);
    }

    @Override
    public com.callevik.legacy.models.search.NotifyUserSelectedLocationChanged getNotifyUserSelectedLocationChanged() {
      // This is built anew on every call from the module and a fresh notifier. Callers should not
      // expect the same object twice.
      return UserSelectedLocationRepositoryBindings_ProvideNotifyUserSelectedLocationChangedFactory.provideNotifyUserSelectedLocationChanged(userSelectedLocationRepositoryBindings, notifyUserSelectedLocationChanged());
    }

    @Override
    public NetworkLogger getNetworkLogger() {
      // Moshi and the logger are built again on every call; only Develytics comes from a stored
      // provider.
      return LoggingModule_ProvideNetworkFailureLoggerFactory.provideNetworkFailureLogger(loggingModule, JsonSerializationModule_ProvideMoshiFactory.provideMoshi(jsonSerializationModule), provideDevelyticsProvider.get());
    }

    @Override
    public void injectOrganizerApplication(OrganizerApplication organizerApplication) {
      injectOrganizerApplication2(organizerApplication);
    }

    @Override
    public void injectDirtyBarcodesReceiver(DirtyBarcodesReceiver dirtyBarcodesReceiver) {
      injectDirtyBarcodesReceiver2(dirtyBarcodesReceiver);
    }

    @Override
    public Develytics getDevelytics() {
      return provideDevelyticsProvider.get();
    }

    @Override
    public CoroutineScope getAppScope() {
      return provideApplicationScopeProvider.get();
    }

    @Override
    public UpdateGuestListInMemoryCache getUpdateGuestListCurrentEvent() {
      // Every call wraps the guest list repository in a new cache updater. Any state kept in the
      // updater itself is not shared between callers.
      return new UpdateGuestListInMemoryCache(providesGuestListRepositoryProvider.get());
    }

    @Override
    public ReconcileMultiSessionOnEventChange getReconcileMultiSessionOnEventChange() {
      return reconcileMultiSessionOnEventChangeProvider.get();
    }

    @Override
    public GetFeatureFlagStatus getFeatureFlagStatus() {
      return provideGetFeaturesFlagStatusProvider.get();
    }

    @Override
    public UserSelectedLocationRepository getUserLocationRepository() {
      return provideUserLocationRepository$shared_old_organizerPlaystoreReleaseProvider.get();
    }

    @Override
    public NotificationsJobManager getNotificationsJobManager() {
      return provideNotificationsJobManagerProvider.get();
    }

    @Override
    public MonitorUserInAnalytics getMonitorUserInAnalytics() {
      // This is a new instance per call. It is built from the same inputs as case 5 plus
      // Develytics, but it is not the object injected into the application.
      return new MonitorUserInAnalytics(provideHeapAnalyticsProvider.get(), provideAnalyticsProvider.get(), observeUserState(), provideDevelyticsProvider.get(), providesTrackRebrandingStatusSharedProvider.get());
    }

    @Override
    public UnauthorizedTokenHandler getUnauthorizedTokenHandler() {
      // The handler is rebuilt per call, but the Authentication it receives comes from the stored
      // provider.
      return AuthModule_ProvideUnauthorizedTokenHandlerFactory.provideUnauthorizedTokenHandler(authModule3, LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule), provideDevelyticsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAuthenticationProvider.get());
    }

    @Override
    public CertificateTransparencyManager getCertificateTransparencyManager() {
      // This is a new manager on each call. The enable flag is read at construction, so a later
      // flag change needs a new call.
      return new CertificateTransparencyManager(networkConfig(), certificateTransparencyProvider(), isEnableCertificateTransparencyEnabled());
    }

    @Override
    public CrashLog getCrashLog() {
      // The wrapper is new per call, while the strategy inside it comes from the stored provider.
      return new CrashLog(provideCrashLogAdapterAdapterProvider.get());
    }

    @Override
    public javax.inject.Provider<HiltWorkerFactory> getWorkerFactory() {
      // This returns the provider itself rather than calling get(), so the worker factory is not
      // built until the caller asks for it.
      return provideFactoryProvider;
    }

    @Override
    public GetHost getHost() {
      return provideGetHostProvider.get();
    }

    @Override
    public SplitIoUtils getSplitIo() {
      return splitIoUtilsProvider.get();
    }

    @Override
    public IsWebViewDebuggingEnabled isWebViewDebuggingEnabled() {
      return providesIsWebViewDebuggingEnabledProvider.get();
    }

    @Override
    public Analytics getAnalytics() {
      return provideAnalyticsProvider.get();
    }

    @Override
    public SocialOnboardingRepository socialOnboardingRepository() {
      return provideSocialOnboardingRepositoryProvider.get();
    }

    @Override
    public RemoteImageLoader getRemoteImageLoader() {
      return provideRemoteImageLoaderProvider.get();
    }

    @Override
    public GetAffiliateCode providesGetAffiliateCode() {
      return providesGetAffiliateCodeProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No binding contributes to this set, so it is always empty and the default behaviour
      // applies.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Child builders get this component so that the components they create read bindings from
      // it.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    private OrganizerApplication injectOrganizerApplication2(OrganizerApplication instance) {
      // The first two members receive providers, not instances. They are built only when the
      // application calls get(), while the remaining members are resolved during this method.
      OrganizerApplication_MembersInjector.injectMonitorOrganizerInAnalytics(instance, monitorOrganizerInAnalyticsProvider);
      OrganizerApplication_MembersInjector.injectInitThirdPartyClients(instance, provideInitThirdPartyLibsProvider);
      // Building this binding, and the tweaks below, happens during injection, so any failure in
      // them surfaces here.
      OrganizerApplication_MembersInjector.injectMemoryLeakDetectorWrapper(instance, providesMemoryLeakDetectorWrapperProvider.get());
      OrganizerApplication_MembersInjector.injectTweaks(instance, provideTweaksProvider.get());
      // The flag is read once, at injection. The application keeps that value and does not see
      // later changes.
      OrganizerApplication_MembersInjector.injectIsEnableMobileBffPhase2Enabled(instance, isEnableMobileBffPhase2Enabled());
      return instance;
    }

    private DirtyBarcodesReceiver injectDirtyBarcodesReceiver2(DirtyBarcodesReceiver instance) {
      // All three members are resolved eagerly, in this order, before the receiver runs.
      // syncAllBarcodes() builds a fresh object for every injection.
      DirtyBarcodesReceiver_MembersInjector.injectAuthentication(instance, provideAuthenticationProvider.get());
      DirtyBarcodesReceiver_MembersInjector.injectSyncAllBarcodes(instance, syncAllBarcodes());
      DirtyBarcodesReceiver_MembersInjector.injectBarcodesSync(instance, provideBarcodesSyncProvider.get());
      return instance;
    }

    private PushNotificationReceiver injectPushNotificationReceiver2(
        PushNotificationReceiver instance) {
      // The delegate is taken from id 24, which also resolves the barcode sync binding (id 22) and
      // the user state.
      PushNotificationReceiver_MembersInjector.injectDelegate(instance, providePushNotificationReceiverDelegateProvider.get());
      return instance;
    }

    /**
     * Dependencies are read from the component's fields when get() runs, not when the provider is
     * built. A provider can therefore refer to a field assigned later, as long as get() is not
     * called before that field is set.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * The cast is unchecked, so the T of the field holding this provider must be the type named
       * in the matching case comment. A mismatch shows up as a ClassCastException where the caller
       * uses the value, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // One provider class serves every binding here, and the id picks the factory. The id must
        // match the field it was created for; an id with no case fails only when get() is first
        // called, not at construction.
        switch (id) {
          case 0: // com.callevik.android.configuration.tweaks.Tweaks 
          // Tweaks needs the application context. Id 13 (GetHost) reads this binding, so the host
          // depends on tweaks being constructible.
          return (T) AppModules_ProvideTweaksFactory.provideTweaks(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.callevik.android.analytics.Develytics 
          return (T) AppModules_ProvideDevelyticsFactory.provideDevelytics();

          case 2: // kotlinx.coroutines.CoroutineScope 
          return (T) AppModules_ProvideApplicationScopeFactory.provideApplicationScope();

          case 3: // com.callevik.shared.debug.usecase.IsWebViewDebuggingEnabled 
          return (T) AppModules_ProvidesIsWebViewDebuggingEnabledFactory.providesIsWebViewDebuggingEnabled(AppModules_ProvidesBooleanEnableWebViewPrd$shared_old_organizerProductionReleaseFactory.providesBooleanEnableWebViewPrd$shared_old_organizerProductionRelease());

          case 4: // com.callevik.android.platform.thirdpartylibs.InitThirdPartyClients 
          return (T) AppModules_ProvideInitThirdPartyLibsFactory.provideInitThirdPartyLibs(singletonCImpl.provideDevelyticsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.callevik.organizer.analytics.MonitorOrganizerInAnalytics 
          // This pulls in ids 6, 7 and 20. Id 7 in turn reads ids 15 and 1, and id 20 reads id 7
          // again, so a dependency added back onto any of these would recurse.
          return (T) new MonitorOrganizerInAnalytics(singletonCImpl.provideHeapAnalyticsProvider.get(), singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.observeUserState(), singletonCImpl.providesTrackRebrandingStatusSharedProvider.get());

          case 6: // com.callevik.android.integrations.heap.HeapAnalytics 
          return (T) AppModules_ProvideHeapAnalyticsFactory.provideHeapAnalytics();

          case 7: // com.callevik.android.analytics.Analytics 
          // Analytics depends on the feature flag status from id 15. Id 15 must not come to depend
          // on Analytics, or the two get() calls would loop.
          return (T) AppModules_ProvideAnalyticsFactory.provideAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGetFeaturesFlagStatusProvider.get());

          case 8: // com.callevik.shared.onboarding.SocialOnboardingRepository 
          return (T) SocialOnboardingModule_ProvideSocialOnboardingRepositoryFactory.provideSocialOnboardingRepository(ObjectDecoratorImpl_Factory.newInstance(), singletonCImpl.provideDevelyticsProvider.get());

          case 9: // com.callevik.android.ui.image.RemoteImageLoader 
          return (T) AppModules_ProvideRemoteImageLoaderFactory.provideRemoteImageLoader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.callevik.integrations.leakcanary.MemoryLeakDetectorWrapper 
          return (T) AppModules_ProvidesMemoryLeakDetectorWrapperFactory.providesMemoryLeakDetectorWrapper();

          case 11: // com.callevik.shared.log.CrashLogStrategy 
          return (T) CrashLogModule_ProvideCrashLogAdapterFactory.provideCrashLogAdapter();

          case 12: // androidx.hilt.work.HiltWorkerFactory 
          // This wraps the worker factory exposed by the Hilt work integration, and it is reached
          // lazily through getWorkerFactory().
          return (T) AppModules_ProvideFactoryFactory.provideFactory(singletonCImpl.getHiltWrapper_HiltWorkerFactory());

          case 13: // com.callevik.android.configuration.environment.usecase.GetHost 
          return (T) AppModules_ProvideGetHostFactory.provideGetHost(singletonCImpl.provideTweaksProvider.get());

          case 14: // com.callevik.shared.utilities.SplitIoUtils 
          return (T) new SplitIoUtils(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());

          case 15: // com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus 
          return (T) AppModules_ProvideGetFeaturesFlagStatusFactory.provideGetFeaturesFlagStatus(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDevelyticsProvider.get());

          case 16: // com.callevik.platform.affiliatecode.domain.usecase.GetAffiliateCode 
          return (T) AffiliateCodeModule_ProvidesGetAffiliateCodeFactory.providesGetAffiliateCode(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));

          case 17: // com.callevik.auth.Authentication 
          return (T) AuthModule_ProvideAuthenticationFactory.provideAuthentication(singletonCImpl.authModule3, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.provideDevelyticsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // com.callevik.features.guestlist.domain.repository.GuestListRepository 
          return (T) AppModules_ProvidesGuestListRepositoryFactory.providesGuestListRepository();

          case 19: // com.callevik.organizer.multisession.domain.ReconcileMultiSessionOnEventChange 
          return (T) new ReconcileMultiSessionOnEventChange(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20: // com.callevik.shared.analytics.di.TrackRebrandingStatusShared 
          // This reads id 7 (Analytics). Anything added to Analytics's construction must not need
          // this binding.
          return (T) AppModules_ProvidesTrackRebrandingStatusSharedFactory.providesTrackRebrandingStatusShared(singletonCImpl.provideAnalyticsProvider.get());

          case 21: // com.callevik.shared.location.domain.repository.UserSelectedLocationRepository 
          // This takes the notifier built fresh here, not one returned by
          // getNotifyUserSelectedLocationChanged().
          return (T) UserSelectedLocationProvider_Factory.provideUserLocationRepository$shared_old_organizerPlaystoreRelease(singletonCImpl.notifyUserSelectedLocationChanged());

          case 22: // com.callevik.organizer.sync.BarcodesSync 
          return (T) AppModules_ProvideBarcodesSyncFactory.provideBarcodesSync(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // com.callevik.android.pushnotifications.domain.job.NotificationsJobManager 
          return (T) AppModules_ProvideNotificationsJobManagerFactory.provideNotificationsJobManager();

          case 24: // com.callevik.android.pushnotifications.data.receiver.PushNotificationReceiver.PushNotificationReceiverDelegate 
          // The delegate combines the context, the user state and the barcode sync from id 22, so
          // building it also builds barcode sync if needed.
          return (T) PushNotificationReceiverModule_ProvidePushNotificationReceiverDelegateFactory.providePushNotificationReceiverDelegate(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.observeUserState(), singletonCImpl.provideBarcodesSyncProvider.get());

          // The failing id is carried in the error, to identify which field was wired with an
          // unknown number.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
