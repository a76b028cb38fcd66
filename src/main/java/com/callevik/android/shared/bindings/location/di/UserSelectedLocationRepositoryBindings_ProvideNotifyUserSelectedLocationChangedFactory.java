package com.callevik.android.shared.bindings.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides NotifyUserSelectedLocationChanged from UserSelectedLocationRepositoryBindings.provideNotifyUserSelectedLocationChanged(), with each argument read from its provider on get().
 */
public final class UserSelectedLocationRepositoryBindings_ProvideNotifyUserSelectedLocationChangedFactory implements Factory<com.callevik.legacy.models.search.NotifyUserSelectedLocationChanged> {
  private final UserSelectedLocationRepositoryBindings module;

  private final Provider<com.callevik.shared.location.domain.usecase.NotifyUserSelectedLocationChanged> notifyUserSelectedLocationChangedProvider;

  public UserSelectedLocationRepositoryBindings_ProvideNotifyUserSelectedLocationChangedFactory(UserSelectedLocationRepositoryBindings module, Provider<com.callevik.shared.location.domain.usecase.NotifyUserSelectedLocationChanged> notifyUserSelectedLocationChangedProvider) {
    this.module = module;
    this.notifyUserSelectedLocationChangedProvider = notifyUserSelectedLocationChangedProvider;
  }

  @Override
  public com.callevik.legacy.models.search.NotifyUserSelectedLocationChanged get() {
    return provideNotifyUserSelectedLocationChanged(module, notifyUserSelectedLocationChangedProvider.get());
  }

  public static UserSelectedLocationRepositoryBindings_ProvideNotifyUserSelectedLocationChangedFactory create(UserSelectedLocationRepositoryBindings module, Provider<com.callevik.shared.location.domain.usecase.NotifyUserSelectedLocationChanged> notifyUserSelectedLocationChangedProvider) {
    return new UserSelectedLocationRepositoryBindings_ProvideNotifyUserSelectedLocationChangedFactory(module, notifyUserSelectedLocationChangedProvider);
  }

  public static com.callevik.legacy.models.search.NotifyUserSelectedLocationChanged provideNotifyUserSelectedLocationChanged(UserSelectedLocationRepositoryBindings instance, com.callevik.shared.location.domain.usecase.NotifyUserSelectedLocationChanged notifyUserSelectedLocationChanged) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotifyUserSelectedLocationChanged(notifyUserSelectedLocationChanged));
  }
}
