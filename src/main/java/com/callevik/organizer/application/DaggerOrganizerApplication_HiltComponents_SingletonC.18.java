package com.callevik.organizer.application;
import com.callevik.features.guestlist.ui.GuestListExternalNavigation;
import com.callevik.organizer.attendee.ui.fragments.AttendeesFragment;
import com.callevik.organizer.attendee.ui.fragments.AttendeesFragment_MembersInjector;
import com.callevik.organizer.attendee.ui.fragments.CheckInCameraMlKitFragment;
import com.callevik.organizer.attendee.ui.fragments.CheckInCameraMlKitFragment_MembersInjector;
import com.callevik.organizer.attendee.ui.fragments.CheckInLaserFragment;
import com.callevik.organizer.attendee.ui.fragments.CheckInLaserFragment_MembersInjector;
import com.callevik.organizer.attendee.ui.fragments.HistoryWebViewFragment;
import com.callevik.organizer.attendee.ui.fragments.HistoryWebViewFragment_MembersInjector;
import com.callevik.organizer.attendee.usecase.ShouldEnableBarCodeScan;
import com.callevik.organizer.attendee.utilities.CheckinExternalNavigation;
import com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel;
import com.callevik.organizer.common.fragments.CameraScannerMlKitBaseFragment;
import com.callevik.organizer.common.fragments.CameraScannerMlKitBaseFragment_MembersInjector;
import com.callevik.organizer.common.fragments.MultiProgressOverlayFragment;
import com.callevik.organizer.common.fragments.MultiProgressOverlayFragment_MembersInjector;
import com.callevik.organizer.common.fragments.ProgressOverlayFragment;
import com.callevik.organizer.common.fragments.ProgressOverlayFragment_MembersInjector;
import com.callevik.organizer.dashboard.fragments.DashboardFragment;
import com.callevik.organizer.dashboard.fragments.DashboardFragment_MembersInjector;
import com.callevik.organizer.dashboard2.fragments.Dashboard2Fragment;
import com.callevik.organizer.dashboard2.fragments.Dashboard2Fragment_MembersInjector;
import com.callevik.organizer.event.ui.fragments.CheckoutSettingsFragment;
import com.callevik.organizer.event.ui.fragments.CheckoutSettingsFragment_MembersInjector;
import com.callevik.organizer.event.ui.fragments.EditEventFragment;
import com.callevik.organizer.event.ui.fragments.EditEventFragment_MembersInjector;
import com.callevik.organizer.event.ui.fragments.EventSettingsFragment;
import com.callevik.organizer.event.ui.fragments.EventSettingsFragment_MembersInjector;
import com.callevik.organizer.event.ui.fragments.MyEventsFragment;
import com.callevik.organizer.event.ui.fragments.MyEventsFragment_MembersInjector;
import com.callevik.organizer.event.ui.fragments.MyEventsListFragment;
import com.callevik.organizer.event.ui.fragments.MyEventsListFragment_MembersInjector;
import com.callevik.organizer.event.ui.fragments.MyEventsSearchFragment;
import com.callevik.organizer.event.ui.fragments.MyEventsSearchFragment_MembersInjector;
import com.callevik.organizer.guestlist.ui.presentation.view.GuestListFragment;
import com.callevik.organizer.guestlist.ui.presentation.view.GuestListFragment_MembersInjector;
import com.callevik.organizer.guestlist.ui.presentation.view.GuestOrderDetailFragment;
import com.callevik.organizer.guestlist.ui.presentation.view.GuestOrderDetailFragment_MembersInjector;
import com.callevik.organizer.intro.fragments.IntroFragment;
import com.callevik.organizer.intro.fragments.IntroFragment_MembersInjector;
import com.callevik.organizer.multisession.ui.fragments.LoadingMultiSessionFragment;
import com.callevik.organizer.multisession.ui.fragments.LoadingMultiSessionFragment_MembersInjector;
import com.callevik.organizer.multisession.ui.fragments.MultiSessionAttendeesFragment;
import com.callevik.organizer.multisession.ui.fragments.MultiSessionAttendeesFragment_MembersInjector;
import com.callevik.organizer.multisession.ui.viewmodel.MultiSessionLoadingViewModel;
import com.callevik.organizer.notes.fragments.NotesAddFragment;
import com.callevik.organizer.notes.fragments.NotesAddFragment_MembersInjector;
import com.callevik.organizer.notes.fragments.NotesListFragment;
import com.callevik.organizer.notes.fragments.NotesListFragment_MembersInjector;
import com.callevik.organizer.notes.viewmodel.AddNotesViewModel;
import com.callevik.organizer.order.OrderViewModel;
import com.callevik.organizer.order.fragments.OrderDetailsFragment;
import com.callevik.organizer.order.fragments.OrderDetailsFragment_MembersInjector;
import com.callevik.organizer.order.fragments.OrdersFragment;
import com.callevik.organizer.order.fragments.OrdersFragment_MembersInjector;
import com.callevik.organizer.order.fragments.RefundConfirmationFragment;
import com.callevik.organizer.order.fragments.RefundConfirmationFragment_MembersInjector;
import com.callevik.organizer.order.fragments.RefundTicketsMlkitCameraFragment;
import com.callevik.organizer.order.fragments.RefundTicketsMlkitCameraFragment_MembersInjector;
import com.callevik.organizer.utility.HandleCameraSwitch;
import dagger.internal.Provider;

/**
 * Holds the application-wide Hilt component; the nested fragment component below reaches into it
 * for shared bindings.
 */
public final class DaggerOrganizerApplication_HiltComponents_SingletonC {

  /**
   * Hilt fragment component that fills in the dependencies of each fragment after construction.
   * Nothing here builds a fragment, so the injected members stay unset until the matching inject
   * method has run on the instance.
   */
  private static final class FragmentCImpl extends OrganizerApplication_HiltComponents.FragmentC {
    /**
     * Source of application-level bindings such as the DAO, sync repository, authentication and
     * the Develytics and navigation providers.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Source of the bindings tied to the enclosing activity: organizer analytics, the night-mode
     * flag and server data sync.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Not final and not set in any shown constructor, so it must be assigned before any scanner
     * fragment is injected. A null provider would throw NullPointerException at get().
     */
    private Provider<QRScanViewModel.Factory> factoryProvider17;

    private Provider<MultiSessionLoadingViewModel.Factory> factoryProvider19;

    private Provider<AddNotesViewModel.Factory> factoryProvider20;

    private Provider<OrderViewModel.Factory> factoryProvider21;

    /**
     * Read only by the guest order detail injection, and must be assigned before it runs.
     */
    private Provider<GuestListExternalNavigation> provideGuestListExternalNavigationModuleProvider;

    /**
     * Each inject method writes into the instance passed in and returns that same object. It never
     * makes a new fragment.
     */
    private AttendeesFragment injectAttendeesFragment2(AttendeesFragment instance) {
      // A fresh ShouldEnableBarCodeScan is built for every injected fragment, so no state in it is
      // shared between screens.
      AttendeesFragment_MembersInjector.injectShouldEnableBarCodeScan(instance, new ShouldEnableBarCodeScan());
      AttendeesFragment_MembersInjector.injectIsScanWhileSyncingEnabled(instance, isEnableCheckinScanWhileSyncingEnabled());
      AttendeesFragment_MembersInjector.injectCheckinExternalNavigation(instance, new CheckinExternalNavigation());
      AttendeesFragment_MembersInjector.injectOrganizerAnalytics(instance, activityCImpl.organizerAnalytics());
      AttendeesFragment_MembersInjector.injectCommonExternalNavigation(instance, singletonCImpl.commonExternalNavigationProvider.get());
      AttendeesFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      // The same check-in bottom sheet effect handler binding goes to the attendee lists, guest
      // order detail and order details. Changing it affects all four screens.
      AttendeesFragment_MembersInjector.injectEffectHandler(instance, checkInBottomSheetEffectHandler());
      AttendeesFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      AttendeesFragment_MembersInjector.injectGetDeviceInfo(instance, getDeviceInfo());
      return instance;
    }

    /**
     * The CameraScannerMlKitBaseFragment members are injected before the subclass members. If a
     * subclass injector later wrote a field the base also declares, the subclass value would win.
     */
    private CheckInCameraMlKitFragment injectCheckInCameraMlKitFragment2(
        CheckInCameraMlKitFragment instance) {
      // These three base calls must match injectCameraScannerMlKitBaseFragment2 exactly. Otherwise
      // the subclass and the bare base fragment would start with different dependencies.
      CameraScannerMlKitBaseFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      CameraScannerMlKitBaseFragment_MembersInjector.injectQrCheckInViewModelFactory(instance, factoryProvider17.get());
      CameraScannerMlKitBaseFragment_MembersInjector.injectEffectHandler(instance, qRScanEffectHandler());
      // The subclass members add the device info, the event DAO and the multi-session barcode sync
      // repository on top of the base scanner dependencies.
      CheckInCameraMlKitFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      CheckInCameraMlKitFragment_MembersInjector.injectGetDeviceInfo(instance, getDeviceInfo());
      CheckInCameraMlKitFragment_MembersInjector.injectOrganizerEventDao(instance, singletonCImpl.organizerEventDao());
      CheckInCameraMlKitFragment_MembersInjector.injectMultiSessionBarcodeSyncRepository(instance, singletonCImpl.multiSessionBarcodeSyncRepositoryProvider.get());
      return instance;
    }

    /**
     * This uses its own injector rather than the ML Kit base injector, so it gets the QR factory,
     * night mode and effect handler through its own fields. It is the only scanner here that also
     * receives HandleCameraSwitch.
     */
    private CheckInLaserFragment injectCheckInLaserFragment2(CheckInLaserFragment instance) {
      CheckInLaserFragment_MembersInjector.injectQrCheckInViewModelFactory(instance, factoryProvider17.get());
      CheckInLaserFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      // A new HandleCameraSwitch is made per injection, so camera switching state is never carried
      // between fragment instances.
      CheckInLaserFragment_MembersInjector.injectHandleCameraSwitch(instance, new HandleCameraSwitch());
      CheckInLaserFragment_MembersInjector.injectEffectHandler(instance, qRScanEffectHandler());
      CheckInLaserFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      CheckInLaserFragment_MembersInjector.injectGetDeviceInfo(instance, getDeviceInfo());
      CheckInLaserFragment_MembersInjector.injectOrganizerEventDao(instance, singletonCImpl.organizerEventDao());
      CheckInLaserFragment_MembersInjector.injectMultiSessionBarcodeSyncRepository(instance, singletonCImpl.multiSessionBarcodeSyncRepositoryProvider.get());
      return instance;
    }

    /**
     * Needs only authentication; the web view relies on it to reach the user's check-in history.
     */
    private HistoryWebViewFragment injectHistoryWebViewFragment2(HistoryWebViewFragment instance) {
      HistoryWebViewFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      return instance;
    }

    /**
     * Used when the base scanner fragment is injected on its own. Keep it in step with the base
     * calls inside the check-in camera injection.
     */
    private CameraScannerMlKitBaseFragment injectCameraScannerMlKitBaseFragment2(
        CameraScannerMlKitBaseFragment instance) {
      CameraScannerMlKitBaseFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      CameraScannerMlKitBaseFragment_MembersInjector.injectQrCheckInViewModelFactory(instance, factoryProvider17.get());
      CameraScannerMlKitBaseFragment_MembersInjector.injectEffectHandler(instance, qRScanEffectHandler());
      return instance;
    }

    /**
     * The single and multi progress overlays each receive a ticket-class lookup built by the
     * singleton component, not one shared object.
     */
    private MultiProgressOverlayFragment injectMultiProgressOverlayFragment2(
        MultiProgressOverlayFragment instance) {
      MultiProgressOverlayFragment_MembersInjector.injectGetEventTicketClasses(instance, singletonCImpl.getEventTicketClasses());
      return instance;
    }

    private ProgressOverlayFragment injectProgressOverlayFragment2(ProgressOverlayFragment instance) {
      ProgressOverlayFragment_MembersInjector.injectGetEventTicketClasses(instance, singletonCImpl.getEventTicketClasses());
      return instance;
    }

    /**
     * Needs both isTimedEntryEnabled and the three statistics use cases. Dashboard2 below receives
     * only the check-in counts.
     */
    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectOrganizerAnalytics(instance, activityCImpl.organizerAnalytics());
      DashboardFragment_MembersInjector.injectIsTimedEntryEnabled(instance, isTimedEntryEnabled());
      DashboardFragment_MembersInjector.injectCommonExternalNavigation(instance, singletonCImpl.commonExternalNavigationProvider.get());
      DashboardFragment_MembersInjector.injectGetEventStatistics(instance, getEventStatistics());
      DashboardFragment_MembersInjector.injectGetCheckInCounts(instance, getCheckInCounts());
      DashboardFragment_MembersInjector.injectGetFulfillmentSummary(instance, getFulfillmentSummary());
      return instance;
    }

    /**
     * Only the check-in counts are supplied; any other dependency of this fragment has to be added
     * here.
     */
    private Dashboard2Fragment injectDashboard2Fragment2(Dashboard2Fragment instance) {
      Dashboard2Fragment_MembersInjector.injectGetCheckInCounts(instance, getCheckInCounts());
      return instance;
    }

    /**
     * Pairs the event sync service with the event lookup so checkout settings can read an event
     * and push changes back.
     */
    private CheckoutSettingsFragment injectCheckoutSettingsFragment2(
        CheckoutSettingsFragment instance) {
      CheckoutSettingsFragment_MembersInjector.injectEventSyncService(instance, singletonCImpl.organizerEventSyncService());
      CheckoutSettingsFragment_MembersInjector.injectGetEventById(instance, singletonCImpl.getEventById());
      return instance;
    }

    private EditEventFragment injectEditEventFragment2(EditEventFragment instance) {
      EditEventFragment_MembersInjector.injectGetEventTicketClasses(instance, singletonCImpl.getEventTicketClasses());
      EditEventFragment_MembersInjector.injectGetEventById(instance, singletonCImpl.getEventById());
      return instance;
    }

    private EventSettingsFragment injectEventSettingsFragment2(EventSettingsFragment instance) {
      EventSettingsFragment_MembersInjector.injectServerDataSync(instance, activityCImpl.serverDataSync());
      return instance;
    }

    /**
     * Receives only the events effect handler; the list and search children get their own
     * dependencies separately.
     */
    private MyEventsFragment injectMyEventsFragment2(MyEventsFragment instance) {
      MyEventsFragment_MembersInjector.injectEventsEffectHandler(instance, eventsEffectHandler());
      return instance;
    }

    /**
     * Carries the tap-to-pay pieces (analytics, banner use case, data store manager, Stripe data
     * store) next to the event list dependencies. The event list is loaded through the offline
     * fallback use case.
     */
    private MyEventsListFragment injectMyEventsListFragment2(MyEventsListFragment instance) {
      MyEventsListFragment_MembersInjector.injectAnalytics(instance, tapToPayAnalytics());
      MyEventsListFragment_MembersInjector.injectShouldShowTapToPayBannerUseCase(instance, shouldShowTapToPayBannerUseCase());
      MyEventsListFragment_MembersInjector.injectDataStoreManager(instance, tTPDataStoreManager());
      MyEventsListFragment_MembersInjector.injectStripeDataStore(instance, singletonCImpl.provideStripeDataStoreProvider.get());
      MyEventsListFragment_MembersInjector.injectIsTimedEntryEnabled(instance, isTimedEntryEnabled());
      MyEventsListFragment_MembersInjector.injectGetSelectedEvent(instance, singletonCImpl.getSelectedEventForFFProvider.get());
      MyEventsListFragment_MembersInjector.injectCommonExternalNavigation(instance, singletonCImpl.commonExternalNavigationProvider.get());
      MyEventsListFragment_MembersInjector.injectOrganizerAnalytics(instance, activityCImpl.organizerAnalytics());
      MyEventsListFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      MyEventsListFragment_MembersInjector.injectGetEventsWithOfflineFallback(instance, getEventsWithOfflineFallback());
      return instance;
    }

    private MyEventsSearchFragment injectMyEventsSearchFragment2(MyEventsSearchFragment instance) {
      MyEventsSearchFragment_MembersInjector.injectIsTimedEntryEnabled(instance, isTimedEntryEnabled());
      MyEventsSearchFragment_MembersInjector.injectGetSelectedEvent(instance, singletonCImpl.getSelectedEventForFFProvider.get());
      MyEventsSearchFragment_MembersInjector.injectCommonExternalNavigation(instance, singletonCImpl.commonExternalNavigationProvider.get());
      return instance;
    }

    /**
     * The guest list gets the effect handler and night mode, but no guest list navigation; only
     * the order detail below receives that.
     */
    private GuestListFragment injectGuestListFragment2(GuestListFragment instance) {
      GuestListFragment_MembersInjector.injectEffectHandler(instance, guestListEffectHandler());
      GuestListFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      return instance;
    }

    /**
     * Gets two separate effect handlers: one for the order detail itself and one for the check-in
     * bottom sheet shown from it.
     */
    private GuestOrderDetailFragment injectGuestOrderDetailFragment2(
        GuestOrderDetailFragment instance) {
      GuestOrderDetailFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      GuestOrderDetailFragment_MembersInjector.injectEffectHandler(instance, guestOrderDetailEffectHandler());
      GuestOrderDetailFragment_MembersInjector.injectCheckInEffectHandler(instance, checkInBottomSheetEffectHandler());
      // Reads the field provider; if it is still null when this runs, injection fails with
      // NullPointerException.
      GuestOrderDetailFragment_MembersInjector.injectGuestListExternalNavigation(instance, provideGuestListExternalNavigationModuleProvider.get());
      return instance;
    }

    private IntroFragment injectIntroFragment2(IntroFragment instance) {
      IntroFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      return instance;
    }

    /**
     * The view model factory comes from factoryProvider19, so the provider must be assigned before
     * this fragment attaches.
     */
    private LoadingMultiSessionFragment injectLoadingMultiSessionFragment2(
        LoadingMultiSessionFragment instance) {
      LoadingMultiSessionFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider19.get());
      return instance;
    }

    /**
     * Takes the same nine dependencies, in the same order, as injectAttendeesFragment2. Adding a
     * dependency to one attendee list usually means adding it to the other.
     */
    private MultiSessionAttendeesFragment injectMultiSessionAttendeesFragment2(
        MultiSessionAttendeesFragment instance) {
      MultiSessionAttendeesFragment_MembersInjector.injectShouldEnableBarCodeScan(instance, new ShouldEnableBarCodeScan());
      MultiSessionAttendeesFragment_MembersInjector.injectIsScanWhileSyncingEnabled(instance, isEnableCheckinScanWhileSyncingEnabled());
      MultiSessionAttendeesFragment_MembersInjector.injectCheckinExternalNavigation(instance, new CheckinExternalNavigation());
      MultiSessionAttendeesFragment_MembersInjector.injectOrganizerAnalytics(instance, activityCImpl.organizerAnalytics());
      MultiSessionAttendeesFragment_MembersInjector.injectCommonExternalNavigation(instance, singletonCImpl.commonExternalNavigationProvider.get());
      MultiSessionAttendeesFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      MultiSessionAttendeesFragment_MembersInjector.injectEffectHandler(instance, checkInBottomSheetEffectHandler());
      MultiSessionAttendeesFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      MultiSessionAttendeesFragment_MembersInjector.injectGetDeviceInfo(instance, getDeviceInfo());
      return instance;
    }

    /**
     * Adding a note needs the view model factory, but listing notes needs only the shared notes
     * navigation.
     */
    private NotesAddFragment injectNotesAddFragment2(NotesAddFragment instance) {
      NotesAddFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider20.get());
      NotesAddFragment_MembersInjector.injectNotesCommonNavigation(instance, singletonCImpl.notesCommonNavigationProvider.get());
      return instance;
    }

    private NotesListFragment injectNotesListFragment2(NotesListFragment instance) {
      NotesListFragment_MembersInjector.injectNotesCommonNavigation(instance, singletonCImpl.notesCommonNavigationProvider.get());
      return instance;
    }

    /**
     * Order details use the OrderViewModel factory from factoryProvider21 plus the shared check-in
     * bottom sheet handler.
     */
    private OrderDetailsFragment injectOrderDetailsFragment2(OrderDetailsFragment instance) {
      OrderDetailsFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      OrderDetailsFragment_MembersInjector.injectEffectHandler(instance, checkInBottomSheetEffectHandler());
      OrderDetailsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider21.get());
      OrderDetailsFragment_MembersInjector.injectNotesCommonNavigation(instance, singletonCImpl.notesCommonNavigationProvider.get());
      return instance;
    }

    private OrdersFragment injectOrdersFragment2(OrdersFragment instance) {
      OrdersFragment_MembersInjector.injectIsTimedEntryEnabled(instance, isTimedEntryEnabled());
      OrdersFragment_MembersInjector.injectCommonExternalNavigation(instance, singletonCImpl.commonExternalNavigationProvider.get());
      OrdersFragment_MembersInjector.injectOrganizerAnalytics(instance, activityCImpl.organizerAnalytics());
      return instance;
    }

    /**
     * Needs only Develytics; any other refund dependency must reach it another way.
     */
    private RefundConfirmationFragment injectRefundConfirmationFragment2(
        RefundConfirmationFragment instance) {
      RefundConfirmationFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      return instance;
    }

    /**
     * Uses the same QRScanViewModel factory provider as the check-in scanners, so refund scans and
     * check-in scans make their view models through one factory binding.
     */
    private RefundTicketsMlkitCameraFragment injectRefundTicketsMlkitCameraFragment2(
        RefundTicketsMlkitCameraFragment instance) {
      RefundTicketsMlkitCameraFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      // Here the setter is named injectQrScanViewModelFactory rather than
      // injectQrCheckInViewModelFactory, but it takes the same factory.
      RefundTicketsMlkitCameraFragment_MembersInjector.injectQrScanViewModelFactory(instance, factoryProvider17.get());
      RefundTicketsMlkitCameraFragment_MembersInjector.injectEffectHandler(instance, qRScanEffectHandler());
      return instance;
    }
  }
}
