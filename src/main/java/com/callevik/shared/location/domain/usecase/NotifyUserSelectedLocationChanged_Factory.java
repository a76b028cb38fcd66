/*
 * Creates NotifyUserSelectedLocationChanged use cases around a UserSelectedLocationRepository. The
 * factory stores only the repository provider. get() resolves it and passes the repository to
 * newInstance, which invokes the constructor, so each call yields a new use case object while the
 * repository's own lifetime is set by its binding.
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
public final class NotifyUserSelectedLocationChanged_Factory implements Factory<NotifyUserSelectedLocationChanged> {
  private final Provider<UserSelectedLocationRepository> userSelectedLocationRepositoryProvider;

  public NotifyUserSelectedLocationChanged_Factory(
      Provider<UserSelectedLocationRepository> userSelectedLocationRepositoryProvider) {
    this.userSelectedLocationRepositoryProvider = userSelectedLocationRepositoryProvider;
  }

  @Override
  public NotifyUserSelectedLocationChanged get() {
    // Resolving the provider inside get(), not in the constructor, defers obtaining the repository
    // until a use case is first requested.
    return newInstance(userSelectedLocationRepositoryProvider.get());
  }

  public static NotifyUserSelectedLocationChanged_Factory create(
      Provider<UserSelectedLocationRepository> userSelectedLocationRepositoryProvider) {
    return new NotifyUserSelectedLocationChanged_Factory(userSelectedLocationRepositoryProvider);
  }

  public static NotifyUserSelectedLocationChanged newInstance(
      UserSelectedLocationRepository userSelectedLocationRepository) {
    return new NotifyUserSelectedLocationChanged(userSelectedLocationRepository);
  }
}
