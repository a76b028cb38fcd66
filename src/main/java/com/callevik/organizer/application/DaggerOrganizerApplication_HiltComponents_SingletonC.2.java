package com.callevik.organizer.application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.callevik.android.features.settings.featureflags.presentation.FeatureFlagsViewModel;
import com.callevik.android.features.settings.tweaks.presentation.TweaksViewModel;
import com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.ActivateViewModel;
import com.callevik.android.integrations.stripe.usecase.GetConnectedReaderSerial;
import com.callevik.android.integrations.stripe.usecase.IsReaderConnected;
import com.callevik.organizer.application.activities.OrganizerActivityViewModel;
import com.callevik.organizer.attendee.ui.viewmodel.AttendeesViewModel;
import com.callevik.organizer.checkin.ui.presentation.viewmodel.CheckInViewModel;
import com.callevik.organizer.event.ui.EventViewModel;
import com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestListViewModel;
import com.callevik.organizer.multisession.ui.viewmodel.MultiSessionAttendeesViewModel;
import com.callevik.organizer.order.viewmodel.ConfirmationViewModel;
import com.callevik.organizer.organization.viewmodel.OrganizationsListViewModel;
import com.callevik.organizer.sell.model.SellViewModel;
import com.callevik.organizer.sell.model.SellViewModel_MembersInjector;
import com.callevik.organizer.session.ui.presentation.viewmodel.RecurringEventListingViewModel;
import com.callevik.organizer.settings.cardreaderlisting.ui.presentation.viewmodel.CardReaderListingViewModel;
import com.callevik.organizer.settings.payment.ui.presentation.viewmodel.PaymentMethodsSettingsViewModel;
import com.callevik.organizer.shop.ui.presentation.viewmodel.DeviceShopViewModel;
import com.callevik.platform.agesignals.ui.presentation.viewmodel.AgeSignalsViewModel;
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
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Map;

public final class DaggerOrganizerApplication_HiltComponents_SingletonC {
  /**
   * In Hilt, a ViewModel component instance is tied to the lifetime of a single ViewModel. It
   * holds the providers that the Hilt ViewModel map exposes for that lifetime.
   */
  private static final class ViewModelCImpl extends OrganizerApplication_HiltComponents.ViewModelC {
    private final SignUpModule signUpModule;

    /**
     * This self-reference is what the SwitchingProviders receive, so every provider created here
     * points back to this component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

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
     * A new IsReaderConnected is built on every call. DoubleCheck.lazy defers the first argument
     * until it is first used and reuses that value afterwards. The second argument is fetched from
     * its provider right away, on each call.
     */
    private IsReaderConnected isReaderConnected() {
      return new IsReaderConnected(DoubleCheck.lazy(singletonCImpl.provideTerminalLazyInstanceProvider), singletonCImpl.provideTerminalInstanceProvider.get());
    }

    /**
     * This follows the same pattern as isReaderConnected. The lazy terminal argument is resolved
     * on first use, while the direct one is fetched now, and each call returns a fresh instance.
     */
    private GetConnectedReaderSerial getConnectedReaderSerial() {
      return new GetConnectedReaderSerial(DoubleCheck.lazy(singletonCImpl.provideTerminalLazyInstanceProvider), singletonCImpl.provideTerminalInstanceProvider.get());
    }

    // Minimum password length required at sign-up.
    private int namedInteger() {
      // Nothing here caches the result, so each call asks SignUpModule again using the application
      // context.
      return signUpModule.provideMinPasswordLengthRequirement(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * The unchecked warning covers assigning the generic SwitchingProvider instances to the typed
     * Provider fields.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SignUpModule signUpModuleParam,
        final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
      // The id is the only field that tells one SwitchingProvider from another, so each provider
      // gets its own number, 0 through 28 in declaration order. Reusing or shifting a number makes
      // two fields share an id. None of these providers is wrapped in DoubleCheck, so nothing here
      // caches the ViewModel a provider returns.
      this.activateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.ageSignalsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.attendeesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.cardReaderListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.checkInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.confirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.deviceShopViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.eventViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.facebookLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.featureFlagsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.googleLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.guestListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.lookupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.magicLinkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.multiSessionAttendeesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.navigationDrawerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.navigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.organizationsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.organizerActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.passwordLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.paymentMethodsSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.recurringEventListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.sellViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.settingsPushViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.sharedLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.smartLockSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.tweaksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are the fully qualified class names of the ViewModels, and a lookup only succeeds on
      // an exact match, so renaming or moving a class means updating its key.
      // NavigationDrawerViewModel has no import because it lives in this package, and its key
      // reflects that. The builder is sized for the 29 entries. ImmutableMap's build() throws on a
      // duplicate key, so two entries with the same name fail when the map is built. The raw
      // Provider casts bridge each typed provider to javax.inject.Provider<ViewModel>.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(29).put("com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.ActivateViewModel", ((Provider) activateViewModelProvider)).put("com.callevik.platform.agesignals.ui.presentation.viewmodel.AgeSignalsViewModel", ((Provider) ageSignalsViewModelProvider)).put("com.callevik.organizer.attendee.ui.viewmodel.AttendeesViewModel", ((Provider) attendeesViewModelProvider)).put("com.callevik.organizer.settings.cardreaderlisting.ui.presentation.viewmodel.CardReaderListingViewModel", ((Provider) cardReaderListingViewModelProvider)).put("com.callevik.organizer.checkin.ui.presentation.viewmodel.CheckInViewModel", ((Provider) checkInViewModelProvider)).put("com.callevik.organizer.order.viewmodel.ConfirmationViewModel", ((Provider) confirmationViewModelProvider)).put("com.callevik.organizer.shop.ui.presentation.viewmodel.DeviceShopViewModel", ((Provider) deviceShopViewModelProvider)).put("com.callevik.organizer.event.ui.EventViewModel", ((Provider) eventViewModelProvider)).put("com.callevik.shared.login.viewModel.FacebookLoginViewModel", ((Provider) facebookLoginViewModelProvider)).put("com.callevik.android.features.settings.featureflags.presentation.FeatureFlagsViewModel", ((Provider) featureFlagsViewModelProvider)).put("com.callevik.shared.login.viewModel.GoogleLoginViewModel", ((Provider) googleLoginViewModelProvider)).put("com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestListViewModel", ((Provider) guestListViewModelProvider)).put("com.callevik.shared.login.viewModel.LookupViewModel", ((Provider) lookupViewModelProvider)).put("com.callevik.shared.login.viewModel.MagicLinkViewModel", ((Provider) magicLinkViewModelProvider)).put("com.callevik.organizer.multisession.ui.viewmodel.MultiSessionAttendeesViewModel", ((Provider) multiSessionAttendeesViewModelProvider)).put("com.callevik.organizer.application.NavigationDrawerViewModel", ((Provider) navigationDrawerViewModelProvider)).put("com.callevik.shared.navigation.viewmodels.NavigationViewModel", ((Provider) navigationViewModelProvider)).put("com.callevik.shared.login.viewModel.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("com.callevik.organizer.organization.viewmodel.OrganizationsListViewModel", ((Provider) organizationsListViewModelProvider)).put("com.callevik.organizer.application.activities.OrganizerActivityViewModel", ((Provider) organizerActivityViewModelProvider)).put("com.callevik.shared.login.viewModel.PasswordLoginViewModel", ((Provider) passwordLoginViewModelProvider)).put("com.callevik.organizer.settings.payment.ui.presentation.viewmodel.PaymentMethodsSettingsViewModel", ((Provider) paymentMethodsSettingsViewModelProvider)).put("com.callevik.organizer.session.ui.presentation.viewmodel.RecurringEventListingViewModel", ((Provider) recurringEventListingViewModelProvider)).put("com.callevik.organizer.sell.model.SellViewModel", ((Provider) sellViewModelProvider)).put("com.callevik.shared.fragments.SettingsPushViewModel", ((Provider) settingsPushViewModelProvider)).put("com.callevik.shared.login.viewModel.SharedLoginViewModel", ((Provider) sharedLoginViewModelProvider)).put("com.callevik.shared.login.viewModel.SignUpViewModel", ((Provider) signUpViewModelProvider)).put("com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel", ((Provider) smartLockSharedViewModelProvider)).put("com.callevik.android.features.settings.tweaks.presentation.TweaksViewModel", ((Provider) tweaksViewModelProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * This sets the analytics field on the already constructed instance. It returns that same
     * object, so callers keep the reference they passed in.
     */
    private SellViewModel injectSellViewModel(SellViewModel instance) {
      SellViewModel_MembersInjector.injectAnalytics(instance, tapToPayAnalytics());
      return instance;
    }

    /**
     * One Provider type serves every ViewModel binding, and the integer id selects among them. It
     * keeps references to the singleton, activity-retained and ViewModel components so it can
     * reach bindings at any of those scopes.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        // The id is fixed at construction and never changes afterwards.
        this.id = id;
      }

    }
  }

}
