package com.callevik.android.integrity.domain.usecase;

import com.callevik.android.integrity.domain.repository.IntegrityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} to generate the {@link GetIntegrityAttestationToken}.
 */
public final class GetIntegrityAttestationToken_Factory
    implements Factory<GetIntegrityAttestationToken> {

  /** Provides the integrity repository passed to each new instance. */
  private final Provider<IntegrityRepository> integrityRepositoryProvider;

  /**
   * A factory to generate the [GetIntegrityAttestationToken] from a provided [IntegrityRepository].
   *
   * @param integrityRepositoryProvider provides the repository for each new instance.
   */
  public GetIntegrityAttestationToken_Factory(
      final Provider<IntegrityRepository> integrityRepositoryProvider) {
    // Holds the provider rather than a repository, so each get() call fetches its own repository.
    this.integrityRepositoryProvider = integrityRepositoryProvider;
  }

  @Override
  public GetIntegrityAttestationToken get() {
    // Calls the provider on every get(), so each call builds a new use case; any reuse depends on
    // the provider's scope.
    return newInstance(integrityRepositoryProvider.get());
  }

  /**
   * Creates a factory to generate the [GetIntegrityAttestationToken].
   *
   * @param integrityRepositoryProvider provides the repository for each new instance.
   */
  public static GetIntegrityAttestationToken_Factory create(
      final Provider<IntegrityRepository> integrityRepositoryProvider) {
    // Returns a new factory on each call, unlike the no-argument factories, which share a single
    // instance.
    return new GetIntegrityAttestationToken_Factory(integrityRepositoryProvider);
  }

  /**
   * Creates a [GetIntegrityAttestationToken] using the given [IntegrityRepository].
   *
   * @param integrityRepository the repository for the new instance.
   */
  public static GetIntegrityAttestationToken newInstance(
      final IntegrityRepository integrityRepository) {
    return new GetIntegrityAttestationToken(integrityRepository);
  }
}
