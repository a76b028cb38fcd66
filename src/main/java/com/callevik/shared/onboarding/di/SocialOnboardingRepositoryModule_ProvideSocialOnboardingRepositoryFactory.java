/*
 * Wraps SocialOnboardingRepositoryModule.provideSocialOnboardingRepository as a Dagger Factory.
 * The factory keeps the module passed to create, and on each get it calls that module's method
 * through the static helper, which throws if the result is null.
 */
package com.callevik.shared.onboarding.di;

import com.callevik.shared.onboarding.SocialOnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialOnboardingRepositoryModule_ProvideSocialOnboardingRepositoryFactory implements Factory<SocialOnboardingRepository> {
  /**
   * The module instance is kept because provideSocialOnboardingRepository is an instance method,
   * not a static one.
   */
  private final SocialOnboardingRepositoryModule module;

  public SocialOnboardingRepositoryModule_ProvideSocialOnboardingRepositoryFactory(
      SocialOnboardingRepositoryModule module) {
    this.module = module;
  }

  @Override
  public SocialOnboardingRepository get() {
    return provideSocialOnboardingRepository(module);
  }

  public static SocialOnboardingRepositoryModule_ProvideSocialOnboardingRepositoryFactory create(
      SocialOnboardingRepositoryModule module) {
    return new SocialOnboardingRepositoryModule_ProvideSocialOnboardingRepositoryFactory(module);
  }

  public static SocialOnboardingRepository provideSocialOnboardingRepository(
      SocialOnboardingRepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocialOnboardingRepository());
  }
}
