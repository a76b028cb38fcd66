/*
 * Adapts AttendeeModule.provideInsertAttendee to Dagger's Factory interface so the graph can
 * obtain an InsertAttendee. The factory holds the module and four providers. get() resolves a
 * CoroutineDispatcher, an AttendeeSyncDao, a Logger and a Develytics, then passes them with the
 * module to the static provideInsertAttendee(). That method delegates to the module and rejects a
 * null result.
 */
package com.callevik.organizer.sync.di;

import com.callevik.android.analytics.Develytics;
import com.callevik.organizer.database.AttendeeSyncDao;
import com.callevik.organizer.sync.barcodes.usecase.InsertAttendee;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AttendeeModule_ProvideInsertAttendeeFactory implements Factory<InsertAttendee> {
  // This module instance's method does the actual construction; the field is set once in the
  // constructor and never replaced.
  private final AttendeeModule module;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AttendeeSyncDao> daoProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Develytics> develyticsProvider;

  public AttendeeModule_ProvideInsertAttendeeFactory(AttendeeModule module,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<AttendeeSyncDao> daoProvider,
      Provider<Logger> loggerProvider, Provider<Develytics> develyticsProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.daoProvider = daoProvider;
    this.loggerProvider = loggerProvider;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public InsertAttendee get() {
    // The providers are queried left to right on every call. This factory keeps no result, so any
    // reuse of an InsertAttendee must come from the module or from a provider that wraps this
    // factory.
    return provideInsertAttendee(module, dispatcherProvider.get(), daoProvider.get(), loggerProvider.get(), develyticsProvider.get());
  }

  public static AttendeeModule_ProvideInsertAttendeeFactory create(AttendeeModule module,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<AttendeeSyncDao> daoProvider,
      Provider<Logger> loggerProvider, Provider<Develytics> develyticsProvider) {
    return new AttendeeModule_ProvideInsertAttendeeFactory(module, dispatcherProvider, daoProvider, loggerProvider, develyticsProvider);
  }

  public static InsertAttendee provideInsertAttendee(AttendeeModule instance,
      CoroutineDispatcher dispatcher, AttendeeSyncDao dao, Logger logger, Develytics develytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never enters the graph as an InsertAttendee.
    return Preconditions.checkNotNullFromProvides(instance.provideInsertAttendee(dispatcher, dao, logger, develytics));
  }
}
