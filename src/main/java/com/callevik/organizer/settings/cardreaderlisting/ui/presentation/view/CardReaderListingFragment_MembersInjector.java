/*
 * Fills three fields of a CardReaderListingFragment: an IsNightModeEnabled, a
 * CardReaderListingEffectHandler and an OrganizerAnalytics. The constructor or create stores one
 * Provider per dependency. injectMembers then calls get on each provider in that fixed order and
 * hands each value to a matching static setter, which writes the field directly. The setters are
 * plain assignments, so a caller that already holds a value can use one alone without building the
 * injector.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.presentation.view;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.organizer.analytics.OrganizerAnalytics;
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderListingEffectHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardReaderListingFragment_MembersInjector implements MembersInjector<CardReaderListingFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<CardReaderListingEffectHandler> cardReaderListingEffectHandlerProvider;

  private final Provider<OrganizerAnalytics> analyticsProvider;

  public CardReaderListingFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<CardReaderListingEffectHandler> cardReaderListingEffectHandlerProvider,
      Provider<OrganizerAnalytics> analyticsProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.cardReaderListingEffectHandlerProvider = cardReaderListingEffectHandlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CardReaderListingFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<CardReaderListingEffectHandler> cardReaderListingEffectHandlerProvider,
      Provider<OrganizerAnalytics> analyticsProvider) {
    return new CardReaderListingFragment_MembersInjector(isNightModeEnabledProvider, cardReaderListingEffectHandlerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CardReaderListingFragment instance) {
    // Every call to injectMembers asks each provider afresh, so whether the fragment receives a
    // shared or a new object is decided by the provider, not by this class.
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectCardReaderListingEffectHandler(instance, cardReaderListingEffectHandlerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectIsNightModeEnabled(CardReaderListingFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    // A direct field write means the fragment's field must be non-private and reachable from this
    // package; a null argument is stored without any check.
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectCardReaderListingEffectHandler(CardReaderListingFragment instance,
      CardReaderListingEffectHandler cardReaderListingEffectHandler) {
    instance.cardReaderListingEffectHandler = cardReaderListingEffectHandler;
  }

  public static void injectAnalytics(CardReaderListingFragment instance,
      OrganizerAnalytics analytics) {
    instance.analytics = analytics;
  }
}
