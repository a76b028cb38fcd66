/*
 * Builds GoogleLoginViewModel instances for Dagger from providers of GoogleUtils and
 * ProfileService. get resolves both providers and forwards the results to newInstance, which
 * invokes the constructor.
 */
package com.callevik.shared.login.viewModel;

import com.callevik.legacy.network.profile.ProfileService;
import com.callevik.shared.utilities.GoogleUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleLoginViewModel_Factory implements Factory<GoogleLoginViewModel> {
  private final Provider<GoogleUtils> googleUtilsProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public GoogleLoginViewModel_Factory(Provider<GoogleUtils> googleUtilsProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.googleUtilsProvider = googleUtilsProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public GoogleLoginViewModel get() {
    // A fresh view model is built on each call, with both providers resolved again every time.
    return newInstance(googleUtilsProvider.get(), profileServiceProvider.get());
  }

  public static GoogleLoginViewModel_Factory create(Provider<GoogleUtils> googleUtilsProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new GoogleLoginViewModel_Factory(googleUtilsProvider, profileServiceProvider);
  }

  /**
   * Accepts dependencies that are already built, in the same order as the constructor, bypassing
   * the providers.
   */
  public static GoogleLoginViewModel newInstance(GoogleUtils googleUtils,
      ProfileService profileService) {
    return new GoogleLoginViewModel(googleUtils, profileService);
  }
}
