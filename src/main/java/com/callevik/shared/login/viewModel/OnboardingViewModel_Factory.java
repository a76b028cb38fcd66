/*
 * Builds OnboardingViewModel instances for Dagger from one ProfileService provider. get resolves
 * the provider and passes the value to newInstance, which calls the constructor.
 */
package com.callevik.shared.login.viewModel;

import com.callevik.legacy.network.profile.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<ProfileService> profileServiceProvider;

  public OnboardingViewModel_Factory(Provider<ProfileService> profileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The provider is resolved on every call, and each call returns a new view model.
    return newInstance(profileServiceProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<ProfileService> profileServiceProvider) {
    return new OnboardingViewModel_Factory(profileServiceProvider);
  }

  /**
   * Constructs the view model from an already-built ProfileService, without a provider.
   */
  public static OnboardingViewModel newInstance(ProfileService profileService) {
    return new OnboardingViewModel(profileService);
  }
}
