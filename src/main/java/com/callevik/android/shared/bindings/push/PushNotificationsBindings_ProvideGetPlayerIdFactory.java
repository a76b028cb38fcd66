package com.callevik.android.shared.bindings.push;

import com.callevik.android.pushnotifications.domain.usecase.GetPlayerId;
import com.callevik.shared.push.di.GetOneSignalID;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides GetPlayerId from PushNotificationsBindings.provideGetPlayerId(), with each argument read from its provider on get().
 */
public final class PushNotificationsBindings_ProvideGetPlayerIdFactory implements Factory<GetPlayerId> {
  private final PushNotificationsBindings module;

  private final Provider<GetOneSignalID> getOneSignalIDProvider;

  public PushNotificationsBindings_ProvideGetPlayerIdFactory(PushNotificationsBindings module, Provider<GetOneSignalID> getOneSignalIDProvider) {
    this.module = module;
    this.getOneSignalIDProvider = getOneSignalIDProvider;
  }

  @Override
  public GetPlayerId get() {
    return provideGetPlayerId(module, getOneSignalIDProvider.get());
  }

  public static PushNotificationsBindings_ProvideGetPlayerIdFactory create(PushNotificationsBindings module, Provider<GetOneSignalID> getOneSignalIDProvider) {
    return new PushNotificationsBindings_ProvideGetPlayerIdFactory(module, getOneSignalIDProvider);
  }

  public static GetPlayerId provideGetPlayerId(PushNotificationsBindings instance, GetOneSignalID getOneSignalID) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPlayerId(getOneSignalID));
  }
}
