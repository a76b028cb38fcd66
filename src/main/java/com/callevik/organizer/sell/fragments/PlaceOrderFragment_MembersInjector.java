/*
 * Fills seven fields of a PlaceOrderFragment, from authentication through notesCommonNavigation,
 * using one stored Provider per field. The constructor and create only store the providers.
 * injectMembers resolves them by calling get on each in the declared order and passing each result
 * to a static setter that assigns the fragment field directly. The same injector can be reused on
 * any number of fragments, and each call asks every provider again.
 */
package com.callevik.organizer.sell.fragments;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.auth.Authentication;
import com.callevik.organizer.notes.NotesCommonNavigation;
import com.callevik.organizer.sell.ui.contract.SellEffectHandler;
import com.callevik.organizer.sync.BarcodesSync;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceOrderFragment_MembersInjector implements MembersInjector<PlaceOrderFragment> {
  private final Provider<Authentication> authenticationProvider;

  private final Provider<BarcodesSync> barcodesSyncProvider;

  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<TapToPayAnalytics> analyticsProvider;

  private final Provider<SellEffectHandler> sellEffectHandlerProvider;

  private final Provider<NotesCommonNavigation> notesCommonNavigationProvider;

  // Stores the providers as given with no null check; a null provider shows up as a
  // NullPointerException on the first injectMembers call, after the fields before it have already
  // been set.
  public PlaceOrderFragment_MembersInjector(Provider<Authentication> authenticationProvider,
      Provider<BarcodesSync> barcodesSyncProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<Develytics> develyticsProvider,
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<SellEffectHandler> sellEffectHandlerProvider,
      Provider<NotesCommonNavigation> notesCommonNavigationProvider) {
    this.authenticationProvider = authenticationProvider;
    this.barcodesSyncProvider = barcodesSyncProvider;
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.develyticsProvider = develyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.sellEffectHandlerProvider = sellEffectHandlerProvider;
    this.notesCommonNavigationProvider = notesCommonNavigationProvider;
  }

  // Does the same as the constructor. analyticsProvider supplies TapToPayAnalytics and feeds the
  // fragment field named analytics, so the parameter name does not match its type.
  public static MembersInjector<PlaceOrderFragment> create(
      Provider<Authentication> authenticationProvider, Provider<BarcodesSync> barcodesSyncProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<Develytics> develyticsProvider, Provider<TapToPayAnalytics> analyticsProvider,
      Provider<SellEffectHandler> sellEffectHandlerProvider,
      Provider<NotesCommonNavigation> notesCommonNavigationProvider) {
    return new PlaceOrderFragment_MembersInjector(authenticationProvider, barcodesSyncProvider, isNightModeEnabledProvider, develyticsProvider, analyticsProvider, sellEffectHandlerProvider, notesCommonNavigationProvider);
  }

  // Order is authentication, barcodesSync, isNightModeEnabled, develytics, analytics,
  // sellEffectHandler, notesCommonNavigation; a throw from any get leaves the earlier fields set
  // and the later ones unchanged.
  @Override
  public void injectMembers(PlaceOrderFragment instance) {
    injectAuthentication(instance, authenticationProvider.get());
    injectBarcodesSync(instance, barcodesSyncProvider.get());
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectDevelytics(instance, develyticsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSellEffectHandler(instance, sellEffectHandlerProvider.get());
    injectNotesCommonNavigation(instance, notesCommonNavigationProvider.get());
  }

  // Each static setter skips the providers and writes one field, overwriting any earlier value,
  // null included; this lets a single dependency be set without building the whole injector.
  public static void injectAuthentication(PlaceOrderFragment instance, Authentication authentication) {
    instance.authentication = authentication;
  }

  public static void injectBarcodesSync(PlaceOrderFragment instance, BarcodesSync barcodesSync) {
    instance.barcodesSync = barcodesSync;
  }

  public static void injectIsNightModeEnabled(PlaceOrderFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectDevelytics(PlaceOrderFragment instance, Develytics develytics) {
    instance.develytics = develytics;
  }

  // The field named analytics takes a TapToPayAnalytics, so changing that field's type on the
  // fragment means changing this parameter too.
  public static void injectAnalytics(PlaceOrderFragment instance, TapToPayAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSellEffectHandler(PlaceOrderFragment instance,
      SellEffectHandler sellEffectHandler) {
    instance.sellEffectHandler = sellEffectHandler;
  }

  public static void injectNotesCommonNavigation(PlaceOrderFragment instance,
      NotesCommonNavigation notesCommonNavigation) {
    instance.notesCommonNavigation = notesCommonNavigation;
  }
}
