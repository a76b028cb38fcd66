package com.callevik.organizer.application;

import androidx.fragment.app.Fragment;
import com.callevik.android.di.CoroutineModule_ProvideIoDispatcherFactory;
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.features.taptopay.ui.contract.activate.TTPActivateEffectHandler;
import com.callevik.android.features.taptopay.ui.navigation.ExternalNavigationTTP;
import com.callevik.android.features.taptopay.ui.presentation.TTPActivationExternalNavigationBindingModule;
import com.callevik.android.features.taptopay.ui.presentation.TTPActivationExternalNavigationBindingModule_ProvideEventDetailNavigationBindingFactory;
import com.callevik.android.features.taptopay.ui.presentation.common.TTPsCommonEffectHandler;
import com.callevik.android.features.taptopay.ui.presentation.ttpactivate.viewmodel.TTPActivationViewModel;
import com.callevik.android.features.taptopay.ui.presentation.ttperror.TTPErrorViewModel;
import com.callevik.android.features.taptopay.ui.utils.ShouldAskForTTPPermission;
import com.callevik.android.integrations.stripe.analytics.AppPermissionAnalytics;
import com.callevik.android.integrations.stripe.analytics.ConnectionTokenAnalytics;
import com.callevik.android.integrations.stripe.data.repository.StripeApiRepository;
import com.callevik.android.integrations.stripe.usecase.ClearCachedCredentials;
import com.callevik.android.integrations.stripe.usecase.DiscoverReader;
import com.callevik.android.integrations.stripe.usecase.GetCurrentCountry;
import com.callevik.android.integrations.stripe.usecase.GetStringFromStringRes;
import com.callevik.android.integrations.stripe.usecase.InitializeSdkConnectReader;
import com.callevik.android.integrations.stripe.usecase.IsBluetoothSettingEnabled;
import com.callevik.android.integrations.stripe.usecase.IsLocationPermissionGranted;
import com.callevik.android.integrations.stripe.usecase.IsLocationSettingEnabled;
import com.callevik.android.integrations.stripe.usecase.IsNfcSettingEnabled;
import com.callevik.android.integrations.stripe.usecase.IsReaderConnected;
import com.callevik.android.integrations.stripe.usecase.ReaderInfo;
import com.callevik.android.integrations.stripe.usecase.TokenProvider;
import com.callevik.android.integrations.stripe.usecase.VerifyPermissionsForStripe;
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken;
import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase;
import com.callevik.android.shared.bindings.logger.LoggerModule_ProvideLoggerFactory;
import com.callevik.features.guestlist.domain.usecase.AddGuestUseCase;
import com.callevik.features.guestlist.domain.usecase.GetGuestListCurrentEvent;
import com.callevik.features.guestlist.domain.validation.GuestListValidator;
import com.callevik.features.guestlist.ui.GuestListExternalNavigation;
import com.callevik.features.guestlist.ui.analytics.GuestListAnalytics;
import com.callevik.features.guestlist.ui.contract.GuestAddEffectHandler;
import com.callevik.features.guestlist.ui.contract.GuestListAddEffectHandler;
import com.callevik.features.guestlist.ui.contract.GuestsListingEffectHandler;
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestAddViewModel;
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestListAddViewModel;
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestsListingViewModel;
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2Analytics;
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.ExternalNavigationStripeM2;
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.ExternalNavigationStripeM2ImplModule;
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.ExternalNavigationStripeM2ImplModule_ProvideExternalNavigationStripeM2Factory;
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.StripeM2CommonEffectHandler;
import com.callevik.features.stripe_reader_m2.ui.utils.ShouldAskForStripeM2Permission;
import com.callevik.features.wiseposreader.data.dataStore.WiseposDataStoreManager;
import com.callevik.features.wiseposreader.ui.analytics.WiseposAnalytics;
import com.callevik.features.wiseposreader.ui.contract.ExternalNavigationWisepos;
import com.callevik.features.wiseposreader.ui.contract.common.mapper.WiseposCommonEffectHandler;
import com.callevik.features.wiseposreader.ui.contract.payment.PayWithWiseposEffectHandler;
import com.callevik.organizer.attendee.utilities.CheckinExternalNavigation;
import com.callevik.organizer.checkin.IsCheckInBottomSheetFlowEnabled;
import com.callevik.organizer.checkin.IsEnableTimeBoundCheckinEnabled;
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffectHandler;
import com.callevik.organizer.database.CurrentOrganizerEventTools;
import com.callevik.organizer.database.usecase.GetOrganizerEvent;
import com.callevik.organizer.devices.domain.GetDeviceInfo;
import com.callevik.organizer.di.BulkPrintModule;
import com.callevik.organizer.guestlist.di.GuestListExternalNavigationModule;
import com.callevik.organizer.order.OrderViewModel;
import com.callevik.organizer.order.refund.ui.presentation.viewmodel.RefundOptionsViewModel;
import com.callevik.organizer.printing.usecase.ContextRegisterBroadcastReceiverUseCase;
import com.callevik.organizer.session.ui.presentation.viewmodel.SessionSelectionViewModel;
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.ExternalNavigationCardReaderListingBindingModule;
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingBindingModule;
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.ExternalNavigationWiseposBindingModule;
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.ExternalNavigationWiseposBindingModule_ProvideExternalNavigationWiseposFactory;
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.viewmodel.CardReaderSettingViewModel;
import com.callevik.organizer.sync.IsEnableCheckinScanWhileSyncingEnabled;
import com.callevik.shared.debug.usecase.GetOneSignalPushToken;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerOrganizerApplication_HiltComponents_SingletonC {
  /**
   * This is the fragment-level container. It holds references to the singleton, retained and
   * activity levels so a helper can reach wider-scoped bindings. The helpers below have no
   * provider field, so they return a new object on every call.
   */
  private static final class FragmentCImpl extends OrganizerApplication_HiltComponents.FragmentC {
    private Provider<OrderViewModel.Factory> factoryProvider21;

    private Provider<RefundOptionsViewModel.Factory> factoryProvider22;

    private Provider<SessionSelectionViewModel.Factory> factoryProvider23;

    private Provider<CardReaderSettingViewModel.Factory> factoryProvider24;

    private Provider<TokenProvider.Factory> factoryProvider3;

    private Provider<TTPActivationViewModel.Factory> factoryProvider4;

    private Provider<TTPErrorViewModel.Factory> factoryProvider5;

    private Provider<GuestAddViewModel.Factory> factoryProvider6;

    private Provider<GuestsListingViewModel.Factory> factoryProvider7;

    private Provider<GuestListAddViewModel.Factory> factoryProvider8;

    private Provider<com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.viewModel.DeviceSetupViewModel.Factory> factoryProvider9;

    private Provider<ContextRegisterBroadcastReceiverUseCase> provideContextRegisterBroadcastReceiverUseCaseProvider;

    private Provider<GuestListExternalNavigation> provideGuestListExternalNavigationModuleProvider;

    /**
     * This self reference lets objects built during initialize call back into this instance's
     * helpers.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final TTPActivationExternalNavigationBindingModule tTPActivationExternalNavigationBindingModule;

    private final GuestListExternalNavigationModule guestListExternalNavigationModule;

    private final Fragment fragment;

    private final ExternalNavigationStripeM2ImplModule externalNavigationStripeM2ImplModule;

    private final ExternalNavigationWiseposBindingModule externalNavigationWiseposBindingModule;

    private final ExternalNavigationCardReaderListingBindingModule externalNavigationCardReaderListingBindingModule;

    private final BulkPrintModule bulkPrintModule;

    private final CardReaderSettingBindingModule cardReaderSettingBindingModule;

    /**
     * Module and fragment parameters are kept in final fields because helpers such as
     * externalNavigationTTP() and externalNavigationWisepos() read them on every call, long after
     * construction.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        BulkPrintModule bulkPrintModuleParam,
        CardReaderSettingBindingModule cardReaderSettingBindingModuleParam,
        ExternalNavigationCardReaderListingBindingModule externalNavigationCardReaderListingBindingModuleParam,
        ExternalNavigationStripeM2ImplModule externalNavigationStripeM2ImplModuleParam,
        ExternalNavigationWiseposBindingModule externalNavigationWiseposBindingModuleParam,
        GuestListExternalNavigationModule guestListExternalNavigationModuleParam,
        TTPActivationExternalNavigationBindingModule tTPActivationExternalNavigationBindingModuleParam,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.tTPActivationExternalNavigationBindingModule = tTPActivationExternalNavigationBindingModuleParam;
      this.guestListExternalNavigationModule = guestListExternalNavigationModuleParam;
      this.fragment = fragmentParam;
      this.externalNavigationStripeM2ImplModule = externalNavigationStripeM2ImplModuleParam;
      this.externalNavigationWiseposBindingModule = externalNavigationWiseposBindingModuleParam;
      this.externalNavigationCardReaderListingBindingModule = externalNavigationCardReaderListingBindingModuleParam;
      this.bulkPrintModule = bulkPrintModuleParam;
      this.cardReaderSettingBindingModule = cardReaderSettingBindingModuleParam;
      // initialize runs after every module field is set, so any helper below that reads a module
      // field already sees a non-null value.
      initialize(bulkPrintModuleParam, cardReaderSettingBindingModuleParam, externalNavigationCardReaderListingBindingModuleParam, externalNavigationStripeM2ImplModuleParam, externalNavigationWiseposBindingModuleParam, guestListExternalNavigationModuleParam, tTPActivationExternalNavigationBindingModuleParam, fragmentParam);

    }

    private TapToPayAnalytics tapToPayAnalytics() {
      return new TapToPayAnalytics(singletonCImpl.provideAnalyticsProvider.get());
    }

    /**
     * This is bound to activityCImpl.activity, not the application context. The returned
     * navigation must not be kept beyond that activity's lifetime.
     */
    private ExternalNavigationTTP externalNavigationTTP() {
      return TTPActivationExternalNavigationBindingModule_ProvideEventDetailNavigationBindingFactory.provideEventDetailNavigationBinding(tTPActivationExternalNavigationBindingModule,
          activityCImpl.activity, new PlayServicesIntentUseCase());
    }

    /**
     * This creates two separate PlayServicesIntentUseCase instances, one inside
     * externalNavigationTTP() and one passed directly. Code that expects them to be the same
     * object will not get that.
     */
    private TTPsCommonEffectHandler tTPsCommonEffectHandler() {
      return new TTPsCommonEffectHandler(externalNavigationTTP(), new PlayServicesIntentUseCase());
    }

    private TTPActivateEffectHandler tTPActivateEffectHandler() {
      return new TTPActivateEffectHandler(tTPsCommonEffectHandler());
    }

    /**
     * The application context is used, not the activity, so this check can outlive the fragment
     * without holding the activity.
     */
    private IsLocationSettingEnabled isLocationSettingEnabled() {
      return new IsLocationSettingEnabled(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private IsNfcSettingEnabled isNfcSettingEnabled() {
      return new IsNfcSettingEnabled(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private IsBluetoothSettingEnabled isBluetoothSettingEnabled() {
      return new IsBluetoothSettingEnabled(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private VerifyPermissionsForStripe verifyPermissionsForStripe() {
      return new VerifyPermissionsForStripe(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private AppPermissionAnalytics appPermissionAnalytics() {
      return new AppPermissionAnalytics(singletonCImpl.provideAnalyticsProvider.get());
    }

    /**
     * Tap to Pay checks the location, NFC and Bluetooth settings. The Stripe M2 variant below
     * checks only location and Bluetooth, so the two checks are not interchangeable.
     */
    private ShouldAskForTTPPermission shouldAskForTTPPermission() {
      return new ShouldAskForTTPPermission(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), isLocationSettingEnabled(), isNfcSettingEnabled(), isBluetoothSettingEnabled());
    }

    /**
     * The terminal is passed twice. DoubleCheck.lazy defers resolving it until first use and then
     * caches it, while the second argument resolves it now. Changing either argument changes when
     * the terminal instance is created.
     */
    private IsReaderConnected isReaderConnected() {
      return new IsReaderConnected(DoubleCheck.lazy(singletonCImpl.provideTerminalLazyInstanceProvider), singletonCImpl.provideTerminalInstanceProvider.get());
    }

    private StripeApiRepository stripeApiRepository() {
      return new StripeApiRepository(singletonCImpl.stripeApiDataSource());
    }

    private ConnectionTokenAnalytics connectionTokenAnalytics() {
      return new ConnectionTokenAnalytics(singletonCImpl.provideAnalyticsProvider.get());
    }

    /**
     * factoryProvider3 is a non-final field read here through get(). It must already be assigned
     * when this helper runs, or the call throws a NullPointerException.
     */
    private InitializeSdkConnectReader initializeSdkConnectReader() {
      return new InitializeSdkConnectReader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideTerminalInstanceProvider.get(), factoryProvider3.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
    }

    private IsLocationPermissionGranted isLocationPermissionGranted() {
      return new IsLocationPermissionGranted(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * This is the same lazy-terminal pattern as isReaderConnected. It also builds a fresh
     * IsReaderConnected and IsLocationPermissionGranted, so no state is shared with any other
     * DiscoverReader.
     */
    private DiscoverReader discoverReader() {
      return new DiscoverReader(LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), DoubleCheck.lazy(singletonCImpl.provideTerminalLazyInstanceProvider), singletonCImpl.connectReader(), singletonCImpl.disconnectReader(), isLocationPermissionGranted(), isReaderConnected(), singletonCImpl.providesStripeCacheProvider.get());
    }

    private GetIntegrityAttestationToken getIntegrityAttestationToken() {
      return new GetIntegrityAttestationToken(singletonCImpl.providesIntegrityRepositoryImplProvider.get());
    }

    private GetStringFromStringRes getStringFromStringRes() {
      return new GetStringFromStringRes(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private GetGuestListCurrentEvent getGuestListCurrentEvent() {
      return new GetGuestListCurrentEvent(singletonCImpl.providesGuestListRepositoryProvider.get());
    }

    private AddGuestUseCase addGuestUseCase() {
      return new AddGuestUseCase(singletonCImpl.providesGuestListRepositoryProvider.get(), new GuestListValidator());
    }

    private GetOrganizerEvent getOrganizerEvent() {
      return new GetOrganizerEvent(singletonCImpl.provideOrganizerEventRepositoryProvider.get());
    }

    /**
     * A new GuestListAnalytics is built on each call. The three guest effect handlers and the
     * check-in handler each get their own instance around the same analytics provider lookup.
     */
    private GuestListAnalytics guestListAnalytics() {
      return new GuestListAnalytics(singletonCImpl.provideAnalyticsProvider.get());
    }

    private GuestAddEffectHandler guestAddEffectHandler() {
      return new GuestAddEffectHandler(guestListAnalytics());
    }

    /**
     * Navigation comes from a provider field, not a fresh module call. Whether repeated calls
     * share one navigation object depends on how that provider was set up.
     */
    private GuestsListingEffectHandler guestsListingEffectHandler() {
      return new GuestsListingEffectHandler(provideGuestListExternalNavigationModuleProvider.get(), guestListAnalytics());
    }

    private GuestListAddEffectHandler guestListAddEffectHandler() {
      return new GuestListAddEffectHandler(guestListAnalytics());
    }

    private ExternalNavigationStripeM2 externalNavigationStripeM2() {
      return ExternalNavigationStripeM2ImplModule_ProvideExternalNavigationStripeM2Factory.provideExternalNavigationStripeM2(externalNavigationStripeM2ImplModule,
          activityCImpl.activity);
    }

    /**
     * Only this common handler gets the IO dispatcher. The TTP and Wisepos common handlers take
     * just navigation and a PlayServicesIntentUseCase.
     */
    private StripeM2CommonEffectHandler stripeM2CommonEffectHandler() {
      return new StripeM2CommonEffectHandler(externalNavigationStripeM2(), new PlayServicesIntentUseCase(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }

    private StripeM2Analytics stripeM2Analytics() {
      return new StripeM2Analytics(singletonCImpl.provideAnalyticsProvider.get());
    }

    private WiseposAnalytics wiseposAnalytics() {
      return new WiseposAnalytics(singletonCImpl.provideAnalyticsProvider.get());
    }

    /**
     * Like the TTP and Stripe M2 navigation, this is tied to the current activity. Both
     * wiseposCommonEffectHandler and payWithWiseposEffectHandler build their own copy.
     */
    private ExternalNavigationWisepos externalNavigationWisepos() {
      return ExternalNavigationWiseposBindingModule_ProvideExternalNavigationWiseposFactory.provideExternalNavigationWisepos(externalNavigationWiseposBindingModule,
          activityCImpl.activity);
    }

    private WiseposCommonEffectHandler wiseposCommonEffectHandler() {
      return new WiseposCommonEffectHandler(externalNavigationWisepos(), new PlayServicesIntentUseCase());
    }

    /**
     * Unlike shouldAskForTTPPermission, NFC state is not consulted here.
     */
    private ShouldAskForStripeM2Permission shouldAskForStripeM2Permission() {
      return new ShouldAskForStripeM2Permission(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), isLocationSettingEnabled(), isBluetoothSettingEnabled());
    }

    private GetCurrentCountry getCurrentCountry() {
      return new GetCurrentCountry(singletonCImpl.provideStripeDataStoreProvider.get());
    }

    private PayWithWiseposEffectHandler payWithWiseposEffectHandler() {
      return new PayWithWiseposEffectHandler(externalNavigationWisepos());
    }

    /**
     * The terminal is taken both eagerly and lazily, as in isReaderConnected.
     */
    private ReaderInfo readerInfo() {
      return new ReaderInfo(singletonCImpl.provideTerminalInstanceProvider.get(), DoubleCheck.lazy(singletonCImpl.provideTerminalLazyInstanceProvider));
    }

    private WiseposDataStoreManager wiseposDataStoreManager() {
      return new WiseposDataStoreManager(singletonCImpl.provideWiseposDataStoreProvider.get());
    }

    /**
     * This uses the same terminal instance and stripe cache that DiscoverReader reads, so clearing
     * here affects later discovery.
     */
    private ClearCachedCredentials clearCachedCredentials() {
      return new ClearCachedCredentials(singletonCImpl.provideTerminalInstanceProvider.get(), singletonCImpl.disconnectReader(), singletonCImpl.providesStripeCacheProvider.get());
    }

    private CurrentOrganizerEventTools currentOrganizerEventTools() {
      return new CurrentOrganizerEventTools(singletonCImpl.organizerEventSync(), singletonCImpl.organizerEventSyncService(), singletonCImpl.getEventById());
    }

    private GetOneSignalPushToken getOneSignalPushToken() {
      return new GetOneSignalPushToken(singletonCImpl.getOneSignalID());
    }

    /**
     * This mixes scopes: organizerAnalytics comes from the activity level and guestListAnalytics
     * from this fragment level. A new CheckinExternalNavigation is created on each call.
     */
    private CheckInBottomSheetEffectHandler checkInBottomSheetEffectHandler() {
      return new CheckInBottomSheetEffectHandler(new CheckinExternalNavigation(), singletonCImpl.syncAllBarcodes(), activityCImpl.organizerAnalytics(), guestListAnalytics());
    }

    /**
     * The three feature-flag checks below share one flag-status source and differ only in the
     * wrapper type.
     */
    private IsEnableCheckinScanWhileSyncingEnabled isEnableCheckinScanWhileSyncingEnabled() {
      return new IsEnableCheckinScanWhileSyncingEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    /**
     * This receives the IO dispatcher, so its suspending work can run off the main thread if it
     * switches to it.
     */
    private GetDeviceInfo getDeviceInfo() {
      return new GetDeviceInfo(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.deviceInfoRepository());
    }

    private IsCheckInBottomSheetFlowEnabled isCheckInBottomSheetFlowEnabled() {
      return new IsCheckInBottomSheetFlowEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private IsEnableTimeBoundCheckinEnabled isEnableTimeBoundCheckinEnabled() {
      return new IsEnableTimeBoundCheckinEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }
  }
}
