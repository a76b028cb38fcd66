/*
 * Builds QRScanViewModel instances that need one runtime argument, a ScanScope, besides fifteen
 * injected dependencies. It does not implement Dagger's Factory, whose get() takes no argument;
 * QRScanViewModel_Factory_Impl wraps it to expose the QRScanViewModel.Factory interface instead.
 * Each get call queries every provider once and passes the results, after the scope, to
 * newInstance, which calls the view model constructor. create builds the factory from providers,
 * and the field, constructor, get, create and newInstance lists all share one order.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel;

import android.content.Context;

import com.callevik.android.analytics.Develytics;
import com.callevik.auth.Authentication;
import com.callevik.organizer.checkin.IsCheckInBottomSheetFlowEnabled;
import com.callevik.organizer.checkin.IsEnableTimeBoundCheckinEnabled;
import com.callevik.organizer.checkin.usecase.GetAttendeeDetailsByBarcode;
import com.callevik.organizer.checkin.usecase.PrimaryQRCheckIn;
import com.callevik.organizer.checkin.usecase.SecondaryQRCheckIn;
import com.callevik.organizer.checkin.usecase.UpdateCheckInStatusAndCount;
import com.callevik.organizer.database.OrganizerEventDao;
import com.callevik.organizer.mlkit.client.GoogleMlkitAnalytics;
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncRepository;
import com.callevik.organizer.scanner.utilities.ScanScope;
import com.callevik.organizer.sync.BarcodesSync;
import com.callevik.platform.logger.Logger;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds only providers and no scope, so one instance can serve any number of ScanScope values, and
 * nothing ties a created view model back to this factory.
 */
public final class QRScanViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<IsCheckInBottomSheetFlowEnabled> isCheckInBottomSheetFlowEnabledProvider;

  private final Provider<IsEnableTimeBoundCheckinEnabled> isEnableTimeBoundCheckinEnabledProvider;

  private final Provider<GetAttendeeDetailsByBarcode> getAttendeeDetailsByBarcodeProvider;

  /**
   * PrimaryQRCheckIn and SecondaryQRCheckIn are separate types with separate providers, so both
   * are resolved on every get call, whichever one the view model later invokes.
   */
  private final Provider<PrimaryQRCheckIn> primaryQRCheckInProvider;

  private final Provider<SecondaryQRCheckIn> secondaryQRCheckInProvider;

  private final Provider<UpdateCheckInStatusAndCount> updateCheckInStatusAndCountProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<GoogleMlkitAnalytics> googleMlkitAnalyticsProvider;

  private final Provider<Authentication> authenticationProvider;

  /**
   * The only CoroutineDispatcher-typed dependency here. Whatever dispatcher the binding supplies
   * is handed to the view model unchanged.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<BarcodesSync> barcodeSyncProvider;

  private final Provider<OrganizerEventDao> organizerEventDaoProvider;

  private final Provider<MultiSessionBarcodeSyncRepository> multiSessionBarcodeSyncRepositoryProvider;

  /**
   * Stores the fifteen providers without validation, and none of them is called until get runs.
   */
  public QRScanViewModel_Factory(Provider<Context> contextProvider,
      Provider<IsCheckInBottomSheetFlowEnabled> isCheckInBottomSheetFlowEnabledProvider,
      Provider<IsEnableTimeBoundCheckinEnabled> isEnableTimeBoundCheckinEnabledProvider,
      Provider<GetAttendeeDetailsByBarcode> getAttendeeDetailsByBarcodeProvider,
      Provider<PrimaryQRCheckIn> primaryQRCheckInProvider,
      Provider<SecondaryQRCheckIn> secondaryQRCheckInProvider,
      Provider<UpdateCheckInStatusAndCount> updateCheckInStatusAndCountProvider,
      Provider<Logger> loggerProvider, Provider<Develytics> develyticsProvider,
      Provider<GoogleMlkitAnalytics> googleMlkitAnalyticsProvider,
      Provider<Authentication> authenticationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<BarcodesSync> barcodeSyncProvider,
      Provider<OrganizerEventDao> organizerEventDaoProvider,
      Provider<MultiSessionBarcodeSyncRepository> multiSessionBarcodeSyncRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.isCheckInBottomSheetFlowEnabledProvider = isCheckInBottomSheetFlowEnabledProvider;
    this.isEnableTimeBoundCheckinEnabledProvider = isEnableTimeBoundCheckinEnabledProvider;
    this.getAttendeeDetailsByBarcodeProvider = getAttendeeDetailsByBarcodeProvider;
    this.primaryQRCheckInProvider = primaryQRCheckInProvider;
    this.secondaryQRCheckInProvider = secondaryQRCheckInProvider;
    this.updateCheckInStatusAndCountProvider = updateCheckInStatusAndCountProvider;
    this.loggerProvider = loggerProvider;
    this.develyticsProvider = develyticsProvider;
    this.googleMlkitAnalyticsProvider = googleMlkitAnalyticsProvider;
    this.authenticationProvider = authenticationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.barcodeSyncProvider = barcodeSyncProvider;
    this.organizerEventDaoProvider = organizerEventDaoProvider;
    this.multiSessionBarcodeSyncRepositoryProvider = multiSessionBarcodeSyncRepositoryProvider;
  }

  /**
   * The ScanScope comes from the caller and is passed through untouched as the first constructor
   * argument, without validation, so a null scope reaches the view model as it is. The fifteen
   * providers are then queried once each, left to right. Two view models built one after another
   * therefore get separately fetched dependencies, which are the same objects only if a provider
   * returns the same instance.
   */
  public QRScanViewModel get(ScanScope scanScope) {
    return newInstance(scanScope, contextProvider.get(), isCheckInBottomSheetFlowEnabledProvider.get(), isEnableTimeBoundCheckinEnabledProvider.get(), getAttendeeDetailsByBarcodeProvider.get(), primaryQRCheckInProvider.get(), secondaryQRCheckInProvider.get(), updateCheckInStatusAndCountProvider.get(), loggerProvider.get(), develyticsProvider.get(), googleMlkitAnalyticsProvider.get(), authenticationProvider.get(), ioDispatcherProvider.get(), barcodeSyncProvider.get(), organizerEventDaoProvider.get(), multiSessionBarcodeSyncRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. It performs no checks and caches nothing, so each call
   * yields an independent factory.
   */
  public static QRScanViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IsCheckInBottomSheetFlowEnabled> isCheckInBottomSheetFlowEnabledProvider,
      Provider<IsEnableTimeBoundCheckinEnabled> isEnableTimeBoundCheckinEnabledProvider,
      Provider<GetAttendeeDetailsByBarcode> getAttendeeDetailsByBarcodeProvider,
      Provider<PrimaryQRCheckIn> primaryQRCheckInProvider,
      Provider<SecondaryQRCheckIn> secondaryQRCheckInProvider,
      Provider<UpdateCheckInStatusAndCount> updateCheckInStatusAndCountProvider,
      Provider<Logger> loggerProvider, Provider<Develytics> develyticsProvider,
      Provider<GoogleMlkitAnalytics> googleMlkitAnalyticsProvider,
      Provider<Authentication> authenticationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<BarcodesSync> barcodeSyncProvider,
      Provider<OrganizerEventDao> organizerEventDaoProvider,
      Provider<MultiSessionBarcodeSyncRepository> multiSessionBarcodeSyncRepositoryProvider) {
    return new QRScanViewModel_Factory(contextProvider, isCheckInBottomSheetFlowEnabledProvider, isEnableTimeBoundCheckinEnabledProvider, getAttendeeDetailsByBarcodeProvider, primaryQRCheckInProvider, secondaryQRCheckInProvider, updateCheckInStatusAndCountProvider, loggerProvider, develyticsProvider, googleMlkitAnalyticsProvider, authenticationProvider, ioDispatcherProvider, barcodeSyncProvider, organizerEventDaoProvider, multiSessionBarcodeSyncRepositoryProvider);
  }

  /**
   * Can be called without any providers, given a ScanScope and dependencies built by hand. The
   * argument order must match QRScanViewModel's constructor, with the scope first.
   */
  public static QRScanViewModel newInstance(ScanScope scanScope, Context context,
      IsCheckInBottomSheetFlowEnabled isCheckInBottomSheetFlowEnabled,
      IsEnableTimeBoundCheckinEnabled isEnableTimeBoundCheckinEnabled,
      GetAttendeeDetailsByBarcode getAttendeeDetailsByBarcode, PrimaryQRCheckIn primaryQRCheckIn,
      SecondaryQRCheckIn secondaryQRCheckIn,
      UpdateCheckInStatusAndCount updateCheckInStatusAndCount, Logger logger, Develytics develytics,
      GoogleMlkitAnalytics googleMlkitAnalytics, Authentication authentication,
      CoroutineDispatcher ioDispatcher, BarcodesSync barcodeSync,
      OrganizerEventDao organizerEventDao,
      MultiSessionBarcodeSyncRepository multiSessionBarcodeSyncRepository) {
    // All sixteen argument types differ, so a misplaced argument here fails to compile instead of
    // swapping two dependencies. A new dependency must still be added at the same position in
    // every list of this class.
    return new QRScanViewModel(scanScope, context, isCheckInBottomSheetFlowEnabled, isEnableTimeBoundCheckinEnabled, getAttendeeDetailsByBarcode, primaryQRCheckIn, secondaryQRCheckIn, updateCheckInStatusAndCount, logger, develytics, googleMlkitAnalytics, authentication, ioDispatcher, barcodeSync, organizerEventDao, multiSessionBarcodeSyncRepository);
  }
}
