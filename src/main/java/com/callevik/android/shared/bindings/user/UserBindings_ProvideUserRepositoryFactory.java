/*
 * Supplies a UserRepository by passing a UserStateRepository from a provider into the UserBindings
 * module's provideUserRepository method. get resolves the dependency on every call and goes
 * through the static helper, which rejects a null result from the module.
 */
package com.callevik.android.shared.bindings.user;

import com.callevik.android.feature.user.domain.repository.UserRepository;
import com.callevik.shared.user.domain.repository.UserStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserBindings_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final UserBindings module;

  private final Provider<UserStateRepository> userStateRepositoryProvider;

  public UserBindings_ProvideUserRepositoryFactory(UserBindings module,
      Provider<UserStateRepository> userStateRepositoryProvider) {
    this.module = module;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, userStateRepositoryProvider.get());
  }

  public static UserBindings_ProvideUserRepositoryFactory create(UserBindings module,
      Provider<UserStateRepository> userStateRepositoryProvider) {
    return new UserBindings_ProvideUserRepositoryFactory(module, userStateRepositoryProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides when the module returns null.
   * Whether the returned repository is new or shared is decided by the module, not here.
   */
  public static UserRepository provideUserRepository(UserBindings instance,
      UserStateRepository userStateRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userStateRepository));
  }
}
