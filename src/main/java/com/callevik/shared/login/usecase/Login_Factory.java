/*
 * Builds Login use-case instances for Dagger from four dependencies: a profile service, an
 * integrity-attestation token getter, a logger and analytics. The static create wraps the
 * providers in a factory. Its get resolves each provider and hands the values to newInstance,
 * which calls the Login constructor directly.
 */
package com.callevik.shared.login.usecase;

import com.callevik.android.analytics.Analytics;
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken;
import com.callevik.legacy.network.profile.ProfileService;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so no dependency is resolved until get runs.
 */
public final class Login_Factory implements Factory<Login> {
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Analytics> analyticsProvider;

  public Login_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider,
      Provider<Logger> loggerProvider, Provider<Analytics> analyticsProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.getIntegrityAttestationTokenProvider = getIntegrityAttestationTokenProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Login get() {
    // Every call resolves all four providers left to right and constructs a new Login; if one
    // provider throws, the constructor is never reached.
    return newInstance(profileServiceProvider.get(), getIntegrityAttestationTokenProvider.get(), loggerProvider.get(), analyticsProvider.get());
  }

  public static Login_Factory create(Provider<ProfileService> profileServiceProvider,
      Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider,
      Provider<Logger> loggerProvider, Provider<Analytics> analyticsProvider) {
    return new Login_Factory(profileServiceProvider, getIntegrityAttestationTokenProvider, loggerProvider, analyticsProvider);
  }

  /**
   * Takes ready dependencies in constructor order, so a Login can be built without any providers.
   */
  public static Login newInstance(ProfileService profileService,
      GetIntegrityAttestationToken getIntegrityAttestationToken, Logger logger,
      Analytics analytics) {
    return new Login(profileService, getIntegrityAttestationToken, logger, analytics);
  }
}
