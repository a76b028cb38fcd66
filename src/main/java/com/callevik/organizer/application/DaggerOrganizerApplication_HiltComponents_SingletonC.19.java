package com.callevik.organizer.application;

import com.callevik.android.features.settings.tweaks.di.TargetSettingsModule_ProvidesTargetFactory;
import com.callevik.android.shared.bindings.logger.LoggerModule_ProvideLoggerFactory;
import com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel;
import com.callevik.organizer.common.fragments.CameraScannerMlKitBaseFragment_MembersInjector;
import com.callevik.organizer.order.fragments.SearchAllOrdersCameraMlkitFragment;
import com.callevik.organizer.order.fragments.SearchAllOrdersCameraMlkitFragment_MembersInjector;
import com.callevik.organizer.order.fragments.SearchAllOrdersFragment;
import com.callevik.organizer.order.fragments.SearchAllOrdersFragment_MembersInjector;
import com.callevik.organizer.order.fragments.SearchAllOrdersLaserFragment;
import com.callevik.organizer.order.fragments.SearchAllOrdersLaserFragment_MembersInjector;
import com.callevik.organizer.order.fragments.SearchLaserFragment;
import com.callevik.organizer.order.fragments.SearchLaserFragment_MembersInjector;
import com.callevik.organizer.order.refund.ui.contract.RefundOptionEffectHandler;
import com.callevik.organizer.order.refund.ui.presentation.view.fragment.RefundOptionsFragment;
import com.callevik.organizer.order.refund.ui.presentation.view.fragment.RefundOptionsFragment_MembersInjector;
import com.callevik.organizer.order.refund.ui.presentation.viewmodel.RefundOptionsViewModel;
import com.callevik.organizer.organization.contract.OrganizationsListEffectHandler;
import com.callevik.organizer.organization.fragments.OrganizationsListFragment;
import com.callevik.organizer.organization.fragments.OrganizationsListFragment_MembersInjector;
import com.callevik.organizer.printing.usecase.ContextRegisterBroadcastReceiverUseCase;
import com.callevik.organizer.scanner.fragments.AttendeeAssignmentCameraMlkitFragment;
import com.callevik.organizer.scanner.fragments.AttendeeAssignmentCameraMlkitFragment_MembersInjector;
import com.callevik.organizer.scanner.fragments.AttendeeAssignmentLaserFragment;
import com.callevik.organizer.scanner.fragments.AttendeeAssignmentLaserFragment_MembersInjector;
import com.callevik.organizer.sell.fragments.MainSellFragment;
import com.callevik.organizer.sell.fragments.MainSellFragment_MembersInjector;
import com.callevik.organizer.sell.fragments.PayCreditCardWebviewFragment;
import com.callevik.organizer.sell.fragments.PayCreditCardWebviewFragment_MembersInjector;
import com.callevik.organizer.sell.fragments.PickSeatsFragment;
import com.callevik.organizer.sell.fragments.PickSeatsFragment_MembersInjector;
import com.callevik.organizer.sell.fragments.PlaceOrderFragment;
import com.callevik.organizer.sell.fragments.PlaceOrderFragment_MembersInjector;
import com.callevik.organizer.sell.fragments.PlaceOrderTicketsFragment;
import com.callevik.organizer.sell.fragments.PlaceOrderTicketsFragment_MembersInjector;
import com.callevik.organizer.sell.fragments.TicketsFragment;
import com.callevik.organizer.sell.fragments.TicketsFragment_MembersInjector;
import com.callevik.organizer.session.ui.contract.SessionSelectionEffectHandler;
import com.callevik.organizer.session.ui.presentation.view.SessionSelectionFragment;
import com.callevik.organizer.session.ui.presentation.view.SessionSelectionFragment_MembersInjector;
import com.callevik.organizer.session.ui.presentation.viewmodel.SessionSelectionViewModel;
import com.callevik.organizer.settings.cardreaderlisting.ui.presentation.view.CardReaderListingFragment;
import com.callevik.organizer.settings.cardreaderlisting.ui.presentation.view.CardReaderListingFragment_MembersInjector;
import com.callevik.organizer.settings.fragments.NameDeviceFragment;
import com.callevik.organizer.settings.fragments.NameDeviceFragment_MembersInjector;
import com.callevik.organizer.settings.fragments.PrinterSelectionFragment;
import com.callevik.organizer.settings.fragments.PrinterSelectionFragment_MembersInjector;
import com.callevik.organizer.settings.payment.ui.contract.PaymentMethodSettingsEffectHandler;
import com.callevik.organizer.settings.payment.ui.presentation.view.PaymentFragment;
import com.callevik.organizer.settings.payment.ui.presentation.view.PaymentFragment_MembersInjector;
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view.CardReaderSettingFragment;
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view.CardReaderSettingFragment_MembersInjector;
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.viewmodel.CardReaderSettingViewModel;
import com.callevik.organizer.shop.ui.presentation.view.DeviceShopFragment;
import com.callevik.organizer.shop.ui.presentation.view.DeviceShopFragment_MembersInjector;
import com.callevik.organizer.shop.ui.presentation.viewmodel.DeviceShopEffectHandler;
import com.callevik.organizer.utility.HandleCameraSwitch;
import com.callevik.platform.agesignals.ui.presentation.fragment.AgeSignalsFragment;
import com.callevik.platform.agesignals.ui.presentation.fragment.AgeSignalsFragment_MembersInjector;
import com.callevik.shared.debug.FeatureFlagDebugFragment;
import com.callevik.shared.debug.FeatureFlagDebugFragment_MembersInjector;
import com.callevik.shared.deeplink.ResetPasswordDeepLinkFragment;
import com.callevik.shared.deeplink.ResetPasswordDeepLinkFragment_MembersInjector;
import com.callevik.shared.deeplinkrebrand.ResetPasswordDeepLinkFragmentRebrand;
import com.callevik.shared.deeplinkrebrand.ResetPasswordDeepLinkFragmentRebrand_MembersInjector;
import dagger.internal.Provider;

/**
 * This class holds the organizer application's component implementations. FragmentCImpl reaches
 * application-wide objects through SingletonCImpl and activity-level objects through
 * ActivityCImpl.
 */
public final class DaggerOrganizerApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level injection helpers that fill in dependencies on organizer fragments,
   * using the singleton and activity component implementations for shared objects.
   */
  private static final class FragmentCImpl extends OrganizerApplication_HiltComponents.FragmentC {
    /**
     * This field gives access to application-wide bindings. The inject methods read its provider
     * fields directly, so those fields must be set before any fragment is injected.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Activity-level values, such as the night-mode flag and the analytics objects, are requested
     * from this component once per injection. A fragment keeps what it received then.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * The inject methods read these provider fields with get() at injection time. Each one must be
     * assigned before any fragment that uses it is injected, or injection fails with a
     * NullPointerException. Both ML Kit camera fragments share factoryProvider17.
     */
    private Provider<QRScanViewModel.Factory> factoryProvider17;

    private Provider<RefundOptionsViewModel.Factory> factoryProvider22;

    private Provider<SessionSelectionViewModel.Factory> factoryProvider23;

    private Provider<CardReaderSettingViewModel.Factory> factoryProvider24;

    /**
     * Only the printer selection injector reads this provider.
     */
    private Provider<ContextRegisterBroadcastReceiverUseCase> provideContextRegisterBroadcastReceiverUseCaseProvider;

    private SearchAllOrdersCameraMlkitFragment injectSearchAllOrdersCameraMlkitFragment2(
        SearchAllOrdersCameraMlkitFragment instance) {
      // The three CameraScannerMlKitBaseFragment calls come first because superclass members are
      // injected before subclass members. The fragment must keep extending that base for them to
      // compile. The attendee-assignment camera injector repeats the same block, so a new base
      // dependency has to be added to both.
      CameraScannerMlKitBaseFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      CameraScannerMlKitBaseFragment_MembersInjector.injectQrCheckInViewModelFactory(instance, factoryProvider17.get());
      CameraScannerMlKitBaseFragment_MembersInjector.injectEffectHandler(instance, qRScanEffectHandler());
      SearchAllOrdersCameraMlkitFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      SearchAllOrdersCameraMlkitFragment_MembersInjector.injectCurrentOrganizerEventTools(instance, currentOrganizerEventTools());
      // Every inject method sets the members and then returns the same instance it was given.
      return instance;
    }

    private SearchAllOrdersFragment injectSearchAllOrdersFragment2(SearchAllOrdersFragment instance) {
      SearchAllOrdersFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      SearchAllOrdersFragment_MembersInjector.injectCurrentOrganizerEventTools(instance, currentOrganizerEventTools());
      return instance;
    }

    private SearchAllOrdersLaserFragment injectSearchAllOrdersLaserFragment2(
        SearchAllOrdersLaserFragment instance) {
      // SearchLaserFragment's injector runs on this instance, so SearchAllOrdersLaserFragment must
      // stay a subclass of SearchLaserFragment for this call to compile. The inherited
      // camera-switch member is set before the subclass's own members, and every fragment gets its
      // own new HandleCameraSwitch.
      SearchLaserFragment_MembersInjector.injectHandleCameraSwitch(instance, new HandleCameraSwitch());
      SearchAllOrdersLaserFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      SearchAllOrdersLaserFragment_MembersInjector.injectCurrentOrganizerEventTools(instance, currentOrganizerEventTools());
      return instance;
    }

    private SearchLaserFragment injectSearchLaserFragment2(SearchLaserFragment instance) {
      SearchLaserFragment_MembersInjector.injectHandleCameraSwitch(instance, new HandleCameraSwitch());
      return instance;
    }

    private RefundOptionsFragment injectRefundOptionsFragment2(RefundOptionsFragment instance) {
      RefundOptionsFragment_MembersInjector.injectRefundOptionsFactory(instance, factoryProvider22.get());
      // Effect handlers built with new here belong to one fragment instance, and no two fragments
      // share one.
      RefundOptionsFragment_MembersInjector.injectRefundOptionEffectHandler(instance, new RefundOptionEffectHandler());
      return instance;
    }

    private OrganizationsListFragment injectOrganizationsListFragment2(
        OrganizationsListFragment instance) {
      OrganizationsListFragment_MembersInjector.injectEffectHandler(instance, new OrganizationsListEffectHandler());
      return instance;
    }

    private AttendeeAssignmentCameraMlkitFragment injectAttendeeAssignmentCameraMlkitFragment2(
        AttendeeAssignmentCameraMlkitFragment instance) {
      // This base-class block matches the one in the search camera injector. Keep the two in step
      // whenever CameraScannerMlKitBaseFragment gains or drops a dependency.
      CameraScannerMlKitBaseFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      CameraScannerMlKitBaseFragment_MembersInjector.injectQrCheckInViewModelFactory(instance, factoryProvider17.get());
      CameraScannerMlKitBaseFragment_MembersInjector.injectEffectHandler(instance, qRScanEffectHandler());
      AttendeeAssignmentCameraMlkitFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      return instance;
    }

    private AttendeeAssignmentLaserFragment injectAttendeeAssignmentLaserFragment2(
        AttendeeAssignmentLaserFragment instance) {
      AttendeeAssignmentLaserFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      AttendeeAssignmentLaserFragment_MembersInjector.injectHandleCameraSwitch(instance, new HandleCameraSwitch());
      return instance;
    }

    private MainSellFragment injectMainSellFragment2(MainSellFragment instance) {
      MainSellFragment_MembersInjector.injectAnalytics(instance, tapToPayAnalytics());
      MainSellFragment_MembersInjector.injectOrganizerAnalytics(instance, activityCImpl.organizerAnalytics());
      // External navigation, the Stripe cache and the feature-flag lookup come from singleton
      // providers. Analytics comes from two sources: the tap-to-pay analytics object built by this
      // component, and the organizer analytics taken from the activity component.
      MainSellFragment_MembersInjector.injectCommonExternalNavigation(instance, singletonCImpl.commonExternalNavigationProvider.get());
      MainSellFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      MainSellFragment_MembersInjector.injectStripeCache(instance, singletonCImpl.providesStripeCacheProvider.get());
      MainSellFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      MainSellFragment_MembersInjector.injectGetFeatureFlagStatus(instance, singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
      return instance;
    }

    private PayCreditCardWebviewFragment injectPayCreditCardWebviewFragment2(
        PayCreditCardWebviewFragment instance) {
      PayCreditCardWebviewFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      PayCreditCardWebviewFragment_MembersInjector.injectGetWebHost(instance, singletonCImpl.provideWebHostProvider.get());
      return instance;
    }

    private PickSeatsFragment injectPickSeatsFragment2(PickSeatsFragment instance) {
      PickSeatsFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      return instance;
    }

    private PlaceOrderFragment injectPlaceOrderFragment2(PlaceOrderFragment instance) {
      PlaceOrderFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      PlaceOrderFragment_MembersInjector.injectBarcodesSync(instance, singletonCImpl.provideBarcodesSyncProvider.get());
      PlaceOrderFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      PlaceOrderFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      PlaceOrderFragment_MembersInjector.injectAnalytics(instance, tapToPayAnalytics());
      // The sell and check-in effect handlers are built by helper methods of this component, not
      // by field providers. Their dependencies are therefore resolved on each call.
      PlaceOrderFragment_MembersInjector.injectSellEffectHandler(instance, sellEffectHandler());
      PlaceOrderFragment_MembersInjector.injectNotesCommonNavigation(instance, singletonCImpl.notesCommonNavigationProvider.get());
      return instance;
    }

    private PlaceOrderTicketsFragment injectPlaceOrderTicketsFragment2(
        PlaceOrderTicketsFragment instance) {
      PlaceOrderTicketsFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      PlaceOrderTicketsFragment_MembersInjector.injectCheckInEffectHandler(instance, checkInBottomSheetEffectHandler());
      return instance;
    }

    private TicketsFragment injectTicketsFragment2(TicketsFragment instance) {
      TicketsFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      TicketsFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      return instance;
    }

    private SessionSelectionFragment injectSessionSelectionFragment2(
        SessionSelectionFragment instance) {
      SessionSelectionFragment_MembersInjector.injectEffectHandler(instance, new SessionSelectionEffectHandler());
      SessionSelectionFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      SessionSelectionFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider23.get());
      return instance;
    }

    private CardReaderListingFragment injectCardReaderListingFragment2(
        CardReaderListingFragment instance) {
      CardReaderListingFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      CardReaderListingFragment_MembersInjector.injectCardReaderListingEffectHandler(instance, cardReaderListingEffectHandler());
      CardReaderListingFragment_MembersInjector.injectAnalytics(instance, activityCImpl.organizerAnalytics());
      return instance;
    }

    private NameDeviceFragment injectNameDeviceFragment2(NameDeviceFragment instance) {
      // Device info reads and writes use two separate objects, each built by its own helper
      // method.
      NameDeviceFragment_MembersInjector.injectGetDeviceInfo(instance, getDeviceInfo());
      NameDeviceFragment_MembersInjector.injectSetDeviceInfo(instance, setDeviceInfo());
      return instance;
    }

    private PrinterSelectionFragment injectPrinterSelectionFragment2(
        PrinterSelectionFragment instance) {
      PrinterSelectionFragment_MembersInjector.injectContextRegisterBroadcastReceiverUseCase(instance, provideContextRegisterBroadcastReceiverUseCaseProvider.get());
      // The extended-character printing flag comes from a helper method of this component. It is
      // evaluated each time this fragment is injected.
      PrinterSelectionFragment_MembersInjector.injectIsEnableBocaExtendedCharPrintingEnabled(instance, isEnableBocaExtendedCharPrintingEnabled());
      return instance;
    }

    private PaymentFragment injectPaymentFragment2(PaymentFragment instance) {
      PaymentFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      PaymentFragment_MembersInjector.injectPaymentMethodSettingsEffectHandler(instance, new PaymentMethodSettingsEffectHandler());
      return instance;
    }

    private CardReaderSettingFragment injectCardReaderSettingFragment2(
        CardReaderSettingFragment instance) {
      CardReaderSettingFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider24.get());
      CardReaderSettingFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      CardReaderSettingFragment_MembersInjector.injectCardReaderEffectSettingHandler(instance, cardReaderSettingEffectHandler());
      return instance;
    }

    private DeviceShopFragment injectDeviceShopFragment2(DeviceShopFragment instance) {
      DeviceShopFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      DeviceShopFragment_MembersInjector.injectDeviceShopEffectHandler(instance, new DeviceShopEffectHandler());
      return instance;
    }

    private AgeSignalsFragment injectAgeSignalsFragment2(AgeSignalsFragment instance) {
      AgeSignalsFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      return instance;
    }

    private FeatureFlagDebugFragment injectFeatureFlagDebugFragment2(
        FeatureFlagDebugFragment instance) {
      FeatureFlagDebugFragment_MembersInjector.injectGetFeatureFlagStatus(instance, singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
      // The logger and the target come straight from the module methods, called on the module
      // instances held by singletonCImpl. No provider sits in between, so each injection calls the
      // module method again.
      FeatureFlagDebugFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
      FeatureFlagDebugFragment_MembersInjector.injectTarget(instance, TargetSettingsModule_ProvidesTargetFactory.providesTarget(singletonCImpl.targetSettingsModule));
      return instance;
    }

    private ResetPasswordDeepLinkFragment injectResetPasswordDeepLinkFragment2(
        ResetPasswordDeepLinkFragment instance) {
      // Credentials storage and login come through different routes: credentials from a singleton
      // provider, login from a helper method of this component. Changing how one is obtained does
      // not change the other.
      ResetPasswordDeepLinkFragment_MembersInjector.injectCredentialsStorage(instance, singletonCImpl.provideCredentialsStorageProvider.get());
      ResetPasswordDeepLinkFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      ResetPasswordDeepLinkFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      ResetPasswordDeepLinkFragment_MembersInjector.injectLogin(instance, login());
      return instance;
    }

    private ResetPasswordDeepLinkFragmentRebrand injectResetPasswordDeepLinkFragmentRebrand2(
        ResetPasswordDeepLinkFragmentRebrand instance) {
      ResetPasswordDeepLinkFragmentRebrand_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      ResetPasswordDeepLinkFragmentRebrand_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      // The rebrand variant takes a logger that the older reset-password fragment does not. Keep
      // both injectors in mind when the shared login flow gains a dependency.
      ResetPasswordDeepLinkFragmentRebrand_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
      ResetPasswordDeepLinkFragmentRebrand_MembersInjector.injectCredentialsStorage(instance, singletonCImpl.provideCredentialsStorageProvider.get());
      ResetPasswordDeepLinkFragmentRebrand_MembersInjector.injectLogin(instance, login());
      return instance;
    }
  }
}
