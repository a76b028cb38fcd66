/*
 * Builds LookupViewModel instances for Dagger from a single ProfileService provider. get resolves
 * the provider and passes the result to newInstance, which calls the constructor.
 */
package com.callevik.shared.login.viewModel;

import com.callevik.legacy.network.profile.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookupViewModel_Factory implements Factory<LookupViewModel> {
  private final Provider<ProfileService> profileServiceProvider;

  public LookupViewModel_Factory(Provider<ProfileService> profileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public LookupViewModel get() {
    // Resolves the provider again on each call and returns a new view model each time.
    return newInstance(profileServiceProvider.get());
  }

  public static LookupViewModel_Factory create(Provider<ProfileService> profileServiceProvider) {
    return new LookupViewModel_Factory(profileServiceProvider);
  }

  /**
   * Builds the view model from a ready ProfileService without going through a provider.
   */
  public static LookupViewModel newInstance(ProfileService profileService) {
    return new LookupViewModel(profileService);
  }
}
