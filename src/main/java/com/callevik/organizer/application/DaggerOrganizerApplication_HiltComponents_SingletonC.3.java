package com.callevik.organizer.application;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.callevik.android.di.CoroutineModule_ProvideDefaultDispatcherFactory;
import com.callevik.android.di.CoroutineModule_ProvideIoDispatcherFactory;
import com.callevik.android.features.settings.featureflags.presentation.FeatureFlagsViewModel;
import com.callevik.android.features.settings.tweaks.di.TargetSettingsModule_ProvidesTargetFactory;
import com.callevik.android.features.settings.tweaks.presentation.TweaksViewModel;
import com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.ActivateViewModel;
import com.callevik.android.integrations.datadog.usecase.GetDatadogSampling;
import com.callevik.android.shared.bindings.logger.LoggerModule_ProvideLoggerFactory;
import com.callevik.android.ui.carousel.HeroCarouselView;
import com.callevik.android.ui.carousel.HeroCarouselView_MembersInjector;
import com.callevik.auth.CredentialsStorageImpl;
import com.callevik.auth.IsUserLoggedImpl;
import com.callevik.organizer.analytics.MonitorOrganizerInAnalytics;
import com.callevik.organizer.application.activities.OrganizerActivityViewModel;
import com.callevik.organizer.attendee.ui.viewmodel.AttendeesViewModel;
import com.callevik.organizer.checkin.ui.presentation.viewmodel.CheckInViewModel;
import com.callevik.organizer.common.utilities.CommonExternalNavigation;
import com.callevik.organizer.database.usecase.GetSelectedEventForFF;
import com.callevik.organizer.di.CoroutineDispatchersModule_ProvidesMainDispatcherFactory;
import com.callevik.organizer.event.ui.EventViewModel;
import com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestListViewModel;
import com.callevik.organizer.multisession.ui.viewmodel.MultiSessionAttendeesViewModel;
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncRepository;
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncWorker_AssistedFactory;
import com.callevik.organizer.order.viewmodel.ConfirmationViewModel;
import com.callevik.organizer.organization.viewmodel.OrganizationsListViewModel;
import com.callevik.organizer.sell.model.SellViewModel_Factory;
import com.callevik.organizer.session.domain.usecase.GetSelectedSessionIds;
import com.callevik.organizer.session.ui.presentation.viewmodel.RecurringEventListingViewModel;
import com.callevik.organizer.settings.cardreaderlisting.ui.presentation.viewmodel.CardReaderListingViewModel;
import com.callevik.organizer.settings.payment.ui.presentation.viewmodel.PaymentMethodsSettingsViewModel;
import com.callevik.organizer.shop.ui.presentation.viewmodel.DeviceShopViewModel;
import com.callevik.organizer.sync.barcodes.AttendeeBarcodeSyncFactory;
import com.callevik.platform.agesignals.data.AgeSignalsClientImpl;
import com.callevik.platform.agesignals.ui.presentation.viewmodel.AgeSignalsViewModel;
import com.callevik.shared.dependencyinjection.applicationmodules.SharedApplicationModules_ProvideIAuthUtilsFactory;
import com.callevik.shared.dependencyinjection.applicationmodules.SharedApplicationModules_ProvideIProfileSyncFactory;
import com.callevik.shared.dependencyinjection.applicationmodules.SharedApplicationModules_ProvideSocialLoginProviderLocatorFactory;
import com.callevik.shared.dependencyinjection.applicationmodules.SharedApplicationModules_ProvidesFacebookUtilsFactory;
import com.callevik.shared.dependencyinjection.applicationmodules.SharedApplicationModules_ProvidesGoogleUtilsFactory;
import com.callevik.shared.fragments.SettingsPushViewModel;
import com.callevik.shared.login.di.SignUpModule;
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
 * Holds the Hilt component implementations for the organizer app and their builders. The singleton
 * component sits at the root, and the ViewModel and View components reach it through
 * singletonCImpl.
 */
public final class DaggerOrganizerApplication_HiltComponents_SingletonC {

  /**
   * This is the ViewModel-scoped component under Hilt. It holds the SavedStateHandle for one
   * ViewModel and reaches app-wide bindings through singletonCImpl.
   */
  private static final class ViewModelCImpl extends OrganizerApplication_HiltComponents.ViewModelC {
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final SavedStateHandle savedStateHandle;

    /**
     * A single provider class serves every ViewModel in this component, chosen by an integer id
     * instead of one class per type. Adding a ViewModel means adding a case with its own id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      /**
       * Each case except SellViewModel ends in a constructor call, so every get() returns a new
       * instance from this method. Whether a dependency is shared depends on the singletonCImpl
       * provider or helper it is read from.
       */
      @Override
      public T get() {
        // The id picks which ViewModel is built, and it must match the id the provider was created
        // with. The (T) cast is unchecked, so a mismatched id fails only when the caller uses the
        // result, with a ClassCastException, not here.
        switch (id) {
          case 0: // com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.ActivateViewModel 
          return (T) new ActivateViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), viewModelCImpl.tTPDataStoreManager(), singletonCImpl.provideStripeDataStoreProvider.get());

          case 1: // com.callevik.platform.agesignals.ui.presentation.viewmodel.AgeSignalsViewModel 
          return (T) new AgeSignalsViewModel(singletonCImpl.checkAgeSignalsUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));

          case 2: // com.callevik.organizer.attendee.ui.viewmodel.AttendeesViewModel 
          return (T) new AttendeesViewModel(viewModelCImpl.getOrganizerEvent(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.provideAuthenticationProvider.get(), viewModelCImpl.isTimedEntryEnabled(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.provideBarcodesSyncProvider.get(), viewModelCImpl.checkGuestListV2Accessibility());

          case 3: // com.callevik.organizer.settings.cardreaderlisting.ui.presentation.viewmodel.CardReaderListingViewModel 
          return (T) new CardReaderListingViewModel(singletonCImpl.organizerAnalytics());

          case 4: // com.callevik.organizer.checkin.ui.presentation.viewmodel.CheckInViewModel 
          return (T) new CheckInViewModel(singletonCImpl.getCurrentOrganizerEvent(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthenticationProvider.get(), viewModelCImpl.manualCheckInAttendee(), viewModelCImpl.manualCheckoutAttendee(), singletonCImpl.organizerAnalytics(), viewModelCImpl.isCheckInBottomSheetFlowEnabled(), viewModelCImpl.isEnableTimeBoundCheckinEnabled(), viewModelCImpl.updateCheckInStatusAndCount(), singletonCImpl.provideDevelyticsProvider.get(), singletonCImpl.provideBarcodesSyncProvider.get(), singletonCImpl.associationDao(), singletonCImpl.getEventByEventId());

          case 5: // com.callevik.organizer.order.viewmodel.ConfirmationViewModel 
          return (T) new ConfirmationViewModel(viewModelCImpl.guestListAnalytics());

          case 6: // com.callevik.organizer.shop.ui.presentation.viewmodel.DeviceShopViewModel 
          // DeviceShopViewModel and SellViewModel are the only ViewModels given the
          // SavedStateHandle. It belongs to this ViewModelC instance, so it is not shared with
          // other ViewModel components.
          return (T) new DeviceShopViewModel(viewModelCImpl.savedStateHandle);

          case 7: // com.callevik.organizer.event.ui.EventViewModel 
          return (T) new EventViewModel(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.provideDevelyticsProvider.get(), singletonCImpl.provideOrganizerEventRepositoryProvider.get());

          case 8: // com.callevik.shared.login.viewModel.FacebookLoginViewModel 
          return (T) new FacebookLoginViewModel(SharedApplicationModules_ProvidesFacebookUtilsFactory.providesFacebookUtils(singletonCImpl.sharedApplicationModules), singletonCImpl.profileService());

          case 9: // com.callevik.android.features.settings.featureflags.presentation.FeatureFlagsViewModel 
          return (T) new FeatureFlagsViewModel(singletonCImpl.provideFeatureFlagsStoreProvider.get(), TargetSettingsModule_ProvidesTargetFactory.providesTarget(singletonCImpl.targetSettingsModule), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));

          case 10: // com.callevik.shared.login.viewModel.GoogleLoginViewModel 
          return (T) new GoogleLoginViewModel(SharedApplicationModules_ProvidesGoogleUtilsFactory.providesGoogleUtils(singletonCImpl.sharedApplicationModules), singletonCImpl.profileService());

          case 11: // com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestListViewModel 
          return (T) new GuestListViewModel(singletonCImpl.getCurrentOrganizerEvent(), singletonCImpl.providesGuestListRepositoryProvider.get(), viewModelCImpl.isTimedEntryEnabled(), viewModelCImpl.checkPermissionForEvent(), singletonCImpl.providesPermissionsSyncStatusProvider.get(), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));

          case 12: // com.callevik.shared.login.viewModel.LookupViewModel 
          return (T) new LookupViewModel(singletonCImpl.profileService());

          case 13: // com.callevik.shared.login.viewModel.MagicLinkViewModel 
          return (T) new MagicLinkViewModel(singletonCImpl.profileService());

          case 14: // com.callevik.organizer.multisession.ui.viewmodel.MultiSessionAttendeesViewModel 
          return (T) new MultiSessionAttendeesViewModel(singletonCImpl.getSelectedSessionIdsProvider.get(), singletonCImpl.getEventByEventId(), singletonCImpl.multiSessionBarcodeSyncRepositoryProvider.get(), viewModelCImpl.isTimedEntryEnabled(), singletonCImpl.myEventSettingsDao(), singletonCImpl.providedMultiSessionRepositoryProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));

          case 15: // com.callevik.organizer.application.NavigationDrawerViewModel 
          return (T) new NavigationDrawerViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.clearCachedCredentials(), viewModelCImpl.clearDataStore());

          case 16: // com.callevik.shared.navigation.viewmodels.NavigationViewModel 
          // This ViewModel takes no dependencies, so nothing here ties it to the singleton or
          // ViewModel component.
          return (T) new NavigationViewModel();

          case 17: // com.callevik.shared.login.viewModel.OnboardingViewModel 
          return (T) new OnboardingViewModel(singletonCImpl.profileService());

          case 18: // com.callevik.organizer.organization.viewmodel.OrganizationsListViewModel 
          return (T) new OrganizationsListViewModel(singletonCImpl.provideDevelyticsProvider.get(), viewModelCImpl.clearCachedCredentials(), viewModelCImpl.isEnableOfflineSyncEnabled(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.callevik.organizer.application.activities.OrganizerActivityViewModel 
          return (T) new OrganizerActivityViewModel(singletonCImpl.getCurrentOrganizerEvent(), viewModelCImpl.checkGuestListV2Accessibility(), singletonCImpl.providesPermissionsSyncStatusProvider.get());

          case 20: // com.callevik.shared.login.viewModel.PasswordLoginViewModel 
          return (T) new PasswordLoginViewModel(singletonCImpl.profileService(), viewModelCImpl.login(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));

          case 21: // com.callevik.organizer.settings.payment.ui.presentation.viewmodel.PaymentMethodsSettingsViewModel 
          return (T) new PaymentMethodsSettingsViewModel(viewModelCImpl.getStripeEligibility(), singletonCImpl.organizerAnalytics(), viewModelCImpl.tapToPayAnalytics(), viewModelCImpl.stripeM2Analytics(), viewModelCImpl.tTPDataStoreManager(), viewModelCImpl.paymentMethodSettingsRepository(), viewModelCImpl.isDisableManualCreditCardForFPPEnabled());

          case 22: // com.callevik.organizer.session.ui.presentation.viewmodel.RecurringEventListingViewModel 
          return (T) new RecurringEventListingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getSelectedSessionIdsProvider.get(), viewModelCImpl.saveSelectedSessions(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));

          case 23: // SellViewModel 
          // This case differs from the others. The instance comes from
          // SellViewModel_Factory.newInstance, and members are injected afterwards through
          // injectSellViewModel. Injected fields are therefore still unset while the SellViewModel
          // constructor runs.
          return (T) viewModelCImpl.injectSellViewModel(SellViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, viewModelCImpl.getAvailableTicketClassesUseCase(), viewModelCImpl.checkInAll(), viewModelCImpl.checkoutAll(), singletonCImpl.ordersService(), singletonCImpl.surveyService(), singletonCImpl.salesOnDeviceDao(), singletonCImpl.attendeeSyncDao(), singletonCImpl.myEventSettingsDao(), CoroutineDispatchersModule_ProvidesMainDispatcherFactory.providesMainDispatcher(), viewModelCImpl.isTimedEntryEnabled(), singletonCImpl.provideDevelyticsProvider.get(), viewModelCImpl.autoCheckIn(), viewModelCImpl.getEventPayoutSetting(), viewModelCImpl.isNewSellFlowEnabled(), viewModelCImpl.getAvailablePaymentMethods(), viewModelCImpl.isReaderConnected(), viewModelCImpl.getConnectedReaderSerial(), singletonCImpl.organizerAnalytics(), singletonCImpl.getEventByEventId(), singletonCImpl.associationDao(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule)));

          case 24: // com.callevik.shared.fragments.SettingsPushViewModel 
          return (T) new SettingsPushViewModel(singletonCImpl.updatePushChannelPreferences(), singletonCImpl.observePushChannelPreferences(), singletonCImpl.provideNotificationsJobManagerProvider.get());

          case 25: // com.callevik.shared.login.viewModel.SharedLoginViewModel 
          return (T) new SharedLoginViewModel(viewModelCImpl.login(), singletonCImpl.profileService(), SharedApplicationModules_ProvideIAuthUtilsFactory.provideIAuthUtils(singletonCImpl.sharedApplicationModules), SharedApplicationModules_ProvideIProfileSyncFactory.provideIProfileSync(singletonCImpl.sharedApplicationModules), SharedApplicationModules_ProvideSocialLoginProviderLocatorFactory.provideSocialLoginProviderLocator(singletonCImpl.sharedApplicationModules), SharedApplicationModules_ProvidesGoogleUtilsFactory.providesGoogleUtils(singletonCImpl.sharedApplicationModules), singletonCImpl.provideAuthenticationProvider.get(), singletonCImpl.provideCredentialsStorageProvider.get(), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));

          case 26: // com.callevik.shared.login.viewModel.SignUpViewModel 
          // The Integer comes from viewModelCImpl.namedInteger(), and its meaning is defined where
          // that binding is declared.
          return (T) new SignUpViewModel(singletonCImpl.profileService(), viewModelCImpl.namedInteger());

          case 27: // com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel 
          return (T) new SmartLockSharedViewModel(CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));

          case 28: // com.callevik.android.features.settings.tweaks.presentation.TweaksViewModel 
          return (T) new TweaksViewModel(singletonCImpl.provideTweaksProvider.get(), TargetSettingsModule_ProvidesTargetFactory.providesTarget(singletonCImpl.targetSettingsModule), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));

          // An id outside 0..28 means the provider was created with a number that has no case
          // here. The error carries the id so the mismatch is visible.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds one ViewModelC. Both the SavedStateHandle and the ViewModelLifecycle must be supplied
   * before build().
   */
  private static final class ViewModelCBuilder implements OrganizerApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws here, at the setter, rather than later during build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle is also rejected immediately, so build() only has to check whether each
      // value was set at all.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public OrganizerApplication_HiltComponents.ViewModelC build() {
      // These checks make build() throw if either setter was never called, so a ViewModelCImpl
      // never starts with a null handle or lifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new SignUpModule is created for every ViewModelC, so any state that module holds is
      // never shared between ViewModel components.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new SignUpModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * This is the View-scoped component. Its only binding shown is the night-mode flag injected into
   * HeroCarouselView.
   */
  private static final class ViewCImpl extends OrganizerApplication_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * viewParam is required by the builder, but this constructor does not store it. No binding
     * here depends on the View instance.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectHeroCarouselView(HeroCarouselView heroCarouselView) {
      injectHeroCarouselView2(heroCarouselView);
    }

    private HeroCarouselView injectHeroCarouselView2(HeroCarouselView instance) {
      // The flag is read from the enclosing activity component at injection time. A view injected
      // later in the same activity gets whatever that method returns then.
      HeroCarouselView_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      return instance;
    }
  }

  /**
   * Collects the View needed to build a ViewC under a given activity and activity-retained
   * component.
   */
  private static final class ViewCBuilder implements OrganizerApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null View is rejected when it is passed in, not when build() is called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OrganizerApplication_HiltComponents.ViewC build() {
      // build() throws if view(...) was never called, even though ViewCImpl does not keep the
      // View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * This is the application-wide component. The providers below back the
   * singletonCImpl.xxxProvider.get() calls made by the child components.
   */
  private static final class SingletonCImpl extends OrganizerApplication_HiltComponents.SingletonC {
    /**
     * These provider fields are not final and have no initializer. Each one must be assigned
     * before its first get(), or that call throws NullPointerException.
     */
    private Provider<MonitorOrganizerInAnalytics> monitorOrganizerInAnalyticsProvider;

    private Provider<GetSelectedEventForFF> getSelectedEventForFFProvider;

    private Provider<GetDatadogSampling> getDatadogSamplingProvider;

    private Provider<CommonExternalNavigation> commonExternalNavigationProvider;

    private Provider<IsUserLoggedImpl> isUserLoggedImplProvider;

    private Provider<AgeSignalsClientImpl> ageSignalsClientImplProvider;

    private Provider<MultiSessionBarcodeSyncWorker_AssistedFactory> multiSessionBarcodeSyncWorker_AssistedFactoryProvider;

    /**
     * MultiSessionAttendeesViewModel and RecurringEventListingViewModel both read from this
     * provider. Whether they see the same GetSelectedSessionIds depends on how the provider is
     * assigned.
     */
    private Provider<GetSelectedSessionIds> getSelectedSessionIdsProvider;

    private Provider<MultiSessionBarcodeSyncRepository> multiSessionBarcodeSyncRepositoryProvider;

    private Provider<CredentialsStorageImpl> credentialsStorageImplProvider;

    private Provider<AttendeeBarcodeSyncFactory> attendeeBarcodeSyncFactoryProvider;
  }
}
