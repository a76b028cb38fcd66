package com.callevik.organizer.application;
import com.callevik.android.features.settings.featureflags.presentation.FeatureFlagsFragment;
import com.callevik.android.features.settings.presentation.SettingsFragment_MembersInjector;
import com.callevik.android.features.settings.tweaks.presentation.TweaksFragment;
import com.callevik.android.features.taptopay.ui.presentation.activate.ActivateFragment;
import com.callevik.android.features.taptopay.ui.presentation.activate.ActivateFragment_MembersInjector;
import com.callevik.organizer.event.ui.fragments.MyEventsListFragment;
import com.callevik.organizer.event.ui.fragments.MyEventsSearchFragment;
import com.callevik.organizer.guestlist.ui.presentation.view.GuestListFragment;
import com.callevik.organizer.guestlist.ui.presentation.view.GuestOrderDetailFragment;
import com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestOrderDetailViewModel;
import com.callevik.organizer.intro.fragments.IntroFragment;
import com.callevik.organizer.multisession.ui.fragments.LoadingMultiSessionFragment;
import com.callevik.organizer.multisession.ui.fragments.MultiSessionAttendeesFragment;
import com.callevik.organizer.notes.fragments.NotesAddFragment;
import com.callevik.organizer.notes.fragments.NotesListFragment;
import com.callevik.organizer.order.fragments.OrderDetailsFragment;
import com.callevik.organizer.order.fragments.OrdersFragment;
import com.callevik.organizer.order.fragments.RefundConfirmationFragment;
import com.callevik.organizer.order.fragments.RefundTicketsMlkitCameraFragment;
import com.callevik.organizer.order.fragments.SearchAllOrdersCameraMlkitFragment;
import com.callevik.organizer.order.fragments.SearchAllOrdersFragment;
import com.callevik.organizer.order.fragments.SearchAllOrdersLaserFragment;
import com.callevik.organizer.order.fragments.SearchLaserFragment;
import com.callevik.organizer.order.refund.ui.presentation.view.fragment.RefundOptionsFragment;
import com.callevik.organizer.organization.fragments.OrganizationsListFragment;
import com.callevik.organizer.scanner.fragments.AttendeeAssignmentCameraMlkitFragment;
import com.callevik.organizer.scanner.fragments.AttendeeAssignmentLaserFragment;
import com.callevik.organizer.sell.fragments.MainSellFragment;
import com.callevik.organizer.sell.fragments.PayCreditCardWebviewFragment;
import com.callevik.organizer.sell.fragments.PickSeatsFragment;
import com.callevik.organizer.sell.fragments.PlaceOrderFragment;
import com.callevik.organizer.sell.fragments.PlaceOrderTicketsFragment;
import com.callevik.organizer.sell.fragments.TicketsFragment;
import com.callevik.organizer.session.ui.presentation.view.SessionSelectionFragment;
import com.callevik.organizer.settings.cardreaderlisting.ui.presentation.view.CardReaderListingFragment;
import com.callevik.organizer.settings.fragments.NameDeviceFragment;
import com.callevik.organizer.settings.fragments.PrinterSelectionFragment;
import com.callevik.organizer.settings.payment.ui.presentation.view.PaymentFragment;
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view.CardReaderSettingFragment;
import com.callevik.organizer.shop.ui.presentation.view.DeviceShopFragment;
import com.callevik.platform.agesignals.ui.presentation.fragment.AgeSignalsFragment;
import com.callevik.shared.debug.FeatureFlagDebugFragment;
import com.callevik.shared.deeplink.ResetPasswordDeepLinkFragment;
import com.callevik.shared.deeplinkrebrand.ResetPasswordDeepLinkFragmentRebrand;
import com.callevik.shared.deeplinkrebrand.SetPasswordDeepLinkFragmentRebrand;
import com.callevik.shared.fragments.EmailSentConfirmationFragment;
import com.callevik.shared.fragments.EmailSentConfirmationFragmentRebrand;
import com.callevik.shared.fragments.InnerSettingsPushFragment;
import com.callevik.shared.fragments.RateLimitFragment;
import com.callevik.shared.fragments.WebViewFragment;
import com.callevik.shared.fragments.WelcomeBackDialogFragment;
import com.callevik.shared.fragments.WelcomeBackDialogFragmentRebrand;
import com.callevik.shared.login.InnerSplitLoginFragment;
import com.callevik.shared.login.pages.InnerMagicLinkFragment;
import com.callevik.shared.login.pages.InnerSplitEmailVerificationFragment;
import com.callevik.shared.login.pages.InnerSplitLoginPasswordFragment;
import com.callevik.shared.login.pages.InnerSplitLoginPasswordlessFragment;
import com.callevik.shared.login.pages.InnerSplitOnboardingFragment;
import com.callevik.shared.login.pages.InnerSplitSignUpFragment;
import com.callevik.shared.login.pages.PasswordlessSetPasswordFragment;
import com.callevik.shared.login.rebranding.pages.InnerSplitEmailVerificationFragmentRebrand;
import com.callevik.shared.login.rebranding.pages.InnerSplitLoginPasswordFragmentRebrand;
import com.callevik.shared.login.rebranding.pages.InnerSplitLoginPasswordlessFragmentRebrand;
import com.callevik.shared.login.rebranding.pages.InnerSplitOnboardingFragmentRebrand;
import com.callevik.shared.login.rebranding.pages.InnerSplitSignUpFragmentRebrand;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Provider;

/**
 * This suppresses deprecation warnings from the types and calls this component refers to, so they
 * do not flood the build.
 */
@SuppressWarnings("deprecation")
public final class DaggerOrganizerApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component. It keeps references to the singleton, activity-retained and activity
   * components it was created under, so a binding that this scope lacks can be taken from a
   * longer-lived one. Those parents must outlive every fragment injected here.
   */
  private static final class FragmentCImpl extends OrganizerApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This is an alias of this, held as a field so that child builders get the fragment component
     * the same way they get the parent components. Every view component built here is tied to this
     * one fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The provider must be assigned before guestOrderDetailViewModelFactory() runs. If the field
     * is still null, calling get() on it throws a NullPointerException.
     */
    private Provider<GuestOrderDetailViewModel.Factory> factoryProvider18;

    /**
     * Each public inject method hands off to a private method named with a "2" suffix. The private
     * method has the same parameter type, so it needs another name or the two signatures would
     * clash. The private one returns the instance it filled in.
     */
    @Override
    public void injectMyEventsListFragment(MyEventsListFragment myEventsListFragment) {
      injectMyEventsListFragment2(myEventsListFragment);
    }

    @Override
    public void injectMyEventsSearchFragment(MyEventsSearchFragment myEventsSearchFragment) {
      injectMyEventsSearchFragment2(myEventsSearchFragment);
    }

    @Override
    public void injectGuestListFragment(GuestListFragment guestListFragment) {
      injectGuestListFragment2(guestListFragment);
    }

    /**
     * This is handed out through the component, not field-injected, so the fragment can create its
     * view model with arguments known only at runtime. Every call reads the provider again.
     * Whether it returns one shared factory or a new one depends on how the provider was bound.
     */
    @Override
    public GuestOrderDetailViewModel.Factory guestOrderDetailViewModelFactory(
        ) {
      return factoryProvider18.get();
    }

    @Override
    public void injectGuestOrderDetailFragment(GuestOrderDetailFragment guestOrderDetailFragment) {
      injectGuestOrderDetailFragment2(guestOrderDetailFragment);
    }

    @Override
    public void injectIntroFragment(IntroFragment introFragment) {
      injectIntroFragment2(introFragment);
    }

    @Override
    public void injectLoadingMultiSessionFragment(
        LoadingMultiSessionFragment loadingMultiSessionFragment) {
      injectLoadingMultiSessionFragment2(loadingMultiSessionFragment);
    }

    @Override
    public void injectMultiSessionAttendeesFragment(
        MultiSessionAttendeesFragment multiSessionAttendeesFragment) {
      injectMultiSessionAttendeesFragment2(multiSessionAttendeesFragment);
    }

    @Override
    public void injectNotesAddFragment(NotesAddFragment notesAddFragment) {
      injectNotesAddFragment2(notesAddFragment);
    }

    @Override
    public void injectNotesListFragment(NotesListFragment notesListFragment) {
      injectNotesListFragment2(notesListFragment);
    }

    @Override
    public void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment) {
      injectOrderDetailsFragment2(orderDetailsFragment);
    }

    @Override
    public void injectOrdersFragment(OrdersFragment ordersFragment) {
      injectOrdersFragment2(ordersFragment);
    }

    @Override
    public void injectRefundConfirmationFragment(
        RefundConfirmationFragment refundConfirmationFragment) {
      injectRefundConfirmationFragment2(refundConfirmationFragment);
    }

    @Override
    public void injectRefundTicketsMlkitCameraFragment(
        RefundTicketsMlkitCameraFragment refundTicketsMlkitCameraFragment) {
      injectRefundTicketsMlkitCameraFragment2(refundTicketsMlkitCameraFragment);
    }

    @Override
    public void injectSearchAllOrdersCameraMlkitFragment(
        SearchAllOrdersCameraMlkitFragment searchAllOrdersCameraMlkitFragment) {
      injectSearchAllOrdersCameraMlkitFragment2(searchAllOrdersCameraMlkitFragment);
    }

    @Override
    public void injectSearchAllOrdersFragment(SearchAllOrdersFragment searchAllOrdersFragment) {
      injectSearchAllOrdersFragment2(searchAllOrdersFragment);
    }

    @Override
    public void injectSearchAllOrdersLaserFragment(
        SearchAllOrdersLaserFragment searchAllOrdersLaserFragment) {
      injectSearchAllOrdersLaserFragment2(searchAllOrdersLaserFragment);
    }

    @Override
    public void injectSearchLaserFragment(SearchLaserFragment searchLaserFragment) {
      injectSearchLaserFragment2(searchLaserFragment);
    }

    @Override
    public void injectRefundOptionsFragment(RefundOptionsFragment refundOptionsFragment) {
      injectRefundOptionsFragment2(refundOptionsFragment);
    }

    @Override
    public void injectOrganizationsListFragment(
        OrganizationsListFragment organizationsListFragment) {
      injectOrganizationsListFragment2(organizationsListFragment);
    }

    @Override
    public void injectAttendeeAssignmentCameraMlkitFragment(
        AttendeeAssignmentCameraMlkitFragment attendeeAssignmentCameraMlkitFragment) {
      injectAttendeeAssignmentCameraMlkitFragment2(attendeeAssignmentCameraMlkitFragment);
    }

    @Override
    public void injectAttendeeAssignmentLaserFragment(
        AttendeeAssignmentLaserFragment attendeeAssignmentLaserFragment) {
      injectAttendeeAssignmentLaserFragment2(attendeeAssignmentLaserFragment);
    }

    @Override
    public void injectMainSellFragment(MainSellFragment mainSellFragment) {
      injectMainSellFragment2(mainSellFragment);
    }

    @Override
    public void injectPayCreditCardWebviewFragment(
        PayCreditCardWebviewFragment payCreditCardWebviewFragment) {
      injectPayCreditCardWebviewFragment2(payCreditCardWebviewFragment);
    }

    @Override
    public void injectPickSeatsFragment(PickSeatsFragment pickSeatsFragment) {
      injectPickSeatsFragment2(pickSeatsFragment);
    }

    @Override
    public void injectPlaceOrderFragment(PlaceOrderFragment placeOrderFragment) {
      injectPlaceOrderFragment2(placeOrderFragment);
    }

    @Override
    public void injectPlaceOrderTicketsFragment(
        PlaceOrderTicketsFragment placeOrderTicketsFragment) {
      injectPlaceOrderTicketsFragment2(placeOrderTicketsFragment);
    }

    @Override
    public void injectTicketsFragment(TicketsFragment ticketsFragment) {
      injectTicketsFragment2(ticketsFragment);
    }

    @Override
    public void injectSessionSelectionFragment(SessionSelectionFragment sessionSelectionFragment) {
      injectSessionSelectionFragment2(sessionSelectionFragment);
    }

    @Override
    public void injectCardReaderListingFragment(
        CardReaderListingFragment cardReaderListingFragment) {
      injectCardReaderListingFragment2(cardReaderListingFragment);
    }

    @Override
    public void injectNameDeviceFragment(NameDeviceFragment nameDeviceFragment) {
      injectNameDeviceFragment2(nameDeviceFragment);
    }

    @Override
    public void injectPrinterSelectionFragment(PrinterSelectionFragment printerSelectionFragment) {
      injectPrinterSelectionFragment2(printerSelectionFragment);
    }

    @Override
    public void injectPaymentFragment(PaymentFragment paymentFragment) {
      injectPaymentFragment2(paymentFragment);
    }

    @Override
    public void injectCardReaderSettingFragment(
        CardReaderSettingFragment cardReaderSettingFragment) {
      injectCardReaderSettingFragment2(cardReaderSettingFragment);
    }

    @Override
    public void injectDeviceShopFragment(DeviceShopFragment deviceShopFragment) {
      injectDeviceShopFragment2(deviceShopFragment);
    }

    @Override
    public void injectAgeSignalsFragment(AgeSignalsFragment ageSignalsFragment) {
      injectAgeSignalsFragment2(ageSignalsFragment);
    }

    @Override
    public void injectFeatureFlagDebugFragment(
        FeatureFlagDebugFragment featureFlagDebugFragment) {
      injectFeatureFlagDebugFragment2(featureFlagDebugFragment);
    }

    @Override
    public void injectResetPasswordDeepLinkFragment(
        ResetPasswordDeepLinkFragment resetPasswordDeepLinkFragment) {
      injectResetPasswordDeepLinkFragment2(resetPasswordDeepLinkFragment);
    }

    @Override
    public void injectResetPasswordDeepLinkFragmentRebrand(
        ResetPasswordDeepLinkFragmentRebrand resetPasswordDeepLinkFragmentRebrand) {
      injectResetPasswordDeepLinkFragmentRebrand2(resetPasswordDeepLinkFragmentRebrand);
    }

    @Override
    public void injectSetPasswordDeepLinkFragmentRebrand(
        SetPasswordDeepLinkFragmentRebrand setPasswordDeepLinkFragmentRebrand) {
      injectSetPasswordDeepLinkFragmentRebrand2(setPasswordDeepLinkFragmentRebrand);
    }

    @Override
    public void injectEmailSentConfirmationFragmentRebrand(
        EmailSentConfirmationFragmentRebrand emailSentConfirmationFragmentRebrand) {
      injectEmailSentConfirmationFragmentRebrand2(emailSentConfirmationFragmentRebrand);
    }

    @Override
    public void injectEmailSentConfirmationFragment(
        EmailSentConfirmationFragment emailSentConfirmationFragment) {
      injectEmailSentConfirmationFragment2(emailSentConfirmationFragment);
    }

    /**
     * Nested fragment types get a public name joined with their outer class, such as
     * InnerSettingsPushFragment_SettingsPushFragment. The private method can then use the plain
     * inner name with no "2" suffix, because the names already differ.
     */
    @Override
    public void injectInnerSettingsPushFragment_SettingsPushFragment(
        InnerSettingsPushFragment.SettingsPushFragment settingsPushFragment) {
      injectSettingsPushFragment(settingsPushFragment);
    }

    @Override
    public void injectRateLimitFragment(RateLimitFragment rateLimitFragment) {
      injectRateLimitFragment2(rateLimitFragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
      injectWebViewFragment2(webViewFragment);
    }

    @Override
    public void injectWelcomeBackDialogFragmentRebrand(
        WelcomeBackDialogFragmentRebrand welcomeBackDialogFragmentRebrand) {
      injectWelcomeBackDialogFragmentRebrand2(welcomeBackDialogFragmentRebrand);
    }

    @Override
    public void injectWelcomeBackDialogFragment(
        WelcomeBackDialogFragment welcomeBackDialogFragment) {
      injectWelcomeBackDialogFragment2(welcomeBackDialogFragment);
    }

    /**
     * The login and onboarding pages below follow the same nested-class naming. Each page has a
     * matching "Rebrand" variant with its own separate inject method, so the two variants never
     * share an injection path.
     */
    @Override
    public void injectInnerSplitLoginFragment_SplitLoginFragment(
        InnerSplitLoginFragment.SplitLoginFragment splitLoginFragment) {
      injectSplitLoginFragment(splitLoginFragment);
    }

    @Override
    public void injectInnerMagicLinkFragment_MagicLinkFragment(
        InnerMagicLinkFragment.MagicLinkFragment magicLinkFragment) {
      injectMagicLinkFragment(magicLinkFragment);
    }

    @Override
    public void injectInnerSplitEmailVerificationFragment_SplitEmailVerificationFragment(
        InnerSplitEmailVerificationFragment.SplitEmailVerificationFragment splitEmailVerificationFragment) {
      injectSplitEmailVerificationFragment(splitEmailVerificationFragment);
    }

    @Override
    public void injectInnerSplitLoginPasswordFragment_SplitLoginPasswordFragment(
        InnerSplitLoginPasswordFragment.SplitLoginPasswordFragment splitLoginPasswordFragment) {
      injectSplitLoginPasswordFragment(splitLoginPasswordFragment);
    }

    @Override
    public void injectInnerSplitLoginPasswordlessFragment_SplitLoginPasswordlessFragment(
        InnerSplitLoginPasswordlessFragment.SplitLoginPasswordlessFragment splitLoginPasswordlessFragment) {
      injectSplitLoginPasswordlessFragment(splitLoginPasswordlessFragment);
    }

    @Override
    public void injectInnerSplitOnboardingFragment_SplitOnboardingFragment(
        InnerSplitOnboardingFragment.SplitOnboardingFragment splitOnboardingFragment) {
      injectSplitOnboardingFragment(splitOnboardingFragment);
    }

    @Override
    public void injectInnerSplitSignUpFragment_SplitSignUpFragment(
        InnerSplitSignUpFragment.SplitSignUpFragment splitSignUpFragment) {
      injectSplitSignUpFragment(splitSignUpFragment);
    }

    @Override
    public void injectPasswordlessSetPasswordFragment(
        PasswordlessSetPasswordFragment passwordlessSetPasswordFragment) {
      injectPasswordlessSetPasswordFragment2(passwordlessSetPasswordFragment);
    }

    /**
     * Rebrand variants are distinct types, so each needs its own override here. Injecting a
     * variant through its non-rebrand method would not type-check.
     */
    @Override
    public void injectInnerSplitEmailVerificationFragmentRebrand_SplitEmailVerificationFragmentRebrand(
        InnerSplitEmailVerificationFragmentRebrand.SplitEmailVerificationFragmentRebrand splitEmailVerificationFragmentRebrand) {
      injectSplitEmailVerificationFragmentRebrand(splitEmailVerificationFragmentRebrand);
    }

    @Override
    public void injectInnerSplitLoginPasswordFragmentRebrand_SplitLoginPasswordFragmentRebrand(
        InnerSplitLoginPasswordFragmentRebrand.SplitLoginPasswordFragmentRebrand splitLoginPasswordFragmentRebrand) {
      injectSplitLoginPasswordFragmentRebrand(splitLoginPasswordFragmentRebrand);
    }

    @Override
    public void injectInnerSplitLoginPasswordlessFragmentRebrand_SplitLoginPasswordlessFragmentRebrand(
        InnerSplitLoginPasswordlessFragmentRebrand.SplitLoginPasswordlessFragmentRebrand splitLoginPasswordlessFragmentRebrand) {
      injectSplitLoginPasswordlessFragmentRebrand(splitLoginPasswordlessFragmentRebrand);
    }

    @Override
    public void injectInnerSplitOnboardingFragmentRebrand_SplitOnboardingFragmentRebrand(
        InnerSplitOnboardingFragmentRebrand.SplitOnboardingFragmentRebrand splitOnboardingFragmentRebrand) {
      injectSplitOnboardingFragmentRebrand(splitOnboardingFragmentRebrand);
    }

    @Override
    public void injectInnerSplitSignUpFragmentRebrand_SplitSignUpFragmentRebrand(
        InnerSplitSignUpFragmentRebrand.SplitSignUpFragmentRebrand splitSignUpFragmentRebrand) {
      injectSplitSignUpFragmentRebrand(splitSignUpFragmentRebrand);
    }

    /**
     * The fragment uses the activity's internal factory-factory and has none of its own. Its Hilt
     * view models are therefore built with the same factory setup as the host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder is returned on every call, so each view that asks for a component gets its own
     * instance. Any view-scoped binding is never shared between two views, even under the same
     * fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The night-mode flag is set through SettingsFragment's members injector, not one of
     * FeatureFlagsFragment's own. The field therefore belongs to the SettingsFragment type, and
     * the instance must be assignable to it.
     */
    private FeatureFlagsFragment injectFeatureFlagsFragment2(FeatureFlagsFragment instance) {
      // The flag is read from the activity component at the moment of injection. This method does
      // not keep it in step afterwards, so a fragment holds whatever value was current when it was
      // injected.
      SettingsFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      return instance;
    }

    /**
     * This is the same injection path as FeatureFlagsFragment. Both fragments fill the one field
     * declared through SettingsFragment, from the same activity-level source.
     */
    private TweaksFragment injectTweaksFragment2(TweaksFragment instance) {
      SettingsFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      return instance;
    }

    /**
     * ActivateFragment has its own members injector and three fields, all set before the instance
     * is returned. The caller should not touch these fields until this method has finished.
     */
    private ActivateFragment injectActivateFragment2(ActivateFragment instance) {
      // Night mode again comes from the activity component. Fragments under the same activity
      // therefore see the same source as the settings fragments above.
      ActivateFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      // Analytics and the effect handler come from this component's own provision methods. Each
      // injection calls them again, and whether the result is a fresh object or a shared one
      // depends on how those methods are bound.
      ActivateFragment_MembersInjector.injectAnalytics(instance, tapToPayAnalytics());
      // The effect handler is set last. Nothing in this method reads one field while setting
      // another, so the order of these three calls has no effect on the result.
      ActivateFragment_MembersInjector.injectTtpActivateEffectHandler(instance, tTPActivateEffectHandler());
      return instance;
    }
  }
}
