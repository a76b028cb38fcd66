package com.callevik.android.shared.bindings.push;

import com.callevik.android.integrations.onesignal.ObserveCurrentUserId;
import com.callevik.shared.user.domain.usecase.ObserveUserState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ObserveCurrentUserId from PushNotificationsBindings.provideObserveCurrentUserId(), with each argument read from its provider on get().
 */
public final class PushNotificationsBindings_ProvideObserveCurrentUserIdFactory implements Factory<ObserveCurrentUserId> {
  private final PushNotificationsBindings module;

  private final Provider<ObserveUserState> observeUserStateProvider;

  public PushNotificationsBindings_ProvideObserveCurrentUserIdFactory(PushNotificationsBindings module, Provider<ObserveUserState> observeUserStateProvider) {
    this.module = module;
    this.observeUserStateProvider = observeUserStateProvider;
  }

  @Override
  public ObserveCurrentUserId get() {
    return provideObserveCurrentUserId(module, observeUserStateProvider.get());
  }

  public static PushNotificationsBindings_ProvideObserveCurrentUserIdFactory create(PushNotificationsBindings module, Provider<ObserveUserState> observeUserStateProvider) {
    return new PushNotificationsBindings_ProvideObserveCurrentUserIdFactory(module, observeUserStateProvider);
  }

  public static ObserveCurrentUserId provideObserveCurrentUserId(PushNotificationsBindings instance, ObserveUserState observeUserState) {
    return Preconditions.checkNotNullFromProvides(instance.provideObserveCurrentUserId(observeUserState));
  }
}
