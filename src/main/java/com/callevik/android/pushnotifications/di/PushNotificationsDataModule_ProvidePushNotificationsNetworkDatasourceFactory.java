/*
 * Assembles a PushNotificationsNetworkDatasource from a PushApi, an ApiCallProcessor and a
 * CoroutineDispatcher through PushNotificationsDataModule. get() resolves the three providers in
 * that order, then the static helper calls the module and throws NullPointerException if it
 * returns null. Because no instance is kept, each get() resolves all three dependencies again and
 * calls the module again.
 */
package com.callevik.android.pushnotifications.di;

import com.callevik.android.network.processor.ApiCallProcessor;
import com.callevik.android.pushnotifications.data.api.PushApi;
import com.callevik.android.pushnotifications.data.datasource.network.PushNotificationsNetworkDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PushNotificationsDataModule_ProvidePushNotificationsNetworkDatasourceFactory implements Factory<PushNotificationsNetworkDatasource> {
  private final PushNotificationsDataModule module;

  private final Provider<PushApi> pushApiProvider;

  private final Provider<ApiCallProcessor> apiCallProcessorProvider;

  /**
   * Typed only as CoroutineDispatcher, so the dispatcher the datasource receives depends on
   * whatever binding backs this provider, not on this class.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PushNotificationsDataModule_ProvidePushNotificationsNetworkDatasourceFactory(
      PushNotificationsDataModule module, Provider<PushApi> pushApiProvider,
      Provider<ApiCallProcessor> apiCallProcessorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.pushApiProvider = pushApiProvider;
    this.apiCallProcessorProvider = apiCallProcessorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PushNotificationsNetworkDatasource get() {
    // The PushApi provider is queried first; if it throws, the processor and dispatcher providers
    // are never queried.
    return providePushNotificationsNetworkDatasource(module, pushApiProvider.get(), apiCallProcessorProvider.get(), dispatcherProvider.get());
  }

  public static PushNotificationsDataModule_ProvidePushNotificationsNetworkDatasourceFactory create(
      PushNotificationsDataModule module, Provider<PushApi> pushApiProvider,
      Provider<ApiCallProcessor> apiCallProcessorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PushNotificationsDataModule_ProvidePushNotificationsNetworkDatasourceFactory(module, pushApiProvider, apiCallProcessorProvider, dispatcherProvider);
  }

  /**
   * Static entry that accepts resolved values, so the same module call can run without Provider
   * indirection. The three arguments are forwarded unchecked.
   */
  public static PushNotificationsNetworkDatasource providePushNotificationsNetworkDatasource(
      PushNotificationsDataModule instance, PushApi pushApi, ApiCallProcessor apiCallProcessor,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationsNetworkDatasource(pushApi, apiCallProcessor, dispatcher));
  }
}
