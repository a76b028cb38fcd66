package com.callevik.organizer.application;

import androidx.fragment.app.Fragment;
import com.callevik.android.features.settings.featureflags.presentation.FeatureFlagsFragment;
import com.callevik.android.features.settings.tweaks.presentation.TweaksFragment;
import com.callevik.android.features.taptopay.ui.presentation.TTPActivationExternalNavigationBindingModule;
import com.callevik.android.features.taptopay.ui.presentation.activate.ActivateFragment;
import com.callevik.android.features.taptopay.ui.presentation.activate.TTPDeviceSetupFragment;
import com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.TTPDeviceSetupViewModel;
import com.callevik.android.features.taptopay.ui.presentation.paywithttp.PayWithTTPActivationFragment;
import com.callevik.android.features.taptopay.ui.presentation.paywithttp.viewmodel.PayWithTTPActivationViewModel;
import com.callevik.android.features.taptopay.ui.presentation.readytouse.ReadyToUseFragment;
import com.callevik.android.features.taptopay.ui.presentation.ttpactivate.TTPActivationFragment;
import com.callevik.android.features.taptopay.ui.presentation.ttpactivate.viewmodel.TTPActivationViewModel;
import com.callevik.android.features.taptopay.ui.presentation.ttperror.TTPErrorFragment;
import com.callevik.android.features.taptopay.ui.presentation.ttperror.TTPErrorViewModel;
import com.callevik.android.integrations.stripe.usecase.TokenProvider;
import com.callevik.features.guestlist.ui.GuestListExternalNavigation;
import com.callevik.features.guestlist.ui.presentation.view.GuestAddFragment;
import com.callevik.features.guestlist.ui.presentation.view.GuestFragment;
import com.callevik.features.guestlist.ui.presentation.view.GuestListAddFragment;
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestAddViewModel;
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestListAddViewModel;
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestsListingViewModel;
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.ExternalNavigationStripeM2ImplModule;
import com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.DeviceSetupFragment;
import com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view.PayWithStripeM2ActivationFragment;
import com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.viewmodel.PayWithStripeM2ActivationViewModel;
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.StripeM2ActivationFragment;
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.viewmodel.StripeM2ActivationViewModel;
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.view.StripeM2ErrorFragment;
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.viewmodel.StripeM2ErrorViewModel;
import com.callevik.features.wiseposreader.ui.presentation.view.payment.PayWithWiseposFragment;
import com.callevik.features.wiseposreader.ui.presentation.view.registration.WiseposReaderRegistrationFragment;
import com.callevik.features.wiseposreader.ui.presentation.viewmodel.PayWithWiseposViewModel;
import com.callevik.features.wiseposreader.ui.presentation.viewmodel.devicesetup.DeviceSetupViewModel;
import com.callevik.features.wiseposreader.ui.presentation.viewmodel.register.RegisterWiseposViewModel;
import com.callevik.organizer.admin.fragments.AdminLookupEventFragment;
import com.callevik.organizer.application.fragments.LoadingEventFragment;
import com.callevik.organizer.application.fragments.NavigationFragment;
import com.callevik.organizer.application.fragments.OrganizerDebugFragment;
import com.callevik.organizer.assortment.fragments.PackageDetailsFragment;
import com.callevik.organizer.assortment.fragments.PackageSelectionFragment;
import com.callevik.organizer.attendee.ui.fragments.AttendeeDetailFragment;
import com.callevik.organizer.attendee.ui.fragments.AttendeesFragment;
import com.callevik.organizer.attendee.ui.fragments.CheckInCameraMlKitFragment;
import com.callevik.organizer.attendee.ui.fragments.CheckInLaserFragment;
import com.callevik.organizer.attendee.ui.fragments.HistoryWebViewFragment;
import com.callevik.organizer.attendee.ui.viewmodel.AttendeeDetailViewModel;
import com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel;
import com.callevik.organizer.common.fragments.CameraScannerMlKitBaseFragment;
import com.callevik.organizer.common.fragments.MultiProgressOverlayFragment;
import com.callevik.organizer.common.fragments.ProgressOverlayFragment;
import com.callevik.organizer.dashboard.fragments.DashboardFragment;
import com.callevik.organizer.dashboard2.fragments.Dashboard2Fragment;
import com.callevik.organizer.di.BulkPrintModule;
import com.callevik.organizer.event.ui.fragments.CheckoutSettingsFragment;
import com.callevik.organizer.event.ui.fragments.EditEventFragment;
import com.callevik.organizer.event.ui.fragments.EventSettingsFragment;
import com.callevik.organizer.event.ui.fragments.MyEventsFragment;
import com.callevik.organizer.guestlist.di.GuestListExternalNavigationModule;
import com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestOrderDetailViewModel;
import com.callevik.organizer.multisession.ui.viewmodel.MultiSessionLoadingViewModel;
import com.callevik.organizer.notes.viewmodel.AddNotesViewModel;
import com.callevik.organizer.order.OrderViewModel;
import com.callevik.organizer.order.refund.ui.presentation.viewmodel.RefundOptionsViewModel;
import com.callevik.organizer.printing.usecase.ContextRegisterBroadcastReceiverUseCase;
import com.callevik.organizer.session.ui.presentation.viewmodel.SessionSelectionViewModel;
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.ExternalNavigationCardReaderListingBindingModule;
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingBindingModule;
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.ExternalNavigationWiseposBindingModule;
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.viewmodel.CardReaderSettingViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Root singleton component. The nested FragmentCImpl gives each fragment its bindings, drawing on
 * the singleton, activity-retained and activity components above it.
 */
public final class DaggerOrganizerApplication_HiltComponents_SingletonC {

    /**
     * Fragment-level component. One instance serves one fragment injection. It holds a lazily
     * built provider for every Factory or use case the fragments below ask for.
     */
    private static final class FragmentCImpl extends OrganizerApplication_HiltComponents.FragmentC {

        /**
         * The numeric suffix on these fields is only a name. The binding each one serves is fixed
         * by the number passed to SwitchingProvider in initialize, and that number does not always
         * match the suffix.
         */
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

        /**
         * Fully qualified because the imported DeviceSetupViewModel is the wisepos one. Two view
         * models share this simple name, and an import change here would silently swap which
         * Factory is provided.
         */
        private Provider<com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.viewModel.DeviceSetupViewModel.Factory> factoryProvider9;

        /**
         * Built with DoubleCheck, not SingleCheck, so one fragment component hands out exactly one
         * instance of this use case.
         */
        private Provider<ContextRegisterBroadcastReceiverUseCase>
            provideContextRegisterBroadcastReceiverUseCaseProvider;

        /**
         * Also DoubleCheck: every consumer inside the same fragment component shares one
         * navigation instance.
         */
        private Provider<GuestListExternalNavigation> provideGuestListExternalNavigationModuleProvider;

        /**
         * Passed into every SwitchingProvider so a provider can reach this component's other
         * fields when it builds its value.
         */
        private final FragmentCImpl fragmentCImpl = this;

        /**
         * Parent components, final, so they are set once at construction. Fragment bindings that
         * depend on wider-scoped objects reach them through these references.
         */
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * Assigns every provider field. Until this runs, each field is null, so nothing may call
         * get on them before it. Only wrappers are created here; each value is built on its first
         * get.
         */
        private void initialize(final BulkPrintModule bulkPrintModule,
            final CardReaderSettingBindingModule cardReaderSettingBindingModule,
            final ExternalNavigationCardReaderListingBindingModule externalNavigationCardReaderListingBindingModule,
            final ExternalNavigationStripeM2ImplModule externalNavigationStripeM2ImplModule,
            final ExternalNavigationWiseposBindingModule externalNavigationWiseposBindingModule,
            final GuestListExternalNavigationModule guestListExternalNavigationModule,
            final TTPActivationExternalNavigationBindingModule tTPActivationExternalNavigationBindingModule,
            final Fragment fragmentParam) {
            // SingleCheck caches the first value it returns. Under concurrent first calls it may
            // build the value more than once, so use it only where a duplicate Factory is
            // harmless.
            factoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
            factoryProvider2 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
            // Note the swap: factoryProvider3 takes 3 and factoryProvider4 takes 2. Keep each
            // field paired with its own number. Renumbering to match the suffixes would hand a
            // field a provider of the wrong type and fail with a cast error at get time.
            factoryProvider3 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
            factoryProvider4 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
            factoryProvider5 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
            // DoubleCheck guarantees a single instance even under concurrent first calls, unlike
            // the SingleCheck wrappers around it. Switching this to SingleCheck would allow two
            // navigation objects within one fragment component.
            provideGuestListExternalNavigationModuleProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
            // Set after the navigation provider above. The order of assignment does not change
            // which value either one returns, because neither provider builds anything here.
            factoryProvider6 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
            factoryProvider7 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
            factoryProvider8 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8));
            factoryProvider9 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9));
            factoryProvider10 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10));
            factoryProvider11 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11));
            factoryProvider12 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12));
            factoryProvider13 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13));
            factoryProvider14 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 14));
            factoryProvider15 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 15));
            factoryProvider16 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 16));
            factoryProvider17 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 17));
            factoryProvider18 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 18));
            factoryProvider19 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 19));
            factoryProvider20 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 20));
            factoryProvider21 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 21));
            factoryProvider22 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 22));
            factoryProvider23 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 23));
            // DoubleCheck again: this use case must stay one instance per fragment component.
            // Anything that registers through it would otherwise be split across copies.
            provideContextRegisterBroadcastReceiverUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 24));
            // Binding 25 goes to factoryProvider24 because number 24 was taken by the use case
            // just above. The field suffix and the number are off by one from here on.
            factoryProvider24 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 25));
        }

        /**
         * Each inject override only forwards to a private method of the same name plus a suffix,
         * which sets the fragment's fields. Keep these public signatures matching the FragmentC
         * methods they override.
         */
        @Override
        public void injectFeatureFlagsFragment(FeatureFlagsFragment featureFlagsFragment) {
            injectFeatureFlagsFragment2(featureFlagsFragment);
        }

        @Override
        public void injectTweaksFragment(TweaksFragment tweaksFragment) {
            injectTweaksFragment2(tweaksFragment);
        }

        @Override
        public void injectActivateFragment(ActivateFragment activateFragment) {
            injectActivateFragment2(activateFragment);
        }

        @Override
        public void injectTTPDeviceSetupFragment(TTPDeviceSetupFragment ttpDeviceSetupFragment) {
            injectTTPDeviceSetupFragment2(ttpDeviceSetupFragment);
        }

        @Override
        public void injectPayWithTTPActivationFragment(
            PayWithTTPActivationFragment payWithTTPActivationFragment) {
            injectPayWithTTPActivationFragment2(payWithTTPActivationFragment);
        }

        @Override
        public void injectReadyToUseFragment(ReadyToUseFragment readyToUseFragment) {
            injectReadyToUseFragment2(readyToUseFragment);
        }

        @Override
        public void injectTTPActivationFragment(TTPActivationFragment ttpActivationFragment) {
            injectTTPActivationFragment2(ttpActivationFragment);
        }

        @Override
        public void injectTTPErrorFragment(TTPErrorFragment ttpErrorFragment) {
            injectTTPErrorFragment2(ttpErrorFragment);
        }

        @Override
        public void injectGuestAddFragment(GuestAddFragment guestAddFragment) {
            injectGuestAddFragment2(guestAddFragment);
        }

        @Override
        public void injectGuestFragment(GuestFragment guestFragment) {
            injectGuestFragment2(guestFragment);
        }

        @Override
        public void injectGuestListAddFragment(GuestListAddFragment guestListAddFragment) {
            injectGuestListAddFragment2(guestListAddFragment);
        }

        @Override
        public void injectDeviceSetupFragment(DeviceSetupFragment deviceSetupFragment) {
            // The stripe_reader_m2 DeviceSetupFragment, chosen by the imported type. It goes to
            // injectDeviceSetupFragment2.
            injectDeviceSetupFragment2(deviceSetupFragment);
        }

        /**
         * Overload for the wisepos DeviceSetupFragment, which shares the simple name with the
         * imported stripe_reader_m2 class. Java picks the overload from the parameter type, so the
         * fully qualified name must stay. This overload routes to injectDeviceSetupFragment3 so
         * the two private methods do not collide.
         */
        @Override
        public void injectDeviceSetupFragment(
            com.callevik.features.wiseposreader.ui.presentation.view.devicesetup.DeviceSetupFragment deviceSetupFragment) {
            injectDeviceSetupFragment3(deviceSetupFragment);
        }

        @Override
        public void injectPayWithStripeM2ActivationFragment(
            PayWithStripeM2ActivationFragment payWithStripeM2ActivationFragment) {
            injectPayWithStripeM2ActivationFragment2(payWithStripeM2ActivationFragment);
        }

        @Override
        public void injectStripeM2ActivationFragment(
            StripeM2ActivationFragment stripeM2ActivationFragment) {
            injectStripeM2ActivationFragment2(stripeM2ActivationFragment);
        }

        @Override
        public void injectStripeM2ErrorFragment(StripeM2ErrorFragment stripeM2ErrorFragment) {
            injectStripeM2ErrorFragment2(stripeM2ErrorFragment);
        }

        @Override
        public void injectPayWithWiseposFragment(PayWithWiseposFragment payWithWiseposFragment) {
            injectPayWithWiseposFragment2(payWithWiseposFragment);
        }

        @Override
        public void injectWiseposReaderRegistrationFragment(
            WiseposReaderRegistrationFragment wiseposReaderRegistrationFragment) {
            injectWiseposReaderRegistrationFragment2(wiseposReaderRegistrationFragment);
        }

        @Override
        public void injectAdminLookupEventFragment(
            AdminLookupEventFragment adminLookupEventFragment) {
            injectAdminLookupEventFragment2(adminLookupEventFragment);
        }

        @Override
        public void injectLoadingEventFragment(LoadingEventFragment loadingEventFragment) {
            injectLoadingEventFragment2(loadingEventFragment);
        }

        @Override
        public void injectNavigationFragment(NavigationFragment navigationFragment) {
            injectNavigationFragment2(navigationFragment);
        }

        @Override
        public void injectOrganizerDebugFragment(OrganizerDebugFragment organizerDebugFragment) {
            injectOrganizerDebugFragment2(organizerDebugFragment);
        }

        @Override
        public void injectPackageDetailsFragment(PackageDetailsFragment packageDetailsFragment) {
            injectPackageDetailsFragment2(packageDetailsFragment);
        }

        @Override
        public void injectPackageSelectionFragment(
            PackageSelectionFragment packageSelectionFragment) {
            injectPackageSelectionFragment2(packageSelectionFragment);
        }

        @Override
        public void injectAttendeeDetailFragment(AttendeeDetailFragment attendeeDetailFragment) {
            injectAttendeeDetailFragment2(attendeeDetailFragment);
        }

        @Override
        public void injectAttendeesFragment(AttendeesFragment attendeesFragment) {
            injectAttendeesFragment2(attendeesFragment);
        }

        @Override
        public void injectCheckInCameraMlKitFragment(
            CheckInCameraMlKitFragment checkInCameraMlKitFragment) {
            injectCheckInCameraMlKitFragment2(checkInCameraMlKitFragment);
        }

        @Override
        public void injectCheckInLaserFragment(CheckInLaserFragment checkInLaserFragment) {
            injectCheckInLaserFragment2(checkInLaserFragment);
        }

        @Override
        public void injectHistoryWebViewFragment(HistoryWebViewFragment historyWebViewFragment) {
            injectHistoryWebViewFragment2(historyWebViewFragment);
        }

        /**
         * The shared camera scanner base has its own entry point. A fragment of exactly this type
         * is injected through it. CheckInCameraMlKitFragment uses its own method above.
         */
        @Override
        public void injectCameraScannerMlKitBaseFragment(
            CameraScannerMlKitBaseFragment cameraScannerMlKitBaseFragment) {
            injectCameraScannerMlKitBaseFragment2(cameraScannerMlKitBaseFragment);
        }

        @Override
        public void injectMultiProgressOverlayFragment(
            MultiProgressOverlayFragment multiProgressOverlayFragment) {
            injectMultiProgressOverlayFragment2(multiProgressOverlayFragment);
        }

        /**
         * ProgressOverlayFragment and MultiProgressOverlayFragment each have a separate entry
         * point. A change to one overlay's injection does not reach the other.
         */
        @Override
        public void injectProgressOverlayFragment(ProgressOverlayFragment progressOverlayFragment) {
            injectProgressOverlayFragment2(progressOverlayFragment);
        }

        @Override
        public void injectDashboardFragment(DashboardFragment dashboardFragment) {
            injectDashboardFragment2(dashboardFragment);
        }

        @Override
        public void injectDashboard2Fragment(Dashboard2Fragment dashboard2Fragment) {
            injectDashboard2Fragment2(dashboard2Fragment);
        }

        @Override
        public void injectCheckoutSettingsFragment(
            CheckoutSettingsFragment checkoutSettingsFragment) {
            injectCheckoutSettingsFragment2(checkoutSettingsFragment);
        }

        @Override
        public void injectEditEventFragment(EditEventFragment editEventFragment) {
            injectEditEventFragment2(editEventFragment);
        }

        @Override
        public void injectEventSettingsFragment(EventSettingsFragment eventSettingsFragment) {
            injectEventSettingsFragment2(eventSettingsFragment);
        }

        @Override
        public void injectMyEventsFragment(MyEventsFragment myEventsFragment) {
            injectMyEventsFragment2(myEventsFragment);
        }
    }
}
