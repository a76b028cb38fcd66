/*
 * Builds SignUpViewModel instances for Dagger from a ProfileService and a minimum password length.
 * Each get call reads both providers afresh and passes the values to newInstance, which calls the
 * constructor, so every call yields a new view model.
 */
package com.callevik.shared.login.viewModel;

import com.callevik.legacy.network.profile.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<Integer> minPasswordLengthRequirementProvider;

  public SignUpViewModel_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<Integer> minPasswordLengthRequirementProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.minPasswordLengthRequirementProvider = minPasswordLengthRequirementProvider;
  }

  @Override
  public SignUpViewModel get() {
    // The Integer from the second provider is auto-unboxed to the int parameter of newInstance, so
    // a null value would throw NullPointerException here.
    return newInstance(profileServiceProvider.get(), minPasswordLengthRequirementProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<ProfileService> profileServiceProvider,
      Provider<Integer> minPasswordLengthRequirementProvider) {
    return new SignUpViewModel_Factory(profileServiceProvider, minPasswordLengthRequirementProvider);
  }

  public static SignUpViewModel newInstance(ProfileService profileService,
      int minPasswordLengthRequirement) {
    return new SignUpViewModel(profileService, minPasswordLengthRequirement);
  }
}
