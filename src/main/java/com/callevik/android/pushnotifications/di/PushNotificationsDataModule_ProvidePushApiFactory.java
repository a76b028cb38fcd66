/*
 * Turns the graph's Retrofit instance into a PushApi through
 * PushNotificationsDataModule.providePushApi. get() resolves Retrofit at call time, and the static
 * helper throws NullPointerException if the module returns null.
 */
package com.callevik.android.pushnotifications.di;

import com.callevik.android.pushnotifications.data.api.PushApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushNotificationsDataModule_ProvidePushApiFactory implements Factory<PushApi> {
  private final PushNotificationsDataModule module;

  /**
   * Resolved only when get() runs, not at construction, so Retrofit does not have to be available
   * when this factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PushNotificationsDataModule_ProvidePushApiFactory(PushNotificationsDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushApi get() {
    return providePushApi(module, retrofitProvider.get());
  }

  public static PushNotificationsDataModule_ProvidePushApiFactory create(
      PushNotificationsDataModule module, Provider<Retrofit> retrofitProvider) {
    return new PushNotificationsDataModule_ProvidePushApiFactory(module, retrofitProvider);
  }

  public static PushApi providePushApi(PushNotificationsDataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePushApi(retrofit));
  }
}
