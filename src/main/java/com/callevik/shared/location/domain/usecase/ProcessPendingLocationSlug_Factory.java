/*
 * Creates ProcessPendingLocationSlug use cases that wrap a UserSelectedLocationRepository. The
 * single provider field is resolved on each get() and its result is handed to newInstance, which
 * simply calls the constructor. newInstance is also usable on its own when a repository is already
 * available.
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
public final class ProcessPendingLocationSlug_Factory implements Factory<ProcessPendingLocationSlug> {
  private final Provider<UserSelectedLocationRepository> userSelectedLocationRepositoryProvider;

  public ProcessPendingLocationSlug_Factory(
      Provider<UserSelectedLocationRepository> userSelectedLocationRepositoryProvider) {
    this.userSelectedLocationRepositoryProvider = userSelectedLocationRepositoryProvider;
  }

  @Override
  public ProcessPendingLocationSlug get() {
    return newInstance(userSelectedLocationRepositoryProvider.get());
  }

  public static ProcessPendingLocationSlug_Factory create(
      Provider<UserSelectedLocationRepository> userSelectedLocationRepositoryProvider) {
    return new ProcessPendingLocationSlug_Factory(userSelectedLocationRepositoryProvider);
  }

  // No null check is made on the repository here, so any value passed in reaches the constructor
  // unchanged.
  public static ProcessPendingLocationSlug newInstance(
      UserSelectedLocationRepository userSelectedLocationRepository) {
    return new ProcessPendingLocationSlug(userSelectedLocationRepository);
  }
}
