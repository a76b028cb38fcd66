/*
 * Supplies the DefaultCallAdapterFactory from NetworkModule, built from a LoggingCallWrapper
 * obtained through an injected provider. The $network_android_organizerPlaystoreRelease suffix
 * appears in both the module method name and the static helper name, so renaming the module method
 * means this call must change with it. get() resolves the wrapper and delegates to the static
 * helper, which calls the module and checks the result for null.
 */
package com.callevik.android.network.di;

import com.callevik.android.network.wrapper.DefaultCallAdapterFactory;
import com.callevik.android.network.wrapper.LoggingCallWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideDefaultCallAdapterFactory$network_android_organizerPlaystoreReleaseFactory implements Factory<DefaultCallAdapterFactory> {
  private final NetworkModule module;

  private final Provider<LoggingCallWrapper> loggingCallWrapperProvider;

  public NetworkModule_ProvideDefaultCallAdapterFactory$network_android_organizerPlaystoreReleaseFactory(
      NetworkModule module, Provider<LoggingCallWrapper> loggingCallWrapperProvider) {
    this.module = module;
    this.loggingCallWrapperProvider = loggingCallWrapperProvider;
  }

  @Override
  public DefaultCallAdapterFactory get() {
    // The wrapper is resolved on each get(), so successive calls can pass different
    // LoggingCallWrapper instances if the provider creates new ones.
    return provideDefaultCallAdapterFactory$network_android_organizerPlaystoreRelease(module, loggingCallWrapperProvider.get());
  }

  public static NetworkModule_ProvideDefaultCallAdapterFactory$network_android_organizerPlaystoreReleaseFactory create(
      NetworkModule module, Provider<LoggingCallWrapper> loggingCallWrapperProvider) {
    return new NetworkModule_ProvideDefaultCallAdapterFactory$network_android_organizerPlaystoreReleaseFactory(module, loggingCallWrapperProvider);
  }

  public static DefaultCallAdapterFactory provideDefaultCallAdapterFactory$network_android_organizerPlaystoreRelease(
      NetworkModule instance, LoggingCallWrapper loggingCallWrapper) {
    // Throws NullPointerException if the module returns a null DefaultCallAdapterFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultCallAdapterFactory$network_android_organizerPlaystoreRelease(loggingCallWrapper));
  }
}
