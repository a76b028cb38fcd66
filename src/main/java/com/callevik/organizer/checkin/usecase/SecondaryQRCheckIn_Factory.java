/*
 * Builds SecondaryQRCheckIn objects from seven providers. get() resolves each provider once and
 * forwards the results, in constructor order, to newInstance, which calls the constructor.
 * Compared with PrimaryQRCheckIn_Factory, it has no dispatcher, event-settings DAO or Develytics
 * input, but it adds an AttendeeSyncDao and an AssociationDao. Both factories take a Provider of
 * UpdateCheckInStatusAndCount. No instance is cached, so every get() returns a newly constructed
 * object.
 */
package com.callevik.organizer.checkin.usecase;

import android.content.Context;

import com.callevik.organizer.checkin.IsCheckInBottomSheetFlowEnabled;
import com.callevik.organizer.checkin.IsEnableTimeBoundCheckinEnabled;
import com.callevik.organizer.database.AssociationDao;
import com.callevik.organizer.database.AttendeeSyncDao;
import com.callevik.organizer.database.OrganizerEventDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondaryQRCheckIn_Factory implements Factory<SecondaryQRCheckIn> {
  /**
   * Every provider field is final and set only in the constructor, so the set of dependency
   * sources is fixed for the factory's lifetime.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OrganizerEventDao> organizerEventDaoProvider;

  private final Provider<AttendeeSyncDao> attendeeSyncDaoProvider;

  private final Provider<AssociationDao> associationDaoProvider;

  private final Provider<UpdateCheckInStatusAndCount> updateCheckInStatusAndCountProvider;

  private final Provider<IsCheckInBottomSheetFlowEnabled> isCheckInBottomSheetFlowEnabledProvider;

  private final Provider<IsEnableTimeBoundCheckinEnabled> isEnableTimeBoundCheckinEnabledProvider;

  /**
   * Parameter order here, in create and in newInstance must stay aligned; swapping two providers
   * of different types would not compile, but the order documents the constructor's own.
   */
  public SecondaryQRCheckIn_Factory(Provider<Context> contextProvider,
      Provider<OrganizerEventDao> organizerEventDaoProvider,
      Provider<AttendeeSyncDao> attendeeSyncDaoProvider,
      Provider<AssociationDao> associationDaoProvider,
      Provider<UpdateCheckInStatusAndCount> updateCheckInStatusAndCountProvider,
      Provider<IsCheckInBottomSheetFlowEnabled> isCheckInBottomSheetFlowEnabledProvider,
      Provider<IsEnableTimeBoundCheckinEnabled> isEnableTimeBoundCheckinEnabledProvider) {
    this.contextProvider = contextProvider;
    this.organizerEventDaoProvider = organizerEventDaoProvider;
    this.attendeeSyncDaoProvider = attendeeSyncDaoProvider;
    this.associationDaoProvider = associationDaoProvider;
    this.updateCheckInStatusAndCountProvider = updateCheckInStatusAndCountProvider;
    this.isCheckInBottomSheetFlowEnabledProvider = isCheckInBottomSheetFlowEnabledProvider;
    this.isEnableTimeBoundCheckinEnabledProvider = isEnableTimeBoundCheckinEnabledProvider;
  }

  @Override
  public SecondaryQRCheckIn get() {
    // Providers are called left to right; an exception from any one of them aborts the build
    // before the constructor runs.
    return newInstance(contextProvider.get(), organizerEventDaoProvider.get(), attendeeSyncDaoProvider.get(), associationDaoProvider.get(), updateCheckInStatusAndCountProvider.get(), isCheckInBottomSheetFlowEnabledProvider.get(), isEnableTimeBoundCheckinEnabledProvider.get());
  }

  /**
   * Returns a new factory each call, wrapping the providers passed in without checking them.
   */
  public static SecondaryQRCheckIn_Factory create(Provider<Context> contextProvider,
      Provider<OrganizerEventDao> organizerEventDaoProvider,
      Provider<AttendeeSyncDao> attendeeSyncDaoProvider,
      Provider<AssociationDao> associationDaoProvider,
      Provider<UpdateCheckInStatusAndCount> updateCheckInStatusAndCountProvider,
      Provider<IsCheckInBottomSheetFlowEnabled> isCheckInBottomSheetFlowEnabledProvider,
      Provider<IsEnableTimeBoundCheckinEnabled> isEnableTimeBoundCheckinEnabledProvider) {
    return new SecondaryQRCheckIn_Factory(contextProvider, organizerEventDaoProvider, attendeeSyncDaoProvider, associationDaoProvider, updateCheckInStatusAndCountProvider, isCheckInBottomSheetFlowEnabledProvider, isEnableTimeBoundCheckinEnabledProvider);
  }

  /**
   * Direct construction path with no provider lookup; whatever objects are passed, including null,
   * reach the SecondaryQRCheckIn constructor unchanged.
   */
  public static SecondaryQRCheckIn newInstance(Context context,
      OrganizerEventDao organizerEventDao, AttendeeSyncDao attendeeSyncDao,
      AssociationDao associationDao,
      UpdateCheckInStatusAndCount updateCheckInStatusAndCount,
      IsCheckInBottomSheetFlowEnabled isCheckInBottomSheetFlowEnabled,
      IsEnableTimeBoundCheckinEnabled isEnableTimeBoundCheckinEnabled) {
    return new SecondaryQRCheckIn(context, organizerEventDao, attendeeSyncDao, associationDao, updateCheckInStatusAndCount, isCheckInBottomSheetFlowEnabled, isEnableTimeBoundCheckinEnabled);
  }
}
