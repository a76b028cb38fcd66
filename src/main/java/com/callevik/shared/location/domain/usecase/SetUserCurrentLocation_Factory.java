/*
 * Creates SetUserCurrentLocation use cases bound to a UserSelectedLocationRepository. get() asks
 * the held provider for the repository and passes it to newInstance, which constructs the use
 * case. create() and the constructor store only the provider, so the repository is not requested
 * until get() runs.
 */
package com.callevik.shared.location.domain.usecase;

import com.callevik.shared.location.domain.repository.UserSelectedLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetUserCurrentLocation_Factory implements Factory<SetUserCurrentLocation> {
  private final Provider<UserSelectedLocationRepository> userSelectedLocationRepositoryProvider;

  public SetUserCurrentLocation_Factory(
      Provider<UserSelectedLocationRepository> userSelectedLocationRepositoryProvider) {
    this.userSelectedLocationRepositoryProvider = userSelectedLocationRepositoryProvider;
  }

  @Override
  public SetUserCurrentLocation get() {
    // A new SetUserCurrentLocation is built on every call, with no caching in this factory.
    return newInstance(userSelectedLocationRepositoryProvider.get());
  }

  public static SetUserCurrentLocation_Factory create(
      Provider<UserSelectedLocationRepository> userSelectedLocationRepositoryProvider) {
    return new SetUserCurrentLocation_Factory(userSelectedLocationRepositoryProvider);
  }

  public static SetUserCurrentLocation newInstance(
      UserSelectedLocationRepository userSelectedLocationRepository) {
    return new SetUserCurrentLocation(userSelectedLocationRepository);
  }
}
