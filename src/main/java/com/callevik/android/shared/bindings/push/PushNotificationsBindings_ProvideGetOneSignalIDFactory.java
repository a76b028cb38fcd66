package com.callevik.android.shared.bindings.push;

import com.callevik.android.integrations.onesignal.di.IsBrazeVendorEnabled;
import com.callevik.shared.push.di.GetOneSignalID;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides GetOneSignalID from PushNotificationsBindings.provideGetOneSignalID(), with each argument read from its provider on get().
 */
public final class PushNotificationsBindings_ProvideGetOneSignalIDFactory implements Factory<GetOneSignalID> {
  private final PushNotificationsBindings module;

  private final Provider<IsBrazeVendorEnabled> isBrazeEnabledProvider;

  public PushNotificationsBindings_ProvideGetOneSignalIDFactory(PushNotificationsBindings module, Provider<IsBrazeVendorEnabled> isBrazeEnabledProvider) {
    this.module = module;
    this.isBrazeEnabledProvider = isBrazeEnabledProvider;
  }

  @Override
  public GetOneSignalID get() {
    return provideGetOneSignalID(module, isBrazeEnabledProvider.get());
  }

  public static PushNotificationsBindings_ProvideGetOneSignalIDFactory create(PushNotificationsBindings module, Provider<IsBrazeVendorEnabled> isBrazeEnabledProvider) {
    return new PushNotificationsBindings_ProvideGetOneSignalIDFactory(module, isBrazeEnabledProvider);
  }

  public static GetOneSignalID provideGetOneSignalID(PushNotificationsBindings instance, IsBrazeVendorEnabled isBrazeEnabled) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetOneSignalID(isBrazeEnabled));
  }
}
