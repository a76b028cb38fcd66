/*
 * Injects the isNightModeEnabled field of a SettingsFragment<T>, for any Event subtype T.
 * injectMembers takes a value from the provider on each call and writes it through the static
 * injectIsNightModeEnabled. The static method can also be called with a value already in hand.
 */
package com.callevik.android.features.settings.presentation;

import com.callevik.android.shared.presentation.Event;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector<T extends Event> implements MembersInjector<SettingsFragment<T>> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  public SettingsFragment_MembersInjector(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
  }

  public static <T extends Event> MembersInjector<SettingsFragment<T>> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider) {
    return new SettingsFragment_MembersInjector<T>(isNightModeEnabledProvider);
  }

  @Override
  public void injectMembers(SettingsFragment<T> instance) {
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
  }

  public static <T extends Event> void injectIsNightModeEnabled(SettingsFragment<T> instance,
      IsNightModeEnabled isNightModeEnabled) {
    // Writes the field directly with no null check, so the field has to be visible from this
    // package.
    instance.isNightModeEnabled = isNightModeEnabled;
  }
}
