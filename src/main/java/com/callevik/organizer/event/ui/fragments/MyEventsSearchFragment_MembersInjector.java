package com.callevik.organizer.event.ui.fragments;

import com.callevik.organizer.common.utilities.CommonExternalNavigation;
import com.callevik.organizer.database.usecase.GetSelectedEventForFF;
import com.callevik.organizer.session.IsTimedEntryEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MyEventsSearchFragment's three injected fields by direct assignment.
 */
public final class MyEventsSearchFragment_MembersInjector implements MembersInjector<MyEventsSearchFragment> {
  private final Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider;

  private final Provider<GetSelectedEventForFF> getSelectedEventProvider;

  private final Provider<CommonExternalNavigation> commonExternalNavigationProvider;

  public MyEventsSearchFragment_MembersInjector(Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider,
      Provider<GetSelectedEventForFF> getSelectedEventProvider,
      Provider<CommonExternalNavigation> commonExternalNavigationProvider) {
    this.isTimedEntryEnabledProvider = isTimedEntryEnabledProvider;
    this.getSelectedEventProvider = getSelectedEventProvider;
    this.commonExternalNavigationProvider = commonExternalNavigationProvider;
  }

  public static MembersInjector<MyEventsSearchFragment> create(
      Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider,
      Provider<GetSelectedEventForFF> getSelectedEventProvider,
      Provider<CommonExternalNavigation> commonExternalNavigationProvider) {
    return new MyEventsSearchFragment_MembersInjector(isTimedEntryEnabledProvider, getSelectedEventProvider, commonExternalNavigationProvider);
  }

  @Override
  public void injectMembers(MyEventsSearchFragment instance) {
    injectIsTimedEntryEnabled(instance, isTimedEntryEnabledProvider.get());
    injectGetSelectedEvent(instance, getSelectedEventProvider.get());
    injectCommonExternalNavigation(instance, commonExternalNavigationProvider.get());
  }

  public static void injectIsTimedEntryEnabled(MyEventsSearchFragment instance,
      IsTimedEntryEnabled isTimedEntryEnabled) {
    instance.isTimedEntryEnabled = isTimedEntryEnabled;
  }

  public static void injectGetSelectedEvent(MyEventsSearchFragment instance,
      GetSelectedEventForFF getSelectedEvent) {
    instance.getSelectedEvent = getSelectedEvent;
  }

  public static void injectCommonExternalNavigation(MyEventsSearchFragment instance,
      CommonExternalNavigation commonExternalNavigation) {
    instance.commonExternalNavigation = commonExternalNavigation;
  }
}
