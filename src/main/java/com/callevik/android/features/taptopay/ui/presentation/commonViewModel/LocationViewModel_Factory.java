/*
 * Supplies LocationViewModel objects to Dagger: get reads an IsLocationEnabledUseCase and a
 * VerifyPermissionUseCase from the stored providers and passes them to newInstance, which calls
 * the ViewModel constructor. create is a static shortcut for the constructor, and newInstance can
 * be called directly when both use cases are already in hand.
 */
package com.callevik.android.features.taptopay.ui.presentation.commonViewModel;

import com.callevik.android.features.taptopay.ui.domain.usecase.IsLocationEnabledUseCase;
import com.callevik.android.features.taptopay.ui.domain.usecase.VerifyPermissionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<IsLocationEnabledUseCase> isLocationEnabledUseCaseProvider;

  private final Provider<VerifyPermissionUseCase> verifyPermissionUseCaseProvider;

  public LocationViewModel_Factory(
      Provider<IsLocationEnabledUseCase> isLocationEnabledUseCaseProvider,
      Provider<VerifyPermissionUseCase> verifyPermissionUseCaseProvider) {
    this.isLocationEnabledUseCaseProvider = isLocationEnabledUseCaseProvider;
    this.verifyPermissionUseCaseProvider = verifyPermissionUseCaseProvider;
  }

  @Override
  public LocationViewModel get() {
    // Each get builds a new LocationViewModel and asks both providers again, passing the location
    // check first and the permission check second, matching the constructor order.
    return newInstance(isLocationEnabledUseCaseProvider.get(), verifyPermissionUseCaseProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<IsLocationEnabledUseCase> isLocationEnabledUseCaseProvider,
      Provider<VerifyPermissionUseCase> verifyPermissionUseCaseProvider) {
    return new LocationViewModel_Factory(isLocationEnabledUseCaseProvider, verifyPermissionUseCaseProvider);
  }

  public static LocationViewModel newInstance(IsLocationEnabledUseCase isLocationEnabledUseCase,
      VerifyPermissionUseCase verifyPermissionUseCase) {
    return new LocationViewModel(isLocationEnabledUseCase, verifyPermissionUseCase);
  }
}
