/*
 * Creates ObserveUserSelectedLocation use cases over a UserSelectedLocationRepository. get()
 * fetches the repository from the stored provider and passes it to newInstance, which calls the
 * constructor. create() wraps the constructor for wiring code.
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
public final class ObserveUserSelectedLocation_Factory implements Factory<ObserveUserSelectedLocation> {
  private final Provider<UserSelectedLocationRepository> userSelectedLocationRepositoryProvider;

  public ObserveUserSelectedLocation_Factory(
      Provider<UserSelectedLocationRepository> userSelectedLocationRepositoryProvider) {
    this.userSelectedLocationRepositoryProvider = userSelectedLocationRepositoryProvider;
  }

  @Override
  public ObserveUserSelectedLocation get() {
    // Every call returns a distinct use case; whether they observe the same repository instance
    // depends on how that binding is scoped.
    return newInstance(userSelectedLocationRepositoryProvider.get());
  }

  public static ObserveUserSelectedLocation_Factory create(
      Provider<UserSelectedLocationRepository> userSelectedLocationRepositoryProvider) {
    return new ObserveUserSelectedLocation_Factory(userSelectedLocationRepositoryProvider);
  }

  public static ObserveUserSelectedLocation newInstance(
      UserSelectedLocationRepository userSelectedLocationRepository) {
    return new ObserveUserSelectedLocation(userSelectedLocationRepository);
  }
}
