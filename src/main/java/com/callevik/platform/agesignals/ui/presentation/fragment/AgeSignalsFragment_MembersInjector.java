/*
 * Injects an IsNightModeEnabled into an AgeSignalsFragment. injectMembers takes one from the
 * provider and hands it to the static injectIsNightModeEnabled, which writes the fragment's field
 * directly.
 */
package com.callevik.platform.agesignals.ui.presentation.fragment;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgeSignalsFragment_MembersInjector implements MembersInjector<AgeSignalsFragment> {
  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  public AgeSignalsFragment_MembersInjector(Provider<IsNightModeEnabled> isNightModeEnabledProvider) {
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
  }

  public static MembersInjector<AgeSignalsFragment> create(
      Provider<IsNightModeEnabled> isNightModeEnabledProvider) {
    return new AgeSignalsFragment_MembersInjector(isNightModeEnabledProvider);
  }

  @Override
  public void injectMembers(AgeSignalsFragment instance) {
    // The provider is queried on each injection, so injecting the same fragment twice overwrites
    // the field with whatever the provider returns the second time.
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
  }

  public static void injectIsNightModeEnabled(AgeSignalsFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }
}
