/*
 * Supplies the GetBrazeId use case by handing a GetBrazeIDFromSDK, obtained from its provider, to
 * the module's providesIGetBrazeID method. The factory holds no state besides the module and that
 * provider, so each get() repeats both the lookup and the module call. A null from the module
 * raises a NullPointerException through checkNotNullFromProvides.
 */
package com.callevik.android.shared.bindings.push;

import com.callevik.android.integrations.braze.usecase.GetBrazeIDFromSDK;
import com.callevik.android.pushnotifications.domain.usecase.GetBrazeId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationsBindings_ProvidesIGetBrazeIDFactory implements Factory<GetBrazeId> {
  private final PushNotificationsBindings module;

  private final Provider<GetBrazeIDFromSDK> getBrazeIDFromSDKProvider;

  public PushNotificationsBindings_ProvidesIGetBrazeIDFactory(PushNotificationsBindings module,
      Provider<GetBrazeIDFromSDK> getBrazeIDFromSDKProvider) {
    this.module = module;
    this.getBrazeIDFromSDKProvider = getBrazeIDFromSDKProvider;
  }

  @Override
  public GetBrazeId get() {
    return providesIGetBrazeID(module, getBrazeIDFromSDKProvider.get());
  }

  public static PushNotificationsBindings_ProvidesIGetBrazeIDFactory create(
      PushNotificationsBindings module, Provider<GetBrazeIDFromSDK> getBrazeIDFromSDKProvider) {
    return new PushNotificationsBindings_ProvidesIGetBrazeIDFactory(module, getBrazeIDFromSDKProvider);
  }

  /**
   * Maps the GetBrazeIDFromSDK dependency to whatever GetBrazeId the module builds from it.
   */
  public static GetBrazeId providesIGetBrazeID(PushNotificationsBindings instance,
      GetBrazeIDFromSDK getBrazeIDFromSDK) {
    return Preconditions.checkNotNullFromProvides(instance.providesIGetBrazeID(getBrazeIDFromSDK));
  }
}
