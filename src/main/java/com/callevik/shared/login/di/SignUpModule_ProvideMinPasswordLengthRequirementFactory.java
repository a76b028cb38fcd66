/*
 * Supplies the minimum password length as a boxed Integer. It hands the application Context from
 * the provider to SignUpModule.provideMinPasswordLengthRequirement and returns that method's
 * result.
 */
package com.callevik.shared.login.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpModule_ProvideMinPasswordLengthRequirementFactory implements Factory<Integer> {
  private final SignUpModule module;

  private final Provider<Context> appContextProvider;

  public SignUpModule_ProvideMinPasswordLengthRequirementFactory(SignUpModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Integer get() {
    // The int result is autoboxed to Integer because Factory is generic. Each call resolves the
    // Context and asks the module again.
    return provideMinPasswordLengthRequirement(module, appContextProvider.get());
  }

  public static SignUpModule_ProvideMinPasswordLengthRequirementFactory create(
      SignUpModule module, Provider<Context> appContextProvider) {
    return new SignUpModule_ProvideMinPasswordLengthRequirementFactory(module, appContextProvider);
  }

  /**
   * Returns a primitive int, so direct callers avoid boxing.
   */
  public static int provideMinPasswordLengthRequirement(SignUpModule module, Context appContext) {
    return module.provideMinPasswordLengthRequirement(appContext);
  }
}
