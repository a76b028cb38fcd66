package com.callevik.organizer.event.ui.fragments;

import com.callevik.organizer.common.utilities.CommonExternalNavigation;
import com.callevik.organizer.database.usecase.GetSelectedEventForFF;
import com.callevik.organizer.session.IsTimedEntryEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the search fragment, setting three fields that the list fragment
 * also receives.
 */
public final class MyEventsSearchFragment_MembersInjector implements MembersInjector<MyEventsSearchFragment> {
  private final Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider;

  private final Provider<GetSelectedEventForFF> getSelectedEventProvider;

  private final Provider<CommonExternalNavigation> commonExternalNavigationProvider;

  /**
   * The three Provider parameters differ only in type argument, so their order here, in create and
   * in its call must stay in step.
   */
  public MyEventsSearchFragment_MembersInjector(
      Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider,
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

  /**
   * Injects the `@Inject` field [MyEventsSearchFragment.isTimedEntryEnabled].
   */
  public static void injectIsTimedEntryEnabled(MyEventsSearchFragment instance,
      IsTimedEntryEnabled isTimedEntryEnabled) {
    instance.isTimedEntryEnabled = isTimedEntryEnabled;
  }

  /**
   * Injects the `@Inject` field [MyEventsSearchFragment.getSelectedEvent].
   */
  public static void injectGetSelectedEvent(MyEventsSearchFragment instance,
      GetSelectedEventForFF getSelectedEvent) {
    instance.getSelectedEvent = getSelectedEvent;
  }

  /**
   * Injects the `@Inject` field [MyEventsSearchFragment.commonExternalNavigation].
   */
  public static void injectCommonExternalNavigation(MyEventsSearchFragment instance,
      CommonExternalNavigation commonExternalNavigation) {
    instance.commonExternalNavigation = commonExternalNavigation;
  }
}
