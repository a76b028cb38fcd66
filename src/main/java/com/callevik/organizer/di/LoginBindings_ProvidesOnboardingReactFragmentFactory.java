package com.callevik.organizer.di;

import com.callevik.shared.login.di.OnboardingScreenBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides OnboardingScreenBuilder from LoginBindings.providesOnboardingReactFragment().
 */
public final class LoginBindings_ProvidesOnboardingReactFragmentFactory implements Factory<OnboardingScreenBuilder> {
  private final LoginBindings module;

  public LoginBindings_ProvidesOnboardingReactFragmentFactory(LoginBindings module) {
    this.module = module;
  }

  @Override
  public OnboardingScreenBuilder get() {
    return providesOnboardingReactFragment(module);
  }

  public static LoginBindings_ProvidesOnboardingReactFragmentFactory create(LoginBindings module) {
    return new LoginBindings_ProvidesOnboardingReactFragmentFactory(module);
  }

  public static OnboardingScreenBuilder providesOnboardingReactFragment(LoginBindings instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnboardingReactFragment());
  }
}
