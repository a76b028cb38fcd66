/*
 * Supplies a GetPushNotificationsVendorStatus by passing a GetPlayerId, taken from its provider,
 * to the module's provideIsExternalInterceptorEnabled method. The module here is
 * PushNotificationsVendorStatusBindings, not the PushNotificationsBindings used by the other push
 * factories in this package. The module's result goes through checkNotNullFromProvides, which
 * throws a NullPointerException when it is null.
 */
package com.callevik.android.shared.bindings.push;

import com.callevik.android.pushnotifications.domain.usecase.GetPlayerId;
import com.callevik.android.pushnotifications.domain.usecase.GetPushNotificationsVendorStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationsVendorStatusBindings_ProvideIsExternalInterceptorEnabledFactory implements Factory<GetPushNotificationsVendorStatus> {
  private final PushNotificationsVendorStatusBindings module;

  private final Provider<GetPlayerId> getPlayerIdProvider;

  public PushNotificationsVendorStatusBindings_ProvideIsExternalInterceptorEnabledFactory(
      PushNotificationsVendorStatusBindings module, Provider<GetPlayerId> getPlayerIdProvider) {
    this.module = module;
    this.getPlayerIdProvider = getPlayerIdProvider;
  }

  @Override
  public GetPushNotificationsVendorStatus get() {
    // The provider is queried on every call and nothing is stored, so two get() calls invoke the
    // module method twice.
    return provideIsExternalInterceptorEnabled(module, getPlayerIdProvider.get());
  }

  public static PushNotificationsVendorStatusBindings_ProvideIsExternalInterceptorEnabledFactory create(
      PushNotificationsVendorStatusBindings module, Provider<GetPlayerId> getPlayerIdProvider) {
    return new PushNotificationsVendorStatusBindings_ProvideIsExternalInterceptorEnabledFactory(module, getPlayerIdProvider);
  }

  /**
   * This static form lets callers that already hold a GetPlayerId build the use case directly,
   * without a factory instance.
   */
  public static GetPushNotificationsVendorStatus provideIsExternalInterceptorEnabled(
      PushNotificationsVendorStatusBindings instance, GetPlayerId getPlayerId) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsExternalInterceptorEnabled(getPlayerId));
  }
}
