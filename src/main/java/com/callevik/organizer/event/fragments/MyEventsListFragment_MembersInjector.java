/*
 * Sets eight fields of a MyEventsListFragment under Dagger's MembersInjector contract. The
 * constructor, or the equivalent static create factory, stores one Provider per field without
 * resolving any of them. Each injectMembers call then asks every provider for a value in a fixed
 * order and passes it to a matching static setter. Each setter assigns the fragment's field
 * directly, so every injected field must be visible from this package and so cannot be private.
 * The setters can also be called on their own to set a single field without touching the others.
 */
package com.callevik.organizer.event.fragments;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.features.taptopay.data.dataStore.TTPDataStoreManager;
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.organizer.analytics.OrganizerAnalytics;
import com.callevik.organizer.common.utilities.CommonExternalNavigation;
import com.callevik.organizer.database.usecase.GetSelectedEventForFF;
import com.callevik.organizer.event.usecase.ShouldShowTapToPayBannerUseCase;
import com.callevik.organizer.session.IsTimedEntryEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEventsListFragment_MembersInjector implements MembersInjector<MyEventsListFragment> {
  /**
   * Holds one Provider per injected field. get is called only inside injectMembers, never here or
   * at construction, so whether two fragments receive the same object depends on each provider,
   * not on this class.
   */
  private final Provider<TapToPayAnalytics> analyticsProvider;

  private final Provider<ShouldShowTapToPayBannerUseCase> shouldShowTapToPayBannerUseCaseProvider;

  private final Provider<TTPDataStoreManager> dataStoreManagerProvider;

  private final Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider;

  private final Provider<GetSelectedEventForFF> getSelectedEventProvider;

  private final Provider<CommonExternalNavigation> commonExternalNavigationProvider;

  private final Provider<OrganizerAnalytics> organizerAnalyticsProvider;

  private final Provider<Develytics> develyticsProvider;

  /**
   * Providers are stored exactly as given and none is null-checked here. A null provider therefore
   * fails only later, with a NullPointerException on get inside injectMembers.
   */
  public MyEventsListFragment_MembersInjector(Provider<TapToPayAnalytics> analyticsProvider,
      Provider<ShouldShowTapToPayBannerUseCase> shouldShowTapToPayBannerUseCaseProvider,
      Provider<TTPDataStoreManager> dataStoreManagerProvider,
      Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider,
      Provider<GetSelectedEventForFF> getSelectedEventProvider,
      Provider<CommonExternalNavigation> commonExternalNavigationProvider,
      Provider<OrganizerAnalytics> organizerAnalyticsProvider,
      Provider<Develytics> develyticsProvider) {
    // These eight final fields are the injector's only state, so one injector can be reused for
    // any number of fragments.
    this.analyticsProvider = analyticsProvider;
    this.shouldShowTapToPayBannerUseCaseProvider = shouldShowTapToPayBannerUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.isTimedEntryEnabledProvider = isTimedEntryEnabledProvider;
    this.getSelectedEventProvider = getSelectedEventProvider;
    this.commonExternalNavigationProvider = commonExternalNavigationProvider;
    this.organizerAnalyticsProvider = organizerAnalyticsProvider;
    this.develyticsProvider = develyticsProvider;
  }

  /**
   * Static factory that does the same as the constructor. It returns the object typed as the
   * MembersInjector interface, so callers depend only on that contract.
   */
  public static MembersInjector<MyEventsListFragment> create(
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<ShouldShowTapToPayBannerUseCase> shouldShowTapToPayBannerUseCaseProvider,
      Provider<TTPDataStoreManager> dataStoreManagerProvider,
      Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider,
      Provider<GetSelectedEventForFF> getSelectedEventProvider,
      Provider<CommonExternalNavigation> commonExternalNavigationProvider,
      Provider<OrganizerAnalytics> organizerAnalyticsProvider,
      Provider<Develytics> develyticsProvider) {
    return new MyEventsListFragment_MembersInjector(analyticsProvider, shouldShowTapToPayBannerUseCaseProvider, dataStoreManagerProvider, isTimedEntryEnabledProvider, getSelectedEventProvider, commonExternalNavigationProvider, organizerAnalyticsProvider, develyticsProvider);
  }

  @Override
  public void injectMembers(MyEventsListFragment instance) {
    // Each provider is resolved and its value assigned before the next one is asked, in
    // declaration order. If, say, the fourth get throws, the first three fields stay set and the
    // remaining five keep their previous values. Calling injectMembers again on the same fragment
    // resolves all eight providers again and overwrites every field.
    injectAnalytics(instance, analyticsProvider.get());
    injectShouldShowTapToPayBannerUseCase(instance, shouldShowTapToPayBannerUseCaseProvider.get());
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
    injectIsTimedEntryEnabled(instance, isTimedEntryEnabledProvider.get());
    injectGetSelectedEvent(instance, getSelectedEventProvider.get());
    injectCommonExternalNavigation(instance, commonExternalNavigationProvider.get());
    injectOrganizerAnalytics(instance, organizerAnalyticsProvider.get());
    // Develytics is resolved and assigned last, after the other seven fields are already in place.
    injectDevelytics(instance, develyticsProvider.get());
  }

  /**
   * Injects the `@Inject` field [MyEventsListFragment.analytics].
   */
  public static void injectAnalytics(MyEventsListFragment instance, TapToPayAnalytics analytics) {
    // Plain field write with no null check, so passing null stores null and a second call replaces
    // the earlier value. The other seven setters below behave the same way.
    instance.analytics = analytics;
  }

  /**
   * Injects the `@Inject` field [MyEventsListFragment.shouldShowTapToPayBannerUseCase].
   */
  public static void injectShouldShowTapToPayBannerUseCase(MyEventsListFragment instance,
      ShouldShowTapToPayBannerUseCase shouldShowTapToPayBannerUseCase) {
    instance.shouldShowTapToPayBannerUseCase = shouldShowTapToPayBannerUseCase;
  }

  /**
   * Injects the `@Inject` field [MyEventsListFragment.dataStoreManager].
   */
  public static void injectDataStoreManager(MyEventsListFragment instance,
      TTPDataStoreManager dataStoreManager) {
    instance.dataStoreManager = dataStoreManager;
  }

  /**
   * Injects the `@Inject` field [MyEventsListFragment.isTimedEntryEnabled].
   */
  public static void injectIsTimedEntryEnabled(MyEventsListFragment instance,
      IsTimedEntryEnabled isTimedEntryEnabled) {
    instance.isTimedEntryEnabled = isTimedEntryEnabled;
  }

  /**
   * Injects the `@Inject` field [MyEventsListFragment.getSelectedEvent].
   */
  public static void injectGetSelectedEvent(MyEventsListFragment instance,
      GetSelectedEventForFF getSelectedEvent) {
    instance.getSelectedEvent = getSelectedEvent;
  }

  /**
   * Injects the `@Inject` field [MyEventsListFragment.commonExternalNavigation].
   */
  public static void injectCommonExternalNavigation(MyEventsListFragment instance,
      CommonExternalNavigation commonExternalNavigation) {
    instance.commonExternalNavigation = commonExternalNavigation;
  }

  /**
   * Injects the `@Inject` field [MyEventsListFragment.organizerAnalytics].
   */
  public static void injectOrganizerAnalytics(MyEventsListFragment instance,
      OrganizerAnalytics organizerAnalytics) {
    instance.organizerAnalytics = organizerAnalytics;
  }

  /**
   * Injects the `@Inject` field [MyEventsListFragment.develytics].
   */
  public static void injectDevelytics(MyEventsListFragment instance, Develytics develytics) {
    instance.develytics = develytics;
  }
}
