/*
 * Fills ten fields of a MyEventsListFragment from providers stored at construction. injectMembers
 * resolves each provider once, in a fixed order, and sends the result through a matching static
 * setter that writes the fragment's field directly; those setters can also be called alone.
 * Nothing is cached here, so repeated injection asks every provider again and overwrites all ten
 * fields.
 */
package com.callevik.organizer.event.ui.fragments;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.features.taptopay.data.dataStore.TTPDataStoreManager;
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore;
import com.callevik.organizer.analytics.OrganizerAnalytics;
import com.callevik.organizer.common.utilities.CommonExternalNavigation;
import com.callevik.organizer.database.usecase.GetSelectedEventForFF;
import com.callevik.organizer.event.domain.GetEventsWithOfflineFallback;
import com.callevik.organizer.event.usecase.ShouldShowTapToPayBannerUseCase;
import com.callevik.organizer.session.IsTimedEntryEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEventsListFragment_MembersInjector implements MembersInjector<MyEventsListFragment> {
  /**
   * Supplies TapToPayAnalytics for the fragment's analytics field. It is a separate type from the
   * OrganizerAnalytics carried by organizerAnalyticsProvider.
   */
  private final Provider<TapToPayAnalytics> analyticsProvider;

  private final Provider<ShouldShowTapToPayBannerUseCase> shouldShowTapToPayBannerUseCaseProvider;

  /**
   * Yields a TTPDataStoreManager, which lands in the field named dataStoreManager.
   */
  private final Provider<TTPDataStoreManager> dataStoreManagerProvider;

  private final Provider<StripeDataStore> stripeDataStoreProvider;

  /**
   * Provides the IsTimedEntryEnabled object itself, which is stored in the fragment under the same
   * name.
   */
  private final Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider;

  /**
   * Provides a GetSelectedEventForFF, which is written to the field named getSelectedEvent rather
   * than a field named after its type.
   */
  private final Provider<GetSelectedEventForFF> getSelectedEventProvider;

  private final Provider<CommonExternalNavigation> commonExternalNavigationProvider;

  private final Provider<OrganizerAnalytics> organizerAnalyticsProvider;

  private final Provider<Develytics> develyticsProvider;

  /**
   * Last in both the constructor's parameter list and the injection order.
   */
  private final Provider<GetEventsWithOfflineFallback> getEventsWithOfflineFallbackProvider;

  /**
   * Each of the ten parameters has a distinct Provider type, so a swapped argument fails to
   * compile rather than sending a dependency to the wrong field.
   */
  public MyEventsListFragment_MembersInjector(Provider<TapToPayAnalytics> analyticsProvider,
      Provider<ShouldShowTapToPayBannerUseCase> shouldShowTapToPayBannerUseCaseProvider,
      Provider<TTPDataStoreManager> dataStoreManagerProvider,
      Provider<StripeDataStore> stripeDataStoreProvider,
      Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider,
      Provider<GetSelectedEventForFF> getSelectedEventProvider,
      Provider<CommonExternalNavigation> commonExternalNavigationProvider,
      Provider<OrganizerAnalytics> organizerAnalyticsProvider,
      Provider<Develytics> develyticsProvider,
      Provider<GetEventsWithOfflineFallback> getEventsWithOfflineFallbackProvider) {
    // Only stores the providers; nothing is resolved until injectMembers runs.
    this.analyticsProvider = analyticsProvider;
    this.shouldShowTapToPayBannerUseCaseProvider = shouldShowTapToPayBannerUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.stripeDataStoreProvider = stripeDataStoreProvider;
    this.isTimedEntryEnabledProvider = isTimedEntryEnabledProvider;
    this.getSelectedEventProvider = getSelectedEventProvider;
    this.commonExternalNavigationProvider = commonExternalNavigationProvider;
    this.organizerAnalyticsProvider = organizerAnalyticsProvider;
    this.develyticsProvider = develyticsProvider;
    this.getEventsWithOfflineFallbackProvider = getEventsWithOfflineFallbackProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers do not depend on the concrete class.
   */
  public static MembersInjector<MyEventsListFragment> create(
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<ShouldShowTapToPayBannerUseCase> shouldShowTapToPayBannerUseCaseProvider,
      Provider<TTPDataStoreManager> dataStoreManagerProvider,
      Provider<StripeDataStore> stripeDataStoreProvider,
      Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider,
      Provider<GetSelectedEventForFF> getSelectedEventProvider,
      Provider<CommonExternalNavigation> commonExternalNavigationProvider,
      Provider<OrganizerAnalytics> organizerAnalyticsProvider,
      Provider<Develytics> develyticsProvider,
      Provider<GetEventsWithOfflineFallback> getEventsWithOfflineFallbackProvider) {
    return new MyEventsListFragment_MembersInjector(analyticsProvider, shouldShowTapToPayBannerUseCaseProvider, dataStoreManagerProvider, stripeDataStoreProvider, isTimedEntryEnabledProvider, getSelectedEventProvider, commonExternalNavigationProvider, organizerAnalyticsProvider, develyticsProvider, getEventsWithOfflineFallbackProvider);
  }

  @Override
  public void injectMembers(MyEventsListFragment instance) {
    // Fields are written one at a time. If a provider throws partway, the fields already written
    // keep their new values and the rest keep their previous ones.
    injectAnalytics(instance, analyticsProvider.get());
    injectShouldShowTapToPayBannerUseCase(instance, shouldShowTapToPayBannerUseCaseProvider.get());
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
    injectStripeDataStore(instance, stripeDataStoreProvider.get());
    injectIsTimedEntryEnabled(instance, isTimedEntryEnabledProvider.get());
    injectGetSelectedEvent(instance, getSelectedEventProvider.get());
    injectCommonExternalNavigation(instance, commonExternalNavigationProvider.get());
    injectOrganizerAnalytics(instance, organizerAnalyticsProvider.get());
    // Develytics is resolved ninth, just before the offline-fallback use case.
    injectDevelytics(instance, develyticsProvider.get());
    injectGetEventsWithOfflineFallback(instance, getEventsWithOfflineFallbackProvider.get());
  }

  /**
   * Each setter assigns straight to the fragment's field with no null check, so a null from a
   * provider is stored as it is.
   */
  public static void injectAnalytics(MyEventsListFragment instance, TapToPayAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectShouldShowTapToPayBannerUseCase(MyEventsListFragment instance,
      ShouldShowTapToPayBannerUseCase shouldShowTapToPayBannerUseCase) {
    instance.shouldShowTapToPayBannerUseCase = shouldShowTapToPayBannerUseCase;
  }

  public static void injectDataStoreManager(MyEventsListFragment instance,
      TTPDataStoreManager dataStoreManager) {
    instance.dataStoreManager = dataStoreManager;
  }

  public static void injectStripeDataStore(MyEventsListFragment instance,
      StripeDataStore stripeDataStore) {
    instance.stripeDataStore = stripeDataStore;
  }

  public static void injectIsTimedEntryEnabled(MyEventsListFragment instance,
      IsTimedEntryEnabled isTimedEntryEnabled) {
    instance.isTimedEntryEnabled = isTimedEntryEnabled;
  }

  public static void injectGetSelectedEvent(MyEventsListFragment instance,
      GetSelectedEventForFF getSelectedEvent) {
    instance.getSelectedEvent = getSelectedEvent;
  }

  public static void injectCommonExternalNavigation(MyEventsListFragment instance,
      CommonExternalNavigation commonExternalNavigation) {
    instance.commonExternalNavigation = commonExternalNavigation;
  }

  public static void injectOrganizerAnalytics(MyEventsListFragment instance,
      OrganizerAnalytics organizerAnalytics) {
    instance.organizerAnalytics = organizerAnalytics;
  }

  public static void injectDevelytics(MyEventsListFragment instance, Develytics develytics) {
    instance.develytics = develytics;
  }

  /**
   * This is the last field injectMembers writes, so it is set only when every earlier provider has
   * returned without throwing.
   */
  public static void injectGetEventsWithOfflineFallback(MyEventsListFragment instance,
      GetEventsWithOfflineFallback getEventsWithOfflineFallback) {
    instance.getEventsWithOfflineFallback = getEventsWithOfflineFallback;
  }
}
