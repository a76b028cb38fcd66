package com.callevik.android.shared.bindings.experiments;

import com.callevik.android.configuration.di.ObserveCurrentUserId;
import com.callevik.shared.user.domain.usecase.ObserveUserState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ObserveCurrentUserId from ExperimentsModule.provideCurrentUserId(), with each argument read from its provider on get().
 */
public final class ExperimentsModule_ProvideCurrentUserIdFactory implements Factory<ObserveCurrentUserId> {
  private final ExperimentsModule module;

  private final Provider<ObserveUserState> observeUserStateProvider;

  public ExperimentsModule_ProvideCurrentUserIdFactory(ExperimentsModule module, Provider<ObserveUserState> observeUserStateProvider) {
    this.module = module;
    this.observeUserStateProvider = observeUserStateProvider;
  }

  @Override
  public ObserveCurrentUserId get() {
    return provideCurrentUserId(module, observeUserStateProvider.get());
  }

  public static ExperimentsModule_ProvideCurrentUserIdFactory create(ExperimentsModule module, Provider<ObserveUserState> observeUserStateProvider) {
    return new ExperimentsModule_ProvideCurrentUserIdFactory(module, observeUserStateProvider);
  }

  public static ObserveCurrentUserId provideCurrentUserId(ExperimentsModule instance, ObserveUserState observeUserState) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentUserId(observeUserState));
  }
}
