/*
 * Supplies the IsUserAuthenticated binding from
 * PushNotificationsBindings.provideIsUserAuthenticated, feeding it an ObserveUserState taken from
 * the held provider. Work is split in two steps: get() resolves the dependency, and the static
 * helper calls the module and checks that the result is non-null.
 */
package com.callevik.android.shared.bindings.push;

import com.callevik.android.pushnotifications.domain.usecase.IsUserAuthenticated;
import com.callevik.shared.user.domain.usecase.ObserveUserState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationsBindings_ProvideIsUserAuthenticatedFactory implements Factory<IsUserAuthenticated> {
  private final PushNotificationsBindings module;

  private final Provider<ObserveUserState> observeUserStateProvider;

  public PushNotificationsBindings_ProvideIsUserAuthenticatedFactory(
      PushNotificationsBindings module, Provider<ObserveUserState> observeUserStateProvider) {
    this.module = module;
    this.observeUserStateProvider = observeUserStateProvider;
  }

  @Override
  public IsUserAuthenticated get() {
    // ObserveUserState is resolved on every get() and is not cached here.
    return provideIsUserAuthenticated(module, observeUserStateProvider.get());
  }

  public static PushNotificationsBindings_ProvideIsUserAuthenticatedFactory create(
      PushNotificationsBindings module, Provider<ObserveUserState> observeUserStateProvider) {
    return new PushNotificationsBindings_ProvideIsUserAuthenticatedFactory(module, observeUserStateProvider);
  }

  public static IsUserAuthenticated provideIsUserAuthenticated(PushNotificationsBindings instance,
      ObserveUserState observeUserState) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so an
    // injected IsUserAuthenticated is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideIsUserAuthenticated(observeUserState));
  }
}
