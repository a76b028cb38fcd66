/*
 * Creates SetUserSelectedLocation use cases, each given the UserSelectedLocationRepository
 * returned by the stored provider. get() resolves that provider and calls newInstance, which
 * invokes the constructor directly. create() lets wiring code build the factory from a provider
 * without naming the constructor.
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
public final class SetUserSelectedLocation_Factory implements Factory<SetUserSelectedLocation> {
  private final Provider<UserSelectedLocationRepository> userSelectedLocationRepositoryProvider;

  public SetUserSelectedLocation_Factory(
      Provider<UserSelectedLocationRepository> userSelectedLocationRepositoryProvider) {
    this.userSelectedLocationRepositoryProvider = userSelectedLocationRepositoryProvider;
  }

  @Override
  public SetUserSelectedLocation get() {
    return newInstance(userSelectedLocationRepositoryProvider.get());
  }

  public static SetUserSelectedLocation_Factory create(
      Provider<UserSelectedLocationRepository> userSelectedLocationRepositoryProvider) {
    return new SetUserSelectedLocation_Factory(userSelectedLocationRepositoryProvider);
  }

  // The repository goes straight to the constructor with no null check, so callers must supply a
  // usable instance.
  public static SetUserSelectedLocation newInstance(
      UserSelectedLocationRepository userSelectedLocationRepository) {
    return new SetUserSelectedLocation(userSelectedLocationRepository);
  }
}
