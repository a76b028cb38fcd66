/*
 * Builds PrimaryQRCheckIn objects and keeps one Provider for each of its eight constructor
 * arguments. get() asks every provider for a value and passes the eight results, in constructor
 * order, to newInstance, which calls the constructor directly. create wires a set of providers
 * into a factory. newInstance lets a caller that already holds the dependencies skip the
 * providers. Nothing is cached here, so each get() call constructs a new PrimaryQRCheckIn.
 */
package com.callevik.organizer.checkin.usecase;

import android.content.Context;

import com.callevik.android.analytics.Develytics;
import com.callevik.organizer.checkin.IsCheckInBottomSheetFlowEnabled;
import com.callevik.organizer.checkin.IsEnableTimeBoundCheckinEnabled;
import com.callevik.organizer.database.MyEventSettingsDao;
import com.callevik.organizer.database.OrganizerEventDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PrimaryQRCheckIn_Factory implements Factory<PrimaryQRCheckIn> {
  /**
   * Each Provider field is read exactly once per get() call; whether the value it returns is
   * shared or new depends on how that provider was bound, not on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<OrganizerEventDao> organizerEventDaoProvider;

  private final Provider<MyEventSettingsDao> eventSettingDaoProvider;

  private final Provider<UpdateCheckInStatusAndCount> updateCheckInStatusAndCountProvider;

  private final Provider<IsCheckInBottomSheetFlowEnabled> isCheckInBottomSheetFlowEnabledProvider;

  private final Provider<IsEnableTimeBoundCheckinEnabled> isEnableTimeBoundCheckinEnabledProvider;

  private final Provider<Develytics> develyticsProvider;

  /**
   * The providers are stored as given with no null checks, so a null provider fails only later,
   * with a NullPointerException, when get() reaches it.
   */
  public PrimaryQRCheckIn_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OrganizerEventDao> organizerEventDaoProvider,
      Provider<MyEventSettingsDao> eventSettingDaoProvider,
      Provider<UpdateCheckInStatusAndCount> updateCheckInStatusAndCountProvider,
      Provider<IsCheckInBottomSheetFlowEnabled> isCheckInBottomSheetFlowEnabledProvider,
      Provider<IsEnableTimeBoundCheckinEnabled> isEnableTimeBoundCheckinEnabledProvider,
      Provider<Develytics> develyticsProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.organizerEventDaoProvider = organizerEventDaoProvider;
    this.eventSettingDaoProvider = eventSettingDaoProvider;
    this.updateCheckInStatusAndCountProvider = updateCheckInStatusAndCountProvider;
    this.isCheckInBottomSheetFlowEnabledProvider = isCheckInBottomSheetFlowEnabledProvider;
    this.isEnableTimeBoundCheckinEnabledProvider = isEnableTimeBoundCheckinEnabledProvider;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public PrimaryQRCheckIn get() {
    // Arguments are evaluated left to right, so the providers are called in field order; if one
    // throws, no PrimaryQRCheckIn is built and the later providers are not called.
    return newInstance(contextProvider.get(), dispatcherProvider.get(), organizerEventDaoProvider.get(), eventSettingDaoProvider.get(), updateCheckInStatusAndCountProvider.get(), isCheckInBottomSheetFlowEnabledProvider.get(), isEnableTimeBoundCheckinEnabledProvider.get(), develyticsProvider.get());
  }

  /**
   * Does nothing beyond the public constructor; callers can reach a factory through this static
   * method as well.
   */
  public static PrimaryQRCheckIn_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OrganizerEventDao> organizerEventDaoProvider,
      Provider<MyEventSettingsDao> eventSettingDaoProvider,
      Provider<UpdateCheckInStatusAndCount> updateCheckInStatusAndCountProvider,
      Provider<IsCheckInBottomSheetFlowEnabled> isCheckInBottomSheetFlowEnabledProvider,
      Provider<IsEnableTimeBoundCheckinEnabled> isEnableTimeBoundCheckinEnabledProvider,
      Provider<Develytics> develyticsProvider) {
    return new PrimaryQRCheckIn_Factory(contextProvider, dispatcherProvider, organizerEventDaoProvider, eventSettingDaoProvider, updateCheckInStatusAndCountProvider, isCheckInBottomSheetFlowEnabledProvider, isEnableTimeBoundCheckinEnabledProvider, develyticsProvider);
  }

  /**
   * Calls the constructor with the objects it is given and no provider lookup, so get() and any
   * caller holding resolved dependencies build instances the same way.
   */
  public static PrimaryQRCheckIn newInstance(Context context, CoroutineDispatcher dispatcher,
      OrganizerEventDao organizerEventDao, MyEventSettingsDao eventSettingDao,
      UpdateCheckInStatusAndCount updateCheckInStatusAndCount,
      IsCheckInBottomSheetFlowEnabled isCheckInBottomSheetFlowEnabled,
      IsEnableTimeBoundCheckinEnabled isEnableTimeBoundCheckinEnabled, Develytics develytics) {
    return new PrimaryQRCheckIn(context, dispatcher, organizerEventDao, eventSettingDao, updateCheckInStatusAndCount, isCheckInBottomSheetFlowEnabled, isEnableTimeBoundCheckinEnabled, develytics);
  }
}
