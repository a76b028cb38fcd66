package com.callevik.organizer.application;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.callevik.android.di.CoroutineModule_ProvideIoDispatcherFactory;
import com.callevik.android.features.settings.featureflags.presentation.FeatureFlagsViewModel;
import com.callevik.android.features.settings.tweaks.presentation.TweaksViewModel;
import com.callevik.android.features.taptopay.data.dataStore.TTPDataStoreManager;
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.ActivateViewModel;
import com.callevik.android.integrations.stripe.IsEnableWiseposForAusEnabled;
import com.callevik.android.integrations.stripe.IsEnableWiseposForCAEnabled;
import com.callevik.android.integrations.stripe.IsEnableWiseposForUKEnabled;
import com.callevik.android.integrations.stripe.usecase.ClearCachedCredentials;
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken;
import com.callevik.android.shared.bindings.logger.LoggerModule_ProvideLoggerFactory;
import com.callevik.features.guestlist.domain.usecase.UpdateGuestListPermissions;
import com.callevik.features.guestlist.ui.analytics.GuestListAnalytics;
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2Analytics;
import com.callevik.features.wiseposreader.data.dataStore.WiseposDataStoreManager;
import com.callevik.organizer.application.activities.OrganizerActivityViewModel;
import com.callevik.organizer.attendee.ui.viewmodel.AttendeesViewModel;
import com.callevik.organizer.checkin.IsCheckInBottomSheetFlowEnabled;
import com.callevik.organizer.checkin.IsEnableTimeBoundCheckinEnabled;
import com.callevik.organizer.checkin.ui.presentation.viewmodel.CheckInViewModel;
import com.callevik.organizer.checkin.usecase.AutoCheckIn;
import com.callevik.organizer.checkin.usecase.CheckInAll;
import com.callevik.organizer.checkin.usecase.CheckoutAll;
import com.callevik.organizer.checkin.usecase.ManualCheckInAttendee;
import com.callevik.organizer.checkin.usecase.ManualCheckoutAttendee;
import com.callevik.organizer.checkin.usecase.UpdateCheckInStatusAndCount;
import com.callevik.organizer.common.utilities.ClearDataStore;
import com.callevik.organizer.database.usecase.GetOrganizerEvent;
import com.callevik.organizer.event.ui.EventViewModel;
import com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestListViewModel;
import com.callevik.organizer.guestlist.usecase.CheckGuestListV2Accessibility;
import com.callevik.organizer.multisession.ui.viewmodel.MultiSessionAttendeesViewModel;
import com.callevik.organizer.order.viewmodel.ConfirmationViewModel;
import com.callevik.organizer.organization.viewmodel.OrganizationsListViewModel;
import com.callevik.organizer.permission.usecase.CheckPermissionForEvent;
import com.callevik.organizer.sell.IsNewSellFlowEnabled;
import com.callevik.organizer.sell.domain.usecase.GetAvailablePaymentMethods;
import com.callevik.organizer.sell.domain.usecase.GetAvailableTicketClassesUseCase;
import com.callevik.organizer.sell.domain.usecase.GetServiceFees;
import com.callevik.organizer.sell.model.SellViewModel;
import com.callevik.organizer.session.IsTimedEntryEnabled;
import com.callevik.organizer.session.domain.usecase.SaveSelectedSessions;
import com.callevik.organizer.session.ui.presentation.viewmodel.RecurringEventListingViewModel;
import com.callevik.organizer.settings.cardreaderlisting.domain.usecase.GetEventPayoutSetting;
import com.callevik.organizer.settings.cardreaderlisting.domain.usecase.GetStripeEligibility;
import com.callevik.organizer.settings.cardreaderlisting.domain.usecase.GetWiseposEligibility;
import com.callevik.organizer.settings.cardreaderlisting.ui.presentation.viewmodel.CardReaderListingViewModel;
import com.callevik.organizer.settings.payment.IsDisableManualCreditCardForFPPEnabled;
import com.callevik.organizer.settings.payment.repository.PaymentMethodSettingsRepository;
import com.callevik.organizer.settings.payment.ui.presentation.viewmodel.PaymentMethodsSettingsViewModel;
import com.callevik.organizer.shop.ui.presentation.viewmodel.DeviceShopViewModel;
import com.callevik.organizer.sync.IsEnableOfflineSyncEnabled;
import com.callevik.platform.agesignals.ui.presentation.viewmodel.AgeSignalsViewModel;
import com.callevik.shared.fragments.SettingsPushViewModel;
import com.callevik.shared.login.di.SignUpModule;
import com.callevik.shared.login.usecase.Login;
import com.callevik.shared.login.viewModel.FacebookLoginViewModel;
import com.callevik.shared.login.viewModel.GoogleLoginViewModel;
import com.callevik.shared.login.viewModel.LookupViewModel;
import com.callevik.shared.login.viewModel.MagicLinkViewModel;
import com.callevik.shared.login.viewModel.OnboardingViewModel;
import com.callevik.shared.login.viewModel.PasswordLoginViewModel;
import com.callevik.shared.login.viewModel.SharedLoginViewModel;
import com.callevik.shared.login.viewModel.SignUpViewModel;
import com.callevik.shared.navigation.viewmodels.NavigationViewModel;
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Generated component that wires the application's singleton dependency graph,
 * including the view-with-fragment and view-model component implementations.
 */
public final class DaggerOrganizerApplication_HiltComponents_SingletonC {
  /**
   * No instances of the outer class exist; a singleton graph is only obtained through builder().
   */
  private DaggerOrganizerApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the parent components for one view inside a fragment. The view passed in is not kept in
   * a field, so nothing here can reach it after construction.
   */
  private static final class ViewWithFragmentCImpl extends OrganizerApplication_HiltComponents.ViewWithFragmentC {
    /**
     * Self-reference kept as a field so it can be handed out like the parent references below.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  private static final class ViewWithFragmentCBuilder implements OrganizerApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * The four parent components are fixed when the builder is made; only the view is supplied
     * later, through view(View).
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected here, at the call, rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OrganizerApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws if view(View) was never called, so a component is never built without its view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds the dependencies of one view model. Factory methods that call "new" return a fresh
   * object on every call. Values read through singletonCImpl's providers come from the singleton
   * graph, which may return a shared instance.
   */
  private static final class ViewModelCImpl extends OrganizerApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SignUpModule signUpModule;

    /**
     * Self-reference kept as a field, like viewWithFragmentCImpl in the view component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The provider fields are not final because they are assigned in initialize(...) rather than
     * in the constructor.
     */
    private Provider<ActivateViewModel> activateViewModelProvider;

    private Provider<AgeSignalsViewModel> ageSignalsViewModelProvider;

    private Provider<AttendeesViewModel> attendeesViewModelProvider;

    private Provider<CardReaderListingViewModel> cardReaderListingViewModelProvider;

    private Provider<CheckInViewModel> checkInViewModelProvider;

    private Provider<ConfirmationViewModel> confirmationViewModelProvider;

    private Provider<DeviceShopViewModel> deviceShopViewModelProvider;

    private Provider<EventViewModel> eventViewModelProvider;

    private Provider<FacebookLoginViewModel> facebookLoginViewModelProvider;

    private Provider<FeatureFlagsViewModel> featureFlagsViewModelProvider;

    private Provider<GoogleLoginViewModel> googleLoginViewModelProvider;

    private Provider<GuestListViewModel> guestListViewModelProvider;

    private Provider<LookupViewModel> lookupViewModelProvider;

    private Provider<MagicLinkViewModel> magicLinkViewModelProvider;

    private Provider<MultiSessionAttendeesViewModel> multiSessionAttendeesViewModelProvider;

    private Provider<NavigationDrawerViewModel> navigationDrawerViewModelProvider;

    private Provider<NavigationViewModel> navigationViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<OrganizationsListViewModel> organizationsListViewModelProvider;

    private Provider<OrganizerActivityViewModel> organizerActivityViewModelProvider;

    private Provider<PasswordLoginViewModel> passwordLoginViewModelProvider;

    private Provider<PaymentMethodsSettingsViewModel> paymentMethodsSettingsViewModelProvider;

    private Provider<RecurringEventListingViewModel> recurringEventListingViewModelProvider;

    private Provider<SellViewModel> sellViewModelProvider;

    private Provider<SettingsPushViewModel> settingsPushViewModelProvider;

    private Provider<SharedLoginViewModel> sharedLoginViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<SmartLockSharedViewModel> smartLockSharedViewModelProvider;

    private Provider<TweaksViewModel> tweaksViewModelProvider;

    /**
     * The viewModelLifecycle parameter is not stored. It reaches only initialize(...).
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SignUpModule signUpModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // savedStateHandle and signUpModule are assigned before initialize(...) is called, so both
      // fields already hold the parameters when it runs.
      this.savedStateHandle = savedStateHandleParam;
      this.signUpModule = signUpModuleParam;
      initialize(signUpModuleParam, savedStateHandleParam, viewModelLifecycleParam);
    }

    private TTPDataStoreManager tTPDataStoreManager() {
      return new TTPDataStoreManager(singletonCImpl.provideTTPDataStoreProvider.get());
    }

    private GetOrganizerEvent getOrganizerEvent() {
      return new GetOrganizerEvent(singletonCImpl.provideOrganizerEventRepositoryProvider.get());
    }

    private IsTimedEntryEnabled isTimedEntryEnabled() {
      return new IsTimedEntryEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private UpdateGuestListPermissions updateGuestListPermissions() {
      return new UpdateGuestListPermissions(singletonCImpl.providesGuestListRepositoryProvider.get());
    }

    private CheckGuestListV2Accessibility checkGuestListV2Accessibility() {
      // The guest list permission updater is built fresh here. It is not shared with other callers
      // of updateGuestListPermissions().
      return new CheckGuestListV2Accessibility(singletonCImpl.getCurrentOrganizerEvent(), updateGuestListPermissions(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }

    /**
     * Each call builds a new UpdateCheckInStatusAndCount. The check-in and check-out attendee use
     * cases each receive their own instance.
     */
    private UpdateCheckInStatusAndCount updateCheckInStatusAndCount() {
      return new UpdateCheckInStatusAndCount(singletonCImpl.attendeeSyncDao(), singletonCImpl.provideDevelyticsProvider.get());
    }

    private IsCheckInBottomSheetFlowEnabled isCheckInBottomSheetFlowEnabled() {
      return new IsCheckInBottomSheetFlowEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private IsEnableTimeBoundCheckinEnabled isEnableTimeBoundCheckinEnabled() {
      return new IsEnableTimeBoundCheckinEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private ManualCheckInAttendee manualCheckInAttendee() {
      // The argument order must match the ManualCheckInAttendee constructor. The two flag wrappers
      // are adjacent and both built from the same feature-flag provider, so swapping them would
      // still compile.
      return new ManualCheckInAttendee(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.myEventSettingsDao(), singletonCImpl.associationDao(), singletonCImpl.getEventByEventId(), updateCheckInStatusAndCount(), isCheckInBottomSheetFlowEnabled(), isEnableTimeBoundCheckinEnabled(), singletonCImpl.provideDevelyticsProvider.get());
    }

    private ManualCheckoutAttendee manualCheckoutAttendee() {
      // Uses the same dispatcher source, event settings DAO and event lookup as manual check-in,
      // but takes no association DAO and no feature flags.
      return new ManualCheckoutAttendee(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.myEventSettingsDao(), singletonCImpl.getEventByEventId(), updateCheckInStatusAndCount());
    }

    private GuestListAnalytics guestListAnalytics() {
      return new GuestListAnalytics(singletonCImpl.provideAnalyticsProvider.get());
    }

    private CheckPermissionForEvent checkPermissionForEvent() {
      return new CheckPermissionForEvent(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }

    private ClearCachedCredentials clearCachedCredentials() {
      // Combines the terminal instance, the reader disconnect action and the Stripe cache from the
      // singleton graph. Only disconnectReader() is built through a method call rather than read
      // from a provider.
      return new ClearCachedCredentials(singletonCImpl.provideTerminalInstanceProvider.get(), singletonCImpl.disconnectReader(), singletonCImpl.providesStripeCacheProvider.get());
    }

    private WiseposDataStoreManager wiseposDataStoreManager() {
      return new WiseposDataStoreManager(singletonCImpl.provideWiseposDataStoreProvider.get());
    }

    private ClearDataStore clearDataStore() {
      // Combines the Wisepos store, the tap-to-pay store and the multi-session repository. Each
      // call builds new wrappers for the two data stores.
      return new ClearDataStore(wiseposDataStoreManager(), tTPDataStoreManager(), singletonCImpl.providedMultiSessionRepositoryProvider.get());
    }

    private IsEnableOfflineSyncEnabled isEnableOfflineSyncEnabled() {
      return new IsEnableOfflineSyncEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private GetIntegrityAttestationToken getIntegrityAttestationToken() {
      return new GetIntegrityAttestationToken(singletonCImpl.providesIntegrityRepositoryImplProvider.get());
    }

    private Login login() {
      // The attestation token use case is created per call. Only the logger, profile service and
      // analytics come from the singleton graph.
      return new Login(singletonCImpl.profileService(), getIntegrityAttestationToken(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.provideAnalyticsProvider.get());
    }

    private IsEnableWiseposForAusEnabled isEnableWiseposForAusEnabled() {
      return new IsEnableWiseposForAusEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private IsEnableWiseposForUKEnabled isEnableWiseposForUKEnabled() {
      return new IsEnableWiseposForUKEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private IsEnableWiseposForCAEnabled isEnableWiseposForCAEnabled() {
      return new IsEnableWiseposForCAEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private GetWiseposEligibility getWiseposEligibility() {
      // The argument order is Aus, UK, CA. The three types differ, so a reordering would fail to
      // compile rather than silently swap regions.
      return new GetWiseposEligibility(isEnableWiseposForAusEnabled(), isEnableWiseposForUKEnabled(), isEnableWiseposForCAEnabled());
    }

    private IsDisableManualCreditCardForFPPEnabled isDisableManualCreditCardForFPPEnabled() {
      return new IsDisableManualCreditCardForFPPEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private GetStripeEligibility getStripeEligibility() {
      // Builds a fresh GetWiseposEligibility, so one call creates three new region flag wrappers
      // as well.
      return new GetStripeEligibility(singletonCImpl.merchantRepository(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getOrganizationId(), getWiseposEligibility(), singletonCImpl.provideStripeDataStoreProvider.get(), isDisableManualCreditCardForFPPEnabled());
    }

    private TapToPayAnalytics tapToPayAnalytics() {
      return new TapToPayAnalytics(singletonCImpl.provideAnalyticsProvider.get());
    }

    private StripeM2Analytics stripeM2Analytics() {
      return new StripeM2Analytics(singletonCImpl.provideAnalyticsProvider.get());
    }

    private PaymentMethodSettingsRepository paymentMethodSettingsRepository() {
      return new PaymentMethodSettingsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private SaveSelectedSessions saveSelectedSessions() {
      return new SaveSelectedSessions(singletonCImpl.providedMultiSessionRepositoryProvider.get(), singletonCImpl.multiSessionBarcodeSyncRepositoryProvider.get());
    }

    private GetAvailableTicketClassesUseCase getAvailableTicketClassesUseCase() {
      return new GetAvailableTicketClassesUseCase(singletonCImpl.eventServiceRepositoryImpl(), singletonCImpl.ticketClassServiceRepositoryImpl(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }

    private CheckInAll checkInAll() {
      // Check-in-all receives the DAOs directly and its own GetOrganizerEvent instance.
      return new CheckInAll(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.myEventSettingsDao(), singletonCImpl.attendeeSyncDao(), getOrganizerEvent(), singletonCImpl.provideDevelyticsProvider.get());
    }

    private CheckoutAll checkoutAll() {
      return new CheckoutAll(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.attendeeSyncDao(), getOrganizerEvent());
    }

    private AutoCheckIn autoCheckIn() {
      // AutoCheckIn gets its own ManualCheckInAttendee. That instance brings its own
      // UpdateCheckInStatusAndCount and flag wrappers, none shared with manualCheckInAttendee()
      // callers elsewhere.
      return new AutoCheckIn(getOrganizerEvent(), singletonCImpl.myEventSettingsDao(), singletonCImpl.attendeeSyncDao(), manualCheckInAttendee(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }

    private GetEventPayoutSetting getEventPayoutSetting() {
      // Shares the merchant repository, Stripe data store, Wisepos eligibility and FPP flag inputs
      // with getStripeEligibility(). It adds the current organizer event but takes no context,
      // dispatcher or organization id.
      return new GetEventPayoutSetting(singletonCImpl.merchantRepository(), getOrganizerEvent(), singletonCImpl.provideStripeDataStoreProvider.get(), getWiseposEligibility(), isDisableManualCreditCardForFPPEnabled());
    }

    private IsNewSellFlowEnabled isNewSellFlowEnabled() {
      return new IsNewSellFlowEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private GetServiceFees getServiceFees() {
      return new GetServiceFees(singletonCImpl.ticketClassService(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }

    private GetAvailablePaymentMethods getAvailablePaymentMethods() {
      // One call creates two separate GetOrganizerEvent objects: one passed directly and one
      // inside getEventPayoutSetting(). It also creates one GetWiseposEligibility with its three
      // region flags, and one GetServiceFees.
      return new GetAvailablePaymentMethods(getEventPayoutSetting(), getOrganizerEvent(), getServiceFees(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }
  }
}
