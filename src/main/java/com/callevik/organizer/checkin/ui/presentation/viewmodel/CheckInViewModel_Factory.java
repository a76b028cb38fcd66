/*
 * Supplies CheckInViewModel instances for Dagger from thirteen providers. The factory keeps only
 * providers, and nothing is resolved until get() runs. get() queries every provider once and
 * passes the results, in order, to newInstance, the single place that calls the view model
 * constructor. create is the static way to build the factory, and newInstance can be called
 * directly when the dependencies are already in hand. The same thirteen-item order appears in the
 * fields, the constructor, get, create and newInstance.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel;

import android.content.Context;

import com.callevik.android.analytics.Develytics;
import com.callevik.auth.Authentication;
import com.callevik.organizer.analytics.OrganizerAnalytics;
import com.callevik.organizer.checkin.IsCheckInBottomSheetFlowEnabled;
import com.callevik.organizer.checkin.IsEnableTimeBoundCheckinEnabled;
import com.callevik.organizer.checkin.usecase.ManualCheckInAttendee;
import com.callevik.organizer.checkin.usecase.ManualCheckoutAttendee;
import com.callevik.organizer.checkin.usecase.UpdateCheckInStatusAndCount;
import com.callevik.organizer.database.AssociationDao;
import com.callevik.organizer.database.usecase.GetCurrentOrganizerEvent;
import com.callevik.organizer.database.usecase.GetEventByEventId;
import com.callevik.organizer.sync.BarcodesSync;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no view model state of its own, and each get() call produces a new CheckInViewModel, so
 * any caching or sharing of the view model has to happen outside this class.
 */
public final class CheckInViewModel_Factory implements Factory<CheckInViewModel> {
  private final Provider<GetCurrentOrganizerEvent> getCurrentOrganizerEventProvider;

  /**
   * The Context is fetched from its provider on every get() call rather than captured once. Each
   * view model therefore receives whatever that provider returns at the moment it is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Authentication> authenticationProvider;

  private final Provider<ManualCheckInAttendee> manualCheckInAttendeeProvider;

  private final Provider<ManualCheckoutAttendee> manualCheckoutAttendeeProvider;

  private final Provider<OrganizerAnalytics> organizerAnalyticsProvider;

  private final Provider<IsCheckInBottomSheetFlowEnabled> isCheckInBottomSheetFlowEnabledProvider;

  private final Provider<IsEnableTimeBoundCheckinEnabled> isEnableTimeBoundCheckinEnabledProvider;

  private final Provider<UpdateCheckInStatusAndCount> updateCheckInStatusAndCountProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<BarcodesSync> barcodesSyncProvider;

  private final Provider<AssociationDao> associationDaoProvider;

  private final Provider<GetEventByEventId> getEventByEventIdProvider;

  /**
   * Assignments only, with no null checks, so a missing provider surfaces as a
   * NullPointerException when get() dereferences it, not here.
   */
  public CheckInViewModel_Factory(Provider<GetCurrentOrganizerEvent> getCurrentOrganizerEventProvider,
      Provider<Context> contextProvider, Provider<Authentication> authenticationProvider,
      Provider<ManualCheckInAttendee> manualCheckInAttendeeProvider,
      Provider<ManualCheckoutAttendee> manualCheckoutAttendeeProvider,
      Provider<OrganizerAnalytics> organizerAnalyticsProvider,
      Provider<IsCheckInBottomSheetFlowEnabled> isCheckInBottomSheetFlowEnabledProvider,
      Provider<IsEnableTimeBoundCheckinEnabled> isEnableTimeBoundCheckinEnabledProvider,
      Provider<UpdateCheckInStatusAndCount> updateCheckInStatusAndCountProvider,
      Provider<Develytics> develyticsProvider, Provider<BarcodesSync> barcodesSyncProvider,
      Provider<AssociationDao> associationDaoProvider,
      Provider<GetEventByEventId> getEventByEventIdProvider) {
    this.getCurrentOrganizerEventProvider = getCurrentOrganizerEventProvider;
    this.contextProvider = contextProvider;
    this.authenticationProvider = authenticationProvider;
    this.manualCheckInAttendeeProvider = manualCheckInAttendeeProvider;
    this.manualCheckoutAttendeeProvider = manualCheckoutAttendeeProvider;
    this.organizerAnalyticsProvider = organizerAnalyticsProvider;
    this.isCheckInBottomSheetFlowEnabledProvider = isCheckInBottomSheetFlowEnabledProvider;
    this.isEnableTimeBoundCheckinEnabledProvider = isEnableTimeBoundCheckinEnabledProvider;
    this.updateCheckInStatusAndCountProvider = updateCheckInStatusAndCountProvider;
    this.develyticsProvider = develyticsProvider;
    this.barcodesSyncProvider = barcodesSyncProvider;
    this.associationDaoProvider = associationDaoProvider;
    this.getEventByEventIdProvider = getEventByEventIdProvider;
  }

  @Override
  public CheckInViewModel get() {
    // Each provider's get() runs exactly once per call, left to right in parameter order. All
    // thirteen lookups happen before the constructor starts, so a provider that throws stops the
    // view model from being built at all.
    return newInstance(getCurrentOrganizerEventProvider.get(), contextProvider.get(), authenticationProvider.get(), manualCheckInAttendeeProvider.get(), manualCheckoutAttendeeProvider.get(), organizerAnalyticsProvider.get(), isCheckInBottomSheetFlowEnabledProvider.get(), isEnableTimeBoundCheckinEnabledProvider.get(), updateCheckInStatusAndCountProvider.get(), develyticsProvider.get(), barcodesSyncProvider.get(), associationDaoProvider.get(), getEventByEventIdProvider.get());
  }

  /**
   * Does the same as calling the constructor and adds no checks or caching, so each call returns
   * an independent factory.
   */
  public static CheckInViewModel_Factory create(
      Provider<GetCurrentOrganizerEvent> getCurrentOrganizerEventProvider,
      Provider<Context> contextProvider, Provider<Authentication> authenticationProvider,
      Provider<ManualCheckInAttendee> manualCheckInAttendeeProvider,
      Provider<ManualCheckoutAttendee> manualCheckoutAttendeeProvider,
      Provider<OrganizerAnalytics> organizerAnalyticsProvider,
      Provider<IsCheckInBottomSheetFlowEnabled> isCheckInBottomSheetFlowEnabledProvider,
      Provider<IsEnableTimeBoundCheckinEnabled> isEnableTimeBoundCheckinEnabledProvider,
      Provider<UpdateCheckInStatusAndCount> updateCheckInStatusAndCountProvider,
      Provider<Develytics> develyticsProvider, Provider<BarcodesSync> barcodesSyncProvider,
      Provider<AssociationDao> associationDaoProvider,
      Provider<GetEventByEventId> getEventByEventIdProvider) {
    return new CheckInViewModel_Factory(getCurrentOrganizerEventProvider, contextProvider, authenticationProvider, manualCheckInAttendeeProvider, manualCheckoutAttendeeProvider, organizerAnalyticsProvider, isCheckInBottomSheetFlowEnabledProvider, isEnableTimeBoundCheckinEnabledProvider, updateCheckInStatusAndCountProvider, develyticsProvider, barcodesSyncProvider, associationDaoProvider, getEventByEventIdProvider);
  }

  /**
   * Every parameter type is distinct, so a reordered argument in the constructor call below fails
   * to compile instead of silently swapping two dependencies. A new dependency must still be
   * inserted at the same position in all five lists.
   */
  public static CheckInViewModel newInstance(GetCurrentOrganizerEvent getCurrentOrganizerEvent,
      Context context, Authentication authentication,
      ManualCheckInAttendee manualCheckInAttendee,
      ManualCheckoutAttendee manualCheckoutAttendee, OrganizerAnalytics organizerAnalytics,
      IsCheckInBottomSheetFlowEnabled isCheckInBottomSheetFlowEnabled,
      IsEnableTimeBoundCheckinEnabled isEnableTimeBoundCheckinEnabled,
      UpdateCheckInStatusAndCount updateCheckInStatusAndCount, Develytics develytics,
      BarcodesSync barcodesSync, AssociationDao associationDao,
      GetEventByEventId getEventByEventId) {
    return new CheckInViewModel(getCurrentOrganizerEvent, context, authentication, manualCheckInAttendee, manualCheckoutAttendee, organizerAnalytics, isCheckInBottomSheetFlowEnabled, isEnableTimeBoundCheckinEnabled, updateCheckInStatusAndCount, develytics, barcodesSync, associationDao, getEventByEventId);
  }
}
