/*
 * Builds MagicLinkViewModel instances for Dagger from a ProfileService provider. get resolves the
 * provider and forwards the value to newInstance, which calls the constructor.
 */
package com.callevik.shared.login.viewModel;

import com.callevik.legacy.network.profile.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MagicLinkViewModel_Factory implements Factory<MagicLinkViewModel> {
  private final Provider<ProfileService> profileServiceProvider;

  public MagicLinkViewModel_Factory(Provider<ProfileService> profileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public MagicLinkViewModel get() {
    // Each call resolves the provider again and builds a separate view model.
    return newInstance(profileServiceProvider.get());
  }

  public static MagicLinkViewModel_Factory create(Provider<ProfileService> profileServiceProvider) {
    return new MagicLinkViewModel_Factory(profileServiceProvider);
  }

  /**
   * Creates the view model directly from an existing ProfileService, with no provider involved.
   */
  public static MagicLinkViewModel newInstance(ProfileService profileService) {
    return new MagicLinkViewModel(profileService);
  }
}
