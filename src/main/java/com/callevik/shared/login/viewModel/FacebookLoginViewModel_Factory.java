/*
 * Builds FacebookLoginViewModel instances for Dagger from a FacebookUtils provider and a
 * ProfileService provider. get resolves both and passes them to newInstance, which calls the
 * constructor.
 */
package com.callevik.shared.login.viewModel;

import com.callevik.legacy.network.profile.ProfileService;
import com.callevik.shared.utilities.FacebookUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookLoginViewModel_Factory implements Factory<FacebookLoginViewModel> {
  private final Provider<FacebookUtils> facebookUtilsProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public FacebookLoginViewModel_Factory(Provider<FacebookUtils> facebookUtilsProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.facebookUtilsProvider = facebookUtilsProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public FacebookLoginViewModel get() {
    // Resolves both providers on each call, so every get returns a distinct view model.
    return newInstance(facebookUtilsProvider.get(), profileServiceProvider.get());
  }

  public static FacebookLoginViewModel_Factory create(
      Provider<FacebookUtils> facebookUtilsProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new FacebookLoginViewModel_Factory(facebookUtilsProvider, profileServiceProvider);
  }

  /**
   * Takes already-built dependencies, so the view model can be constructed without providers;
   * argument order matches the constructor.
   */
  public static FacebookLoginViewModel newInstance(FacebookUtils facebookUtils,
      ProfileService profileService) {
    return new FacebookLoginViewModel(facebookUtils, profileService);
  }
}
