package com.callevik.organizer.application;
import androidx.fragment.app.Fragment;
import com.callevik.android.shared.bindings.logger.LoggerModule_ProvideLoggerFactory;
import com.callevik.organizer.di.LoginBindings_ProvidesOnboardingReactFragmentFactory;
import com.callevik.organizer.order.fragments.AssignFragment;
import com.callevik.organizer.order.fragments.ConfirmationFragment;
import com.callevik.organizer.order.fragments.RefundTicketsFragment;
import com.callevik.organizer.sell.fragments.DiscountListFragment;
import com.callevik.organizer.sell.fragments.FeesFragment;
import com.callevik.organizer.sell.fragments.OrderReceiptFragment;
import com.callevik.organizer.sell.fragments.PayCCSignatureFragment;
import com.callevik.organizer.sell.fragments.PayCashFragment;
import com.callevik.organizer.sell.fragments.PayCreditCardFragment;
import com.callevik.organizer.sell.fragments.PayManualFragment;
import com.callevik.organizer.sell.fragments.PayMercadoPagoPointFragment;
import com.callevik.organizer.sell.fragments.PlaceOrderDetailsFragment;
import com.callevik.organizer.sell.fragments.ShowCartFragment;
import com.callevik.organizer.sell.fragments.SurveyEditAddressFragment;
import com.callevik.organizer.sell.fragments.SurveyEditParagraphFragment;
import com.callevik.organizer.sell.fragments.SurveyEditWaiverFragment;
import com.callevik.organizer.sell.fragments.SurveyMultipleOptionsFragment;
import com.callevik.organizer.sell.fragments.SurveyOptionsFragment;
import com.callevik.organizer.sell.fragments.SurveyQuestionsFragment;
import com.callevik.organizer.sell.fragments.TicketNumberSelectorFragment;
import com.callevik.organizer.session.ui.presentation.view.RecurringEventListingFragment;
import com.callevik.organizer.settings.fragments.PrintAndModFragment;
import com.callevik.organizer.settings.fragments.SettingsFragment;
import com.callevik.shared.deeplinkrebrand.SetPasswordDeepLinkFragmentRebrand;
import com.callevik.shared.deeplinkrebrand.SetPasswordDeepLinkFragmentRebrand_MembersInjector;
import com.callevik.shared.fragments.EmailSentConfirmationFragment;
import com.callevik.shared.fragments.EmailSentConfirmationFragmentRebrand;
import com.callevik.shared.fragments.EmailSentConfirmationFragmentRebrand_MembersInjector;
import com.callevik.shared.fragments.EmailSentConfirmationFragment_MembersInjector;
import com.callevik.shared.fragments.InnerSettingsPushFragment;
import com.callevik.shared.fragments.InnerSettingsPushFragment_MembersInjector;
import com.callevik.shared.fragments.RateLimitFragment;
import com.callevik.shared.fragments.RateLimitFragment_MembersInjector;
import com.callevik.shared.fragments.WebViewFragment;
import com.callevik.shared.fragments.WebViewFragment_MembersInjector;
import com.callevik.shared.fragments.WelcomeBackDialogFragment;
import com.callevik.shared.fragments.WelcomeBackDialogFragmentRebrand;
import com.callevik.shared.fragments.WelcomeBackDialogFragmentRebrand_MembersInjector;
import com.callevik.shared.fragments.WelcomeBackDialogFragment_MembersInjector;
import com.callevik.shared.login.InnerSplitLoginFragment;
import com.callevik.shared.login.InnerSplitLoginFragment_MembersInjector;
import com.callevik.shared.login.pages.InnerMagicLinkFragment;
import com.callevik.shared.login.pages.InnerMagicLinkFragment_MembersInjector;
import com.callevik.shared.login.pages.InnerSplitEmailVerificationFragment;
import com.callevik.shared.login.pages.InnerSplitEmailVerificationFragment_MembersInjector;
import com.callevik.shared.login.pages.InnerSplitLoginPasswordFragment;
import com.callevik.shared.login.pages.InnerSplitLoginPasswordFragment_MembersInjector;
import com.callevik.shared.login.pages.InnerSplitLoginPasswordlessFragment;
import com.callevik.shared.login.pages.InnerSplitLoginPasswordlessFragment_MembersInjector;
import com.callevik.shared.login.pages.InnerSplitOnboardingFragment;
import com.callevik.shared.login.pages.InnerSplitOnboardingFragment_MembersInjector;
import com.callevik.shared.login.pages.InnerSplitSignUpFragment;
import com.callevik.shared.login.pages.InnerSplitSignUpFragment_MembersInjector;
import com.callevik.shared.login.pages.PasswordlessSetPasswordFragment;
import com.callevik.shared.login.pages.PasswordlessSetPasswordFragment_MembersInjector;
import com.callevik.shared.login.rebranding.pages.InnerSplitEmailVerificationFragmentRebrand;
import com.callevik.shared.login.rebranding.pages.InnerSplitEmailVerificationFragmentRebrand_MembersInjector;
import com.callevik.shared.login.rebranding.pages.InnerSplitLoginPasswordFragmentRebrand;
import com.callevik.shared.login.rebranding.pages.InnerSplitLoginPasswordFragmentRebrand_MembersInjector;
import com.callevik.shared.login.rebranding.pages.InnerSplitLoginPasswordlessFragmentRebrand;
import com.callevik.shared.login.rebranding.pages.InnerSplitLoginPasswordlessFragmentRebrand_MembersInjector;
import com.callevik.shared.login.rebranding.pages.InnerSplitOnboardingFragmentRebrand;
import com.callevik.shared.login.rebranding.pages.InnerSplitOnboardingFragmentRebrand_MembersInjector;
import com.callevik.shared.login.rebranding.pages.InnerSplitSignUpFragmentRebrand;
import com.callevik.shared.login.rebranding.pages.InnerSplitSignUpFragmentRebrand_MembersInjector;
import dagger.internal.Provider;

/**
 * Holds the Hilt component implementations for the organizer application; only the fragment-level
 * component is defined in this file.
 */
public final class DaggerOrganizerApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level Hilt component. It is created per fragment from the singleton,
   * activity-retained and activity components it is given, and it reads bindings from the
   * singleton and activity components.
   */
  private static final class FragmentCImpl extends OrganizerApplication_HiltComponents.FragmentC {
    /**
     * Self-reference kept so the fragment component can be passed to SwitchingProvider the same
     * way as the wider components.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The fragment argument is not stored, because no binding here reads the fragment instance
     * itself.
     */
    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Sets the rebranded set-password fragment's fields in place and returns the same instance so
     * the caller can keep using it.
     */
    private SetPasswordDeepLinkFragmentRebrand injectSetPasswordDeepLinkFragmentRebrand2(
        SetPasswordDeepLinkFragmentRebrand instance) {
      SetPasswordDeepLinkFragmentRebrand_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      SetPasswordDeepLinkFragmentRebrand_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      // The logger comes from a direct LoggerModule call rather than a Provider, so the module
      // method runs on every injection of this fragment.
      SetPasswordDeepLinkFragmentRebrand_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
      SetPasswordDeepLinkFragmentRebrand_MembersInjector.injectCredentialsStorage(instance, singletonCImpl.provideCredentialsStorageProvider.get());
      return instance;
    }

    /**
     * The rebranded and plain email-sent fragments receive the same two dependencies through
     * separate injector classes. A change to one does not reach the other.
     */
    private EmailSentConfirmationFragmentRebrand injectEmailSentConfirmationFragmentRebrand2(
        EmailSentConfirmationFragmentRebrand instance) {
      EmailSentConfirmationFragmentRebrand_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      EmailSentConfirmationFragmentRebrand_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      return instance;
    }

    private EmailSentConfirmationFragment injectEmailSentConfirmationFragment2(
        EmailSentConfirmationFragment instance) {
      EmailSentConfirmationFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      EmailSentConfirmationFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      return instance;
    }

    /**
     * The fragment type is nested inside InnerSettingsPushFragment, so its injector is named after
     * the outer class.
     */
    private InnerSettingsPushFragment.SettingsPushFragment injectSettingsPushFragment(
        InnerSettingsPushFragment.SettingsPushFragment instance) {
      InnerSettingsPushFragment_MembersInjector.injectNotificationPresenter(instance, singletonCImpl.provideNotificationsPresenterProvider.get());
      return instance;
    }

    /**
     * Login analytics is fetched from the activity component, so the value depends on the activity
     * hosting this fragment.
     */
    private RateLimitFragment injectRateLimitFragment2(RateLimitFragment instance) {
      RateLimitFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      return instance;
    }

    /**
     * Authentication is the only member set on the web view fragment; any other field it declares
     * is left untouched here.
     */
    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      return instance;
    }

    private WelcomeBackDialogFragmentRebrand injectWelcomeBackDialogFragmentRebrand2(
        WelcomeBackDialogFragmentRebrand instance) {
      WelcomeBackDialogFragmentRebrand_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      return instance;
    }

    private WelcomeBackDialogFragment injectWelcomeBackDialogFragment2(
        WelcomeBackDialogFragment instance) {
      WelcomeBackDialogFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      return instance;
    }

    /**
     * The split login fragment needs five members. Each injector call assigns one field and reads
     * nothing set earlier, so the order of the calls has no visible effect.
     */
    private InnerSplitLoginFragment.SplitLoginFragment injectSplitLoginFragment(
        InnerSplitLoginFragment.SplitLoginFragment instance) {
      InnerSplitLoginFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      InnerSplitLoginFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      InnerSplitLoginFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
      // The onboarding screen builder is built by a static call on the login bindings module, not
      // read from a cached provider. Each injection gets whatever that call returns at that
      // moment.
      InnerSplitLoginFragment_MembersInjector.injectOnboardingScreenBuilder(instance, LoginBindings_ProvidesOnboardingReactFragmentFactory.providesOnboardingReactFragment(singletonCImpl.loginBindings));
      // The startup-time tracker comes from a singleton-level provider and is fetched once per
      // injection.
      InnerSplitLoginFragment_MembersInjector.injectTrackStopStartupTime(instance, singletonCImpl.providesTrackStopStartupTimeProvider.get());
      return instance;
    }

    /**
     * This fragment is the only one here that gets profileService(), a method on the singleton
     * component rather than a Provider field.
     */
    private InnerMagicLinkFragment.MagicLinkFragment injectMagicLinkFragment(
        InnerMagicLinkFragment.MagicLinkFragment instance) {
      InnerMagicLinkFragment_MembersInjector.injectProfileService(instance, singletonCImpl.profileService());
      InnerMagicLinkFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      return instance;
    }

    private InnerSplitEmailVerificationFragment.SplitEmailVerificationFragment injectSplitEmailVerificationFragment(
        InnerSplitEmailVerificationFragment.SplitEmailVerificationFragment instance) {
      InnerSplitEmailVerificationFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      InnerSplitEmailVerificationFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      return instance;
    }

    /**
     * Both password-login variants get the attestation error dialog factory from the activity
     * component in addition to analytics.
     */
    private InnerSplitLoginPasswordFragment.SplitLoginPasswordFragment injectSplitLoginPasswordFragment(
        InnerSplitLoginPasswordFragment.SplitLoginPasswordFragment instance) {
      InnerSplitLoginPasswordFragment_MembersInjector.injectAttestationErrorDialogFactory(instance, activityCImpl.attestationErrorDialogFactory());
      InnerSplitLoginPasswordFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      InnerSplitLoginPasswordFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      return instance;
    }

    private InnerSplitLoginPasswordlessFragment.SplitLoginPasswordlessFragment injectSplitLoginPasswordlessFragment(
        InnerSplitLoginPasswordlessFragment.SplitLoginPasswordlessFragment instance) {
      InnerSplitLoginPasswordlessFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      InnerSplitLoginPasswordlessFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      return instance;
    }

    private InnerSplitOnboardingFragment.SplitOnboardingFragment injectSplitOnboardingFragment(
        InnerSplitOnboardingFragment.SplitOnboardingFragment instance) {
      InnerSplitOnboardingFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      InnerSplitOnboardingFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      return instance;
    }

    private InnerSplitSignUpFragment.SplitSignUpFragment injectSplitSignUpFragment(
        InnerSplitSignUpFragment.SplitSignUpFragment instance) {
      InnerSplitSignUpFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      return instance;
    }

    private PasswordlessSetPasswordFragment injectPasswordlessSetPasswordFragment2(
        PasswordlessSetPasswordFragment instance) {
      PasswordlessSetPasswordFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      return instance;
    }

    /**
     * The rebranded login pages set develytics before login analytics, the reverse of most
     * non-rebranded pages. The calls are independent, so either order gives the same result.
     */
    private InnerSplitEmailVerificationFragmentRebrand.SplitEmailVerificationFragmentRebrand injectSplitEmailVerificationFragmentRebrand(
        InnerSplitEmailVerificationFragmentRebrand.SplitEmailVerificationFragmentRebrand instance) {
      InnerSplitEmailVerificationFragmentRebrand_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      InnerSplitEmailVerificationFragmentRebrand_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      return instance;
    }

    /**
     * Three members are set here; this fragment and its non-rebranded twin are the only ones that
     * take the attestation dialog factory.
     */
    private InnerSplitLoginPasswordFragmentRebrand.SplitLoginPasswordFragmentRebrand injectSplitLoginPasswordFragmentRebrand(
        InnerSplitLoginPasswordFragmentRebrand.SplitLoginPasswordFragmentRebrand instance) {
      InnerSplitLoginPasswordFragmentRebrand_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      InnerSplitLoginPasswordFragmentRebrand_MembersInjector.injectAttestationErrorDialogFactory(instance, activityCImpl.attestationErrorDialogFactory());
      InnerSplitLoginPasswordFragmentRebrand_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      return instance;
    }

    private InnerSplitLoginPasswordlessFragmentRebrand.SplitLoginPasswordlessFragmentRebrand injectSplitLoginPasswordlessFragmentRebrand(
        InnerSplitLoginPasswordlessFragmentRebrand.SplitLoginPasswordlessFragmentRebrand instance) {
      InnerSplitLoginPasswordlessFragmentRebrand_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      InnerSplitLoginPasswordlessFragmentRebrand_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      return instance;
    }

    private InnerSplitOnboardingFragmentRebrand.SplitOnboardingFragmentRebrand injectSplitOnboardingFragmentRebrand(
        InnerSplitOnboardingFragmentRebrand.SplitOnboardingFragmentRebrand instance) {
      InnerSplitOnboardingFragmentRebrand_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      InnerSplitOnboardingFragmentRebrand_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      return instance;
    }

    /**
     * Unlike its non-rebranded twin, which gets only develytics, the rebranded sign-up fragment
     * also receives login analytics.
     */
    private InnerSplitSignUpFragmentRebrand.SplitSignUpFragmentRebrand injectSplitSignUpFragmentRebrand(
        InnerSplitSignUpFragmentRebrand.SplitSignUpFragmentRebrand instance) {
      InnerSplitSignUpFragmentRebrand_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      InnerSplitSignUpFragmentRebrand_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      return instance;
    }

    /**
     * Every override from here down has an empty body. Nothing is set on these fragments, but each
     * method must exist because FragmentC declares it.
     */
    @Override
    public void injectAttendeesFragment(
        com.callevik.organizer.sell.fragments.AttendeesFragment attendeesFragment) {

    }

    @Override
    public void injectAssignFragment(AssignFragment assignFragment) {

    }

    @Override
    public void injectRefundTicketsFragment(RefundTicketsFragment refundTicketsFragment) {

    }

    @Override
    public void injectConfirmationFragment(ConfirmationFragment confirmationFragment) {

    }

    @Override
    public void injectOrderReceiptFragment(
        com.callevik.organizer.sell.fragments.OrderReceiptFragment orderReceiptFragment) {

    }

    /**
     * The survey fragments are named by full package path even though they are also imported; both
     * forms refer to the same types.
     */
    @Override
    public void injectSurveyEditAddressFragment(
        com.callevik.organizer.sell.fragments.SurveyEditAddressFragment surveyEditAddressFragment) {

    }

    @Override
    public void injectSurveyEditParagraphFragment(
        com.callevik.organizer.sell.fragments.SurveyEditParagraphFragment surveyEditParagraphFragment) {

    }

    @Override
    public void injectSurveyEditWaiverFragment(
        com.callevik.organizer.sell.fragments.SurveyEditWaiverFragment surveyEditWaiverFragment) {

    }

    @Override
    public void injectTicketNumberSelectorFragment(
        com.callevik.organizer.sell.fragments.TicketNumberSelectorFragment ticketNumberSelectorFragment) {

    }

    @Override
    public void injectSurveyMultipleOptionsFragment(
        com.callevik.organizer.sell.fragments.SurveyMultipleOptionsFragment surveyMultipleOptionsFragment) {

    }

    @Override
    public void injectSurveyOptionsFragment(
        com.callevik.organizer.sell.fragments.SurveyOptionsFragment surveyOptionsFragment) {

    }

    @Override
    public void injectSurveyQuestionsFragment(
        com.callevik.organizer.sell.fragments.SurveyQuestionsFragment surveyQuestionsFragment) {

    }

    @Override
    public void injectShowCartFragment(com.callevik.organizer.sell.fragments.ShowCartFragment showCartFragment) {

    }

    @Override
    public void injectPlaceOrderDetailsFragment(
        com.callevik.organizer.sell.fragments.PlaceOrderDetailsFragment placeOrderDetailsFragment) {

    }

    @Override
    public void injectFeesFragment(com.callevik.organizer.sell.fragments.FeesFragment feesFragment) {

    }

    @Override
    public void injectDiscountListFragment(
        com.callevik.organizer.sell.fragments.DiscountListFragment discountListFragment) {

    }

    /**
     * The payment fragments get no members from this component, so any dependencies they use must
     * be obtained some other way.
     */
    @Override
    public void injectPayCreditCardFragment(
        com.callevik.organizer.sell.fragments.PayCreditCardFragment payCreditCardFragment) {

    }

    @Override
    public void injectPayMercadoPagoPointFragment(
        com.callevik.organizer.sell.fragments.PayMercadoPagoPointFragment payMercadoPagoPointFragment) {

    }

    @Override
    public void injectPayCCSignatureFragment(
        com.callevik.organizer.sell.fragments.PayCCSignatureFragment payCCSignatureFragment) {

    }

    @Override
    public void injectPayManualFragment(
        com.callevik.organizer.sell.fragments.PayManualFragment payManualFragment) {

    }

    @Override
    public void injectPayCashFragment(
        com.callevik.organizer.sell.fragments.PayCashFragment payCashFragment) {

    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {

    }

    @Override
    public void injectPrintAndModFragment(PrintAndModFragment printAndModFragment) {

    }

    @Override
    public void injectRecurringEventListingFragment(
        RecurringEventListingFragment recurringEventListingFragment) {

    }

    /**
     * A single provider class that picks the binding by integer id, rather than one class per
     * binding. It keeps references to all four component levels so any case could reach any of
     * them.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Selects which binding get() produces. No id has a matching case in this class.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      // No fragment-scoped bindings are switched here.
      @Override
      public T get() {
        // Every call fails, with the requested id as the error message.
        throw new AssertionError(id);
      }

    }
  }
}
