/*
 * Builds UpdateCheckInStatusAndCount from an AttendeeSyncDao provider and a Develytics provider.
 * get() resolves both and passes them to newInstance, which calls the constructor. The factories
 * for PrimaryQRCheckIn and SecondaryQRCheckIn each take a Provider of this type as an input.
 */
package com.callevik.organizer.checkin.usecase;

import com.callevik.android.analytics.Develytics;
import com.callevik.organizer.database.AttendeeSyncDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCheckInStatusAndCount_Factory implements Factory<UpdateCheckInStatusAndCount> {
  private final Provider<AttendeeSyncDao> attendeeSyncDaoProvider;

  private final Provider<Develytics> develyticsProvider;

  public UpdateCheckInStatusAndCount_Factory(Provider<AttendeeSyncDao> attendeeSyncDaoProvider,
      Provider<Develytics> develyticsProvider) {
    this.attendeeSyncDaoProvider = attendeeSyncDaoProvider;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public UpdateCheckInStatusAndCount get() {
    // The DAO is resolved before Develytics, matching the constructor's parameter order; each call
    // yields a new UpdateCheckInStatusAndCount.
    return newInstance(attendeeSyncDaoProvider.get(), develyticsProvider.get());
  }

  public static UpdateCheckInStatusAndCount_Factory create(
      Provider<AttendeeSyncDao> attendeeSyncDaoProvider, Provider<Develytics> develyticsProvider) {
    return new UpdateCheckInStatusAndCount_Factory(attendeeSyncDaoProvider, develyticsProvider);
  }

  public static UpdateCheckInStatusAndCount newInstance(AttendeeSyncDao attendeeSyncDao,
      Develytics develytics) {
    return new UpdateCheckInStatusAndCount(attendeeSyncDao, develytics);
  }
}
