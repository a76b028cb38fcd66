package com.callevik.android.shared.bindings.auth;

import com.callevik.auth.HasUserProfile;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides HasUserProfile from AuthenticationBindingsModule.provideHasProfile(), with each argument read from its provider on get().
 */
public final class AuthenticationBindingsModule_ProvideHasProfileFactory implements Factory<HasUserProfile> {
  private final AuthenticationBindingsModule module;

  private final Provider<HasProfileImpl> implProvider;

  public AuthenticationBindingsModule_ProvideHasProfileFactory(AuthenticationBindingsModule module, Provider<HasProfileImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public HasUserProfile get() {
    return provideHasProfile(module, implProvider.get());
  }

  public static AuthenticationBindingsModule_ProvideHasProfileFactory create(AuthenticationBindingsModule module, Provider<HasProfileImpl> implProvider) {
    return new AuthenticationBindingsModule_ProvideHasProfileFactory(module, implProvider);
  }

  public static HasUserProfile provideHasProfile(AuthenticationBindingsModule instance, HasProfileImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideHasProfile(impl));
  }
}
