/*
 * Supplies a RequestNotificationPermission by taking a Context from its provider on each get() and
 * handing it to the module's provideRequestNotificationsPermission method. The module's return
 * value passes through checkNotNullFromProvides, which throws a NullPointerException if the module
 * yields null, so consumers never receive a null binding.
 */
package com.callevik.android.shared.bindings.push;

import android.content.Context;

import com.callevik.android.pushnotifications.domain.usecase.RequestNotificationPermission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationsBindings_ProvideRequestNotificationsPermissionFactory implements Factory<RequestNotificationPermission> {
  private final PushNotificationsBindings module;

  /**
   * Kept as a Provider rather than a Context so that the Context is requested only when get()
   * runs, not when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public PushNotificationsBindings_ProvideRequestNotificationsPermissionFactory(
      PushNotificationsBindings module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestNotificationPermission get() {
    return provideRequestNotificationsPermission(module, contextProvider.get());
  }

  public static PushNotificationsBindings_ProvideRequestNotificationsPermissionFactory create(
      PushNotificationsBindings module, Provider<Context> contextProvider) {
    return new PushNotificationsBindings_ProvideRequestNotificationsPermissionFactory(module, contextProvider);
  }

  public static RequestNotificationPermission provideRequestNotificationsPermission(
      PushNotificationsBindings instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestNotificationsPermission(context));
  }
}
