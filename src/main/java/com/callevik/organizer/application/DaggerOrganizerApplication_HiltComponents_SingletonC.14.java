package com.callevik.organizer.application;

import android.app.Service;
import com.callevik.android.configuration.di.EnvironmentModule_ProvideSetHostFactory;
import com.callevik.android.features.taptopay.data.di.TTPDataStoreModule_ProvideTTPDataStoreFactory;
import com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.TTPDeviceSetupViewModel;
import com.callevik.android.features.taptopay.ui.presentation.paywithttp.viewmodel.PayWithTTPActivationViewModel;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideExperimentClientFactory;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideExperimentClientInitializationStatusFactory;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideExperimentLoggerFactory;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideGetAppVersionNameFactory;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideGetIsAlphaOrReleaseBuildFactory;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideStatsigWrapperFactory;
import com.callevik.android.integrations.stripe.di.ApiModule_ProvidesStripeAPIFactory;
import com.callevik.android.integrations.stripe.di.StripeDataStoreModule_ProvideDataStoreFactory;
import com.callevik.android.integrations.stripe.di.StripeDataStoreModule_ProvideStripeDataStoreFactory;
import com.callevik.android.integrations.stripe.di.StripeDataStoreModule_ProvidesStripeCacheFactory;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule_ProvideCoroutineScopeFactory;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule_ProvideStripeM2ReaderCallbackFactory;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule_ProvideTerminalInstanceFactory;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule_ProvideTerminalLazyInstanceFactory;
import com.callevik.android.integrity.di.IntegrityDataModule_ProvidesIntegrityApiFactory;
import com.callevik.android.integrity.di.IntegrityDataModule_ProvidesIntegrityRepositoryImplFactory;
import com.callevik.android.pushnotifications.data.service.PushNotificationService;
import com.callevik.android.pushnotifications.data.service.PushNotificationService_MembersInjector;
import com.callevik.android.pushnotifications.di.PushNotificationServiceLogicModule_ProvidePushNotificationServiceFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvideRemoteMessageParserFactory;
import com.callevik.android.shared.bindings.logger.LoggerModule_ProvideLoggerFactory;
import com.callevik.auth.di.AuthModule_ProvideCredentialsStorageFactory;
import com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.viewmodel.PayWithStripeM2ActivationViewModel;
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.viewmodel.StripeM2ActivationViewModel;
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.viewmodel.StripeM2ErrorViewModel;
import com.callevik.features.wiseposreader.data.di.ApiModule_ProvideRegisterReaderApiFactory;
import com.callevik.features.wiseposreader.data.di.ApiModule_ProvideRegisterReaderDataSourceFactory;
import com.callevik.features.wiseposreader.data.di.DataStoreModule_ProvideWiseposDataStoreFactory;
import com.callevik.features.wiseposreader.ui.presentation.viewmodel.PayWithWiseposViewModel;
import com.callevik.features.wiseposreader.ui.presentation.viewmodel.devicesetup.DeviceSetupViewModel;
import com.callevik.features.wiseposreader.ui.presentation.viewmodel.register.RegisterWiseposViewModel;
import com.callevik.organizer.application.services.MyEventsService;
import com.callevik.organizer.application.services.MyEventsService_MembersInjector;
import com.callevik.organizer.attendee.ui.viewmodel.AttendeeDetailViewModel;
import com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel;
import com.callevik.organizer.common.utilities.CommonExternalNavigation;
import com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestOrderDetailViewModel;
import com.callevik.organizer.multisession.ui.viewmodel.MultiSessionLoadingViewModel;
import com.callevik.organizer.notes.NotesCommonNavigation;
import com.callevik.organizer.notes.viewmodel.AddNotesViewModel;
import com.callevik.organizer.printing.services.BulkPrintingService;
import com.callevik.organizer.printing.services.BulkPrintingService_MembersInjector;
import com.callevik.organizer.printing.usecase.IsSDKVersionGreaterOrEqualTiramisuUseCase;
import com.callevik.organizer.printing.usecase.StartForegroundServiceUseCase;
import com.callevik.organizer.sell.data.di.ApiModule_ProvideEventServiceApiFactory;
import com.callevik.organizer.sell.data.di.ApiModule_ProvideTicketClassServiceApiFactory;
import com.callevik.organizer.session.data.di.ApiModule_ProvideTimedEntryDataSourceFactory;
import com.callevik.organizer.session.data.di.ApiModule_ProvideTimedEntryReaderApiFactory;
import com.callevik.organizer.session.data.di.RepositoryModule_ProvidesTimedEntryRepositoryFactory;
import com.callevik.organizer.session.domain.usecase.GetSelectedSessionIds;
import com.callevik.organizer.sync.di.PermissionsSyncModule_ProvidesPermissionsSyncFactory;
import com.callevik.organizer.sync.di.PermissionsSyncModule_ProvidesPermissionsSyncStatusFactory;
import com.callevik.platform.agesignals.data.AgeSignalsClientImpl;
import com.callevik.platform.agesignals.data.di.AgeSignalsModule_Companion_ProvideAgeSignalsRepositoryFactory;
import com.callevik.platform.agesignals.ui.presentation.di.AgeSignalsModule_ProvideAgeSignalsContentFactory;
import com.callevik.platform.metrics.data.di.MetricsDataStoreModule_ProvideStartupDataStoreFactory;
import com.callevik.platform.metrics.domain.di.MetricsModule_ProvidesTrackStopStartupTimeFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerOrganizerApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends OrganizerApplication_HiltComponents.SingletonC {
    /**
     * Kept as a field so nested providers and child components hold the same singleton reference.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * A single provider class serves many bindings, keyed by id, instead of one class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      @Override
      public T get() {
        // Provider ids are split into blocks of 100, one getter per block
        switch (id / 100) {
          case 0: return get0();
          case 1: return get1();
          // An unknown block is a wiring error, not a runtime condition, so it fails loudly
          // instead of returning null.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Covers ids 100 to 137 only. Each case casts to T unchecked, so an id must only be used by
       * a provider of the matching type. A mismatch would not fail here; it would surface as a
       * ClassCastException wherever the caller first uses the value.
       */
      private T get1() {
        switch (id) {
          case 100: {
            // Dependencies come through other providers on singletonCImpl, so resolving one id can
            // recursively call get() for several others. Adding a dependency cycle here would
            // recurse without end.
            return (T) AgeSignalsModule_Companion_ProvideAgeSignalsRepositoryFactory.provideAgeSignalsRepository(singletonCImpl.ageSignalsClientImplProvider.get());
          }

          case 101: {
            return (T) new AgeSignalsClientImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 102: {
            return (T) AgeSignalsModule_ProvideAgeSignalsContentFactory.provideAgeSignalsContent(singletonCImpl.ageSignalsModule, singletonCImpl.isAgeSignalsEnabled(), singletonCImpl.shouldShowAgeSignalsScreenUseCase());
          }

          case 103: {
            // The logger needs a ready experiment client, so resolving this id also builds the
            // whole client chain below it.
            return (T) new GetSelectedSessionIds(singletonCImpl.providedMultiSessionRepositoryProvider.get());
          }

          case 104: {
            return (T) StatsigModule_ProvideExperimentLoggerFactory.provideExperimentLogger(singletonCImpl.statsigModule, singletonCImpl.provideExperimentClientProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
          }

          case 105: {
            // The client is built from the Statsig wrapper, analytics, the initialization status
            // and the build-type check, all of which must be resolvable first. getExtraParams() is
            // evaluated at the moment this id is resolved.
            return (T) StatsigModule_ProvideExperimentClientFactory.provideExperimentClient(singletonCImpl.statsigModule, singletonCImpl.provideStatsigWrapperProvider.get(), singletonCImpl.provideDevelyticsProvider.get(), singletonCImpl.provideExperimentClientInitializationStatusProvider.get(), singletonCImpl.provideGetIsAlphaOrReleaseBuildProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.getExtraParams());
          }

          case 106: {
            return (T) StatsigModule_ProvideStatsigWrapperFactory.provideStatsigWrapper(singletonCImpl.statsigModule, singletonCImpl.provideStatsigProvider.get(), singletonCImpl.provideCurrentUserIdProvider.get(), singletonCImpl.provideApplicationScopeProvider.get());
          }

          case 107: {
            // The initialization status is derived from the same Statsig provider the wrapper
            // uses, so both observe one client.
            return (T) StatsigModule_ProvideExperimentClientInitializationStatusFactory.provideExperimentClientInitializationStatus(singletonCImpl.statsigModule, singletonCImpl.provideStatsigProvider.get());
          }

          case 108: {
            return (T) StatsigModule_ProvideGetIsAlphaOrReleaseBuildFactory.provideGetIsAlphaOrReleaseBuild(singletonCImpl.statsigModule);
          }

          case 109: {
            return (T) StatsigModule_ProvideGetAppVersionNameFactory.provideGetAppVersionName(singletonCImpl.statsigModule);
          }

          case 110: {
            // The lazy terminal and the direct terminal at 113 are separate bindings with separate
            // providers; changing one does not change the other.
            return (T) StripeSdkDetailsModule_ProvideTerminalLazyInstanceFactory.provideTerminalLazyInstance(singletonCImpl.stripeSdkDetailsModule);
          }

          case 111: {
            return (T) StripeDataStoreModule_ProvideStripeDataStoreFactory.provideStripeDataStore(singletonCImpl.stripeDataStoreModule, singletonCImpl.provideDataStoreProvider.get());
          }

          case 112: {
            return (T) StripeDataStoreModule_ProvideDataStoreFactory.provideDataStore(singletonCImpl.stripeDataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 113: {
            return (T) StripeSdkDetailsModule_ProvideTerminalInstanceFactory.provideTerminalInstance(singletonCImpl.stripeSdkDetailsModule);
          }

          case 114: {
            return (T) ApiModule_ProvidesStripeAPIFactory.providesStripeAPI(singletonCImpl.apiModule2, singletonCImpl.stripeTerminalRetrofit());
          }

          case 115: {
            // The coroutine scope is taken straight from the module on each resolution rather than
            // through a stored provider, so this cache gets whatever scope the module hands out at
            // that moment.
            return (T) StripeDataStoreModule_ProvidesStripeCacheFactory.providesStripeCache(singletonCImpl.stripeDataStoreModule, StripeSdkDetailsModule_ProvideCoroutineScopeFactory.provideCoroutineScope(singletonCImpl.stripeSdkDetailsModule), singletonCImpl.provideStripeDataStoreProvider.get());
          }

          case 116: {
            return (T) StripeSdkDetailsModule_ProvideStripeM2ReaderCallbackFactory.provideStripeM2ReaderCallback(singletonCImpl.stripeSdkDetailsModule);
          }

          case 117: {
            return (T) IntegrityDataModule_ProvidesIntegrityRepositoryImplFactory.providesIntegrityRepositoryImpl(singletonCImpl.integrityDataModule, singletonCImpl.playIntegrityWrapper(), singletonCImpl.integrityNetworkDataSource(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
          }

          case 118: {
            return (T) IntegrityDataModule_ProvidesIntegrityApiFactory.providesIntegrityApi(singletonCImpl.integrityDataModule, singletonCImpl.retrofit());
          }

          case 119: {
            // The register-reader data source shares the Stripe cache provider with the Stripe
            // bindings above, so both read and write through that provider's instance.
            return (T) ApiModule_ProvideRegisterReaderDataSourceFactory.provideRegisterReaderDataSource(singletonCImpl.apiModule3, singletonCImpl.provideRegisterReaderApiProvider.get(), singletonCImpl.providesStripeCacheProvider.get());
          }

          case 120: {
            return (T) ApiModule_ProvideRegisterReaderApiFactory.provideRegisterReaderApi(singletonCImpl.apiModule3, singletonCImpl.wiseposRetrofit());
          }

          case 121: {
            return (T) DataStoreModule_ProvideWiseposDataStoreFactory.provideWiseposDataStore(singletonCImpl.dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 122: {
            // The host setter is bound to the server shared preferences obtained when this id is
            // resolved.
            return (T) EnvironmentModule_ProvideSetHostFactory.provideSetHost(singletonCImpl.environmentModule, singletonCImpl.serverSharedPreferences());
          }

          case 123: {
            return (T) AuthModule_ProvideCredentialsStorageFactory.provideCredentialsStorage(singletonCImpl.authModule, singletonCImpl.provideAuthenticationImplProvider.get());
          }

          case 124: {
            return (T) new NotesCommonNavigation(singletonCImpl.getEventByEventId());
          }

          case 125: {
            return (T) new CommonExternalNavigation(singletonCImpl.organizerAnalytics(), singletonCImpl.switchCurrentOrganizerEvent(), singletonCImpl.provideApplicationScopeProvider.get());
          }

          case 126: {
            return (T) TTPDataStoreModule_ProvideTTPDataStoreFactory.provideTTPDataStore(singletonCImpl.tTPDataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 127: {
            return (T) PermissionsSyncModule_ProvidesPermissionsSyncStatusFactory.providesPermissionsSyncStatus(singletonCImpl.permissionsSyncModule, singletonCImpl.providesPermissionsSyncProvider.get());
          }

          case 128: {
            return (T) PermissionsSyncModule_ProvidesPermissionsSyncFactory.providesPermissionsSync(singletonCImpl.permissionsSyncModule);
          }

          case 129: {
            return (T) RepositoryModule_ProvidesTimedEntryRepositoryFactory.providesTimedEntryRepository(singletonCImpl.repositoryModule, singletonCImpl.provideTimedEntryDataSourceProvider.get());
          }

          case 130: {
            // The endpoint flag is read once, when this id is resolved, and passed to the data
            // source constructor. A later flag change reaches it only if this id is resolved
            // again.
            return (T) ApiModule_ProvideTimedEntryDataSourceFactory.provideTimedEntryDataSource(singletonCImpl.apiModule4, singletonCImpl.provideTimedEntryReaderApiProvider.get(), singletonCImpl.isEnableOrganizerMobileSessionsEndpointEnabled());
          }

          case 131: {
            return (T) ApiModule_ProvideTimedEntryReaderApiFactory.provideTimedEntryReaderApi(singletonCImpl.apiModule4, singletonCImpl.providesBFFRetrofitProvider.get());
          }

          case 132: {
            return (T) MetricsModule_ProvidesTrackStopStartupTimeFactory.providesTrackStopStartupTime(singletonCImpl.metricsModule, singletonCImpl.provideStartupDataStoreProvider.get());
          }

          case 133: {
            return (T) MetricsDataStoreModule_ProvideStartupDataStoreFactory.provideStartupDataStore(singletonCImpl.metricsDataStoreModule, singletonCImpl.provideDevelyticsProvider.get());
          }

          case 134: {
            return (T) ApiModule_ProvideEventServiceApiFactory.provideEventServiceApi(singletonCImpl.apiModule5, singletonCImpl.retrofit());
          }

          case 135: {
            return (T) ApiModule_ProvideTicketClassServiceApiFactory.provideTicketClassServiceApi(singletonCImpl.apiModule5, singletonCImpl.retrofit());
          }

          case 136: {
            // This delegate is what PushNotificationService receives. All of its collaborators
            // must be resolvable from the singleton scope, since a service injection cannot supply
            // anything else.
            return (T) PushNotificationServiceLogicModule_ProvidePushNotificationServiceFactory.providePushNotificationService(singletonCImpl.pushNotificationServiceLogicModule, singletonCImpl.provideNotificationsJobManagerProvider.get(), singletonCImpl.provideRemoteMessageParserProvider.get(), singletonCImpl.provideNotificationsPresenterProvider.get(), singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.provideDevelyticsProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.notifyUnreadNotification());
          }

          case 137: {
            return (T) PushNotificationsDataModule_ProvideRemoteMessageParserFactory.provideRemoteMessageParser(singletonCImpl.pushNotificationsDataModule, singletonCImpl.uriNormalizer());
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-scoped component. Everything the services need is looked up on the singleton component
   * it holds.
   */
  private static final class ServiceCImpl extends OrganizerApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl,
        Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Each public inject method forwards to a private helper that sets the fields and returns the
     * same instance.
     */
    @Override
    public void injectPushNotificationService(PushNotificationService pushNotificationService) {
      injectPushNotificationService2(pushNotificationService);
    }

    @Override
    public void injectMyEventsService(MyEventsService myEventsService) {
      injectMyEventsService2(myEventsService);
    }

    @Override
    public void injectBulkPrintingService(BulkPrintingService bulkPrintingService) {
      injectBulkPrintingService2(bulkPrintingService);
    }

    /**
     * Each call builds a new use case, so every injected BulkPrintingService gets its own
     * instance.
     */
    private StartForegroundServiceUseCase startForegroundServiceUseCase() {
      return new StartForegroundServiceUseCase(new IsSDKVersionGreaterOrEqualTiramisuUseCase());
    }

    private PushNotificationService injectPushNotificationService2(PushNotificationService instance) {
      PushNotificationService_MembersInjector.injectDelegate(instance, singletonCImpl.providePushNotificationServiceProvider.get());
      return instance;
    }

    /**
     * Fields are set one after another on the instance. If any lookup throws, the service is left
     * partly injected.
     */
    private MyEventsService injectMyEventsService2(MyEventsService instance) {
      MyEventsService_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      MyEventsService_MembersInjector.injectBarcodesSync(instance, singletonCImpl.provideBarcodesSyncProvider.get());
      MyEventsService_MembersInjector.injectOrganizerEventSync(instance, singletonCImpl.organizerEventSync());
      MyEventsService_MembersInjector.injectEventSyncService(instance, singletonCImpl.organizerEventSyncService());
      return instance;
    }

    private BulkPrintingService injectBulkPrintingService2(BulkPrintingService instance) {
      // The use case is built in this service component, while the event lookup comes from the
      // singleton component.
      BulkPrintingService_MembersInjector.injectStartForegroundServiceUseCase(instance, startForegroundServiceUseCase());
      BulkPrintingService_MembersInjector.injectGetEventById(instance, singletonCImpl.getEventById());
      return instance;
    }
  }

  /**
   * The builder must receive a non-null Service before build().
   */
  private static final class ServiceCBuilder implements OrganizerApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected at once here, not deferred to build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public OrganizerApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called, so a component is never built
      // without its Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Fragment-scoped providers of view model factories. The numeric suffixes only keep the names
   * distinct. The fields are sorted as text, so 10 through 19 come before 2.
   */
  private static final class FragmentCImpl extends OrganizerApplication_HiltComponents.FragmentC {
    private Provider<TTPDeviceSetupViewModel.Factory> factoryProvider;

    private Provider<DeviceSetupViewModel.Factory> factoryProvider10;

    private Provider<PayWithStripeM2ActivationViewModel.Factory> factoryProvider11;

    private Provider<StripeM2ActivationViewModel.Factory> factoryProvider12;

    private Provider<StripeM2ErrorViewModel.Factory> factoryProvider13;

    private Provider<PayWithWiseposViewModel.Factory> factoryProvider14;

    private Provider<RegisterWiseposViewModel.Factory> factoryProvider15;

    private Provider<AttendeeDetailViewModel.Factory> factoryProvider16;

    private Provider<QRScanViewModel.Factory> factoryProvider17;

    private Provider<GuestOrderDetailViewModel.Factory> factoryProvider18;

    private Provider<MultiSessionLoadingViewModel.Factory> factoryProvider19;

    private Provider<PayWithTTPActivationViewModel.Factory> factoryProvider2;

    private Provider<AddNotesViewModel.Factory> factoryProvider20;
  }
}
