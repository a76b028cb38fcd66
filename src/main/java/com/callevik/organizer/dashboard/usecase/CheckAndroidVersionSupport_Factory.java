/*
 * Creates CheckAndroidVersionSupport instances for Dagger from a CoroutineDispatcher and an
 * IsAndroid8AndAboveSupportEnabled check. On each get() call it asks both providers for values,
 * dispatcher first, and builds a new object through newInstance. create() wraps the constructor,
 * and newInstance() accepts ready values.
 */
package com.callevik.organizer.dashboard.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckAndroidVersionSupport_Factory implements Factory<CheckAndroidVersionSupport> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IsAndroid8AndAboveSupportEnabled> isAndroid8AndAboveSupportEnabledProvider;

  public CheckAndroidVersionSupport_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IsAndroid8AndAboveSupportEnabled> isAndroid8AndAboveSupportEnabledProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.isAndroid8AndAboveSupportEnabledProvider = isAndroid8AndAboveSupportEnabledProvider;
  }

  @Override
  public CheckAndroidVersionSupport get() {
    // This factory caches nothing between calls. Whether repeated get() calls share the same
    // dispatcher or check object depends only on the providers.
    return newInstance(dispatcherProvider.get(), isAndroid8AndAboveSupportEnabledProvider.get());
  }

  public static CheckAndroidVersionSupport_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IsAndroid8AndAboveSupportEnabled> isAndroid8AndAboveSupportEnabledProvider) {
    return new CheckAndroidVersionSupport_Factory(dispatcherProvider, isAndroid8AndAboveSupportEnabledProvider);
  }

  public static CheckAndroidVersionSupport newInstance(CoroutineDispatcher dispatcher,
      IsAndroid8AndAboveSupportEnabled isAndroid8AndAboveSupportEnabled) {
    return new CheckAndroidVersionSupport(dispatcher, isAndroid8AndAboveSupportEnabled);
  }
}
