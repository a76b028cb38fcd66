package com.callevik.organizer.application;
import androidx.fragment.app.Fragment;
import com.callevik.android.di.CoroutineModule_ProvideDefaultDispatcherFactory;
import com.callevik.android.di.CoroutineModule_ProvideIoDispatcherFactory;
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource;
import com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.TTPDeviceSetupViewModel;
import com.callevik.android.features.taptopay.ui.presentation.paywithttp.viewmodel.PayWithTTPActivationViewModel;
import com.callevik.android.features.taptopay.ui.presentation.ttpactivate.viewmodel.TTPActivationViewModel;
import com.callevik.android.features.taptopay.ui.presentation.ttperror.TTPErrorViewModel;
import com.callevik.android.integrations.stripe.data.model.StripeReaderType;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule_ProvideCoroutineScopeFactory;
import com.callevik.android.integrations.stripe.usecase.TokenProvider;
import com.callevik.android.shared.bindings.logger.LoggerModule_ProvideLoggerFactory;
import com.callevik.features.guestlist.ui.GuestListExternalNavigation;
import com.callevik.features.guestlist.ui.model.GuestListOperationSource;
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestAddViewModel;
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestListAddViewModel;
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestsListingViewModel;
import com.callevik.features.stripe_reader_m2.ui.analytics.model.StripeM2Source;
import com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.viewmodel.PayWithStripeM2ActivationViewModel;
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.viewmodel.StripeM2ActivationViewModel;
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.viewmodel.StripeM2ErrorViewModel;
import com.callevik.features.wiseposreader.ui.contract.registerReader.RegisterReaderViewState;
import com.callevik.features.wiseposreader.ui.presentation.viewmodel.PayWithWiseposViewModel;
import com.callevik.features.wiseposreader.ui.presentation.viewmodel.devicesetup.DeviceSetupViewModel;
import com.callevik.features.wiseposreader.ui.presentation.viewmodel.register.RegisterWiseposViewModel;
import com.callevik.legacy.models.attendee.BarcodeSync;
import com.callevik.legacy.models.refund.RefundState;
import com.callevik.organizer.attendee.ui.viewmodel.AttendeeDetailViewModel;
import com.callevik.organizer.attendee.usecase.GetAttendee;
import com.callevik.organizer.attendee.usecase.GetAttendeesForGivenOrderId;
import com.callevik.organizer.attendee.usecase.GetNotesForGivenAttendeeId;
import com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel;
import com.callevik.organizer.di.BulkPrintModule;
import com.callevik.organizer.di.BulkPrintModule_ProvideContextRegisterBroadcastReceiverUseCaseFactory;
import com.callevik.organizer.di.BulkPrintModule_ProvideIsSDKVersionGreaterOrEqualTiramisuUseCaseFactory;
import com.callevik.organizer.guestlist.di.GuestListExternalNavigationModule;
import com.callevik.organizer.guestlist.di.GuestListExternalNavigationModule_ProvideGuestListExternalNavigationModuleFactory;
import com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestOrderDetailViewModel;
import com.callevik.organizer.multisession.ui.viewmodel.MultiSessionLoadingViewModel;
import com.callevik.organizer.notes.viewmodel.AddNotesViewModel;
import com.callevik.organizer.order.OrderViewModel;
import com.callevik.organizer.order.domain.usecase.DeleteGuest;
import com.callevik.organizer.order.domain.usecase.GetGuestForGivenOrderId;
import com.callevik.organizer.order.domain.usecase.GetNotesForGivenOrderId;
import com.callevik.organizer.order.domain.usecase.GetOrderForGivenOrderId;
import com.callevik.organizer.order.refund.ui.presentation.viewmodel.RefundOptionsViewModel;
import com.callevik.organizer.scanner.utilities.ScanScope;
import com.callevik.organizer.session.domain.usecase.SavedSessionIdsToSessionTimeUiModel;
import com.callevik.organizer.session.ui.contract.NavigationSource;
import com.callevik.organizer.session.ui.contract.SessionSelectionViewState;
import com.callevik.organizer.session.ui.presentation.viewmodel.SessionSelectionViewModel;
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.viewmodel.CardReaderSettingViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Holds the component implementations. This file shows only the fragment component and its
 * provider.
 */
public final class DaggerOrganizerApplication_HiltComponents_SingletonC {
  /**
   * Fragment-scoped component. It keeps references to the singleton and activity components so its
   * bindings can draw from all three scopes.
   */
  private static final class FragmentCImpl extends OrganizerApplication_HiltComponents.FragmentC {
    /**
     * This self-reference lets nested providers reach fragment-level methods the same way they
     * reach singletonCImpl and activityCImpl.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private final GuestListExternalNavigationModule guestListExternalNavigationModule;

    private final Fragment fragment;

    private final BulkPrintModule bulkPrintModule;

    /**
     * Not final, because it is assigned after construction. Case 5 depends on it being set.
     */
    private Provider<GuestListExternalNavigation> provideGuestListExternalNavigationModuleProvider;

    /**
     * One provider class serves every fragment-level binding and picks the one to build by its
     * integer id. Each id maps to exactly one case below, so the number stored when a provider is
     * created must match the case for the type that provider promises to return.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Every case runs again on each get() call. The factory cases return a fresh anonymous
        // factory each time, and dependencies are resolved inside create(), not when the factory
        // is built. So each view model gets dependencies looked up at the moment it is created.
        switch (id) {
          case 0: // com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.TTPDeviceSetupViewModel.Factory 
          // Assisted factory: only the source is given by the caller. The permission and setting
          // checks, analytics and default dispatcher are filled in from the fragment and singleton
          // components.
          return (T) new TTPDeviceSetupViewModel.Factory() {
            @Override
            public TTPDeviceSetupViewModel create(TTPSource source) {
              return new TTPDeviceSetupViewModel(source, fragmentCImpl.isLocationSettingEnabled(), fragmentCImpl.isNfcSettingEnabled(), fragmentCImpl.isBluetoothSettingEnabled(), fragmentCImpl.verifyPermissionsForStripe(), fragmentCImpl.appPermissionAnalytics(), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));
            }
          };

          case 1: // com.callevik.android.features.taptopay.ui.presentation.paywithttp.viewmodel.PayWithTTPActivationViewModel.Factory 
          // The charge amount and currency are passed through unchanged from the caller. Night
          // mode comes from the activity component, so it follows the hosting activity.
          return (T) new PayWithTTPActivationViewModel.Factory() {
            @Override
            public PayWithTTPActivationViewModel create(long chargeAmount, String currency) {
              return new PayWithTTPActivationViewModel(fragmentCImpl.tapToPayAnalytics(), singletonCImpl.stripeTerminal(), chargeAmount, currency, singletonCImpl.provideStripeDataStoreProvider.get(), fragmentCImpl.shouldAskForTTPPermission(), fragmentCImpl.isReaderConnected(), activityCImpl.isNightModeEnabled());
            }
          };

          case 2: // com.callevik.android.features.taptopay.ui.presentation.ttpactivate.viewmodel.TTPActivationViewModel.Factory 
          return (T) new TTPActivationViewModel.Factory() {
            @Override
            public TTPActivationViewModel create(TTPSource source2) {
              return new TTPActivationViewModel(fragmentCImpl.initializeSdkConnectReader(), fragmentCImpl.discoverReader(), singletonCImpl.provideStripeDataStoreProvider.get(), fragmentCImpl.tapToPayAnalytics(), fragmentCImpl.getIntegrityAttestationToken(), fragmentCImpl.getStringFromStringRes(), source2);
            }
          };

          case 3: // com.callevik.android.integrations.stripe.usecase.TokenProvider.Factory 
          // The nonce token and reader type vary per request. The coroutine scope comes from the
          // Stripe SDK module and work runs on the IO dispatcher, not the default one used by most
          // view models here.
          return (T) new TokenProvider.Factory() {
            @Override
            public TokenProvider create(String nonceToken, StripeReaderType readerType) {
              return new TokenProvider(StripeSdkDetailsModule_ProvideCoroutineScopeFactory.provideCoroutineScope(singletonCImpl.stripeSdkDetailsModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), fragmentCImpl.stripeApiRepository(), fragmentCImpl.connectionTokenAnalytics(), nonceToken, readerType, singletonCImpl.providesStripeCacheProvider.get());
            }
          };

          case 4: // com.callevik.android.features.taptopay.ui.presentation.ttperror.TTPErrorViewModel.Factory 
          // All five error details are plain strings, including the amount, so no number
          // formatting happens at this point.
          return (T) new TTPErrorViewModel.Factory() {
            @Override
            public TTPErrorViewModel create(String errorCode, String errorMessage, String amount,
                String currency, String countryCode) {
              return new TTPErrorViewModel(errorCode, errorMessage, amount, currency, countryCode, fragmentCImpl.tapToPayAnalytics());
            }
          };

          case 5: // com.callevik.features.guestlist.ui.presentation.viewmodel.GuestAddViewModel.Factory 
          return (T) new GuestAddViewModel.Factory() {
            @Override
            public GuestAddViewModel create(String guestListId, GuestListOperationSource source,
                boolean isPostGuestListCreation) {
              // This reads the navigation binding through the fragment's stored provider field,
              // which is set up separately. That field must be assigned before any
              // GuestAddViewModel is created, or this line dereferences null.
              return new GuestAddViewModel(guestListId, source, isPostGuestListCreation, fragmentCImpl.getGuestListCurrentEvent(), fragmentCImpl.addGuestUseCase(), fragmentCImpl.provideGuestListExternalNavigationModuleProvider.get(), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));
            }
          };

          case 6: // com.callevik.features.guestlist.ui.GuestListExternalNavigation 
          // This passes the fragment held by this component, so the navigation object is bound to
          // the fragment this component was built for. The other arguments come from singleton and
          // fragment scope on every call.
          return (T) GuestListExternalNavigationModule_ProvideGuestListExternalNavigationModuleFactory.provideGuestListExternalNavigationModule(fragmentCImpl.guestListExternalNavigationModule, fragmentCImpl.fragment, singletonCImpl.provideAuthenticationProvider.get(), singletonCImpl.provideBarcodesSyncProvider.get(), fragmentCImpl.getOrganizerEvent(), singletonCImpl.updatePushChannelPreferences());

          case 7: // com.callevik.features.guestlist.ui.presentation.viewmodel.GuestsListingViewModel.Factory 
          return (T) new GuestsListingViewModel.Factory() {
            @Override
            public GuestsListingViewModel create(String guestListId, String guestListName) {
              return new GuestsListingViewModel(guestListId, guestListName, fragmentCImpl.getGuestListCurrentEvent(), singletonCImpl.providesGuestListRepositoryProvider.get(), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));
            }
          };

          case 8: // com.callevik.features.guestlist.ui.presentation.viewmodel.GuestListAddViewModel.Factory 
          // The create() parameters arrive as (source, id, name) but the constructor takes (id,
          // name, source). Both ids are Strings, so swapping guestListId and guestListName would
          // still compile. Keep this order in step with the constructor by hand.
          return (T) new GuestListAddViewModel.Factory() {
            @Override
            public GuestListAddViewModel create(GuestListOperationSource source,
                String guestListId, String guestListName) {
              return new GuestListAddViewModel(guestListId, guestListName, source, singletonCImpl.providesGuestListRepositoryProvider.get(), fragmentCImpl.getGuestListCurrentEvent(), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));
            }
          };

          case 9: // com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.viewModel.DeviceSetupViewModel.Factory 
          // Written with its full package name because two classes are called
          // DeviceSetupViewModel. The imported one is the wisepos version used in case 10.
          return (T) new com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.viewModel.DeviceSetupViewModel.Factory() {
            @Override
            public com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.viewModel.DeviceSetupViewModel create(
                ) {
              return new com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.viewModel.DeviceSetupViewModel(fragmentCImpl.isLocationSettingEnabled(), fragmentCImpl.isBluetoothSettingEnabled(), fragmentCImpl.verifyPermissionsForStripe(), fragmentCImpl.appPermissionAnalytics(), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));
            }
          };

          case 10: // com.callevik.features.wiseposreader.ui.presentation.viewmodel.devicesetup.DeviceSetupViewModel.Factory 
          return (T) new DeviceSetupViewModel.Factory() {
            @Override
            public DeviceSetupViewModel create(String organizationId, String serialNumber) {
              return new DeviceSetupViewModel(organizationId, serialNumber, fragmentCImpl.isLocationSettingEnabled(), fragmentCImpl.isBluetoothSettingEnabled(), fragmentCImpl.verifyPermissionsForStripe(), fragmentCImpl.initializeSdkConnectReader(), fragmentCImpl.getIntegrityAttestationToken(), fragmentCImpl.wiseposAnalytics(), fragmentCImpl.appPermissionAnalytics(), fragmentCImpl.getStringFromStringRes(), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));
            }
          };

          case 11: // com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.viewmodel.PayWithStripeM2ActivationViewModel.Factory 
          return (T) new PayWithStripeM2ActivationViewModel.Factory() {
            // Besides what the tap-to-pay variant gets, this also receives the shared M2 reader
            // callback and the application context.
            @Override
            public PayWithStripeM2ActivationViewModel create(long chargeAmount,
                String currency) {
              return new PayWithStripeM2ActivationViewModel(fragmentCImpl.stripeM2Analytics(), singletonCImpl.stripeTerminal(), chargeAmount, currency, singletonCImpl.provideStripeDataStoreProvider.get(), fragmentCImpl.shouldAskForStripeM2Permission(), fragmentCImpl.isReaderConnected(), activityCImpl.isNightModeEnabled(), singletonCImpl.provideStripeM2ReaderCallbackProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
            }
          };

          case 12: // com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.viewmodel.StripeM2ActivationViewModel.Factory 
          return (T) new StripeM2ActivationViewModel.Factory() {
            @Override
            public StripeM2ActivationViewModel create(StripeM2Source source) {
              // The M2 reader callback here comes from the same singleton provider used in case
              // 11. Activation and payment therefore share whatever that provider returns.
              return new StripeM2ActivationViewModel(fragmentCImpl.initializeSdkConnectReader(), fragmentCImpl.discoverReader(), singletonCImpl.connectReader(), fragmentCImpl.getCurrentCountry(), fragmentCImpl.stripeM2Analytics(), fragmentCImpl.getIntegrityAttestationToken(), fragmentCImpl.getStringFromStringRes(), singletonCImpl.provideStripeM2ReaderCallbackProvider.get(), source);
            }
          };

          case 13: // com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.viewmodel.StripeM2ErrorViewModel.Factory 
          return (T) new StripeM2ErrorViewModel.Factory() {
            @Override
            public StripeM2ErrorViewModel create(String errorCode, String errorMessage,
                String amount, String currency, String countryCode) {
              return new StripeM2ErrorViewModel(errorCode, errorMessage, amount, currency, countryCode, fragmentCImpl.stripeM2Analytics(), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));
            }
          };

          case 14: // com.callevik.features.wiseposreader.ui.presentation.viewmodel.PayWithWiseposViewModel.Factory 
          return (T) new PayWithWiseposViewModel.Factory() {
            @Override
            public PayWithWiseposViewModel create(long chargeAmount, String currency) {
              // This takes fewer dependencies than the other payment view models: reader info from
              // the fragment and the shared terminal.
              return new PayWithWiseposViewModel(chargeAmount, currency, fragmentCImpl.readerInfo(), singletonCImpl.stripeTerminal(), activityCImpl.isNightModeEnabled());
            }
          };

          case 15: // com.callevik.features.wiseposreader.ui.presentation.viewmodel.register.RegisterWiseposViewModel.Factory 
          return (T) new RegisterWiseposViewModel.Factory() {
            @Override
            public RegisterWiseposViewModel create(RegisterReaderViewState initialState) {
              // The initial view state is supplied by the caller, so the screen can start from a
              // state other than the view model's own default.
              return new RegisterWiseposViewModel(initialState, singletonCImpl.provideRegisterReaderDataSourceProvider.get(), fragmentCImpl.wiseposDataStoreManager(), fragmentCImpl.discoverReader(), fragmentCImpl.wiseposAnalytics(), fragmentCImpl.getStringFromStringRes());
            }
          };

          case 16: // com.callevik.organizer.attendee.ui.viewmodel.AttendeeDetailViewModel.Factory 
          return (T) new AttendeeDetailViewModel.Factory() {
            @Override
            public AttendeeDetailViewModel create(String eventId, String barcode,
                BarcodeSync.CheckInMethod checkInMethod) {
              // GetAttendee, GetOrderForGivenOrderId and GetNotesForGivenAttendeeId are built
              // directly with no injected arguments. Each view model gets its own instances.
              return new AttendeeDetailViewModel(singletonCImpl.getCurrentOrganizerEvent(), new GetAttendee(), new GetOrderForGivenOrderId(), new GetNotesForGivenAttendeeId(), activityCImpl.getEventByEventId(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), eventId, barcode, checkInMethod, singletonCImpl.provideAuthenticationProvider.get(), singletonCImpl.provideBarcodesSyncProvider.get());
            }
          };

          case 17: // com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel.Factory 
          return (T) new QRScanViewModel.Factory() {
            @Override
            public QRScanViewModel create(ScanScope scanScope) {
              // The scan scope is the only value from the caller. Logging, device analytics and
              // barcode sync come from singleton scope, and the IO dispatcher is used.
              return new QRScanViewModel(scanScope, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), fragmentCImpl.isCheckInBottomSheetFlowEnabled(), fragmentCImpl.isEnableTimeBoundCheckinEnabled(), fragmentCImpl.getAttendeeDetailsByBarcode(), fragmentCImpl.primaryQRCheckIn(), fragmentCImpl.secondaryQRCheckIn(), fragmentCImpl.updateCheckInStatusAndCount(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.provideDevelyticsProvider.get(), fragmentCImpl.googleMlkitAnalytics(), singletonCImpl.provideAuthenticationProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.provideBarcodesSyncProvider.get(), singletonCImpl.organizerEventDao(), singletonCImpl.multiSessionBarcodeSyncRepositoryProvider.get());
            }
          };

          case 18: // com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestOrderDetailViewModel.Factory 
          return (T) new GuestOrderDetailViewModel.Factory() {
            @Override
            public GuestOrderDetailViewModel create(
                    GuestOrderDetailViewModel.GuestOrderEntryPoint guestOrderEntryPoint) {
              // The entry point decides what this screen opens for. Permission sync status and the
              // permission check are both injected so the view model can consult them together.
              return new GuestOrderDetailViewModel(guestOrderEntryPoint, singletonCImpl.getCurrentOrganizerEvent(), singletonCImpl.provideAuthenticationProvider.get(), singletonCImpl.provideBarcodesSyncProvider.get(), fragmentCImpl.getGuestByAttendeeId(), fragmentCImpl.getGuestOrderDetail(), fragmentCImpl.getValidGuestAttendeeSyncDbos(), fragmentCImpl.deleteGuestListByMainGuestId(), singletonCImpl.providesPermissionsSyncStatusProvider.get(), fragmentCImpl.checkPermissionForEvent(), activityCImpl.getEventByEventId(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
            }
          };

          case 19: // com.callevik.organizer.multisession.ui.viewmodel.MultiSessionLoadingViewModel.Factory 
          return (T) new MultiSessionLoadingViewModel.Factory() {
            @Override
            public MultiSessionLoadingViewModel create(String primaryEventId) {
              // This receives both the IO and the default dispatcher. The work manager and the
              // selected-session store are shared singletons.
              return new MultiSessionLoadingViewModel(primaryEventId, singletonCImpl.provideWorkManagerProvider.get(), singletonCImpl.getSelectedSessionIdsProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));
            }
          };

          case 20: // com.callevik.organizer.notes.viewmodel.AddNotesViewModel.Factory 
          return (T) new AddNotesViewModel.Factory() {
            @Override
            public AddNotesViewModel create(
                    AddNotesViewModel.NoteEntryPoint noteEntryPoint) {
              // This takes only the entry point, with nothing injected from any component.
              return new AddNotesViewModel(noteEntryPoint);
            }
          };

          case 21: // com.callevik.organizer.order.OrderViewModel.Factory 
          return (T) new OrderViewModel.Factory() {
            @Override
            public OrderViewModel create(String eventId, String orderId) {
              // The order use cases and DeleteGuest are constructed inline per view model. The
              // DAOs and authentication come from singleton scope.
              return new OrderViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), eventId, orderId, activityCImpl.getEventByEventId(), new GetOrderForGivenOrderId(), new GetGuestForGivenOrderId(), new GetNotesForGivenOrderId(), new GetAttendeesForGivenOrderId(), fragmentCImpl.getValidAttendees(), new DeleteGuest(), singletonCImpl.associationDao(), singletonCImpl.myEventSettingsDao(), singletonCImpl.provideAuthenticationProvider.get(), singletonCImpl.provideBarcodesSyncProvider.get());
            }
          };

          case 22: // com.callevik.organizer.order.refund.ui.presentation.viewmodel.RefundOptionsViewModel.Factory 
          return (T) new RefundOptionsViewModel.Factory() {
            @Override
            public RefundOptionsViewModel create(RefundState refundState) {
              return new RefundOptionsViewModel(refundState, singletonCImpl.organizerEventDao(), activityCImpl.organizerAnalytics());
            }
          };

          case 23: // com.callevik.organizer.session.ui.presentation.viewmodel.SessionSelectionViewModel.Factory 
          return (T) new SessionSelectionViewModel.Factory() {
            @Override
            public SessionSelectionViewModel create(String eventId, SessionSelectionViewState initialState,
                NavigationSource navigationSource, boolean forceSingleSessionMode) {
              // The four values from the caller come last, after all injected dependencies.
              // forceSingleSessionMode is passed as given, alongside the activity-level
              // multi-session flag.
              return new SessionSelectionViewModel(fragmentCImpl.fetchInitialDataForTimedEntryEvent(), fragmentCImpl.getTimedEntrySessionsForDate(), fragmentCImpl.getMultiSessionEventSalesStatistics(), fragmentCImpl.saveSelectedSessions(), singletonCImpl.getSelectedSessionIdsProvider.get(), new SavedSessionIdsToSessionTimeUiModel(), activityCImpl.isEnableMultiSessionCheckInEnabled(), singletonCImpl.providedMultiSessionRepositoryProvider.get(), singletonCImpl.multiSessionBarcodeSyncRepositoryProvider.get(), activityCImpl.organizerAnalytics(), eventId, initialState, navigationSource, forceSingleSessionMode);
            }
          };

          case 24: // context register broadcast receiver use case
          // The SDK-version check is obtained from the same module and handed in. The receiver use
          // case does not read the version itself. The activity, not the fragment, is passed as
          // the registering context.
          return (T) BulkPrintModule_ProvideContextRegisterBroadcastReceiverUseCaseFactory.provideContextRegisterBroadcastReceiverUseCase(fragmentCImpl.bulkPrintModule, activityCImpl.activity, BulkPrintModule_ProvideIsSDKVersionGreaterOrEqualTiramisuUseCaseFactory.provideIsSDKVersionGreaterOrEqualTiramisuUseCase(fragmentCImpl.bulkPrintModule));

          case 25: // com.callevik.organizer.settings.wiseposcardreader.ui.presentation.viewmodel.CardReaderSettingViewModel.Factory 
          return (T) new CardReaderSettingViewModel.Factory() {
            @Override
            public CardReaderSettingViewModel create(String organizerId) {
              // The organizer id comes from the caller. Disconnecting uses the singleton-level
              // operation, while the connected check and delete flag are fragment-level.
              return new CardReaderSettingViewModel(organizerId, fragmentCImpl.paymentMethodSettingsRepository(), singletonCImpl.provideRegisterReaderDataSourceProvider.get(), fragmentCImpl.isReaderConnected(), singletonCImpl.disconnectReader(), fragmentCImpl.shouldEnableCardReaderDelete(), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));
            }
          };

          // An id with no matching case is a wiring error, not a runtime condition. It fails
          // loudly with the id in the message rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
