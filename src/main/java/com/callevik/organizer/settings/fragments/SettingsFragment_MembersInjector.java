/*
 * Sets the single tap-to-pay flag field of a SettingsFragment from a provider, either through
 * injectMembers() or by calling injectIsTapToPayEnabled() directly.
 */
package com.callevik.organizer.settings.fragments;

import com.callevik.android.feature.taptopay.featureflag.IsTapToPayEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<IsTapToPayEnabled> isTapToPayEnabledProvider;

  public SettingsFragment_MembersInjector(Provider<IsTapToPayEnabled> isTapToPayEnabledProvider) {
    this.isTapToPayEnabledProvider = isTapToPayEnabledProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<IsTapToPayEnabled> isTapToPayEnabledProvider) {
    return new SettingsFragment_MembersInjector(isTapToPayEnabledProvider);
  }

  // Queries the provider on each call and then assigns the result; the field cannot be private for
  // this direct write.
  @Override
  public void injectMembers(SettingsFragment instance) {
    injectIsTapToPayEnabled(instance, isTapToPayEnabledProvider.get());
  }

  public static void injectIsTapToPayEnabled(SettingsFragment instance,
      IsTapToPayEnabled isTapToPayEnabled) {
    instance.isTapToPayEnabled = isTapToPayEnabled;
  }
}
